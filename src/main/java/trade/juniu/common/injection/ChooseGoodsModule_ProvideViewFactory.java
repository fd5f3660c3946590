/*
 * Dagger factory that calls the module's provideView on every get, caching nothing, and throws
 * with the message shown if that method returns null.
 */
package trade.juniu.common.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import trade.juniu.common.view.ChooseGoodsView;

public final class ChooseGoodsModule_ProvideViewFactory implements Factory<ChooseGoodsView> {
  private final ChooseGoodsModule module;

  public ChooseGoodsModule_ProvideViewFactory(ChooseGoodsModule module) {
    // Checked only when assertions are enabled.
    assert module != null;
    this.module = module;
  }

  @Override
  public ChooseGoodsView get() {
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ChooseGoodsView> create(ChooseGoodsModule module) {
    return new ChooseGoodsModule_ProvideViewFactory(module);
  }
}
