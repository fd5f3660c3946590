/*
 * Dagger factory that wraps ChooseCustomerViewModule.provideInteractor, so each get returns a new
 * ChooseCustomerInteractorImpl.
 */
package trade.juniu.order.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import trade.juniu.order.interactor.ChooseCustomerInteractor;

public final class ChooseCustomerViewModule_ProvideInteractorFactory implements Factory<ChooseCustomerInteractor> {
  private final ChooseCustomerViewModule module;

  public ChooseCustomerViewModule_ProvideInteractorFactory(ChooseCustomerViewModule module) {
    // Evaluated only when assertions are enabled. Otherwise a null module shows up as a
    // NullPointerException in get.
    assert module != null;
    this.module = module;
  }

  @Override
  public ChooseCustomerInteractor get() {
    // A null interactor is rejected with NullPointerException and this message.
    return Preconditions.checkNotNull(
        module.provideInteractor(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ChooseCustomerInteractor> create(ChooseCustomerViewModule module) {
    return new ChooseCustomerViewModule_ProvideInteractorFactory(module);
  }
}
