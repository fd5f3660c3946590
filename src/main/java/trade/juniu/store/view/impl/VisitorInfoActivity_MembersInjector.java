/*
 * Fills VisitorInfoActivity's mPresenter field from a Dagger provider. injectMembers rejects a
 * null activity and then assigns the provider's presenter. The static injectMPresenter performs
 * the same assignment without the null check, and create is a shorthand factory.
 */
package trade.juniu.store.view.impl;

import dagger.MembersInjector;

import javax.inject.Provider;

import trade.juniu.store.presenter.VisitorInfoPresenter;

public final class VisitorInfoActivity_MembersInjector implements MembersInjector<VisitorInfoActivity> {
  private final Provider<VisitorInfoPresenter> mPresenterProvider;

  public VisitorInfoActivity_MembersInjector(Provider<VisitorInfoPresenter> mPresenterProvider) {
    // Only checked when Java assertions are enabled.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<VisitorInfoActivity> create(
      Provider<VisitorInfoPresenter> mPresenterProvider) {
    return new VisitorInfoActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(VisitorInfoActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Takes a presenter from the provider on each call.
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectMPresenter(
      VisitorInfoActivity instance, Provider<VisitorInfoPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
