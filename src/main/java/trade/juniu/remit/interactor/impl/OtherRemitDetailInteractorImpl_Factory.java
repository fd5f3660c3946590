/*
 * Enum singleton factory. create() returns the one instance, and each get() builds a new
 * OtherRemitDetailInteractorImpl.
 */
package trade.juniu.remit.interactor.impl;

import dagger.internal.Factory;

public enum OtherRemitDetailInteractorImpl_Factory implements Factory<OtherRemitDetailInteractorImpl> {
  INSTANCE;

  @Override
  public OtherRemitDetailInteractorImpl get() {  
    return new OtherRemitDetailInteractorImpl();
  }

  public static Factory<OtherRemitDetailInteractorImpl> create() {  
    return INSTANCE;
  }
}
