/*
 * Fills TimeLineActivity's mPresenter field from a CustomerPresenter provider, either through an
 * instance made by create or through the static injectMPresenter, which skips the null check.
 */
package trade.juniu.store.view.impl;

import dagger.MembersInjector;

import javax.inject.Provider;

import trade.juniu.store.presenter.CustomerPresenter;

public final class TimeLineActivity_MembersInjector implements MembersInjector<TimeLineActivity> {
  private final Provider<CustomerPresenter> mPresenterProvider;

  public TimeLineActivity_MembersInjector(Provider<CustomerPresenter> mPresenterProvider) {
    // This check is active only when assertions are enabled.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<TimeLineActivity> create(
      Provider<CustomerPresenter> mPresenterProvider) {
    return new TimeLineActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(TimeLineActivity instance) {
    // A null target fails with an explicit NullPointerException before the provider is ever
    // called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectMPresenter(
      TimeLineActivity instance, Provider<CustomerPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
