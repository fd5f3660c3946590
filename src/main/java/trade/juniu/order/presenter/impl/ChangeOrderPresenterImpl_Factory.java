/*
 * Dagger factory that builds a ChangeOrderPresenterImpl from providers of its view, interactor and
 * model, then runs the members injector on the new instance. Each get() call creates a new
 * presenter and pulls values from the three providers again.
 */
package trade.juniu.order.presenter.impl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import trade.juniu.order.interactor.ChangeOrderInteractor;
import trade.juniu.order.model.ChangeOrderModel;
import trade.juniu.order.view.ChangeOrderView;

public final class ChangeOrderPresenterImpl_Factory implements Factory<ChangeOrderPresenterImpl> {
  private final MembersInjector<ChangeOrderPresenterImpl> changeOrderPresenterImplMembersInjector;
  private final Provider<ChangeOrderView> viewProvider;
  private final Provider<ChangeOrderInteractor> interactorProvider;
  private final Provider<ChangeOrderModel> changeOrderModelProvider;

  public ChangeOrderPresenterImpl_Factory(
      MembersInjector<ChangeOrderPresenterImpl> changeOrderPresenterImplMembersInjector,
      Provider<ChangeOrderView> viewProvider,
      Provider<ChangeOrderInteractor> interactorProvider,
      Provider<ChangeOrderModel> changeOrderModelProvider) {
    // These null checks run only when Java assertions are enabled; otherwise a null argument is
    // stored as is and fails later, in get().
    assert changeOrderPresenterImplMembersInjector != null;
    this.changeOrderPresenterImplMembersInjector = changeOrderPresenterImplMembersInjector;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert interactorProvider != null;
    this.interactorProvider = interactorProvider;
    assert changeOrderModelProvider != null;
    this.changeOrderModelProvider = changeOrderModelProvider;
  }

  @Override
  public ChangeOrderPresenterImpl get() {
    // Constructor injection happens first, then members injection on the constructed object, and
    // that object is what get() returns.
    return MembersInjectors.injectMembers(
        changeOrderPresenterImplMembersInjector,
        new ChangeOrderPresenterImpl(
            viewProvider.get(), interactorProvider.get(), changeOrderModelProvider.get()));
  }

  /**
   * Static entry point equivalent to the constructor, returning the factory typed as Factory.
   */
  public static Factory<ChangeOrderPresenterImpl> create(
      MembersInjector<ChangeOrderPresenterImpl> changeOrderPresenterImplMembersInjector,
      Provider<ChangeOrderView> viewProvider,
      Provider<ChangeOrderInteractor> interactorProvider,
      Provider<ChangeOrderModel> changeOrderModelProvider) {
    return new ChangeOrderPresenterImpl_Factory(
        changeOrderPresenterImplMembersInjector,
        viewProvider,
        interactorProvider,
        changeOrderModelProvider);
  }
}
