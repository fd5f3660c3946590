/*
 * A Dagger Factory that creates a ReturnGoodsPresenterImpl from view, interactor and model
 * providers and then runs a members injector over it. Each call to get produces a new presenter.
 */
package trade.juniu.order.presenter.impl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import trade.juniu.order.interactor.ReturnGoodsInteractor;
import trade.juniu.order.model.ReturnGoodsModel;
import trade.juniu.order.view.ReturnGoodsView;

public final class ReturnGoodsPresenterImpl_Factory implements Factory<ReturnGoodsPresenterImpl> {
  private final MembersInjector<ReturnGoodsPresenterImpl> returnGoodsPresenterImplMembersInjector;

  private final Provider<ReturnGoodsView> viewProvider;

  private final Provider<ReturnGoodsInteractor> interactorProvider;

  private final Provider<ReturnGoodsModel> returnGoodsModelProvider;

  public ReturnGoodsPresenterImpl_Factory(
      MembersInjector<ReturnGoodsPresenterImpl> returnGoodsPresenterImplMembersInjector,
      Provider<ReturnGoodsView> viewProvider,
      Provider<ReturnGoodsInteractor> interactorProvider,
      Provider<ReturnGoodsModel> returnGoodsModelProvider) {
    // These asserts do nothing unless assertions are enabled at runtime. In that case a null is
    // kept and fails later, when get dereferences it.
    assert returnGoodsPresenterImplMembersInjector != null;
    this.returnGoodsPresenterImplMembersInjector = returnGoodsPresenterImplMembersInjector;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert interactorProvider != null;
    this.interactorProvider = interactorProvider;
    assert returnGoodsModelProvider != null;
    this.returnGoodsModelProvider = returnGoodsModelProvider;
  }

  @Override
  public ReturnGoodsPresenterImpl get() {
    // get calls each provider once and passes the results to the @Inject constructor in view,
    // interactor, model order. It then injects members into that instance and returns it.
    return MembersInjectors.injectMembers(
        returnGoodsPresenterImplMembersInjector,
        new ReturnGoodsPresenterImpl(
            viewProvider.get(), interactorProvider.get(), returnGoodsModelProvider.get()));
  }

  /**
   * A static factory method that only wraps the constructor; it adds no caching or scoping.
   */
  public static Factory<ReturnGoodsPresenterImpl> create(
      MembersInjector<ReturnGoodsPresenterImpl> returnGoodsPresenterImplMembersInjector,
      Provider<ReturnGoodsView> viewProvider,
      Provider<ReturnGoodsInteractor> interactorProvider,
      Provider<ReturnGoodsModel> returnGoodsModelProvider) {
    return new ReturnGoodsPresenterImpl_Factory(
        returnGoodsPresenterImplMembersInjector,
        viewProvider,
        interactorProvider,
        returnGoodsModelProvider);
  }
}
