/*
 * Fills the two injected fields of a SelectStatisticsActivity, its presenter and its model, from
 * providers given once at construction. A component makes the injector through create and then
 * calls injectMembers for each activity instance. The static injectMPresenter and injectMModel
 * methods set a single field without needing an injector instance.
 */
package trade.juniu.store.view.impl;

import dagger.MembersInjector;

import javax.inject.Provider;

import trade.juniu.store.model.SelectStatisticsModel;
import trade.juniu.store.presenter.SelectStatisticsPresenter;

public final class SelectStatisticsActivity_MembersInjector implements MembersInjector<SelectStatisticsActivity> {
  /**
   * Queried once per injection, so whether activities share one presenter depends on the
   * provider's scope.
   */
  private final Provider<SelectStatisticsPresenter> mPresenterProvider;

  private final Provider<SelectStatisticsModel> mModelProvider;

  public SelectStatisticsActivity_MembersInjector(
      Provider<SelectStatisticsPresenter> mPresenterProvider,
      Provider<SelectStatisticsModel> mModelProvider) {
    // These checks run only with Java assertions enabled; otherwise a null provider is stored and
    // fails on the first get.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
    assert mModelProvider != null;
    this.mModelProvider = mModelProvider;
  }

  public static MembersInjector<SelectStatisticsActivity> create(
      Provider<SelectStatisticsPresenter> mPresenterProvider,
      Provider<SelectStatisticsModel> mModelProvider) {
    return new SelectStatisticsActivity_MembersInjector(mPresenterProvider, mModelProvider);
  }

  @Override
  public void injectMembers(SelectStatisticsActivity instance) {
    // Rejected up front so a null activity fails with a clear message rather than on the field
    // write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The presenter is set before the model, but neither assignment reads the other field.
    instance.mPresenter = mPresenterProvider.get();
    instance.mModel = mModelProvider.get();
  }

  public static void injectMPresenter(
      SelectStatisticsActivity instance, Provider<SelectStatisticsPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectMModel(
      SelectStatisticsActivity instance, Provider<SelectStatisticsModel> mModelProvider) {
    instance.mModel = mModelProvider.get();
  }
}
