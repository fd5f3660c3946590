/*
 * Dagger member injector for StockAllotActivity: it holds one provider for the presenter and one
 * for the model, and injectMembers fills both activity fields from them. create is a static
 * factory for the same object, and the two static helpers each fill a single field from a provider
 * passed in.
 */
package trade.juniu.allot.view.impl;

import dagger.MembersInjector;

import javax.inject.Provider;

import trade.juniu.allot.model.StockAllotModel;
import trade.juniu.allot.presenter.StockAllotPresenter;

public final class StockAllotActivity_MembersInjector
    implements MembersInjector<StockAllotActivity> {
  private final Provider<StockAllotPresenter> mPresenterProvider;

  private final Provider<StockAllotModel> mModelProvider;

  public StockAllotActivity_MembersInjector(
      Provider<StockAllotPresenter> mPresenterProvider,
      Provider<StockAllotModel> mModelProvider) {
    // These asserts run only when Java assertions are enabled, so a null provider may otherwise
    // surface later at get().
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
    assert mModelProvider != null;
    this.mModelProvider = mModelProvider;
  }

  public static MembersInjector<StockAllotActivity> create(
      Provider<StockAllotPresenter> mPresenterProvider,
      Provider<StockAllotModel> mModelProvider) {
    return new StockAllotActivity_MembersInjector(mPresenterProvider, mModelProvider);
  }

  @Override
  public void injectMembers(StockAllotActivity instance) {
    // A null activity fails here with a clear message rather than at the first field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
    instance.mModel = mModelProvider.get();
  }

  public static void injectMPresenter(
      StockAllotActivity instance, Provider<StockAllotPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectMModel(
      StockAllotActivity instance, Provider<StockAllotModel> mModelProvider) {
    instance.mModel = mModelProvider.get();
  }
}
