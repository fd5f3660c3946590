/*
 * get returns ExhibitViewModule.provideViewModel, which is the one model built in the module's
 * constructor, so every call returns the same object. checkNotNull throws NullPointerException if
 * that result is null.
 */
package trade.juniu.goods.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import trade.juniu.goods.model.ExhibitModel;

public final class ExhibitViewModule_ProvideViewModelFactory implements Factory<ExhibitModel>
{
  private final ExhibitViewModule module;

  public ExhibitViewModule_ProvideViewModelFactory(ExhibitViewModule module)
  {
    assert module != null;
    this.module = module;
  }

  @Override
  public ExhibitModel get()
  {
    return Preconditions.checkNotNull(
      module.provideViewModel(), "Cannot return null from a non-@Nullable @Provides method"
    );
  }

  public static Factory<ExhibitModel> create(ExhibitViewModule module)
  {
    return new ExhibitViewModule_ProvideViewModelFactory(module);
  }
}
