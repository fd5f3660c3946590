/*
 * Dagger factory whose single enum instance supplies a new VisitorInfoInteractorImpl each time
 * get() is called.
 */
package trade.juniu.store.interactor.impl;

import dagger.internal.Factory;

public enum VisitorInfoInteractorImpl_Factory implements Factory<VisitorInfoInteractorImpl> {
  INSTANCE;

  @Override
  public VisitorInfoInteractorImpl get() {
    return new VisitorInfoInteractorImpl();
  }

  public static Factory<VisitorInfoInteractorImpl> create() {
    return INSTANCE;
  }
}
