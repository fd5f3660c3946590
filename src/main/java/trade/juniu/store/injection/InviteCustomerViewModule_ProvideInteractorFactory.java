/*
 * Turns InviteCustomerViewModule.provideInteractor into a Factory; each get calls the module
 * again, which builds a new interactor every time.
 */
package trade.juniu.store.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import trade.juniu.store.interactor.InviteCustomerInteractor;

public final class InviteCustomerViewModule_ProvideInteractorFactory implements Factory<InviteCustomerInteractor> {
  private final InviteCustomerViewModule module;

  public InviteCustomerViewModule_ProvideInteractorFactory(InviteCustomerViewModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override
  public InviteCustomerInteractor get() {  
    // Turns a null result into NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideInteractor(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<InviteCustomerInteractor> create(InviteCustomerViewModule module) {  
    return new InviteCustomerViewModule_ProvideInteractorFactory(module);
  }
}
