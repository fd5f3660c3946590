/*
 * Enum singleton factory. create() always returns the one instance, while each get() constructs a
 * new CreatMillRemitInteractorImpl.
 */
package trade.juniu.remit.interactor.impl;

import dagger.internal.Factory;

public enum CreatMillRemitInteractorImpl_Factory implements Factory<CreatMillRemitInteractorImpl> {
  INSTANCE;

  @Override
  public CreatMillRemitInteractorImpl get() {  
    return new CreatMillRemitInteractorImpl();
  }

  public static Factory<CreatMillRemitInteractorImpl> create() {  
    return INSTANCE;
  }
}
