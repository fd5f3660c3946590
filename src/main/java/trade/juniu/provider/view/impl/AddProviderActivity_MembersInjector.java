/*
 * Fills AddProviderActivity's presenter and model fields from Dagger providers. injectMembers
 * rejects a null activity and takes a fresh value from each provider at call time. The two static
 * methods each set a single field. The constructor's null checks are assertions, so they run only
 * when assertions are enabled.
 */
package trade.juniu.provider.view.impl;

import dagger.MembersInjector;

import javax.inject.Provider;

import trade.juniu.provider.model.AddProviderModel;
import trade.juniu.provider.presenter.AddProviderPresenter;

public final class AddProviderActivity_MembersInjector implements MembersInjector<AddProviderActivity> {
  private final Provider<AddProviderPresenter> mPresenterProvider;

  private final Provider<AddProviderModel> mAddProviderModelProvider;

  public AddProviderActivity_MembersInjector(Provider<AddProviderPresenter> mPresenterProvider, Provider<AddProviderModel> mAddProviderModelProvider) {  
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
    assert mAddProviderModelProvider != null;
    this.mAddProviderModelProvider = mAddProviderModelProvider;
  }

  public static MembersInjector<AddProviderActivity> create(Provider<AddProviderPresenter> mPresenterProvider, Provider<AddProviderModel> mAddProviderModelProvider) {  
      return new AddProviderActivity_MembersInjector(mPresenterProvider, mAddProviderModelProvider);
  }

  @Override
  public void injectMembers(AddProviderActivity instance) {  
    // Fails fast on a null activity instead of a later NullPointerException on a field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Presenter is set before model; each get() happens at injection time, not in the constructor.
    instance.mPresenter = mPresenterProvider.get();
    instance.mAddProviderModel = mAddProviderModelProvider.get();
  }

  public static void injectMPresenter(AddProviderActivity instance, Provider<AddProviderPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectMAddProviderModel(AddProviderActivity instance, Provider<AddProviderModel> mAddProviderModelProvider) {
    instance.mAddProviderModel = mAddProviderModelProvider.get();
  }
}
