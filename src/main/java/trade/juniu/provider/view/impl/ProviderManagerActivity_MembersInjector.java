/*
 * Fills ProviderManagerActivity's two @Inject fields from Dagger providers. The constructor keeps
 * one provider for the presenter and one for the model. injectMembers calls get() on each and
 * assigns mPresenter first, then mProviderManagerModel. The two static helpers each set a single
 * field.
 */
package trade.juniu.provider.view.impl;

import dagger.MembersInjector;

import javax.inject.Provider;

import trade.juniu.provider.model.ProviderManagerModel;
import trade.juniu.provider.presenter.ProviderManagerPresenter;

public final class ProviderManagerActivity_MembersInjector implements MembersInjector<ProviderManagerActivity> {
  private final Provider<ProviderManagerPresenter> mPresenterProvider;

  private final Provider<ProviderManagerModel> mProviderManagerModelProvider;

  public ProviderManagerActivity_MembersInjector(Provider<ProviderManagerPresenter> mPresenterProvider, Provider<ProviderManagerModel> mProviderManagerModelProvider) {  
    // These null checks run only when Java assertions are enabled; otherwise null providers are
    // stored and fail later at get().
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;  
    assert mProviderManagerModelProvider != null;
    this.mProviderManagerModelProvider = mProviderManagerModelProvider;
  }

  public static MembersInjector<ProviderManagerActivity> create(Provider<ProviderManagerPresenter> mPresenterProvider, Provider<ProviderManagerModel> mProviderManagerModelProvider) {  
      return new ProviderManagerActivity_MembersInjector(mPresenterProvider, mProviderManagerModelProvider);
  }

  @Override
  public void injectMembers(ProviderManagerActivity instance) {  
    // A null instance fails here, before either provider is asked for a value.
    if (instance == null) {    
      throw new NullPointerException("Cannot inject members into a null reference");  
    }  
    instance.mPresenter = mPresenterProvider.get();  
    instance.mProviderManagerModel = mProviderManagerModelProvider.get();
  }

  public static void injectMPresenter(ProviderManagerActivity instance, Provider<ProviderManagerPresenter> mPresenterProvider) {  
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectMProviderManagerModel(ProviderManagerActivity instance, Provider<ProviderManagerModel> mProviderManagerModelProvider) {  
    instance.mProviderManagerModel = mProviderManagerModelProvider.get();
  }
}
