/*
 * Fills GoodsCategoryActivity's two injected fields, mPresenter and mModel, from the providers
 * given at construction. injectMembers rejects a null activity, then asks each provider for a
 * value on every call. The static helpers each set one field from a provider passed in.
 */
package trade.juniu.goods.view.impl;

import dagger.MembersInjector;

import javax.inject.Provider;

import trade.juniu.goods.model.GoodsCategoryModel;
import trade.juniu.goods.presenter.GoodsCategoryPresenter;

public final class GoodsCategoryActivity_MembersInjector
    implements MembersInjector<GoodsCategoryActivity> {
  private final Provider<GoodsCategoryPresenter> mPresenterProvider;

  private final Provider<GoodsCategoryModel> mModelProvider;

  public GoodsCategoryActivity_MembersInjector(
      Provider<GoodsCategoryPresenter> mPresenterProvider,
      Provider<GoodsCategoryModel> mModelProvider) {
    // These checks run only when Java assertions are enabled. Otherwise a null provider fails
    // later, inside injectMembers.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
    assert mModelProvider != null;
    this.mModelProvider = mModelProvider;
  }

  public static MembersInjector<GoodsCategoryActivity> create(
      Provider<GoodsCategoryPresenter> mPresenterProvider,
      Provider<GoodsCategoryModel> mModelProvider) {
    return new GoodsCategoryActivity_MembersInjector(mPresenterProvider, mModelProvider);
  }

  @Override
  public void injectMembers(GoodsCategoryActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
    instance.mModel = mModelProvider.get();
  }

  /**
   * Unlike injectMembers, these helpers do not check instance for null, so a null activity throws
   * on the field write.
   */
  public static void injectMPresenter(
      GoodsCategoryActivity instance, Provider<GoodsCategoryPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectMModel(
      GoodsCategoryActivity instance, Provider<GoodsCategoryModel> mModelProvider) {
    instance.mModel = mModelProvider.get();
  }
}
