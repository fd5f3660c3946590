/*
 * A Dagger Factory that makes a WechatOrderPresenterImpl from just a view and an interactor
 * provider and then applies a members injector. Each call to get returns a newly built presenter.
 */
package trade.juniu.order.presenter.impl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import trade.juniu.order.interactor.WechatOrderInteractor;
import trade.juniu.order.view.WechatOrderView;

public final class WechatOrderPresenterImpl_Factory implements Factory<WechatOrderPresenterImpl> {
  private final MembersInjector<WechatOrderPresenterImpl> wechatOrderPresenterImplMembersInjector;

  private final Provider<WechatOrderView> viewProvider;

  private final Provider<WechatOrderInteractor> interactorProvider;

  public WechatOrderPresenterImpl_Factory(
      MembersInjector<WechatOrderPresenterImpl> wechatOrderPresenterImplMembersInjector,
      Provider<WechatOrderView> viewProvider,
      Provider<WechatOrderInteractor> interactorProvider) {
    // These asserts run only with assertions enabled. Otherwise a null provider is kept and fails
    // later, in get.
    assert wechatOrderPresenterImplMembersInjector != null;
    this.wechatOrderPresenterImplMembersInjector = wechatOrderPresenterImplMembersInjector;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert interactorProvider != null;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public WechatOrderPresenterImpl get() {
    // The constructor takes two arguments, view then interactor, each taken fresh from its
    // provider on every get, before the members injector runs.
    return MembersInjectors.injectMembers(
        wechatOrderPresenterImplMembersInjector,
        new WechatOrderPresenterImpl(viewProvider.get(), interactorProvider.get()));
  }

  /**
   * Forwards straight to the constructor, with no caching or scoping.
   */
  public static Factory<WechatOrderPresenterImpl> create(
      MembersInjector<WechatOrderPresenterImpl> wechatOrderPresenterImplMembersInjector,
      Provider<WechatOrderView> viewProvider,
      Provider<WechatOrderInteractor> interactorProvider) {
    return new WechatOrderPresenterImpl_Factory(
        wechatOrderPresenterImplMembersInjector, viewProvider, interactorProvider);
  }
}
