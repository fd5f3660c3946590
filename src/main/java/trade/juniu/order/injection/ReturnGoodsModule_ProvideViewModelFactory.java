/*
 * Supplies a ReturnGoodsModel on demand by calling the module's provideViewModel each time get
 * runs, and rejects a null result with a NullPointerException.
 */
package trade.juniu.order.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import trade.juniu.order.model.ReturnGoodsModel;

public final class ReturnGoodsModule_ProvideViewModelFactory implements Factory<ReturnGoodsModel> {
  private final ReturnGoodsModule module;

  public ReturnGoodsModule_ProvideViewModelFactory(ReturnGoodsModule module) {
    // The assert only fires when assertions are enabled; otherwise a null module shows up later as
    // a NullPointerException inside get.
    assert module != null;
    this.module = module;
  }

  @Override
  public ReturnGoodsModel get() {
    return Preconditions.checkNotNull(
        module.provideViewModel(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ReturnGoodsModel> create(ReturnGoodsModule module) {
    return new ReturnGoodsModule_ProvideViewModelFactory(module);
  }
}
