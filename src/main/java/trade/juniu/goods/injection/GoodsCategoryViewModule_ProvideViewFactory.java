/*
 * Dagger factory for GoodsCategoryView, built around one GoodsCategoryViewModule. Each get
 * delegates to the module's provideView and rejects a null result with a NullPointerException
 * carrying the message below. Whether repeated calls share one view depends only on what the
 * module returns.
 */
package trade.juniu.goods.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import trade.juniu.goods.view.GoodsCategoryView;

public final class GoodsCategoryViewModule_ProvideViewFactory implements Factory<GoodsCategoryView> {
  private final GoodsCategoryViewModule module;

  public GoodsCategoryViewModule_ProvideViewFactory(GoodsCategoryViewModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public GoodsCategoryView get() {
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<GoodsCategoryView> create(GoodsCategoryViewModule module) {
    return new GoodsCategoryViewModule_ProvideViewFactory(module);
  }
}
