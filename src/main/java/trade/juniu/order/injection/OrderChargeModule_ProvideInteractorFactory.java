/*
 * Wraps OrderChargeModule.provideInteractor in a Factory so that the presenter factory can obtain
 * an OrderChargeInteractor on demand.
 */
package trade.juniu.order.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import trade.juniu.order.interactor.OrderChargeInteractor;

public final class OrderChargeModule_ProvideInteractorFactory
    implements Factory<OrderChargeInteractor> {
  private final OrderChargeModule module;

  public OrderChargeModule_ProvideInteractorFactory(OrderChargeModule module) {
    assert module != null;
    this.module = module;
  }

  /**
   * Delegates to the module on every call, which gives a new interactor each time; a null from the
   * module throws a NullPointerException with the message below.
   */
  @Override
  public OrderChargeInteractor get() {
    return Preconditions.checkNotNull(
        module.provideInteractor(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OrderChargeInteractor> create(OrderChargeModule module) {
    return new OrderChargeModule_ProvideInteractorFactory(module);
  }
}
