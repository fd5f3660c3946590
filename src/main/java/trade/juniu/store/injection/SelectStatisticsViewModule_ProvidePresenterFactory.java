/*
 * Creates a SelectStatisticsPresenter on demand from view, interactor and model providers given at
 * construction. Each get pulls from all three again and passes them to
 * SelectStatisticsViewModule.providePresenter. Sharing between presenters follows from what those
 * providers return.
 */
package trade.juniu.store.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import trade.juniu.store.interactor.SelectStatisticsInteractor;
import trade.juniu.store.model.SelectStatisticsModel;
import trade.juniu.store.presenter.SelectStatisticsPresenter;
import trade.juniu.store.view.SelectStatisticsView;

public final class SelectStatisticsViewModule_ProvidePresenterFactory implements Factory<SelectStatisticsPresenter> {
  private final SelectStatisticsViewModule module;

  private final Provider<SelectStatisticsView> viewProvider;

  private final Provider<SelectStatisticsInteractor> interactorProvider;

  private final Provider<SelectStatisticsModel> modelProvider;

  public SelectStatisticsViewModule_ProvidePresenterFactory(SelectStatisticsViewModule module, Provider<SelectStatisticsView> viewProvider, Provider<SelectStatisticsInteractor> interactorProvider, Provider<SelectStatisticsModel> modelProvider) {  
    // Checked only with assertions enabled; otherwise a null provider is stored and fails later in
    // get.
    assert module != null;
    this.module = module;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert interactorProvider != null;
    this.interactorProvider = interactorProvider;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public SelectStatisticsPresenter get() {  
    // Order is view, interactor, model, matching providePresenter; a null presenter throws
    // NullPointerException.
    return Preconditions.checkNotNull(module.providePresenter(viewProvider.get(), interactorProvider.get(), modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SelectStatisticsPresenter> create(SelectStatisticsViewModule module, Provider<SelectStatisticsView> viewProvider, Provider<SelectStatisticsInteractor> interactorProvider, Provider<SelectStatisticsModel> modelProvider) {  
    return new SelectStatisticsViewModule_ProvidePresenterFactory(module, viewProvider, interactorProvider, modelProvider);
  }
}
