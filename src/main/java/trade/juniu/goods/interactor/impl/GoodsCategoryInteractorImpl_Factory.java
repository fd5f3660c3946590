/*
 * Supplies GoodsCategoryInteractorImpl through a single enum constant that creates a new instance
 * each time get is called.
 */
package trade.juniu.goods.interactor.impl;

import dagger.internal.Factory;

public enum GoodsCategoryInteractorImpl_Factory implements Factory<GoodsCategoryInteractorImpl> {
  INSTANCE;

  @Override
  public GoodsCategoryInteractorImpl get() {
    return new GoodsCategoryInteractorImpl();
  }

  public static Factory<GoodsCategoryInteractorImpl> create() {
    return INSTANCE;
  }
}
