/*
 * Fills a ChangeReturnOrderActivity's mPresenter and mModel from two providers. The constructor or
 * create stores the providers, and injectMembers calls get() on each one and assigns the results,
 * presenter first and model second. The static inject methods each set one field from a provider
 * passed in, with no null check on the instance.
 */
package trade.juniu.order.view.impl;

import dagger.MembersInjector;

import javax.inject.Provider;

import trade.juniu.order.model.ChangeReturnOrderModel;
import trade.juniu.order.presenter.ChangeReturnOrderPresenter;

public final class ChangeReturnOrderActivity_MembersInjector
    implements MembersInjector<ChangeReturnOrderActivity> {
  private final Provider<ChangeReturnOrderPresenter> mPresenterProvider;

  private final Provider<ChangeReturnOrderModel> mModelProvider;

  public ChangeReturnOrderActivity_MembersInjector(
      Provider<ChangeReturnOrderPresenter> mPresenterProvider,
      Provider<ChangeReturnOrderModel> mModelProvider) {
    // Assertions run only when enabled, so otherwise a null provider shows up only when
    // injectMembers calls get() on it.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
    assert mModelProvider != null;
    this.mModelProvider = mModelProvider;
  }

  public static MembersInjector<ChangeReturnOrderActivity> create(
      Provider<ChangeReturnOrderPresenter> mPresenterProvider,
      Provider<ChangeReturnOrderModel> mModelProvider) {
    return new ChangeReturnOrderActivity_MembersInjector(mPresenterProvider, mModelProvider);
  }

  @Override
  public void injectMembers(ChangeReturnOrderActivity instance) {
    // A null instance is rejected with a NullPointerException before either provider is asked for
    // a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
    instance.mModel = mModelProvider.get();
  }

  public static void injectMPresenter(
      ChangeReturnOrderActivity instance,
      Provider<ChangeReturnOrderPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectMModel(
      ChangeReturnOrderActivity instance, Provider<ChangeReturnOrderModel> mModelProvider) {
    instance.mModel = mModelProvider.get();
  }
}
