/*
 * Fills the presenter and model fields of an OrderCashActivity from two Dagger providers.
 * injectMembers sets both fields and asks each provider anew on every call. The two static methods
 * each set one field from a provider passed in.
 */
package trade.juniu.order.view.impl;

import dagger.MembersInjector;

import javax.inject.Provider;

import trade.juniu.order.model.OrderCashModel;
import trade.juniu.order.presenter.OrderCashPresenter;

public final class OrderCashActivity_MembersInjector implements MembersInjector<OrderCashActivity> {
  private final Provider<OrderCashPresenter> mPresenterProvider;

  private final Provider<OrderCashModel> mModelProvider;

  public OrderCashActivity_MembersInjector(Provider<OrderCashPresenter> mPresenterProvider, Provider<OrderCashModel> mModelProvider) {  
    // These asserts run only when assertions are enabled; otherwise a null provider gets past here
    // and fails later, at get.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
    assert mModelProvider != null;
    this.mModelProvider = mModelProvider;
  }

  public static MembersInjector<OrderCashActivity> create(Provider<OrderCashPresenter> mPresenterProvider, Provider<OrderCashModel> mModelProvider) {  
      return new OrderCashActivity_MembersInjector(mPresenterProvider, mModelProvider);
  }

  @Override
  public void injectMembers(OrderCashActivity instance) {  
    if (instance == null) {
      // Rejects a null activity with an explicit message before any field is touched.
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
    instance.mModel = mModelProvider.get();
  }

  public static void injectMPresenter(OrderCashActivity instance, Provider<OrderCashPresenter> mPresenterProvider) {  
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectMModel(OrderCashActivity instance, Provider<OrderCashModel> mModelProvider) {  
    instance.mModel = mModelProvider.get();
  }
}
