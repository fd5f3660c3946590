/*
 * Supplies the single injected field of a StoreFollowerActivity, its CustomerPresenter, from a
 * provider held for the injector's life. Components build it with create and call injectMembers
 * per activity, while injectMPresenter sets the field from a caller-supplied provider.
 */
package trade.juniu.store.view.impl;

import dagger.MembersInjector;

import javax.inject.Provider;

import trade.juniu.store.presenter.CustomerPresenter;

public final class StoreFollowerActivity_MembersInjector implements MembersInjector<StoreFollowerActivity> {
  private final Provider<CustomerPresenter> mPresenterProvider;

  public StoreFollowerActivity_MembersInjector(
      Provider<CustomerPresenter> mPresenterProvider) {
    // Checked only when assertions are on; otherwise a null provider fails at the first get.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<StoreFollowerActivity> create(
      Provider<CustomerPresenter> mPresenterProvider) {
    return new StoreFollowerActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(StoreFollowerActivity instance) {
    // Refuses a null activity with a clear message before the provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectMPresenter(
      StoreFollowerActivity instance, Provider<CustomerPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
