/*
 * Sets EditSizeActivity's mPresenter and mModel from the two Providers given at construction.
 * injectMembers rejects a null activity and calls get() on each provider every time it runs. The
 * static inject methods set one field each and skip the null check.
 */
package trade.juniu.goods.view.impl;

import dagger.MembersInjector;

import javax.inject.Provider;

import trade.juniu.goods.model.EditSizeModel;
import trade.juniu.goods.presenter.EditSizePresenter;

public final class EditSizeActivity_MembersInjector implements MembersInjector<EditSizeActivity> {
  private final Provider<EditSizePresenter> mPresenterProvider;

  private final Provider<EditSizeModel> mModelProvider;

  public EditSizeActivity_MembersInjector(
      Provider<EditSizePresenter> mPresenterProvider, Provider<EditSizeModel> mModelProvider) {
    // These asserts run only when assertions are enabled; otherwise a null provider is stored and
    // fails later, at get().
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
    assert mModelProvider != null;
    this.mModelProvider = mModelProvider;
  }

  public static MembersInjector<EditSizeActivity> create(
      Provider<EditSizePresenter> mPresenterProvider, Provider<EditSizeModel> mModelProvider) {
    return new EditSizeActivity_MembersInjector(mPresenterProvider, mModelProvider);
  }

  @Override
  public void injectMembers(EditSizeActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The presenter is set before the model, and whether get() returns a new or a shared instance
    // depends on the provider.
    instance.mPresenter = mPresenterProvider.get();
    instance.mModel = mModelProvider.get();
  }

  public static void injectMPresenter(
      EditSizeActivity instance, Provider<EditSizePresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectMModel(
      EditSizeActivity instance, Provider<EditSizeModel> mModelProvider) {
    instance.mModel = mModelProvider.get();
  }
}
