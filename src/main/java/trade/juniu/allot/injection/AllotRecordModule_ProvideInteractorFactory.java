/*
 * Dagger factory that produces an AllotRecordInteractor by calling the module's provideInteractor
 * on every get. Preconditions.checkNotNull rejects a null result with the quoted message. The
 * constructor's assert runs only when assertions are enabled.
 */
package trade.juniu.allot.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import trade.juniu.allot.interactor.AllotRecordInteractor;

public final class AllotRecordModule_ProvideInteractorFactory implements Factory<AllotRecordInteractor> {
  private final AllotRecordModule module;

  public AllotRecordModule_ProvideInteractorFactory(AllotRecordModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public AllotRecordInteractor get() {
    return Preconditions.checkNotNull(
        module.provideInteractor(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AllotRecordInteractor> create(AllotRecordModule module) {
    return new AllotRecordModule_ProvideInteractorFactory(module);
  }
}
