/*
 * Supplies a WechatOrderInteractor by passing each get call to the module's provideInteractor, and
 * throws a NullPointerException if that returns null.
 */
package trade.juniu.order.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import trade.juniu.order.interactor.WechatOrderInteractor;

public final class WechatOrderViewModule_ProvideInteractorFactory implements Factory<WechatOrderInteractor> {
  private final WechatOrderViewModule module;

  public WechatOrderViewModule_ProvideInteractorFactory(WechatOrderViewModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public WechatOrderInteractor get() {
    // provideInteractor builds a new object on every call and nothing here caches it, so each get
    // returns a separate instance.
    return Preconditions.checkNotNull(
        module.provideInteractor(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<WechatOrderInteractor> create(WechatOrderViewModule module) {
    return new WechatOrderViewModule_ProvideInteractorFactory(module);
  }
}
