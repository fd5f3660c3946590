/*
 * Exposes CreatMillRemitModule.provideInteractor as a Factory. Each get call asks the module
 * again, and a null result is turned into a NullPointerException that carries the given message.
 */
package trade.juniu.remit.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import trade.juniu.remit.interactor.CreatMillRemitInteractor;

public final class CreatMillRemitModule_ProvideInteractorFactory implements Factory<CreatMillRemitInteractor> {
  private final CreatMillRemitModule module;

  public CreatMillRemitModule_ProvideInteractorFactory(CreatMillRemitModule module) {
    // The assert runs only when assertions are enabled; otherwise a null module fails on the first
    // get call instead.
    assert module != null;
    this.module = module;
  }

  @Override
  public CreatMillRemitInteractor get() {
    return Preconditions.checkNotNull(
        module.provideInteractor(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CreatMillRemitInteractor> create(CreatMillRemitModule module) {
    return new CreatMillRemitModule_ProvideInteractorFactory(module);
  }
}
