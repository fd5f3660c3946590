/*
 * Supplies the OrderCashView by calling OrderCashModule's provideView on each get.
 */
package trade.juniu.order.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import trade.juniu.order.view.OrderCashView;

public final class OrderCashModule_ProvideViewFactory implements Factory<OrderCashView> {
  private final OrderCashModule module;

  public OrderCashModule_ProvideViewFactory(OrderCashModule module) {
    // Checked only under enabled assertions; a null module otherwise fails later, inside get.
    assert module != null;
    this.module = module;
  }

  @Override
  public OrderCashView get() {
    // A null view from the module is turned into a NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OrderCashView> create(OrderCashModule module) {
    return new OrderCashModule_ProvideViewFactory(module);
  }
}
