/*
 * Builds an EditSizePresenter on demand. The factory asks the stored view and interactor providers
 * for values and passes them to EditSizeViewModule.providePresenter. The providers are only read
 * inside get, so every get call queries both again and returns a new presenter.
 */
package trade.juniu.goods.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import trade.juniu.goods.interactor.EditSizeInteractor;
import trade.juniu.goods.presenter.EditSizePresenter;
import trade.juniu.goods.view.EditSizeView;

public final class EditSizeViewModule_ProvidePresenterFactory implements Factory<EditSizePresenter> {
  private final EditSizeViewModule module;
  private final Provider<EditSizeView> viewProvider;
  private final Provider<EditSizeInteractor> interactorProvider;
  
  public EditSizeViewModule_ProvidePresenterFactory(
      EditSizeViewModule module,
      Provider<EditSizeView> viewProvider,
      Provider<EditSizeInteractor> interactorProvider) {
    // These null checks only run when Java assertions are enabled. Otherwise a null argument is
    // stored as is.
    assert module != null;
    this.module = module;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert interactorProvider != null;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public EditSizePresenter get() {  
    // Argument order is view first, then interactor. If the module returns null, checkNotNull
    // throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.providePresenter(viewProvider.get(), interactorProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<EditSizePresenter> create(
      EditSizeViewModule module,
      Provider<EditSizeView> viewProvider,
      Provider<EditSizeInteractor> interactorProvider) {  
    return new EditSizeViewModule_ProvidePresenterFactory(module, viewProvider, interactorProvider);
  }
}
