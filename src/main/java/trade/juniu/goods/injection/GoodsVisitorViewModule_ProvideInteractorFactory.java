/*
 * Each get call delegates to GoodsVisitorViewModule.provideInteractor, so each call creates a new
 * GoodsVisitorInteractorImpl. If that call returns null, Preconditions.checkNotNull throws
 * NullPointerException with the quoted message.
 */
package trade.juniu.goods.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import trade.juniu.goods.interactor.GoodsVisitorInteractor;

public final class GoodsVisitorViewModule_ProvideInteractorFactory implements
        Factory<GoodsVisitorInteractor>
{
  private final GoodsVisitorViewModule module;

  public GoodsVisitorViewModule_ProvideInteractorFactory(GoodsVisitorViewModule module)
  {
    assert module != null;
    this.module = module;
  }

  @Override
  public GoodsVisitorInteractor get()
  {
    return Preconditions.checkNotNull(
      module.provideInteractor(), "Cannot return null from a non-@Nullable @Provides method"
    );
  }

  public static Factory<GoodsVisitorInteractor> create(GoodsVisitorViewModule module)
  {
    return new GoodsVisitorViewModule_ProvideInteractorFactory(module);
  }
}
