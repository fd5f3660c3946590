/*
 * Supplies the PayeeSelectView by calling PayeeSelectModule's provideView on each get, caching
 * nothing.
 */
package trade.juniu.order.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import trade.juniu.order.view.PayeeSelectView;

public final class PayeeSelectModule_ProvideViewFactory implements Factory<PayeeSelectView> {
  private final PayeeSelectModule module;

  public PayeeSelectModule_ProvideViewFactory(PayeeSelectModule module) {
    // Only checked with assertions enabled; otherwise a null module is first noticed in get.
    assert module != null;
    this.module = module;
  }

  @Override
  public PayeeSelectView get() {
    // checkNotNull throws NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PayeeSelectView> create(PayeeSelectModule module) {
    return new PayeeSelectModule_ProvideViewFactory(module);
  }
}
