/*
 * Dagger factory that hands out a new CustomerInteractorImpl on every get() through its single
 * enum instance.
 */
package trade.juniu.store.interactor.impl;

import dagger.internal.Factory;

public enum CustomerInteractorImpl_Factory implements Factory<CustomerInteractorImpl> {
  INSTANCE;

  @Override
  public CustomerInteractorImpl get() {
    return new CustomerInteractorImpl();
  }

  public static Factory<CustomerInteractorImpl> create() {
    return INSTANCE;
  }
}
