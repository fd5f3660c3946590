/*
 * Supplies the CreateOrderView through CreateOrderViewModule's provideView, calling it anew on
 * each get.
 */
package trade.juniu.order.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import trade.juniu.order.view.CreateOrderView;

public final class CreateOrderViewModule_ProvideViewFactory implements Factory<CreateOrderView> {
  private final CreateOrderViewModule module;

  public CreateOrderViewModule_ProvideViewFactory(CreateOrderViewModule module) {
    // Effective only when assertions are enabled; without them a null module shows up at the first
    // get.
    assert module != null;
    this.module = module;
  }

  @Override
  public CreateOrderView get() {
    // Throws NullPointerException with this message when the module returns a null view.
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CreateOrderView> create(CreateOrderViewModule module) {
    return new CreateOrderViewModule_ProvideViewFactory(module);
  }
}
