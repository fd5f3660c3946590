/*
 * Supplies the ReturnGoodsView by calling ReturnGoodsModule's provideView on each get, caching
 * nothing.
 */
package trade.juniu.order.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import trade.juniu.order.view.ReturnGoodsView;

public final class ReturnGoodsModule_ProvideViewFactory implements Factory<ReturnGoodsView> {
  private final ReturnGoodsModule module;

  public ReturnGoodsModule_ProvideViewFactory(ReturnGoodsModule module) {
    // Only checked with assertions enabled; otherwise a null module is first noticed in get.
    assert module != null;
    this.module = module;
  }

  @Override
  public ReturnGoodsView get() {
    // A null view from the module raises NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ReturnGoodsView> create(ReturnGoodsModule module) {
    return new ReturnGoodsModule_ProvideViewFactory(module);
  }
}
