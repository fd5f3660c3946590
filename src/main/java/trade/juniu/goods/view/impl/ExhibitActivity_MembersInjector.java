/*
 * Fills the two injected fields of an ExhibitActivity, its presenter and its model, by calling one
 * provider for each. injectMembers sets both at once, while the static inject methods each set one
 * field from a given provider without a null check.
 */
package trade.juniu.goods.view.impl;

import dagger.MembersInjector;

import javax.inject.Provider;

import trade.juniu.goods.model.ExhibitModel;
import trade.juniu.goods.presenter.ExhibitPresenter;

public final class ExhibitActivity_MembersInjector implements MembersInjector<ExhibitActivity> {
  private final Provider<ExhibitPresenter> mPresenterProvider;

  private final Provider<ExhibitModel> mExhibitModelProvider;

  public ExhibitActivity_MembersInjector(
      Provider<ExhibitPresenter> mPresenterProvider,
      Provider<ExhibitModel> mExhibitModelProvider) {
    // These checks run only when Java assertions are enabled; otherwise a null provider is stored
    // and fails later in injectMembers.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
    assert mExhibitModelProvider != null;
    this.mExhibitModelProvider = mExhibitModelProvider;
  }

  public static MembersInjector<ExhibitActivity> create(
      Provider<ExhibitPresenter> mPresenterProvider,
      Provider<ExhibitModel> mExhibitModelProvider) {
    return new ExhibitActivity_MembersInjector(mPresenterProvider, mExhibitModelProvider);
  }

  @Override
  public void injectMembers(ExhibitActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Calls get() afresh on every injection, so injecting twice may assign new objects, depending
    // on the provider.
    instance.mPresenter = mPresenterProvider.get();
    instance.mExhibitModel = mExhibitModelProvider.get();
  }

  public static void injectMPresenter(
      ExhibitActivity instance, Provider<ExhibitPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectMExhibitModel(
      ExhibitActivity instance, Provider<ExhibitModel> mExhibitModelProvider) {
    instance.mExhibitModel = mExhibitModelProvider.get();
  }
}
