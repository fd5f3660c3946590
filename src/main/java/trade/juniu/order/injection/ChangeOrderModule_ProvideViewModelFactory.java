/*
 * Dagger factory that returns ChangeOrderModule's single model on every get, so repeated requests
 * see the same instance.
 */
package trade.juniu.order.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import trade.juniu.order.model.ChangeOrderModel;

public final class ChangeOrderModule_ProvideViewModelFactory implements Factory<ChangeOrderModel> {
  private final ChangeOrderModule module;

  public ChangeOrderModule_ProvideViewModelFactory(ChangeOrderModule module) {
    // Active only when assertions are enabled.
    assert module != null;
    this.module = module;
  }

  @Override
  public ChangeOrderModel get() {
    // Fails with NullPointerException and this message if provideViewModel returns null.
    return Preconditions.checkNotNull(
        module.provideViewModel(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ChangeOrderModel> create(ChangeOrderModule module) {
    return new ChangeOrderModule_ProvideViewModelFactory(module);
  }
}
