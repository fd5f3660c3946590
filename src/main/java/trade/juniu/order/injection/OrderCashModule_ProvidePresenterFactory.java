/*
 * Builds an OrderCashPresenter by pulling the view, interactor and model from their providers and
 * passing them to OrderCashModule.providePresenter. Holding providers instead of values defers
 * creating those dependencies until get is called.
 */
package trade.juniu.order.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import trade.juniu.order.interactor.OrderCashInteractor;
import trade.juniu.order.model.OrderCashModel;
import trade.juniu.order.presenter.OrderCashPresenter;
import trade.juniu.order.view.OrderCashView;

public final class OrderCashModule_ProvidePresenterFactory
    implements Factory<OrderCashPresenter> {
  private final OrderCashModule module;

  private final Provider<OrderCashView> viewProvider;

  private final Provider<OrderCashInteractor> interactorProvider;

  private final Provider<OrderCashModel> orderCashModelProvider;

  /**
   * The asserts run only when Java assertions are enabled; otherwise a null provider is stored as
   * is and shows up later as a NullPointerException inside get.
   */
  public OrderCashModule_ProvidePresenterFactory(
      OrderCashModule module,
      Provider<OrderCashView> viewProvider,
      Provider<OrderCashInteractor> interactorProvider,
      Provider<OrderCashModel> orderCashModelProvider) {
    assert module != null;
    this.module = module;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert interactorProvider != null;
    this.interactorProvider = interactorProvider;
    assert orderCashModelProvider != null;
    this.orderCashModelProvider = orderCashModelProvider;
  }

  /**
   * Each get reads all three providers again and calls the module, whose providePresenter
   * constructs a new OrderCashPresenterImpl, so two get calls yield two presenters; a null return
   * fails the not-null check.
   */
  @Override
  public OrderCashPresenter get() {
    return Preconditions.checkNotNull(
        module.providePresenter(
            viewProvider.get(), interactorProvider.get(), orderCashModelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OrderCashPresenter> create(
      OrderCashModule module,
      Provider<OrderCashView> viewProvider,
      Provider<OrderCashInteractor> interactorProvider,
      Provider<OrderCashModel> orderCashModelProvider) {
    return new OrderCashModule_ProvidePresenterFactory(
        module, viewProvider, interactorProvider, orderCashModelProvider);
  }
}
