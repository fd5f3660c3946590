/*
 * Adapts DeliverSuccessModule.provideInteractor to a Factory, so each get calls the module again
 * and returns whatever interactor it builds.
 */
package trade.juniu.store.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import trade.juniu.store.interactor.DeliverSuccessInteractor;

public final class DeliverSuccessModule_ProvideInteractorFactory implements Factory<DeliverSuccessInteractor> {
  private final DeliverSuccessModule module;

  public DeliverSuccessModule_ProvideInteractorFactory(DeliverSuccessModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override
  public DeliverSuccessInteractor get() {  
    // A null from the module raises NullPointerException with this message instead of being passed
    // on.
    return Preconditions.checkNotNull(
        module.provideInteractor(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DeliverSuccessInteractor> create(DeliverSuccessModule module) {  
    return new DeliverSuccessModule_ProvideInteractorFactory(module);
  }
}
