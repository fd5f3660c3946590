/*
 * Supplies the ChangeReturnOrderView by calling ChangeReturnOrderModule's provideView on each get
 * and refuses a null result.
 */
package trade.juniu.order.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import trade.juniu.order.view.ChangeReturnOrderView;

public final class ChangeReturnOrderModule_ProvideViewFactory implements Factory<ChangeReturnOrderView> {
  private final ChangeReturnOrderModule module;

  public ChangeReturnOrderModule_ProvideViewFactory(ChangeReturnOrderModule module) {
    // Checked only with assertions enabled; a null module otherwise surfaces as a
    // NullPointerException inside get.
    assert module != null;
    this.module = module;
  }

  @Override
  public ChangeReturnOrderView get() {
    // A null from provideView becomes a NullPointerException carrying the message below.
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ChangeReturnOrderView> create(ChangeReturnOrderModule module) {
    return new ChangeReturnOrderModule_ProvideViewFactory(module);
  }
}
