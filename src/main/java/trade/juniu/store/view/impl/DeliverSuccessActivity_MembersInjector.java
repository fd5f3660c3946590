/*
 * Fills the activity's injected presenter and model from two providers. create() builds the
 * injector from them, injectMembers sets both fields, and the two static methods set one field
 * each.
 */
package trade.juniu.store.view.impl;

import dagger.MembersInjector;

import javax.inject.Provider;

import trade.juniu.store.model.DeliverSuccessModel;
import trade.juniu.store.presenter.DeliverSuccessPresenter;

public final class DeliverSuccessActivity_MembersInjector implements MembersInjector<DeliverSuccessActivity> {
  private final Provider<DeliverSuccessPresenter> mPresenterProvider;

  private final Provider<DeliverSuccessModel> mDeliverSuccessModelProvider;

  public DeliverSuccessActivity_MembersInjector(
      Provider<DeliverSuccessPresenter> mPresenterProvider,
      Provider<DeliverSuccessModel> mDeliverSuccessModelProvider) {
    // These asserts run only when the JVM has assertions enabled, so in normal runs a null
    // provider is caught only when get() is called.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
    assert mDeliverSuccessModelProvider != null;
    this.mDeliverSuccessModelProvider = mDeliverSuccessModelProvider;
  }

  public static MembersInjector<DeliverSuccessActivity> create(
      Provider<DeliverSuccessPresenter> mPresenterProvider,
      Provider<DeliverSuccessModel> mDeliverSuccessModelProvider) {
    return new DeliverSuccessActivity_MembersInjector(
        mPresenterProvider, mDeliverSuccessModelProvider);
  }

  @Override
  public void injectMembers(DeliverSuccessActivity instance) {
    // A null activity is rejected explicitly before either field is written.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each field receives whatever its provider returns at the moment of injection. Whether that
    // is a shared or a fresh object depends on the provider's binding.
    instance.mPresenter = mPresenterProvider.get();
    instance.mDeliverSuccessModel = mDeliverSuccessModelProvider.get();
  }

  /**
   * Sets only the presenter, leaving the model field as it was.
   */
  public static void injectMPresenter(
      DeliverSuccessActivity instance, Provider<DeliverSuccessPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectMDeliverSuccessModel(
      DeliverSuccessActivity instance, Provider<DeliverSuccessModel> mDeliverSuccessModelProvider) {
    instance.mDeliverSuccessModel = mDeliverSuccessModelProvider.get();
  }
}
