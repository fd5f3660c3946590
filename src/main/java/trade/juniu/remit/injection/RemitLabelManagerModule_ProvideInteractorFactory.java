/*
 * Dagger factory that hands each get() to the module's provideInteractor and throws a
 * NullPointerException through Preconditions.checkNotNull if the result is null.
 */
package trade.juniu.remit.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import trade.juniu.remit.interactor.RemitLabelManagerInteractor;

public final class RemitLabelManagerModule_ProvideInteractorFactory implements Factory<RemitLabelManagerInteractor> {
  private final RemitLabelManagerModule module;

  public RemitLabelManagerModule_ProvideInteractorFactory(RemitLabelManagerModule module) {  
    // An assert only runs when assertions are enabled, so otherwise a null module is stored and
    // fails at the first get().
    assert module != null;
    this.module = module;
  }

  @Override
  public RemitLabelManagerInteractor get() {  
    return Preconditions.checkNotNull(
        module.provideInteractor(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RemitLabelManagerInteractor> create(RemitLabelManagerModule module) {  
    return new RemitLabelManagerModule_ProvideInteractorFactory(module);
  }
}
