/*
 * Singleton enum factory that returns a new ChooseGoodsInteractorImpl on every get, since the
 * constructor takes no arguments.
 */
package trade.juniu.common.interactor.impl;

import dagger.internal.Factory;

public enum ChooseGoodsInteractorImpl_Factory implements Factory<ChooseGoodsInteractorImpl> {
  INSTANCE;

  @Override
  public ChooseGoodsInteractorImpl get() {
    return new ChooseGoodsInteractorImpl();
  }

  public static Factory<ChooseGoodsInteractorImpl> create() {
    return INSTANCE;
  }
}
