/*
 * Builds a StockAllotPresenterImpl from providers of its view, interactor and model, then passes
 * it through a members injector before returning it. Each get call asks the three providers for
 * values and creates a new presenter. The static create method is a shortcut to the constructor.
 */
package trade.juniu.allot.presenter.impl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import trade.juniu.allot.interactor.StockAllotInteractor;
import trade.juniu.allot.model.StockAllotModel;
import trade.juniu.allot.view.StockAllotView;

public final class StockAllotPresenterImpl_Factory implements Factory<StockAllotPresenterImpl> {
  private final MembersInjector<StockAllotPresenterImpl> stockAllotPresenterImplMembersInjector;
  private final Provider<StockAllotView> viewProvider;
  private final Provider<StockAllotInteractor> interactorProvider;
  private final Provider<StockAllotModel> stockAllotModelProvider;

  public StockAllotPresenterImpl_Factory(
      MembersInjector<StockAllotPresenterImpl> stockAllotPresenterImplMembersInjector,
      Provider<StockAllotView> viewProvider,
      Provider<StockAllotInteractor> interactorProvider,
      Provider<StockAllotModel> stockAllotModelProvider) {
    // These null checks run only when Java assertions are enabled; otherwise a null provider fails
    // later, inside get.
    assert stockAllotPresenterImplMembersInjector != null;
    this.stockAllotPresenterImplMembersInjector = stockAllotPresenterImplMembersInjector;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert interactorProvider != null;
    this.interactorProvider = interactorProvider;
    assert stockAllotModelProvider != null;
    this.stockAllotModelProvider = stockAllotModelProvider;
  }

  @Override
  public StockAllotPresenterImpl get() {
    // Constructor injection happens first; injectMembers then applies the injector to the new
    // instance and returns it.
    return MembersInjectors.injectMembers(
        stockAllotPresenterImplMembersInjector,
        new StockAllotPresenterImpl(
            viewProvider.get(), interactorProvider.get(), stockAllotModelProvider.get()));
  }

  /**
   * Takes the same four arguments as the constructor and returns the new instance typed as
   * Factory.
   */
  public static Factory<StockAllotPresenterImpl> create(
      MembersInjector<StockAllotPresenterImpl> stockAllotPresenterImplMembersInjector,
      Provider<StockAllotView> viewProvider,
      Provider<StockAllotInteractor> interactorProvider,
      Provider<StockAllotModel> stockAllotModelProvider) {
    return new StockAllotPresenterImpl_Factory(
        stockAllotPresenterImplMembersInjector,
        viewProvider,
        interactorProvider,
        stockAllotModelProvider);
  }
}
