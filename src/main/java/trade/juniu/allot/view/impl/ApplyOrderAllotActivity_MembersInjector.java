/*
 * Sets the activity's injected presenter and model fields from two Dagger providers. Each
 * injectMembers call asks every provider for a value, so whether instances are shared depends on
 * the providers' scopes. The two static methods set a single field each, from a provider passed
 * in.
 */
package trade.juniu.allot.view.impl;

import dagger.MembersInjector;

import javax.inject.Provider;

import trade.juniu.allot.model.ApplyOrderAllotModel;
import trade.juniu.allot.presenter.ApplyOrderAllotPresenter;

public final class ApplyOrderAllotActivity_MembersInjector
    implements MembersInjector<ApplyOrderAllotActivity> {
  private final Provider<ApplyOrderAllotPresenter> mPresenterProvider;

  private final Provider<ApplyOrderAllotModel> mModelProvider;

  public ApplyOrderAllotActivity_MembersInjector(
      Provider<ApplyOrderAllotPresenter> mPresenterProvider,
      Provider<ApplyOrderAllotModel> mModelProvider) {
    // These checks run only with Java assertions enabled; otherwise a null provider fails later,
    // at get.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
    assert mModelProvider != null;
    this.mModelProvider = mModelProvider;
  }

  public static MembersInjector<ApplyOrderAllotActivity> create(
      Provider<ApplyOrderAllotPresenter> mPresenterProvider,
      Provider<ApplyOrderAllotModel> mModelProvider) {
    return new ApplyOrderAllotActivity_MembersInjector(mPresenterProvider, mModelProvider);
  }

  @Override
  public void injectMembers(ApplyOrderAllotActivity instance) {
    // A null instance is rejected before either provider is queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
    instance.mModel = mModelProvider.get();
  }

  public static void injectMPresenter(
      ApplyOrderAllotActivity instance, Provider<ApplyOrderAllotPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectMModel(
      ApplyOrderAllotActivity instance, Provider<ApplyOrderAllotModel> mModelProvider) {
    instance.mModel = mModelProvider.get();
  }
}
