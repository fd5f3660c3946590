/*
 * Builds StockStatisticsPresenterImpl instances for Dagger. Each get() call takes a view, an
 * interactor and a model from its providers, constructs a new presenter with them, and then runs
 * the members injector on it. The static create method wires the four dependencies into a factory.
 * The factory holds no state besides these four references.
 */
package trade.juniu.store.presenter.impl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import trade.juniu.store.interactor.StockStatisticsInteractor;
import trade.juniu.store.model.StockStatisticsModel;
import trade.juniu.store.view.StockStatisticsView;

public final class StockStatisticsPresenterImpl_Factory implements Factory<StockStatisticsPresenterImpl> {
  private final MembersInjector<StockStatisticsPresenterImpl> stockStatisticsPresenterImplMembersInjector;

  private final Provider<StockStatisticsView> viewProvider;

  private final Provider<StockStatisticsInteractor> interactorProvider;

  private final Provider<StockStatisticsModel> modelProvider;

  public StockStatisticsPresenterImpl_Factory(
      MembersInjector<StockStatisticsPresenterImpl> stockStatisticsPresenterImplMembersInjector,
      Provider<StockStatisticsView> viewProvider,
      Provider<StockStatisticsInteractor> interactorProvider,
      Provider<StockStatisticsModel> modelProvider) {
    // These asserts reject null dependencies only when the JVM runs with assertions enabled;
    // otherwise a null is stored without any check.
    assert stockStatisticsPresenterImplMembersInjector != null;
    this.stockStatisticsPresenterImplMembersInjector = stockStatisticsPresenterImplMembersInjector;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert interactorProvider != null;
    this.interactorProvider = interactorProvider;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public StockStatisticsPresenterImpl get() {
    // A fresh presenter is built on every call, so every provider is queried each time and no
    // instance is cached; injectMembers injects the presenter's fields and returns that same
    // instance.
    return MembersInjectors.injectMembers(
        stockStatisticsPresenterImplMembersInjector,
        new StockStatisticsPresenterImpl(
            viewProvider.get(), interactorProvider.get(), modelProvider.get()));
  }

  public static Factory<StockStatisticsPresenterImpl> create(
      MembersInjector<StockStatisticsPresenterImpl> stockStatisticsPresenterImplMembersInjector,
      Provider<StockStatisticsView> viewProvider,
      Provider<StockStatisticsInteractor> interactorProvider,
      Provider<StockStatisticsModel> modelProvider) {
    return new StockStatisticsPresenterImpl_Factory(
        stockStatisticsPresenterImplMembersInjector, viewProvider, interactorProvider, modelProvider);
  }
}
