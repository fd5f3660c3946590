/*
 * Fills PushActivity's two injected fields, presenter and model, from Dagger providers.
 * injectMembers sets both fields from fresh get() calls and throws on a null activity. The static
 * helpers set one field each. The constructor asserts on its providers only when JVM assertions
 * are enabled.
 */
package trade.juniu.store.view.impl;

import dagger.MembersInjector;

import javax.inject.Provider;

import trade.juniu.store.model.PushModel;
import trade.juniu.store.presenter.PushPresenter;

public final class PushActivity_MembersInjector implements MembersInjector<PushActivity> {
  private final Provider<PushPresenter> mPresenterProvider;

  private final Provider<PushModel> mPushModelProvider;

  public PushActivity_MembersInjector(
      Provider<PushPresenter> mPresenterProvider, Provider<PushModel> mPushModelProvider) {
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
    assert mPushModelProvider != null;
    this.mPushModelProvider = mPushModelProvider;
  }

  public static MembersInjector<PushActivity> create(
      Provider<PushPresenter> mPresenterProvider, Provider<PushModel> mPushModelProvider) {
    return new PushActivity_MembersInjector(mPresenterProvider, mPushModelProvider);
  }

  @Override
  public void injectMembers(PushActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection calls get() again, so the provider's binding decides whether the instance is
    // new or shared.
    instance.mPresenter = mPresenterProvider.get();
    instance.mPushModel = mPushModelProvider.get();
  }

  public static void injectMPresenter(
      PushActivity instance, Provider<PushPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectMPushModel(
      PushActivity instance, Provider<PushModel> mPushModelProvider) {
    instance.mPushModel = mPushModelProvider.get();
  }
}
