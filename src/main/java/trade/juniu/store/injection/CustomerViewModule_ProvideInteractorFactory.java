/*
 * Dagger factory that forwards each get call to CustomerViewModule.provideInteractor and fails if
 * that returns null; create is the static entry the component uses when wiring its providers.
 */
package trade.juniu.store.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import trade.juniu.store.interactor.CustomerInteractor;

public final class CustomerViewModule_ProvideInteractorFactory implements Factory<CustomerInteractor> {
  private final CustomerViewModule module;

  public CustomerViewModule_ProvideInteractorFactory(CustomerViewModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override
  public CustomerInteractor get() {  
    // provideInteractor builds a new CustomerInteractorImpl each time, so every get yields a fresh
    // interactor.
    return Preconditions.checkNotNull(
        module.provideInteractor(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CustomerInteractor> create(CustomerViewModule module) {  
    return new CustomerViewModule_ProvideInteractorFactory(module);
  }
}
