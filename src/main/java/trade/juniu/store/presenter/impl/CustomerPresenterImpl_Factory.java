/*
 * Builds CustomerPresenterImpl instances for Dagger. Each get() takes a view, an interactor and a
 * model from their providers, constructs a new presenter, and then runs the members injector on
 * it. create() is a static shortcut to the constructor, and the four dependencies are fixed once
 * the factory is built.
 */
package trade.juniu.store.presenter.impl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import trade.juniu.store.interactor.CustomerInteractor;
import trade.juniu.store.model.CustomerModel;
import trade.juniu.store.view.CustomerView;

public final class CustomerPresenterImpl_Factory implements Factory<CustomerPresenterImpl> {
  private final MembersInjector<CustomerPresenterImpl> customerPresenterImplMembersInjector;

  private final Provider<CustomerView> viewProvider;

  private final Provider<CustomerInteractor> interactorProvider;

  private final Provider<CustomerModel> modelProvider;

  public CustomerPresenterImpl_Factory(
      MembersInjector<CustomerPresenterImpl> customerPresenterImplMembersInjector,
      Provider<CustomerView> viewProvider,
      Provider<CustomerInteractor> interactorProvider,
      Provider<CustomerModel> modelProvider) {
    // These null checks run only when the JVM has assertions enabled; otherwise a null is stored
    // and fails later, when get() is called.
    assert customerPresenterImplMembersInjector != null;
    this.customerPresenterImplMembersInjector = customerPresenterImplMembersInjector;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert interactorProvider != null;
    this.interactorProvider = interactorProvider;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public CustomerPresenterImpl get() {
    // A new presenter is built on every call, so any reuse or scoping must come from whatever
    // wraps this factory.
    return MembersInjectors.injectMembers(
        customerPresenterImplMembersInjector,
        new CustomerPresenterImpl(viewProvider.get(), interactorProvider.get(), modelProvider.get()));
  }

  public static Factory<CustomerPresenterImpl> create(
      MembersInjector<CustomerPresenterImpl> customerPresenterImplMembersInjector,
      Provider<CustomerView> viewProvider,
      Provider<CustomerInteractor> interactorProvider,
      Provider<CustomerModel> modelProvider) {
    return new CustomerPresenterImpl_Factory(
        customerPresenterImplMembersInjector, viewProvider, interactorProvider, modelProvider);
  }
}
