/*
 * Injects a CustomerPresenter into BlackListActivity.mPresenter by asking the supplied Provider.
 * injectMembers is the instance path and rejects a null activity, while the static
 * injectMPresenter sets the field with no null check; each call asks the provider again.
 */
package trade.juniu.store.view.impl;

import dagger.MembersInjector;

import javax.inject.Provider;

import trade.juniu.store.presenter.CustomerPresenter;

public final class BlackListActivity_MembersInjector implements MembersInjector<BlackListActivity> {
  private final Provider<CustomerPresenter> mPresenterProvider;

  public BlackListActivity_MembersInjector(Provider<CustomerPresenter> mPresenterProvider) {
    // The assert runs only with assertions enabled; otherwise a null provider surfaces later, at
    // get().
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<BlackListActivity> create(
      Provider<CustomerPresenter> mPresenterProvider) {
    return new BlackListActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(BlackListActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectMPresenter(
      BlackListActivity instance, Provider<CustomerPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
