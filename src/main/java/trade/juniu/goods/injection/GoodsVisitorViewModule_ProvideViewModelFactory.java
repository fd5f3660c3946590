/*
 * get returns GoodsVisitorViewModule.provideViewModel, which is the single model built in the
 * module's constructor, so every call returns the same instance. Preconditions.checkNotNull throws
 * NullPointerException if that result is null.
 */
package trade.juniu.goods.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import trade.juniu.goods.model.GoodsVisitorModel;

public final class GoodsVisitorViewModule_ProvideViewModelFactory implements Factory<GoodsVisitorModel>
{
  private final GoodsVisitorViewModule module;

  public GoodsVisitorViewModule_ProvideViewModelFactory(GoodsVisitorViewModule module)
  {
    assert module != null;
    this.module = module;
  }

  @Override
  public GoodsVisitorModel get()
  {
    return Preconditions.checkNotNull(
      module.provideViewModel(), "Cannot return null from a non-@Nullable @Provides method"
    );
  }

  public static Factory<GoodsVisitorModel> create(GoodsVisitorViewModule module)
  {
    return new GoodsVisitorViewModule_ProvideViewModelFactory(module);
  }
}
