/*
 * Dagger factory that obtains a StockStatisticsInteractor by calling provideInteractor on the
 * module it holds, once for each get call.
 */
package trade.juniu.store.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import trade.juniu.store.interactor.StockStatisticsInteractor;

public final class StockStatisticsViewModule_ProvideInteractorFactory 
    implements Factory<StockStatisticsInteractor> {
  private final StockStatisticsViewModule module;

  public StockStatisticsViewModule_ProvideInteractorFactory(StockStatisticsViewModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public StockStatisticsInteractor get() {
    // A null from the module throws a NullPointerException with this message, because the provider
    // method is not marked @Nullable.
    return Preconditions.checkNotNull(
        module.provideInteractor(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<StockStatisticsInteractor> create(StockStatisticsViewModule module) {
    return new StockStatisticsViewModule_ProvideInteractorFactory(module);
  }
}
