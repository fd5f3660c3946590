/*
 * Dagger factory whose single enum instance builds a new DeliverSuccessInteractorImpl on each call
 * to get().
 */
package trade.juniu.store.interactor.impl;

import dagger.internal.Factory;

public enum DeliverSuccessInteractorImpl_Factory implements Factory<DeliverSuccessInteractorImpl> {
  INSTANCE;

  @Override
  public DeliverSuccessInteractorImpl get() {
    return new DeliverSuccessInteractorImpl();
  }

  public static Factory<DeliverSuccessInteractorImpl> create() {
    return INSTANCE;
  }
}
