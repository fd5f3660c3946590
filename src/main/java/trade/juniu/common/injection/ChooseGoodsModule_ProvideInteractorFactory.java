/*
 * Factory that asks ChooseGoodsModule for a new interactor on every get.
 */
package trade.juniu.common.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import trade.juniu.common.interactor.ChooseGoodsInteractor;

public final class ChooseGoodsModule_ProvideInteractorFactory implements Factory<ChooseGoodsInteractor> {
  private final ChooseGoodsModule module;

  public ChooseGoodsModule_ProvideInteractorFactory(ChooseGoodsModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public ChooseGoodsInteractor get() {
    // checkNotNull throws a NullPointerException with this message if the module method returns
    // null.
    return Preconditions.checkNotNull(
        module.provideInteractor(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ChooseGoodsInteractor> create(ChooseGoodsModule module) {
    return new ChooseGoodsModule_ProvideInteractorFactory(module);
  }
}
