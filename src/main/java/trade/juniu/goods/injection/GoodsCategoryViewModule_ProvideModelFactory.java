/*
 * Dagger factory that supplies a GoodsCategoryModel from GoodsCategoryViewModule.provideModel.
 * Each get calls the module again and keeps no cached copy. A null return fails fast with a
 * NullPointerException, so injection sites never receive a null model. create builds the factory
 * around a module.
 */
package trade.juniu.goods.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import trade.juniu.goods.model.GoodsCategoryModel;

public final class GoodsCategoryViewModule_ProvideModelFactory implements Factory<GoodsCategoryModel> {
  private final GoodsCategoryViewModule module;

  public GoodsCategoryViewModule_ProvideModelFactory(GoodsCategoryViewModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public GoodsCategoryModel get() {
    return Preconditions.checkNotNull(
        module.provideModel(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<GoodsCategoryModel> create(GoodsCategoryViewModule module) {
    return new GoodsCategoryViewModule_ProvideModelFactory(module);
  }
}
