/*
 * Dagger factory that produces an AllotDetailInteractor by calling the module's provideInteractor
 * on every get. Preconditions.checkNotNull rejects a null result with the quoted message. The
 * constructor's assert runs only when assertions are enabled.
 */
package trade.juniu.allot.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import trade.juniu.allot.interactor.AllotDetailInteractor;

public final class AllotDetailModule_ProvideInteractorFactory implements Factory<AllotDetailInteractor> {
  private final AllotDetailModule module;

  public AllotDetailModule_ProvideInteractorFactory(AllotDetailModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public AllotDetailInteractor get() {
    return Preconditions.checkNotNull(
        module.provideInteractor(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AllotDetailInteractor> create(AllotDetailModule module) {
    return new AllotDetailModule_ProvideInteractorFactory(module);
  }
}
