/*
 * Sets the presenter and the model of a StockStatisticsActivity from two providers held for the
 * injector's life. Callers obtain it through create and then call injectMembers on each activity.
 * The two static helpers each fill one field directly from a provider passed in with the call.
 */
package trade.juniu.store.view.impl;

import dagger.MembersInjector;

import javax.inject.Provider;

import trade.juniu.store.model.StockStatisticsModel;
import trade.juniu.store.presenter.StockStatisticsPresenter;

public final class StockStatisticsActivity_MembersInjector implements MembersInjector<StockStatisticsActivity> {
  /**
   * get is called on every injection, so it is the provider's scope that decides whether a
   * presenter is reused.
   */
  private final Provider<StockStatisticsPresenter> mPresenterProvider;

  private final Provider<StockStatisticsModel> mModelProvider;

  public StockStatisticsActivity_MembersInjector(
      Provider<StockStatisticsPresenter> mPresenterProvider,
      Provider<StockStatisticsModel> mModelProvider) {
    // Assertions are often disabled at runtime, in which case a null provider is accepted here and
    // fails only when first used.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
    assert mModelProvider != null;
    this.mModelProvider = mModelProvider;
  }

  public static MembersInjector<StockStatisticsActivity> create(
      Provider<StockStatisticsPresenter> mPresenterProvider,
      Provider<StockStatisticsModel> mModelProvider) {
    return new StockStatisticsActivity_MembersInjector(mPresenterProvider, mModelProvider);
  }

  @Override
  public void injectMembers(StockStatisticsActivity instance) {
    // A null activity is refused with an explicit exception before any provider is queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each assignment reads only its own provider, so their order does not matter.
    instance.mPresenter = mPresenterProvider.get();
    instance.mModel = mModelProvider.get();
  }

  public static void injectMPresenter(
      StockStatisticsActivity instance, Provider<StockStatisticsPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectMModel(
      StockStatisticsActivity instance, Provider<StockStatisticsModel> mModelProvider) {
    instance.mModel = mModelProvider.get();
  }
}
