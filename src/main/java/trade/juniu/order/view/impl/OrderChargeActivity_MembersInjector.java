/*
 * Sets OrderChargeActivity's two injected fields from Dagger providers. injectMembers asks each
 * provider for a value on every call, so whether the presenter and model are shared instances
 * depends on how the providers are scoped. The static inject methods each set a single field. The
 * constructor's null checks run only when assertions are enabled.
 */
package trade.juniu.order.view.impl;

import dagger.MembersInjector;

import javax.inject.Provider;

import trade.juniu.order.model.OrderChargeModel;
import trade.juniu.order.presenter.OrderChargePresenter;

public final class OrderChargeActivity_MembersInjector implements MembersInjector<OrderChargeActivity> {
  private final Provider<OrderChargePresenter> mPresenterProvider;

  private final Provider<OrderChargeModel> mModelProvider;

  public OrderChargeActivity_MembersInjector(
      Provider<OrderChargePresenter> mPresenterProvider,
      Provider<OrderChargeModel> mModelProvider) {
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
    assert mModelProvider != null;
    this.mModelProvider = mModelProvider;
  }

  public static MembersInjector<OrderChargeActivity> create(
      Provider<OrderChargePresenter> mPresenterProvider,
      Provider<OrderChargeModel> mModelProvider) {
    return new OrderChargeActivity_MembersInjector(mPresenterProvider, mModelProvider);
  }

  @Override
  public void injectMembers(OrderChargeActivity instance) {
    // A null instance fails with NullPointerException before either provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
    instance.mModel = mModelProvider.get();
  }

  public static void injectMPresenter(
      OrderChargeActivity instance, Provider<OrderChargePresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectMModel(
      OrderChargeActivity instance, Provider<OrderChargeModel> mModelProvider) {
    instance.mModel = mModelProvider.get();
  }
}
