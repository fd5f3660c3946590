/*
 * Dagger factory that calls ChangeReturnOrderModule.provideInteractor on each get, so every call
 * returns a new ChangeReturnOrderInteractorImpl.
 */
package trade.juniu.order.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import trade.juniu.order.interactor.ChangeReturnOrderInteractor;

public final class ChangeReturnOrderModule_ProvideInteractorFactory implements Factory<ChangeReturnOrderInteractor> {
  private final ChangeReturnOrderModule module;

  public ChangeReturnOrderModule_ProvideInteractorFactory(ChangeReturnOrderModule module) {
    // Evaluated only when the JVM runs with assertions enabled.
    assert module != null;
    this.module = module;
  }

  @Override
  public ChangeReturnOrderInteractor get() {
    // A null interactor is rejected with NullPointerException carrying the message below.
    return Preconditions.checkNotNull(
        module.provideInteractor(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ChangeReturnOrderInteractor> create(ChangeReturnOrderModule module) {
    return new ChangeReturnOrderModule_ProvideInteractorFactory(module);
  }
}
