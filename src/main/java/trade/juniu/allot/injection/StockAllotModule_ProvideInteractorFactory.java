/*
 * Hands out stock allot interactors by calling StockAllotModule.provideInteractor() on every
 * get(), so each caller gets a new StockAllotInteractorImpl.
 */
package trade.juniu.allot.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import trade.juniu.allot.interactor.StockAllotInteractor;

public final class StockAllotModule_ProvideInteractorFactory
    implements Factory<StockAllotInteractor> {
  private final StockAllotModule module;

  public StockAllotModule_ProvideInteractorFactory(StockAllotModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public StockAllotInteractor get() {
    // A null result throws NullPointerException with this message instead of being passed on to
    // the presenter.
    return Preconditions.checkNotNull(
        module.provideInteractor(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<StockAllotInteractor> create(StockAllotModule module) {
    return new StockAllotModule_ProvideInteractorFactory(module);
  }
}
