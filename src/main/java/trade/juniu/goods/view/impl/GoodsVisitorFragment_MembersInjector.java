/*
 * Sets a GoodsVisitorFragment's mPresenter from a Provider of GoodsVisitorPresenter. The
 * constructor and create only hold the provider. injectMembers rejects a null fragment, while the
 * static injectMPresenter makes the same assignment without that check.
 */
package trade.juniu.goods.view.impl;

import dagger.MembersInjector;

import javax.inject.Provider;

import trade.juniu.goods.presenter.GoodsVisitorPresenter;

public final class GoodsVisitorFragment_MembersInjector
    implements MembersInjector<GoodsVisitorFragment> {
  private final Provider<GoodsVisitorPresenter> mPresenterProvider;

  public GoodsVisitorFragment_MembersInjector(Provider<GoodsVisitorPresenter> mPresenterProvider) {
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<GoodsVisitorFragment> create(
      Provider<GoodsVisitorPresenter> mPresenterProvider) {
    return new GoodsVisitorFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(GoodsVisitorFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Calls get() on each injection, so whether fragments share a presenter depends on the
    // provider's scope.
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectMPresenter(
      GoodsVisitorFragment instance, Provider<GoodsVisitorPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
