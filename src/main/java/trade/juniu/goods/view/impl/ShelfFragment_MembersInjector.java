/*
 * Fills ShelfFragment's presenter and shelf model fields from two providers. The constructor, or
 * create, keeps the providers. injectMembers rejects a null fragment and then sets both fields,
 * each from its own get call. The static inject methods set a single field from the provider they
 * are given. The asserts check the providers only when assertions are enabled.
 */
package trade.juniu.goods.view.impl;

import dagger.MembersInjector;

import javax.inject.Provider;

import trade.juniu.goods.model.ShelfModel;
import trade.juniu.goods.presenter.ShelfPresenter;

public final class ShelfFragment_MembersInjector implements MembersInjector<ShelfFragment> {
  private final Provider<ShelfPresenter> mPresenterProvider;

  private final Provider<ShelfModel> mShelfModelProvider;

  public ShelfFragment_MembersInjector(
      Provider<ShelfPresenter> mPresenterProvider, Provider<ShelfModel> mShelfModelProvider) {
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
    assert mShelfModelProvider != null;
    this.mShelfModelProvider = mShelfModelProvider;
  }

  public static MembersInjector<ShelfFragment> create(
      Provider<ShelfPresenter> mPresenterProvider, Provider<ShelfModel> mShelfModelProvider) {
    return new ShelfFragment_MembersInjector(mPresenterProvider, mShelfModelProvider);
  }

  @Override
  public void injectMembers(ShelfFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Both fields are assigned directly, which requires them to be visible from this package.
    instance.mPresenter = mPresenterProvider.get();
    instance.mShelfModel = mShelfModelProvider.get();
  }

  public static void injectMPresenter(
      ShelfFragment instance, Provider<ShelfPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectMShelfModel(
      ShelfFragment instance, Provider<ShelfModel> mShelfModelProvider) {
    instance.mShelfModel = mShelfModelProvider.get();
  }
}
