/*
 * Dagger factory that returns CreateOrderViewModule's model. The module creates it once, so every
 * get hands back that same object.
 */
package trade.juniu.order.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import trade.juniu.order.model.CreateOrderModel;

public final class CreateOrderViewModule_ProvideViewModelFactory implements Factory<CreateOrderModel> {
  private final CreateOrderViewModule module;

  public CreateOrderViewModule_ProvideViewModelFactory(CreateOrderViewModule module) {
    // Active only when assertions are enabled.
    assert module != null;
    this.module = module;
  }

  @Override
  public CreateOrderModel get() {
    // A null from provideViewModel throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideViewModel(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CreateOrderModel> create(CreateOrderViewModule module) {
    return new CreateOrderViewModule_ProvideViewModelFactory(module);
  }
}
