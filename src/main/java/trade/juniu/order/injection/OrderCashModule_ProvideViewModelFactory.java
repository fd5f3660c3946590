/*
 * Exposes OrderCashModule.provideViewModel as a Factory for OrderCashModel.
 */
package trade.juniu.order.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import trade.juniu.order.model.OrderCashModel;

public final class OrderCashModule_ProvideViewModelFactory implements Factory<OrderCashModel> {
  private final OrderCashModule module;

  public OrderCashModule_ProvideViewModelFactory(OrderCashModule module) {
    assert module != null;
    this.module = module;
  }

  /**
   * The module keeps one model per instance, so repeated get calls against the same module return
   * that same object rather than new ones; a null would fail the not-null check.
   */
  @Override
  public OrderCashModel get() {
    return Preconditions.checkNotNull(
        module.provideViewModel(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OrderCashModel> create(OrderCashModule module) {
    return new OrderCashModule_ProvideViewModelFactory(module);
  }
}
