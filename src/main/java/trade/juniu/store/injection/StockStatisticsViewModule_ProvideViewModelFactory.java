/*
 * Dagger factory that returns the module's StockStatisticsModel through provideViewModel on every
 * get, so it always yields the one model the module created.
 */
package trade.juniu.store.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import trade.juniu.store.model.StockStatisticsModel;

public final class StockStatisticsViewModule_ProvideViewModelFactory 
    implements Factory<StockStatisticsModel> {
  private final StockStatisticsViewModule module;

  public StockStatisticsViewModule_ProvideViewModelFactory(StockStatisticsViewModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public StockStatisticsModel get() {
    // A null from provideViewModel throws a NullPointerException here, since that method lacks
    // @Nullable.
    return Preconditions.checkNotNull(
        module.provideViewModel(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<StockStatisticsModel> create(StockStatisticsViewModule module) {
    return new StockStatisticsViewModule_ProvideViewModelFactory(module);
  }
}
