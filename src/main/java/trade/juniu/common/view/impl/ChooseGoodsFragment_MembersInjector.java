/*
 * Fills the two injectable fields of a ChooseGoodsFragment, its presenter and its model, by
 * calling get() on the matching held Provider. injectMembers sets both fields in turn. The two
 * static methods each set one field from a provider the caller passes in.
 */
package trade.juniu.common.view.impl;

import dagger.MembersInjector;

import javax.inject.Provider;

import trade.juniu.common.model.ChooseGoodsModel;
import trade.juniu.common.presenter.ChooseGoodsPresenter;

public final class ChooseGoodsFragment_MembersInjector implements MembersInjector<ChooseGoodsFragment> {
  private final Provider<ChooseGoodsPresenter> mPresenterProvider;
  private final Provider<ChooseGoodsModel> mChooseGoodsModelProvider;

  public ChooseGoodsFragment_MembersInjector(
      Provider<ChooseGoodsPresenter> mPresenterProvider,
      Provider<ChooseGoodsModel> mChooseGoodsModelProvider) {
    // These asserts run only when the JVM has assertions enabled; otherwise a null provider is
    // stored and fails later, when get() is called during injection.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
    assert mChooseGoodsModelProvider != null;
    this.mChooseGoodsModelProvider = mChooseGoodsModelProvider;
  }

  public static MembersInjector<ChooseGoodsFragment> create(
      Provider<ChooseGoodsPresenter> mPresenterProvider,
      Provider<ChooseGoodsModel> mChooseGoodsModelProvider) {
    return new ChooseGoodsFragment_MembersInjector(mPresenterProvider, mChooseGoodsModelProvider);
  }

  @Override
  public void injectMembers(ChooseGoodsFragment instance) {
    // Checked before either provider is touched, so a null fragment never triggers a get() call.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
    instance.mChooseGoodsModel = mChooseGoodsModelProvider.get();
  }

  public static void injectMPresenter(
      ChooseGoodsFragment instance, Provider<ChooseGoodsPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectMChooseGoodsModel(
      ChooseGoodsFragment instance, Provider<ChooseGoodsModel> mChooseGoodsModelProvider) {
    instance.mChooseGoodsModel = mChooseGoodsModelProvider.get();
  }
}
