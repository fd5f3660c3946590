/*
 * Dagger factory that builds a StockStatisticsPresenter. Each get call asks the view, interactor
 * and model providers in that order, then passes the three results to the module's
 * providePresenter. The static create method wires the module and the three providers together,
 * and the constructor asserts that none of them is null.
 */
package trade.juniu.store.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import trade.juniu.store.interactor.StockStatisticsInteractor;
import trade.juniu.store.model.StockStatisticsModel;
import trade.juniu.store.presenter.StockStatisticsPresenter;
import trade.juniu.store.view.StockStatisticsView;

public final class StockStatisticsViewModule_ProvidePresenterFactory 
    implements Factory<StockStatisticsPresenter> {
  private final StockStatisticsViewModule module;
  /**
   * The providers are queried anew on every get, so each presenter receives whatever each binding
   * yields at that moment; under StockStatisticsViewModule that means a new interactor but the
   * same model.
   */
  private final Provider<StockStatisticsView> viewProvider;
  private final Provider<StockStatisticsInteractor> interactorProvider;
  private final Provider<StockStatisticsModel> modelProvider;

  public StockStatisticsViewModule_ProvidePresenterFactory(
      StockStatisticsViewModule module, 
      Provider<StockStatisticsView> viewProvider, 
      Provider<StockStatisticsInteractor> interactorProvider, 
      Provider<StockStatisticsModel> modelProvider) {
    assert module != null;
    this.module = module;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert interactorProvider != null;
    this.interactorProvider = interactorProvider;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public StockStatisticsPresenter get() {
    // A null presenter from the module ends in a NullPointerException with this message instead of
    // being passed on.
    return Preconditions.checkNotNull(
        module.providePresenter(viewProvider.get(), interactorProvider.get(), modelProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<StockStatisticsPresenter> create(
      StockStatisticsViewModule module, 
      Provider<StockStatisticsView> viewProvider, 
      Provider<StockStatisticsInteractor> interactorProvider, 
      Provider<StockStatisticsModel> modelProvider) {
    return new StockStatisticsViewModule_ProvidePresenterFactory(
        module, viewProvider, interactorProvider, modelProvider);
  }
}
