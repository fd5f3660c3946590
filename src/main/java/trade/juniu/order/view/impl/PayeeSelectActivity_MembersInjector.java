/*
 * Sets the payee screen activity's presenter and model fields from two Dagger providers. The
 * constructor and create() capture the providers, and injectMembers reads one instance from each
 * when the component injects the activity. The two static methods set a single field from a given
 * provider.
 */
package trade.juniu.order.view.impl;

import dagger.MembersInjector;

import javax.inject.Provider;

import trade.juniu.order.model.PayeeSelectModel;
import trade.juniu.order.presenter.PayeeSelectPresenter;

public final class PayeeSelectActivity_MembersInjector implements MembersInjector<PayeeSelectActivity> {
  private final Provider<PayeeSelectPresenter> mPresenterProvider;

  private final Provider<PayeeSelectModel> mModelProvider;

  public PayeeSelectActivity_MembersInjector(
      Provider<PayeeSelectPresenter> mPresenterProvider,
      Provider<PayeeSelectModel> mModelProvider) {
    // These checks run only when Java assertions are enabled; otherwise a null provider fails
    // later, at injection time.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
    assert mModelProvider != null;
    this.mModelProvider = mModelProvider;
  }

  public static MembersInjector<PayeeSelectActivity> create(
      Provider<PayeeSelectPresenter> mPresenterProvider,
      Provider<PayeeSelectModel> mModelProvider) {
    return new PayeeSelectActivity_MembersInjector(mPresenterProvider, mModelProvider);
  }

  @Override
  public void injectMembers(PayeeSelectActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The providers alone decide whether the presenter and model are new or shared instances.
    instance.mPresenter = mPresenterProvider.get();
    instance.mModel = mModelProvider.get();
  }

  /**
   * Sets only the presenter, leaving mModel untouched.
   */
  public static void injectMPresenter(
      PayeeSelectActivity instance, Provider<PayeeSelectPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectMModel(
      PayeeSelectActivity instance, Provider<PayeeSelectModel> mModelProvider) {
    instance.mModel = mModelProvider.get();
  }
}
