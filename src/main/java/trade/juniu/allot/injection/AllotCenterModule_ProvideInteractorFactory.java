/*
 * Dagger factory that produces an AllotCenterInteractor by calling the module's provideInteractor
 * on every get. Preconditions.checkNotNull rejects a null result with the quoted message. The
 * constructor's assert runs only when assertions are enabled.
 */
package trade.juniu.allot.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import trade.juniu.allot.interactor.AllotCenterInteractor;

public final class AllotCenterModule_ProvideInteractorFactory implements Factory<AllotCenterInteractor> {
  private final AllotCenterModule module;

  public AllotCenterModule_ProvideInteractorFactory(AllotCenterModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public AllotCenterInteractor get() {
    return Preconditions.checkNotNull(
        module.provideInteractor(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AllotCenterInteractor> create(AllotCenterModule module) {
    return new AllotCenterModule_ProvideInteractorFactory(module);
  }
}
