/*
 * Supplies the WechatOrderView by calling WechatOrderViewModule's provideView on each get and
 * rejecting null.
 */
package trade.juniu.order.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import trade.juniu.order.view.WechatOrderView;

public final class WechatOrderViewModule_ProvideViewFactory implements Factory<WechatOrderView> {
  private final WechatOrderViewModule module;

  public WechatOrderViewModule_ProvideViewFactory(WechatOrderViewModule module) {
    // Checked only with assertions enabled; a null module otherwise fails as a
    // NullPointerException in get.
    assert module != null;
    this.module = module;
  }

  @Override
  public WechatOrderView get() {
    // A null result from provideView becomes a NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<WechatOrderView> create(WechatOrderViewModule module) {
    return new WechatOrderViewModule_ProvideViewFactory(module);
  }
}
