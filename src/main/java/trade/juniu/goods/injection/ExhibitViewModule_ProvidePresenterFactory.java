/*
 * Builds an ExhibitPresenter on demand from three stored providers: view, interactor and model.
 * Each get call reads every provider in that order and hands the results to
 * ExhibitViewModule.providePresenter, so each call produces a new presenter. The model provider is
 * normally backed by provideViewModel, so successive presenters from one module share one
 * ExhibitModel.
 */
package trade.juniu.goods.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import trade.juniu.goods.interactor.ExhibitInteractor;
import trade.juniu.goods.model.ExhibitModel;
import trade.juniu.goods.presenter.ExhibitPresenter;
import trade.juniu.goods.view.ExhibitView;

public final class ExhibitViewModule_ProvidePresenterFactory implements Factory<ExhibitPresenter> {
  private final ExhibitViewModule module;
  private final Provider<ExhibitView> viewProvider;
  private final Provider<ExhibitInteractor> interactorProvider;
  private final Provider<ExhibitModel> exhibitModelProvider;

  public ExhibitViewModule_ProvidePresenterFactory(
      ExhibitViewModule module,
      Provider<ExhibitView> viewProvider,
      Provider<ExhibitInteractor> interactorProvider,
      Provider<ExhibitModel> exhibitModelProvider) {
    // The asserts only run with Java assertions enabled. Without them, a null module or provider
    // is stored and the failure surfaces later as NullPointerException in get.
    assert module != null;
    this.module = module;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert interactorProvider != null;
    this.interactorProvider = interactorProvider;
    assert exhibitModelProvider != null;
    this.exhibitModelProvider = exhibitModelProvider;
  }

  @Override
  public ExhibitPresenter get() {  
    // The providers are evaluated left to right: view, interactor, then model. A null presenter
    // triggers NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        module.providePresenter(viewProvider.get(), interactorProvider.get(), exhibitModelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ExhibitPresenter> create(
      ExhibitViewModule module,
      Provider<ExhibitView> viewProvider,
      Provider<ExhibitInteractor> interactorProvider,
      Provider<ExhibitModel> exhibitModelProvider) {  
    return new ExhibitViewModule_ProvidePresenterFactory(
        module, viewProvider, interactorProvider, exhibitModelProvider);
  }
}
