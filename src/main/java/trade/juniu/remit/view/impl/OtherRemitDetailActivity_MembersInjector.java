/*
 * Fills OtherRemitDetailActivity's injected presenter and model fields from two providers, either
 * both at once through injectMembers or one at a time through the static helpers.
 */
package trade.juniu.remit.view.impl;

import dagger.MembersInjector;

import javax.inject.Provider;

import trade.juniu.remit.model.OtherRemitDetailModel;
import trade.juniu.remit.presenter.OtherRemitDetailPresenter;

public final class OtherRemitDetailActivity_MembersInjector implements MembersInjector<OtherRemitDetailActivity> {
  private final Provider<OtherRemitDetailPresenter> mPresenterProvider;

  private final Provider<OtherRemitDetailModel> mOtherRemitDetailModelProvider;

  public OtherRemitDetailActivity_MembersInjector(Provider<OtherRemitDetailPresenter> mPresenterProvider, Provider<OtherRemitDetailModel> mOtherRemitDetailModelProvider) {  
    // The assert checks run only when the JVM has assertions enabled; otherwise a null provider is
    // accepted here and fails later on get().
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
    assert mOtherRemitDetailModelProvider != null;
    this.mOtherRemitDetailModelProvider = mOtherRemitDetailModelProvider;
  }

  public static MembersInjector<OtherRemitDetailActivity> create(Provider<OtherRemitDetailPresenter> mPresenterProvider, Provider<OtherRemitDetailModel> mOtherRemitDetailModelProvider) {  
      return new OtherRemitDetailActivity_MembersInjector(mPresenterProvider, mOtherRemitDetailModelProvider);
  }

  @Override
  public void injectMembers(OtherRemitDetailActivity instance) {  
    // Null is rejected up front with a message that names the cause.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call asks the providers again, so whether the activity gets a shared or a new instance
    // depends on each provider's scope.
    instance.mPresenter = mPresenterProvider.get();
    instance.mOtherRemitDetailModel = mOtherRemitDetailModelProvider.get();
  }

  public static void injectMPresenter(OtherRemitDetailActivity instance, Provider<OtherRemitDetailPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectMOtherRemitDetailModel(OtherRemitDetailActivity instance, Provider<OtherRemitDetailModel> mOtherRemitDetailModelProvider) {
    instance.mOtherRemitDetailModel = mOtherRemitDetailModelProvider.get();
  }
}
