/*
 * Each get call delegates to GoodsCategoryViewModule.provideInteractor, so each call yields a
 * fresh GoodsCategoryInteractorImpl. Preconditions.checkNotNull turns a null return into a
 * NullPointerException with the quoted message.
 */
package trade.juniu.goods.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import trade.juniu.goods.interactor.GoodsCategoryInteractor;

public final class GoodsCategoryViewModule_ProvideInteractorFactory implements
        Factory<GoodsCategoryInteractor>
{
  private final GoodsCategoryViewModule module;

  public GoodsCategoryViewModule_ProvideInteractorFactory(GoodsCategoryViewModule module)
  {
    assert module != null;
    this.module = module;
  }

  @Override
  public GoodsCategoryInteractor get()
  {
    return Preconditions.checkNotNull(
      module.provideInteractor(), "Cannot return null from a non-@Nullable @Provides method"
    );
  }

  public static Factory<GoodsCategoryInteractor> create(GoodsCategoryViewModule module)
  {
    return new GoodsCategoryViewModule_ProvideInteractorFactory(module);
  }
}
