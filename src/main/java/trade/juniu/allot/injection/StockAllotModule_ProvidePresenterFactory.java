/*
 * Builds a stock allot presenter on each get() by pulling a view, an interactor and a model from
 * the three providers and handing them to StockAllotModule.providePresenter(). Nothing is cached,
 * so two requests give two presenters with separate interactors. The model provider in
 * DaggerStockAllotComponent returns the module's single model, so both presenters share it.
 */
package trade.juniu.allot.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import trade.juniu.allot.interactor.StockAllotInteractor;
import trade.juniu.allot.model.StockAllotModel;
import trade.juniu.allot.presenter.StockAllotPresenter;
import trade.juniu.allot.view.StockAllotView;

public final class StockAllotModule_ProvidePresenterFactory
    implements Factory<StockAllotPresenter> {
  private final StockAllotModule module;

  private final Provider<StockAllotView> viewProvider;

  private final Provider<StockAllotInteractor> interactorProvider;

  private final Provider<StockAllotModel> stockAllotModelProvider;

  public StockAllotModule_ProvidePresenterFactory(
      StockAllotModule module,
      Provider<StockAllotView> viewProvider,
      Provider<StockAllotInteractor> interactorProvider,
      Provider<StockAllotModel> stockAllotModelProvider) {
    // These assert statements only run with assertions enabled; otherwise a null provider surfaces
    // later as a NullPointerException inside get().
    assert module != null;
    this.module = module;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert interactorProvider != null;
    this.interactorProvider = interactorProvider;
    assert stockAllotModelProvider != null;
    this.stockAllotModelProvider = stockAllotModelProvider;
  }

  @Override
  public StockAllotPresenter get() {
    // The providers are called in argument order, view then interactor then model, and a null
    // presenter throws NullPointerException.
    return Preconditions.checkNotNull(
        module.providePresenter(
            viewProvider.get(), interactorProvider.get(), stockAllotModelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<StockAllotPresenter> create(
      StockAllotModule module,
      Provider<StockAllotView> viewProvider,
      Provider<StockAllotInteractor> interactorProvider,
      Provider<StockAllotModel> stockAllotModelProvider) {
    return new StockAllotModule_ProvidePresenterFactory(
        module, viewProvider, interactorProvider, stockAllotModelProvider);
  }
}
