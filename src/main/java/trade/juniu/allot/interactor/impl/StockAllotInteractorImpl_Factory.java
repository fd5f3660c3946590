/*
 * Dagger factory as a single-element enum: get makes a fresh StockAllotInteractorImpl each call,
 * and create returns INSTANCE.
 */
package trade.juniu.allot.interactor.impl;

import dagger.internal.Factory;

public enum StockAllotInteractorImpl_Factory implements Factory<StockAllotInteractorImpl> {
  INSTANCE;

  @Override
  public StockAllotInteractorImpl get() {
    return new StockAllotInteractorImpl();
  }

  public static Factory<StockAllotInteractorImpl> create() {
    return INSTANCE;
  }
}
