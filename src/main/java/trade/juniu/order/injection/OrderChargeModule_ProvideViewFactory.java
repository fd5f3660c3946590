/*
 * Supplies the OrderChargeView by calling OrderChargeModule's provideView each time get is called.
 */
package trade.juniu.order.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import trade.juniu.order.view.OrderChargeView;

public final class OrderChargeModule_ProvideViewFactory implements Factory<OrderChargeView> {
  private final OrderChargeModule module;

  public OrderChargeModule_ProvideViewFactory(OrderChargeModule module) {
    // This assert is active only with assertions enabled; otherwise a null module fails at get.
    assert module != null;
    this.module = module;
  }

  @Override
  public OrderChargeView get() {
    // Rejects a null provideView result with a NullPointerException carrying the message below.
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OrderChargeView> create(OrderChargeModule module) {
    return new OrderChargeModule_ProvideViewFactory(module);
  }
}
