/*
 * Fills the presenter and model fields of a CreateAllotActivity from two Providers it keeps from
 * construction. injectMembers sets both fields after rejecting a null activity, while each static
 * inject method sets one field from a given provider without that check.
 */
package trade.juniu.allot.view.impl;

import dagger.MembersInjector;

import javax.inject.Provider;

import trade.juniu.allot.model.CreateAllotModel;
import trade.juniu.allot.presenter.CreateAllotPresenter;

public final class CreateAllotActivity_MembersInjector implements MembersInjector<CreateAllotActivity> {
  private final Provider<CreateAllotPresenter> mPresenterProvider;

  private final Provider<CreateAllotModel> mCreateAllotModelProvider;

  public CreateAllotActivity_MembersInjector(Provider<CreateAllotPresenter> mPresenterProvider, Provider<CreateAllotModel> mCreateAllotModelProvider) {  
    // The asserts run only with assertions enabled; otherwise a null provider passes here and
    // fails later at get.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
    assert mCreateAllotModelProvider != null;
    this.mCreateAllotModelProvider = mCreateAllotModelProvider;
  }

  public static MembersInjector<CreateAllotActivity> create(Provider<CreateAllotPresenter> mPresenterProvider, Provider<CreateAllotModel> mCreateAllotModelProvider) {  
      return new CreateAllotActivity_MembersInjector(mPresenterProvider, mCreateAllotModelProvider);
  }

  @Override
  public void injectMembers(CreateAllotActivity instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injectMembers call calls get on both providers again; whether that yields new objects
    // depends on the providers.
    instance.mPresenter = mPresenterProvider.get();
    instance.mCreateAllotModel = mCreateAllotModelProvider.get();
  }

  public static void injectMPresenter(CreateAllotActivity instance, Provider<CreateAllotPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectMCreateAllotModel(CreateAllotActivity instance, Provider<CreateAllotModel> mCreateAllotModelProvider) {
    instance.mCreateAllotModel = mCreateAllotModelProvider.get();
  }
}
