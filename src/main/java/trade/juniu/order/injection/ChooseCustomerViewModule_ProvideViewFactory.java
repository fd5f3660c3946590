/*
 * Supplies the ChooseCustomerView by asking ChooseCustomerViewModule's provideView on each get,
 * holding no instance of its own.
 */
package trade.juniu.order.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import trade.juniu.order.view.ChooseCustomerView;

public final class ChooseCustomerViewModule_ProvideViewFactory implements Factory<ChooseCustomerView> {
  private final ChooseCustomerViewModule module;

  public ChooseCustomerViewModule_ProvideViewFactory(ChooseCustomerViewModule module) {
    // Runs only with assertions enabled; otherwise a null module first fails when get dereferences
    // it.
    assert module != null;
    this.module = module;
  }

  @Override
  public ChooseCustomerView get() {
    // A null view from the module is rejected with a NullPointerException and the message below.
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ChooseCustomerView> create(ChooseCustomerViewModule module) {
    return new ChooseCustomerViewModule_ProvideViewFactory(module);
  }
}
