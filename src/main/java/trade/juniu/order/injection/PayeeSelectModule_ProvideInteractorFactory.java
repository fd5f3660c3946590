/*
 * Makes PayeeSelectModule.provideInteractor available as a Factory, so the presenter factory can
 * fetch a PayeeSelectInteractor when it needs one.
 */
package trade.juniu.order.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import trade.juniu.order.interactor.PayeeSelectInteractor;

public final class PayeeSelectModule_ProvideInteractorFactory
    implements Factory<PayeeSelectInteractor> {
  private final PayeeSelectModule module;

  public PayeeSelectModule_ProvideInteractorFactory(PayeeSelectModule module) {
    assert module != null;
    this.module = module;
  }

  /**
   * Asks the module anew on each get, so each call produces a new interactor; should the module
   * return null, a NullPointerException with the message below is thrown.
   */
  @Override
  public PayeeSelectInteractor get() {
    return Preconditions.checkNotNull(
        module.provideInteractor(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PayeeSelectInteractor> create(PayeeSelectModule module) {
    return new PayeeSelectModule_ProvideInteractorFactory(module);
  }
}
