/*
 * Holds a CustomerViewModule that is asserted to be non-null. Each get() returns the CustomerView
 * from provideView(), and a null result throws a NullPointerException through Preconditions.
 * create() is a shorthand for the constructor.
 */
package trade.juniu.store.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import trade.juniu.store.view.CustomerView;

public final class CustomerViewModule_ProvideViewFactory implements Factory<CustomerView> {
  private final CustomerViewModule module;

  public CustomerViewModule_ProvideViewFactory(CustomerViewModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public CustomerView get() {
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CustomerView> create(CustomerViewModule module) {
    return new CustomerViewModule_ProvideViewFactory(module);
  }
}
