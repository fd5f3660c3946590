/*
 * Dagger factory for ChooseCustomerPresenterImpl. Each get() takes a view and an interactor from
 * their providers, constructs a new presenter and runs the members injector on it before returning
 * it.
 */
package trade.juniu.order.presenter.impl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import trade.juniu.order.interactor.ChooseCustomerInteractor;
import trade.juniu.order.view.ChooseCustomerView;

public final class ChooseCustomerPresenterImpl_Factory implements Factory<ChooseCustomerPresenterImpl> {
  private final MembersInjector<ChooseCustomerPresenterImpl>
      chooseCustomerPresenterImplMembersInjector;
  
  private final Provider<ChooseCustomerView> viewProvider;
  
  private final Provider<ChooseCustomerInteractor> interactorProvider;
  
  public ChooseCustomerPresenterImpl_Factory(
      MembersInjector<ChooseCustomerPresenterImpl> chooseCustomerPresenterImplMembersInjector,
      Provider<ChooseCustomerView> viewProvider,
      Provider<ChooseCustomerInteractor> interactorProvider) {
    // The null checks are plain asserts, so they act only when Java assertions are enabled.
    assert chooseCustomerPresenterImplMembersInjector != null;
    this.chooseCustomerPresenterImplMembersInjector = chooseCustomerPresenterImplMembersInjector;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert interactorProvider != null;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public ChooseCustomerPresenterImpl get() {
    // No instance is cached, so every get() returns a distinct presenter.
    return MembersInjectors.injectMembers(
        chooseCustomerPresenterImplMembersInjector,
        new ChooseCustomerPresenterImpl(viewProvider.get(), interactorProvider.get()));
  }

  /**
   * Static helper that only stores the arguments; the providers are first read on get().
   */
  public static Factory<ChooseCustomerPresenterImpl> create(
      MembersInjector<ChooseCustomerPresenterImpl> chooseCustomerPresenterImplMembersInjector,
      Provider<ChooseCustomerView> viewProvider,
      Provider<ChooseCustomerInteractor> interactorProvider) {
    return new ChooseCustomerPresenterImpl_Factory(
        chooseCustomerPresenterImplMembersInjector, viewProvider, interactorProvider);
  }
}
