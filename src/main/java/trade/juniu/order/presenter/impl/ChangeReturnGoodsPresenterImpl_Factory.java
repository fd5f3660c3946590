/*
 * Dagger factory that builds ChangeReturnGoodsPresenterImpl. It keeps providers for the view, the
 * interactor and the model. On each get() it pulls one value from each provider, calls the
 * constructor, then runs the members injector on the new instance before returning it.
 */
package trade.juniu.order.presenter.impl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import trade.juniu.order.interactor.ChangeReturnOrderInteractor;
import trade.juniu.order.model.ChangeReturnOrderModel;
import trade.juniu.order.view.ChangeReturnOrderView;

public final class ChangeReturnGoodsPresenterImpl_Factory implements Factory<ChangeReturnGoodsPresenterImpl> {
  private final MembersInjector<ChangeReturnGoodsPresenterImpl>
      changeReturnGoodsPresenterImplMembersInjector;
  
  private final Provider<ChangeReturnOrderView> viewProvider;
  
  private final Provider<ChangeReturnOrderInteractor> interactorProvider;
  
  private final Provider<ChangeReturnOrderModel> changeReturnGoodsModelProvider;
  
  public ChangeReturnGoodsPresenterImpl_Factory(
      MembersInjector<ChangeReturnGoodsPresenterImpl> changeReturnGoodsPresenterImplMembersInjector,
      Provider<ChangeReturnOrderView> viewProvider,
      Provider<ChangeReturnOrderInteractor> interactorProvider,
      Provider<ChangeReturnOrderModel> changeReturnGoodsModelProvider) {
    // These asserts act only when Java assertions are enabled; otherwise the values are stored
    // without any null check.
    assert changeReturnGoodsPresenterImplMembersInjector != null;
    this.changeReturnGoodsPresenterImplMembersInjector =
        changeReturnGoodsPresenterImplMembersInjector;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert interactorProvider != null;
    this.interactorProvider = interactorProvider;
    assert changeReturnGoodsModelProvider != null;
    this.changeReturnGoodsModelProvider = changeReturnGoodsModelProvider;
  }

  @Override
  public ChangeReturnGoodsPresenterImpl get() {
    // Each call builds a new presenter with fresh values from the three providers, and members
    // injection runs only after the constructor has returned.
    return MembersInjectors.injectMembers(
        changeReturnGoodsPresenterImplMembersInjector,
        new ChangeReturnGoodsPresenterImpl(
            viewProvider.get(), interactorProvider.get(), changeReturnGoodsModelProvider.get()));
  }

  /**
   * Static entry point that only wraps the given injector and providers; nothing is read from them
   * until get() is called.
   */
  public static Factory<ChangeReturnGoodsPresenterImpl> create(
      MembersInjector<ChangeReturnGoodsPresenterImpl>
          changeReturnGoodsPresenterImplMembersInjector,
      Provider<ChangeReturnOrderView> viewProvider,
      Provider<ChangeReturnOrderInteractor> interactorProvider,
      Provider<ChangeReturnOrderModel> changeReturnGoodsModelProvider) {
    return new ChangeReturnGoodsPresenterImpl_Factory(
        changeReturnGoodsPresenterImplMembersInjector,
        viewProvider,
        interactorProvider,
        changeReturnGoodsModelProvider);
  }
}
