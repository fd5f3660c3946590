/*
 * Exposes InviteCustomerViewModule.provideViewModel as a Factory; because the module holds one
 * model, every get returns the same object.
 */
package trade.juniu.store.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import trade.juniu.store.model.InviteCustomerModel;

public final class InviteCustomerViewModule_ProvideViewModelFactory implements Factory<InviteCustomerModel> {
  private final InviteCustomerViewModule module;

  public InviteCustomerViewModule_ProvideViewModelFactory(InviteCustomerViewModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override
  public InviteCustomerModel get() {  
    // Throws NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(
        module.provideViewModel(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<InviteCustomerModel> create(InviteCustomerViewModule module) {  
    return new InviteCustomerViewModule_ProvideViewModelFactory(module);
  }
}
