/*
 * Dagger factory that delegates to CreateOrderViewModule.provideInteractor and produces a new
 * CreateOrderInteractorImpl on each get.
 */
package trade.juniu.order.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import trade.juniu.order.interactor.CreateOrderInteractor;

public final class CreateOrderViewModule_ProvideInteractorFactory implements Factory<CreateOrderInteractor> {
  private final CreateOrderViewModule module;

  public CreateOrderViewModule_ProvideInteractorFactory(CreateOrderViewModule module) {
    // Checked only when assertions are enabled.
    assert module != null;
    this.module = module;
  }

  @Override
  public CreateOrderInteractor get() {
    // A null interactor throws NullPointerException with the message below instead of being
    // injected.
    return Preconditions.checkNotNull(
        module.provideInteractor(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CreateOrderInteractor> create(CreateOrderViewModule module) {
    return new CreateOrderViewModule_ProvideInteractorFactory(module);
  }
}
