/*
 * Each get call delegates to ExhibitViewModule.provideInteractor, so each call returns a new
 * ExhibitInteractorImpl. A null result makes Preconditions.checkNotNull throw NullPointerException
 * with the quoted message.
 */
package trade.juniu.goods.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import trade.juniu.goods.interactor.ExhibitInteractor;

public final class ExhibitViewModule_ProvideInteractorFactory implements Factory<ExhibitInteractor>
{
  private final ExhibitViewModule module;

  public ExhibitViewModule_ProvideInteractorFactory(ExhibitViewModule module)
  {
    assert module != null;
    this.module = module;
  }

  @Override
  public ExhibitInteractor get()
  {
    return Preconditions.checkNotNull(
      module.provideInteractor(), "Cannot return null from a non-@Nullable @Provides method"
    );
  }

  public static Factory<ExhibitInteractor> create(ExhibitViewModule module)
  {
    return new ExhibitViewModule_ProvideInteractorFactory(module);
  }
}
