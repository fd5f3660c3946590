/*
 * Dagger factory for OrderCashPresenterImpl. It holds providers for the view, the interactor and
 * the model, plus a members injector. get() builds a new presenter from the current provider
 * values and passes it through member injection before returning it.
 */
package trade.juniu.order.presenter.impl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import trade.juniu.order.interactor.OrderCashInteractor;
import trade.juniu.order.model.OrderCashModel;
import trade.juniu.order.view.OrderCashView;

public final class OrderCashPresenterImpl_Factory implements Factory<OrderCashPresenterImpl> {
  private final MembersInjector<OrderCashPresenterImpl> orderCashPresenterImplMembersInjector;

  private final Provider<OrderCashView> viewProvider;

  private final Provider<OrderCashInteractor> interactorProvider;

  private final Provider<OrderCashModel> orderCashModelProvider;

  public OrderCashPresenterImpl_Factory(
      MembersInjector<OrderCashPresenterImpl> orderCashPresenterImplMembersInjector,
      Provider<OrderCashView> viewProvider,
      Provider<OrderCashInteractor> interactorProvider,
      Provider<OrderCashModel> orderCashModelProvider) {
    // Null checks happen only when Java assertions are enabled; without them, a null provider
    // surfaces as an exception on the first get().
    assert orderCashPresenterImplMembersInjector != null;
    this.orderCashPresenterImplMembersInjector = orderCashPresenterImplMembersInjector;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert interactorProvider != null;
    this.interactorProvider = interactorProvider;
    assert orderCashModelProvider != null;
    this.orderCashModelProvider = orderCashModelProvider;
  }

  /**
   * No instance is cached: every call constructs another presenter, so sharing one presenter is up
   * to whoever holds this factory.
   */
  @Override
  public OrderCashPresenterImpl get() {
    return MembersInjectors.injectMembers(
        orderCashPresenterImplMembersInjector,
        new OrderCashPresenterImpl(viewProvider.get(), interactorProvider.get(), orderCashModelProvider.get()));
  }

  /**
   * Static creator that only forwards its arguments to the constructor.
   */
  public static Factory<OrderCashPresenterImpl> create(
      MembersInjector<OrderCashPresenterImpl> orderCashPresenterImplMembersInjector,
      Provider<OrderCashView> viewProvider,
      Provider<OrderCashInteractor> interactorProvider,
      Provider<OrderCashModel> orderCashModelProvider) {
    return new OrderCashPresenterImpl_Factory(
        orderCashPresenterImplMembersInjector,
        viewProvider,
        interactorProvider,
        orderCashModelProvider);
  }
}
