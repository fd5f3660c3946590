/*
 * Supplies the activity's presenter and model from providers, either both together through
 * injectMembers or one at a time through the static helpers. Every call asks the provider again,
 * so whether instances are shared depends on the provider's scope.
 */
package trade.juniu.allot.view.impl;

import dagger.MembersInjector;

import javax.inject.Provider;

import trade.juniu.allot.model.ApplyStoreAllotModel;
import trade.juniu.allot.presenter.ApplyStoreAllotPresenter;

public final class ApplyStoreAllotActivity_MembersInjector implements MembersInjector<ApplyStoreAllotActivity> {
  private final Provider<ApplyStoreAllotPresenter> mPresenterProvider;

  private final Provider<ApplyStoreAllotModel> mModelProvider;

  public ApplyStoreAllotActivity_MembersInjector(Provider<ApplyStoreAllotPresenter> mPresenterProvider, Provider<ApplyStoreAllotModel> mModelProvider) {
    // These asserts run only with assertions enabled; otherwise a null provider fails later at
    // get().
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
    assert mModelProvider != null;
    this.mModelProvider = mModelProvider;
  }

  public static MembersInjector<ApplyStoreAllotActivity> create(Provider<ApplyStoreAllotPresenter> mPresenterProvider, Provider<ApplyStoreAllotModel> mModelProvider) {
    return new ApplyStoreAllotActivity_MembersInjector(mPresenterProvider, mModelProvider);
  }

  @Override
  public void injectMembers(ApplyStoreAllotActivity instance) {
    // Only injectMembers rejects a null instance explicitly; the static helpers fail with a plain
    // NullPointerException on the field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
    instance.mModel = mModelProvider.get();
  }

  public static void injectMPresenter(ApplyStoreAllotActivity instance, Provider<ApplyStoreAllotPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectMModel(ApplyStoreAllotActivity instance, Provider<ApplyStoreAllotModel> mModelProvider) {
    instance.mModel = mModelProvider.get();
  }
}
