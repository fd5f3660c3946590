/*
 * Enum singleton acting as the Dagger factory: create() always returns INSTANCE, and each get()
 * constructs a new OrderChargeInteractorImpl.
 */
package trade.juniu.order.interactor.impl;

import dagger.internal.Factory;

@SuppressWarnings("all")
public enum OrderChargeInteractorImpl_Factory implements Factory<OrderChargeInteractorImpl> {
  INSTANCE;

  @Override
  public OrderChargeInteractorImpl get() {
    return new OrderChargeInteractorImpl();
  }

  public static Factory<OrderChargeInteractorImpl> create() {
    return INSTANCE;
  }
}
