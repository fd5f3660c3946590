/*
 * A Dagger Factory that makes an OrderChargePresenterImpl from three providers and then runs a
 * members injector on it. A new presenter is built on every call to get.
 */
package trade.juniu.order.presenter.impl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import trade.juniu.order.interactor.OrderChargeInteractor;
import trade.juniu.order.model.OrderChargeModel;
import trade.juniu.order.view.OrderChargeView;

public final class OrderChargePresenterImpl_Factory implements Factory<OrderChargePresenterImpl> {
  private final MembersInjector<OrderChargePresenterImpl> orderChargePresenterImplMembersInjector;

  private final Provider<OrderChargeView> viewProvider;

  private final Provider<OrderChargeInteractor> interactorProvider;

  private final Provider<OrderChargeModel> orderChargeModelProvider;

  public OrderChargePresenterImpl_Factory(
      MembersInjector<OrderChargePresenterImpl> orderChargePresenterImplMembersInjector,
      Provider<OrderChargeView> viewProvider,
      Provider<OrderChargeInteractor> interactorProvider,
      Provider<OrderChargeModel> orderChargeModelProvider) {
    // These asserts run only when the JVM has assertions enabled. Otherwise a null argument is
    // stored and only fails later, in get.
    assert orderChargePresenterImplMembersInjector != null;
    this.orderChargePresenterImplMembersInjector = orderChargePresenterImplMembersInjector;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert interactorProvider != null;
    this.interactorProvider = interactorProvider;
    assert orderChargeModelProvider != null;
    this.orderChargeModelProvider = orderChargeModelProvider;
  }

  @Override
  public OrderChargePresenterImpl get() {
    // Each call to get takes one value from every provider and passes them to the @Inject
    // constructor in view, interactor, model order. The members injector then fills any injected
    // members, and that same instance is returned.
    return MembersInjectors.injectMembers(
        orderChargePresenterImplMembersInjector,
        new OrderChargePresenterImpl(
            viewProvider.get(), interactorProvider.get(), orderChargeModelProvider.get()));
  }

  /**
   * A static entry point that just forwards to the constructor, adding no caching or scoping.
   */
  public static Factory<OrderChargePresenterImpl> create(
      MembersInjector<OrderChargePresenterImpl> orderChargePresenterImplMembersInjector,
      Provider<OrderChargeView> viewProvider,
      Provider<OrderChargeInteractor> interactorProvider,
      Provider<OrderChargeModel> orderChargeModelProvider) {
    return new OrderChargePresenterImpl_Factory(
        orderChargePresenterImplMembersInjector,
        viewProvider,
        interactorProvider,
        orderChargeModelProvider);
  }
}
