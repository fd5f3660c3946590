/*
 * Factory that returns ChooseGoodsModule's single ChooseGoodsModel on every get, so callers share
 * one model rather than receiving new ones.
 */
package trade.juniu.common.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import trade.juniu.common.model.ChooseGoodsModel;

public final class ChooseGoodsModule_ProvideViewModelFactory implements Factory<ChooseGoodsModel> {
  private final ChooseGoodsModule module;

  public ChooseGoodsModule_ProvideViewModelFactory(ChooseGoodsModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public ChooseGoodsModel get() {
    // Throws NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(
        module.provideViewModel(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ChooseGoodsModel> create(ChooseGoodsModule module) {
    return new ChooseGoodsModule_ProvideViewModelFactory(module);
  }
}
