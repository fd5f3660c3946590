/*
 * Enum singleton acting as the Dagger factory: create() always returns INSTANCE, and each get()
 * constructs a new WechatOrderInteractorImpl.
 */
package trade.juniu.order.interactor.impl;

import dagger.internal.Factory;

@SuppressWarnings("all")
public enum WechatOrderInteractorImpl_Factory implements Factory<WechatOrderInteractorImpl> {
  INSTANCE;

  @Override
  public WechatOrderInteractorImpl get() {
    return new WechatOrderInteractorImpl();
  }

  public static Factory<WechatOrderInteractorImpl> create() {
    return INSTANCE;
  }
}
