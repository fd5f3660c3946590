/*
 * Fills ShareActivity's presenter and share model fields from two providers. The constructor, or
 * create, keeps the providers. injectMembers rejects a null activity and then sets both fields,
 * each from its own get call. The static inject methods set a single field from the provider they
 * are given. The asserts check the providers only when assertions are enabled.
 */
package trade.juniu.goods.view.impl;

import dagger.MembersInjector;

import javax.inject.Provider;

import trade.juniu.goods.model.ShareModel;
import trade.juniu.goods.presenter.SharePresenter;

public final class ShareActivity_MembersInjector implements MembersInjector<ShareActivity> {
  private final Provider<SharePresenter> mPresenterProvider;

  private final Provider<ShareModel> mShareModelProvider;

  public ShareActivity_MembersInjector(
      Provider<SharePresenter> mPresenterProvider, Provider<ShareModel> mShareModelProvider) {
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
    assert mShareModelProvider != null;
    this.mShareModelProvider = mShareModelProvider;
  }

  public static MembersInjector<ShareActivity> create(
      Provider<SharePresenter> mPresenterProvider, Provider<ShareModel> mShareModelProvider) {
    return new ShareActivity_MembersInjector(mPresenterProvider, mShareModelProvider);
  }

  @Override
  public void injectMembers(ShareActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The fields are package-private, which lets this class in the same package assign them
    // directly.
    instance.mPresenter = mPresenterProvider.get();
    instance.mShareModel = mShareModelProvider.get();
  }

  public static void injectMPresenter(
      ShareActivity instance, Provider<SharePresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectMShareModel(
      ShareActivity instance, Provider<ShareModel> mShareModelProvider) {
    instance.mShareModel = mShareModelProvider.get();
  }
}
