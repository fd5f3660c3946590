/*
 * Each get call delegates to EditSizeViewModule.provideInteractor, so each call yields a fresh
 * EditSizeInteractorImpl. Preconditions.checkNotNull throws NullPointerException with the quoted
 * message if the module returns null.
 */
package trade.juniu.goods.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import trade.juniu.goods.interactor.EditSizeInteractor;

public final class EditSizeViewModule_ProvideInteractorFactory implements Factory<EditSizeInteractor>
{
  private final EditSizeViewModule module;

  public EditSizeViewModule_ProvideInteractorFactory(EditSizeViewModule module)
  {
    // Java only evaluates this check when assertions are enabled, for example with -ea.
    assert module != null;
    this.module = module;
  }

  @Override
  public EditSizeInteractor get()
  {
    return Preconditions.checkNotNull(
      module.provideInteractor(), "Cannot return null from a non-@Nullable @Provides method"
    );
  }

  public static Factory<EditSizeInteractor> create(EditSizeViewModule module)
  {
    return new EditSizeViewModule_ProvideInteractorFactory(module);
  }
}
