/*
 * Supplies the customer-choosing fragment with its presenter. injectMembers rejects a null
 * fragment with NullPointerException, then sets mPresenter from the provider. The static
 * injectMPresenter makes the same assignment without the null check.
 */
package trade.juniu.order.view.impl;

import dagger.MembersInjector;

import javax.inject.Provider;

import trade.juniu.order.presenter.ChooseCustomerPresenter;

public final class ChooseCustomerFragment_MembersInjector
    implements MembersInjector<ChooseCustomerFragment> {
  private final Provider<ChooseCustomerPresenter> mPresenterProvider;

  public ChooseCustomerFragment_MembersInjector(
      Provider<ChooseCustomerPresenter> mPresenterProvider) {
    // The assert checks only when JVM assertions are enabled; otherwise a null provider fails
    // later, at get().
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ChooseCustomerFragment> create(
      Provider<ChooseCustomerPresenter> mPresenterProvider) {
    return new ChooseCustomerFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ChooseCustomerFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectMPresenter(
      ChooseCustomerFragment instance, Provider<ChooseCustomerPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
