/*
 * Exposes OtherRemitDetailModule.provideInteractor as a Factory. Each get call asks the module
 * again, and a null result is turned into a NullPointerException carrying the given message.
 */
package trade.juniu.remit.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import trade.juniu.remit.interactor.OtherRemitDetailInteractor;

public final class OtherRemitDetailModule_ProvideInteractorFactory
    implements Factory<OtherRemitDetailInteractor> {
  private final OtherRemitDetailModule module;

  public OtherRemitDetailModule_ProvideInteractorFactory(OtherRemitDetailModule module) {
    // This assert runs only when assertions are enabled; otherwise a null module fails on the
    // first get call instead.
    assert module != null;
    this.module = module;
  }

  @Override
  public OtherRemitDetailInteractor get() {
    return Preconditions.checkNotNull(
        module.provideInteractor(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OtherRemitDetailInteractor> create(OtherRemitDetailModule module) {
    return new OtherRemitDetailModule_ProvideInteractorFactory(module);
  }
}
