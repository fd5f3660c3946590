/*
 * Presents PayeeSelectModule.provideViewModel as a Factory for PayeeSelectModel.
 */
package trade.juniu.order.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import trade.juniu.order.model.PayeeSelectModel;

public final class PayeeSelectModule_ProvideViewModelFactory
    implements Factory<PayeeSelectModel> {
  private final PayeeSelectModule module;

  public PayeeSelectModule_ProvideViewModelFactory(PayeeSelectModule module) {
    assert module != null;
    this.module = module;
  }

  /**
   * The module owns a single model, so get calls routed to the same module return one shared
   * instance instead of new ones; a null return would trip the not-null check.
   */
  @Override
  public PayeeSelectModel get() {
    return Preconditions.checkNotNull(
        module.provideViewModel(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PayeeSelectModel> create(PayeeSelectModule module) {
    return new PayeeSelectModule_ProvideViewModelFactory(module);
  }
}
