/*
 * Each get call delegates to ShareViewModule.provideInteractor, so each call returns a new
 * ShareInteractorImpl. A null return makes Preconditions.checkNotNull throw NullPointerException
 * with the quoted message.
 */
package trade.juniu.goods.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import trade.juniu.goods.interactor.ShareInteractor;

public final class ShareViewModule_ProvideInteractorFactory implements Factory<ShareInteractor>
{
  private final ShareViewModule module;

  public ShareViewModule_ProvideInteractorFactory(ShareViewModule module)
  {
    assert module != null;
    this.module = module;
  }

  @Override
  public ShareInteractor get()
  {
    return Preconditions.checkNotNull(
      module.provideInteractor(), "Cannot return null from a non-@Nullable @Provides method"
    );
  }

  public static Factory<ShareInteractor> create(ShareViewModule module)
  {
    return new ShareViewModule_ProvideInteractorFactory(module);
  }
}
