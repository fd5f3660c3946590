/*
 * Dagger factory whose single enum instance creates a fresh InviteCustomerInteractorImpl each time
 * get() is called.
 */
package trade.juniu.store.interactor.impl;

import dagger.internal.Factory;

public enum InviteCustomerInteractorImpl_Factory implements Factory<InviteCustomerInteractorImpl> {
  INSTANCE;

  @Override
  public InviteCustomerInteractorImpl get() {
    return new InviteCustomerInteractorImpl();
  }

  public static Factory<InviteCustomerInteractorImpl> create() {
    return INSTANCE;
  }
}
