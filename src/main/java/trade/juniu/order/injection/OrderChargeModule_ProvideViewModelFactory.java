/*
 * Turns OrderChargeModule.provideViewModel into a Factory for OrderChargeModel.
 */
package trade.juniu.order.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import trade.juniu.order.model.OrderChargeModel;

public final class OrderChargeModule_ProvideViewModelFactory implements Factory<OrderChargeModel> {
  private final OrderChargeModule module;

  public OrderChargeModule_ProvideViewModelFactory(OrderChargeModule module) {
    assert module != null;
    this.module = module;
  }

  /**
   * Because the module holds a single model, repeated get calls on the same module hand back one
   * shared object; a null would be rejected by the not-null check.
   */
  @Override
  public OrderChargeModel get() {
    return Preconditions.checkNotNull(
        module.provideViewModel(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OrderChargeModel> create(OrderChargeModule module) {
    return new OrderChargeModule_ProvideViewModelFactory(module);
  }
}
