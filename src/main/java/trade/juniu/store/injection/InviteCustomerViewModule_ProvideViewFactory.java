/*
 * Holds an InviteCustomerViewModule that is asserted to be non-null. Each get() returns the
 * InviteCustomerView from provideView(), and Preconditions throws a NullPointerException when it
 * is null. create() is a shorthand for the constructor.
 */
package trade.juniu.store.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import trade.juniu.store.view.InviteCustomerView;

public final class InviteCustomerViewModule_ProvideViewFactory implements Factory<InviteCustomerView> {
  private final InviteCustomerViewModule module;

  public InviteCustomerViewModule_ProvideViewFactory(InviteCustomerViewModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public InviteCustomerView get() {
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<InviteCustomerView> create(InviteCustomerViewModule module) {
    return new InviteCustomerViewModule_ProvideViewFactory(module);
  }
}
