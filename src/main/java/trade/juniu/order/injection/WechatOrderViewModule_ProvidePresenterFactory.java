/*
 * Builds a WechatOrderPresenter on each get call by pulling a view and an interactor from their
 * providers and handing both to the module's providePresenter. The providers are stored at
 * construction but only queried inside get, so the presenter's dependencies are resolved at the
 * moment a presenter is requested, not when this factory is created.
 */
package trade.juniu.order.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import trade.juniu.order.interactor.WechatOrderInteractor;
import trade.juniu.order.presenter.WechatOrderPresenter;
import trade.juniu.order.view.WechatOrderView;

public final class WechatOrderViewModule_ProvidePresenterFactory implements Factory<WechatOrderPresenter> {
  private final WechatOrderViewModule module;

  private final Provider<WechatOrderView> viewProvider;

  private final Provider<WechatOrderInteractor> interactorProvider;

  public WechatOrderViewModule_ProvidePresenterFactory(
      WechatOrderViewModule module,
      Provider<WechatOrderView> viewProvider,
      Provider<WechatOrderInteractor> interactorProvider) {
    assert module != null;
    this.module = module;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert interactorProvider != null;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public WechatOrderPresenter get() {
    // The view provider is called first and the interactor provider second, both before
    // providePresenter runs. A null presenter becomes a NullPointerException with the message
    // below.
    return Preconditions.checkNotNull(
        module.providePresenter(viewProvider.get(), interactorProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<WechatOrderPresenter> create(
      WechatOrderViewModule module,
      Provider<WechatOrderView> viewProvider,
      Provider<WechatOrderInteractor> interactorProvider) {
    return new WechatOrderViewModule_ProvidePresenterFactory(module, viewProvider, interactorProvider);
  }
}
