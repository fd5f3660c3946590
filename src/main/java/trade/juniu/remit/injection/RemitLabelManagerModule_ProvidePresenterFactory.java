/*
 * Dagger factory for the presenter. Each get() asks the view, interactor and model providers for a
 * value, in that argument order, and passes them to the module's providePresenter. It throws if
 * the result is null. The providers are stored rather than their values, so each request queries
 * them again; with this module's bindings that yields a new presenter and interactor each time but
 * the same view and model.
 */
package trade.juniu.remit.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import trade.juniu.remit.interactor.RemitLabelManagerInteractor;
import trade.juniu.remit.model.RemitLabelManagerModel;
import trade.juniu.remit.presenter.RemitLabelManagerPresenter;
import trade.juniu.remit.view.RemitLabelManagerView;

public final class RemitLabelManagerModule_ProvidePresenterFactory implements Factory<RemitLabelManagerPresenter> {
  private final RemitLabelManagerModule module;

  private final Provider<RemitLabelManagerView> viewProvider;

  private final Provider<RemitLabelManagerInteractor> interactorProvider;

  private final Provider<RemitLabelManagerModel> remitLabelManagerModelProvider;

  public RemitLabelManagerModule_ProvidePresenterFactory(
      RemitLabelManagerModule module, 
      Provider<RemitLabelManagerView> viewProvider, 
      Provider<RemitLabelManagerInteractor> interactorProvider, 
      Provider<RemitLabelManagerModel> remitLabelManagerModelProvider) {  
    // These asserts only check when assertions are enabled; otherwise a null argument is stored
    // and fails at the first get() that uses it.
    assert module != null;
    this.module = module;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert interactorProvider != null;
    this.interactorProvider = interactorProvider;
    assert remitLabelManagerModelProvider != null;
    this.remitLabelManagerModelProvider = remitLabelManagerModelProvider;
  }

  @Override
  public RemitLabelManagerPresenter get() {  
    return Preconditions.checkNotNull(
        module.providePresenter(viewProvider.get(), interactorProvider.get(), remitLabelManagerModelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RemitLabelManagerPresenter> create(RemitLabelManagerModule module, Provider<RemitLabelManagerView> viewProvider, Provider<RemitLabelManagerInteractor> interactorProvider, Provider<RemitLabelManagerModel> remitLabelManagerModelProvider) {  
    return new RemitLabelManagerModule_ProvidePresenterFactory(module, viewProvider, interactorProvider, remitLabelManagerModelProvider);
  }
}
