/*
 * Fills StoreVisitorActivity's mPresenter field from a CustomerPresenter provider, either through
 * an instance made by create or through the static injectMPresenter.
 */
package trade.juniu.store.view.impl;

import dagger.MembersInjector;

import javax.inject.Provider;

import trade.juniu.store.presenter.CustomerPresenter;

public final class StoreVisitorActivity_MembersInjector
    implements MembersInjector<StoreVisitorActivity> {
  private final Provider<CustomerPresenter> mPresenterProvider;

  public StoreVisitorActivity_MembersInjector(Provider<CustomerPresenter> mPresenterProvider) {
    // This check runs only when assertions are enabled.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<StoreVisitorActivity> create(
      Provider<CustomerPresenter> mPresenterProvider) {
    return new StoreVisitorActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(StoreVisitorActivity instance) {
    // A null activity is rejected here with an explicit message. injectMPresenter has no such
    // check and dereferences the instance directly.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectMPresenter(
      StoreVisitorActivity instance, Provider<CustomerPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
