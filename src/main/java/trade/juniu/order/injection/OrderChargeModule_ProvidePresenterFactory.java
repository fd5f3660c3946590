/*
 * Produces an OrderChargePresenter by taking the view, interactor and model from their providers
 * and handing them to OrderChargeModule.providePresenter. Because it stores providers, none of
 * those dependencies is created until get runs.
 */
package trade.juniu.order.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import trade.juniu.order.interactor.OrderChargeInteractor;
import trade.juniu.order.model.OrderChargeModel;
import trade.juniu.order.presenter.OrderChargePresenter;
import trade.juniu.order.view.OrderChargeView;

public final class OrderChargeModule_ProvidePresenterFactory
    implements Factory<OrderChargePresenter> {
  private final OrderChargeModule module;

  private final Provider<OrderChargeView> viewProvider;

  private final Provider<OrderChargeInteractor> interactorProvider;

  private final Provider<OrderChargeModel> orderChargeModelProvider;

  /**
   * The asserts are checked only with Java assertions enabled; without them a null provider is
   * kept and fails later, when get dereferences it.
   */
  public OrderChargeModule_ProvidePresenterFactory(
      OrderChargeModule module,
      Provider<OrderChargeView> viewProvider,
      Provider<OrderChargeInteractor> interactorProvider,
      Provider<OrderChargeModel> orderChargeModelProvider) {
    assert module != null;
    this.module = module;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert interactorProvider != null;
    this.interactorProvider = interactorProvider;
    assert orderChargeModelProvider != null;
    this.orderChargeModelProvider = orderChargeModelProvider;
  }

  /**
   * Every get re-reads all three providers and calls the module, whose providePresenter constructs
   * a new OrderChargePresenterImpl, so each call returns a distinct presenter; a null result fails
   * the not-null check with the message shown.
   */
  @Override
  public OrderChargePresenter get() {
    return Preconditions.checkNotNull(
        module.providePresenter(
            viewProvider.get(), interactorProvider.get(), orderChargeModelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OrderChargePresenter> create(
      OrderChargeModule module,
      Provider<OrderChargeView> viewProvider,
      Provider<OrderChargeInteractor> interactorProvider,
      Provider<OrderChargeModel> orderChargeModelProvider) {
    return new OrderChargeModule_ProvidePresenterFactory(
        module, viewProvider, interactorProvider, orderChargeModelProvider);
  }
}
