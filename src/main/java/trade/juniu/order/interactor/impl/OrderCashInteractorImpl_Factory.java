/*
 * Enum singleton acting as the Dagger factory: create() always returns INSTANCE, and each get()
 * constructs a new OrderCashInteractorImpl.
 */
package trade.juniu.order.interactor.impl;

import dagger.internal.Factory;

@SuppressWarnings("all")
public enum OrderCashInteractorImpl_Factory implements Factory<OrderCashInteractorImpl> {
  INSTANCE;

  @Override
  public OrderCashInteractorImpl get() {
    return new OrderCashInteractorImpl();
  }

  public static Factory<OrderCashInteractorImpl> create() {
    return INSTANCE;
  }
}
