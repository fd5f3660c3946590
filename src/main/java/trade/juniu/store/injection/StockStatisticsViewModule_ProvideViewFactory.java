/*
 * Holds a StockStatisticsViewModule that is asserted to be non-null. Each get() returns the
 * StockStatisticsView from provideView(), and Preconditions throws a NullPointerException if that
 * is null. create() is a shorthand for the constructor.
 */
package trade.juniu.store.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import trade.juniu.store.view.StockStatisticsView;

public final class StockStatisticsViewModule_ProvideViewFactory implements Factory<StockStatisticsView> {
  private final StockStatisticsViewModule module;

  public StockStatisticsViewModule_ProvideViewFactory(StockStatisticsViewModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public StockStatisticsView get() {
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<StockStatisticsView> create(StockStatisticsViewModule module) {
    return new StockStatisticsViewModule_ProvideViewFactory(module);
  }
}
