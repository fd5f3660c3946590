/*
 * Supplies GoodsVisitorInteractorImpl through a single enum constant whose get call constructs a
 * fresh instance each time.
 */
package trade.juniu.goods.interactor.impl;

import dagger.internal.Factory;

public enum GoodsVisitorInteractorImpl_Factory implements Factory<GoodsVisitorInteractorImpl> {
  INSTANCE;

  @Override
  public GoodsVisitorInteractorImpl get() {
    return new GoodsVisitorInteractorImpl();
  }

  public static Factory<GoodsVisitorInteractorImpl> create() {
    return INSTANCE;
  }
}
