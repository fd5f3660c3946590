/*
 * Builds a PushPresenter on demand from view, interactor and model providers given at
 * construction. Each get pulls from all three again and passes the results to
 * PushViewModule.providePresenter.
 */
package trade.juniu.store.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import trade.juniu.store.interactor.PushInteractor;
import trade.juniu.store.model.PushModel;
import trade.juniu.store.presenter.PushPresenter;
import trade.juniu.store.view.PushView;

public final class PushViewModule_ProvidePresenterFactory implements Factory<PushPresenter> {
  private final PushViewModule module;

  private final Provider<PushView> viewProvider;

  private final Provider<PushInteractor> interactorProvider;

  private final Provider<PushModel> pushModelProvider;

  public PushViewModule_ProvidePresenterFactory(PushViewModule module, Provider<PushView> viewProvider, Provider<PushInteractor> interactorProvider, Provider<PushModel> pushModelProvider) {  
    // Active only with assertions enabled; otherwise a null provider is kept and fails when get
    // runs.
    assert module != null;
    this.module = module;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert interactorProvider != null;
    this.interactorProvider = interactorProvider;
    assert pushModelProvider != null;
    this.pushModelProvider = pushModelProvider;
  }

  @Override
  public PushPresenter get() {  
    // Order is view, interactor, model, as providePresenter expects; a null presenter throws
    // NullPointerException.
    return Preconditions.checkNotNull(
        module.providePresenter(viewProvider.get(), interactorProvider.get(), pushModelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PushPresenter> create(PushViewModule module, Provider<PushView> viewProvider, Provider<PushInteractor> interactorProvider, Provider<PushModel> pushModelProvider) {  
    return new PushViewModule_ProvidePresenterFactory(module, viewProvider, interactorProvider, pushModelProvider);
  }
}
