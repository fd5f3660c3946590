/*
 * Dagger factory that delegates to ChangeOrderModule.provideInteractor, so each get returns a new
 * ChangeOrderInteractorImpl.
 */
package trade.juniu.order.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import trade.juniu.order.interactor.ChangeOrderInteractor;

public final class ChangeOrderModule_ProvideInteractorFactory implements Factory<ChangeOrderInteractor> {
  private final ChangeOrderModule module;

  public ChangeOrderModule_ProvideInteractorFactory(ChangeOrderModule module) {
    // This check runs only when Java assertions are enabled. Otherwise a null module fails later,
    // inside get.
    assert module != null;
    this.module = module;
  }

  @Override
  public ChangeOrderInteractor get() {
    // A null from the module throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideInteractor(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ChangeOrderInteractor> create(ChangeOrderModule module) {
    return new ChangeOrderModule_ProvideInteractorFactory(module);
  }
}
