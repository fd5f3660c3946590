/*
 * Fills the presenter and model fields of a RemitLabelManagerActivity from two Providers.
 * injectMembers sets both fields, and the two static methods set one field each. Every call asks
 * the Provider again, so whether the activity gets a fresh or a shared object depends on the
 * Provider.
 */
package trade.juniu.remit.view.impl;

import dagger.MembersInjector;

import javax.inject.Provider;

import trade.juniu.remit.model.RemitLabelManagerModel;
import trade.juniu.remit.presenter.RemitLabelManagerPresenter;

public final class RemitLabelManagerActivity_MembersInjector implements MembersInjector<RemitLabelManagerActivity> {
  private final Provider<RemitLabelManagerPresenter> mPresenterProvider;

  private final Provider<RemitLabelManagerModel> mRemitLabelManagerModelProvider;

  /**
   * These asserts check the providers only when JVM assertions are enabled; otherwise a null
   * provider fails later, during injection.
   */
  public RemitLabelManagerActivity_MembersInjector(Provider<RemitLabelManagerPresenter> mPresenterProvider, Provider<RemitLabelManagerModel> mRemitLabelManagerModelProvider) {  
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
    assert mRemitLabelManagerModelProvider != null;
    this.mRemitLabelManagerModelProvider = mRemitLabelManagerModelProvider;
  }

  public static MembersInjector<RemitLabelManagerActivity> create(Provider<RemitLabelManagerPresenter> mPresenterProvider, Provider<RemitLabelManagerModel> mRemitLabelManagerModelProvider) {  
      return new RemitLabelManagerActivity_MembersInjector(mPresenterProvider, mRemitLabelManagerModelProvider);
  }

  @Override
  public void injectMembers(RemitLabelManagerActivity instance) {  
    // A null activity is rejected with a NullPointerException before either Provider is asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The presenter is set before the model. Both fields are assigned directly, so they cannot be
    // private.
    instance.mPresenter = mPresenterProvider.get();
    instance.mRemitLabelManagerModel = mRemitLabelManagerModelProvider.get();
  }

  public static void injectMPresenter(RemitLabelManagerActivity instance, Provider<RemitLabelManagerPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectMRemitLabelManagerModel(RemitLabelManagerActivity instance, Provider<RemitLabelManagerModel> mRemitLabelManagerModelProvider) {
    instance.mRemitLabelManagerModel = mRemitLabelManagerModelProvider.get();
  }
}
