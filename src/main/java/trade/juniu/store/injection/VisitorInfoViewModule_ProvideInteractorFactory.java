/*
 * Dagger factory that returns a VisitorInfoInteractor by calling provideInteractor on the held
 * module, once for each get call.
 */
package trade.juniu.store.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import trade.juniu.store.interactor.VisitorInfoInteractor;

public final class VisitorInfoViewModule_ProvideInteractorFactory 
    implements Factory<VisitorInfoInteractor> {
  private final VisitorInfoViewModule module;

  public VisitorInfoViewModule_ProvideInteractorFactory(VisitorInfoViewModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public VisitorInfoInteractor get() {
    // A null interactor from the module throws a NullPointerException with this message, because
    // the method is not @Nullable.
    return Preconditions.checkNotNull(
        module.provideInteractor(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<VisitorInfoInteractor> create(VisitorInfoViewModule module) {
    return new VisitorInfoViewModule_ProvideInteractorFactory(module);
  }
}
