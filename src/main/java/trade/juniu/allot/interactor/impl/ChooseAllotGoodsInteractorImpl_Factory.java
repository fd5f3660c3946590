/*
 * Enum-singleton Dagger factory: create() always hands back the single INSTANCE, while each get()
 * builds a fresh ChooseAllotGoodsInteractorImpl.
 */
package trade.juniu.allot.interactor.impl;

import dagger.internal.Factory;

public enum ChooseAllotGoodsInteractorImpl_Factory implements Factory<ChooseAllotGoodsInteractorImpl> {
  INSTANCE;

  @Override
  public ChooseAllotGoodsInteractorImpl get() {  
    // Nothing is cached, so two get() calls yield two distinct objects.
    return new ChooseAllotGoodsInteractorImpl();
  }

  public static Factory<ChooseAllotGoodsInteractorImpl> create() {
    return INSTANCE;
  }
}
