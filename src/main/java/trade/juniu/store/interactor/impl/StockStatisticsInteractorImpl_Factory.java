/*
 * Dagger factory whose single enum instance builds a fresh StockStatisticsInteractorImpl on each
 * call to get().
 */
package trade.juniu.store.interactor.impl;

import dagger.internal.Factory;

public enum StockStatisticsInteractorImpl_Factory implements Factory<StockStatisticsInteractorImpl> {
  INSTANCE;

  @Override
  public StockStatisticsInteractorImpl get() {
    return new StockStatisticsInteractorImpl();
  }

  public static Factory<StockStatisticsInteractorImpl> create() {
    return INSTANCE;
  }
}
