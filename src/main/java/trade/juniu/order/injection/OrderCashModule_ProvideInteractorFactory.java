/*
 * Adapts OrderCashModule.provideInteractor to a Factory so that other providers can request an
 * OrderCashInteractor when they need one.
 */
package trade.juniu.order.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import trade.juniu.order.interactor.OrderCashInteractor;

public final class OrderCashModule_ProvideInteractorFactory
    implements Factory<OrderCashInteractor> {
  private final OrderCashModule module;

  public OrderCashModule_ProvideInteractorFactory(OrderCashModule module) {
    assert module != null;
    this.module = module;
  }

  /**
   * Calls the module on every get, so each call yields a fresh interactor; a null result raises a
   * NullPointerException carrying the message below.
   */
  @Override
  public OrderCashInteractor get() {
    return Preconditions.checkNotNull(
        module.provideInteractor(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OrderCashInteractor> create(OrderCashModule module) {
    return new OrderCashModule_ProvideInteractorFactory(module);
  }
}
