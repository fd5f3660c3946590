/*
 * Wraps PushViewModule.provideInteractor as a Factory; each get calls the module again, which
 * creates a new interactor.
 */
package trade.juniu.store.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import trade.juniu.store.interactor.PushInteractor;

public final class PushViewModule_ProvideInteractorFactory implements Factory<PushInteractor> {
  private final PushViewModule module;

  public PushViewModule_ProvideInteractorFactory(PushViewModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override
  public PushInteractor get() {  
    // A null from the module becomes a NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        module.provideInteractor(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PushInteractor> create(PushViewModule module) {  
    return new PushViewModule_ProvideInteractorFactory(module);
  }
}
