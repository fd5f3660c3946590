/*
 * Enum singleton factory. create() always returns the one instance, and each get() constructs a
 * fresh RemitLabelManagerInteractorImpl.
 */
package trade.juniu.remit.interactor.impl;

import dagger.internal.Factory;

public enum RemitLabelManagerInteractorImpl_Factory implements Factory<RemitLabelManagerInteractorImpl> {
  INSTANCE;

  @Override
  public RemitLabelManagerInteractorImpl get() {  
    return new RemitLabelManagerInteractorImpl();
  }

  public static Factory<RemitLabelManagerInteractorImpl> create() {  
    return INSTANCE;
  }
}
