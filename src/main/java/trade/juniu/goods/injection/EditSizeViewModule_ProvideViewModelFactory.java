/*
 * get returns EditSizeViewModule.provideViewModel, which is the single model created in the
 * module's constructor, so repeated get calls return the same object. A null result makes
 * checkNotNull throw NullPointerException.
 */
package trade.juniu.goods.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import trade.juniu.goods.model.EditSizeModel;

public final class EditSizeViewModule_ProvideViewModelFactory implements Factory<EditSizeModel>
{
  private final EditSizeViewModule module;

  public EditSizeViewModule_ProvideViewModelFactory(EditSizeViewModule module)
  {
    assert module != null;
    this.module = module;
  }

  @Override
  public EditSizeModel get()
  {
    return Preconditions.checkNotNull(
      module.provideViewModel(), "Cannot return null from a non-@Nullable @Provides method"
    );
  }

  public static Factory<EditSizeModel> create(EditSizeViewModule module)
  {
    return new EditSizeViewModule_ProvideViewModelFactory(module);
  }
}
