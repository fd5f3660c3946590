/*
 * Lets other providers obtain a ReturnGoodsInteractor by routing Factory.get to
 * ReturnGoodsModule.provideInteractor.
 */
package trade.juniu.order.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import trade.juniu.order.interactor.ReturnGoodsInteractor;

public final class ReturnGoodsModule_ProvideInteractorFactory
    implements Factory<ReturnGoodsInteractor> {
  private final ReturnGoodsModule module;

  public ReturnGoodsModule_ProvideInteractorFactory(ReturnGoodsModule module) {
    assert module != null;
    this.module = module;
  }

  /**
   * The module is consulted on every get, producing a new interactor per call; if it returned
   * null, a NullPointerException with the message below would be thrown.
   */
  @Override
  public ReturnGoodsInteractor get() {
    return Preconditions.checkNotNull(
        module.provideInteractor(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ReturnGoodsInteractor> create(ReturnGoodsModule module) {
    return new ReturnGoodsModule_ProvideInteractorFactory(module);
  }
}
