/*
 * Dagger factory that hands out ChangeReturnOrderModule's model. The module creates it once, so
 * every get returns that same object.
 */
package trade.juniu.order.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import trade.juniu.order.model.ChangeReturnOrderModel;

public final class ChangeReturnOrderModule_ProvideViewModelFactory implements Factory<ChangeReturnOrderModel> {
  private final ChangeReturnOrderModule module;

  public ChangeReturnOrderModule_ProvideViewModelFactory(ChangeReturnOrderModule module) {
    // Active only when assertions are enabled.
    assert module != null;
    this.module = module;
  }

  @Override
  public ChangeReturnOrderModel get() {
    // A null from provideViewModel raises NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideViewModel(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ChangeReturnOrderModel> create(ChangeReturnOrderModule module) {
    return new ChangeReturnOrderModule_ProvideViewModelFactory(module);
  }
}
