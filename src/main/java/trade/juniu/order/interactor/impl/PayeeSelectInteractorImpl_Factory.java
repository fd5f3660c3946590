/*
 * Enum singleton acting as the Dagger factory: create() always returns INSTANCE, and each get()
 * constructs a new PayeeSelectInteractorImpl.
 */
package trade.juniu.order.interactor.impl;

import dagger.internal.Factory;

@SuppressWarnings("all")
public enum PayeeSelectInteractorImpl_Factory implements Factory<PayeeSelectInteractorImpl> {
  INSTANCE;

  @Override
  public PayeeSelectInteractorImpl get() {
    return new PayeeSelectInteractorImpl();
  }

  public static Factory<PayeeSelectInteractorImpl> create() {
    return INSTANCE;
  }
}
