/*
 * Dagger factory that builds CreateOrderPresenterImpl. It keeps one provider for each constructor
 * argument plus a members injector. Each get() constructs a new presenter from fresh provider
 * values and then runs member injection on it.
 */
package trade.juniu.order.presenter.impl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import trade.juniu.order.interactor.CreateOrderInteractor;
import trade.juniu.order.model.CreateOrderModel;
import trade.juniu.order.view.CreateOrderView;

public final class CreateOrderPresenterImpl_Factory implements Factory<CreateOrderPresenterImpl> {
  private final MembersInjector<CreateOrderPresenterImpl> createOrderPresenterImplMembersInjector;

  private final Provider<CreateOrderView> viewProvider;

  private final Provider<CreateOrderInteractor> interactorProvider;

  private final Provider<CreateOrderModel> modelProvider;

  public CreateOrderPresenterImpl_Factory(
      MembersInjector<CreateOrderPresenterImpl> createOrderPresenterImplMembersInjector,
      Provider<CreateOrderView> viewProvider,
      Provider<CreateOrderInteractor> interactorProvider,
      Provider<CreateOrderModel> modelProvider) {
    // These asserts run only when the JVM has assertions enabled; otherwise a null argument is
    // stored and fails later, in get().
    assert createOrderPresenterImplMembersInjector != null;
    this.createOrderPresenterImplMembersInjector = createOrderPresenterImplMembersInjector;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert interactorProvider != null;
    this.interactorProvider = interactorProvider;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  /**
   * The three providers are queried in constructor order (view, interactor, model) on every call,
   * so any scoping comes from the providers, not from this method.
   */
  @Override
  public CreateOrderPresenterImpl get() {
    return MembersInjectors.injectMembers(
        createOrderPresenterImplMembersInjector,
        new CreateOrderPresenterImpl(viewProvider.get(), interactorProvider.get(), modelProvider.get()));
  }

  /**
   * Static entry point that does the same as the constructor.
   */
  public static Factory<CreateOrderPresenterImpl> create(
      MembersInjector<CreateOrderPresenterImpl> createOrderPresenterImplMembersInjector,
      Provider<CreateOrderView> viewProvider,
      Provider<CreateOrderInteractor> interactorProvider,
      Provider<CreateOrderModel> modelProvider) {
    return new CreateOrderPresenterImpl_Factory(
        createOrderPresenterImplMembersInjector, viewProvider, interactorProvider, modelProvider);
  }
}
