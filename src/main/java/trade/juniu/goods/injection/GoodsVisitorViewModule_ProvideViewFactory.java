/*
 * Dagger factory supplying GoodsVisitorView from GoodsVisitorViewModule.provideView. It holds the
 * module it was built with and calls it again on each get. A null view is turned into a
 * NullPointerException instead of being injected. The static create is a shorthand for the
 * constructor.
 */
package trade.juniu.goods.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import trade.juniu.goods.view.GoodsVisitorView;

public final class GoodsVisitorViewModule_ProvideViewFactory implements Factory<GoodsVisitorView> {
  private final GoodsVisitorViewModule module;

  public GoodsVisitorViewModule_ProvideViewFactory(GoodsVisitorViewModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public GoodsVisitorView get() {
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<GoodsVisitorView> create(GoodsVisitorViewModule module) {
    return new GoodsVisitorViewModule_ProvideViewFactory(module);
  }
}
