/*
 * Builds presenters for the component by first resolving the view, interactor and model from their
 * providers and then passing them to RecordDetailModule.providePresenter. Holding providers rather
 * than values means dependencies are resolved at each get(). The view and model come back as the
 * module's stored instances, while the interactor provider constructs a new one, so each presenter
 * gets its own interactor.
 */
package trade.juniu.stock.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import trade.juniu.stock.interactor.RecordDetailInteractor;
import trade.juniu.stock.model.RecordDetailModel;
import trade.juniu.stock.presenter.RecordDetailPresenter;
import trade.juniu.stock.view.RecordDetailView;

public final class RecordDetailModule_ProvidePresenterFactory implements Factory<RecordDetailPresenter> {
  private final RecordDetailModule module;

  private final Provider<RecordDetailView> viewProvider;

  private final Provider<RecordDetailInteractor> interactorProvider;

  private final Provider<RecordDetailModel> recordDetailModelProvider;

  public RecordDetailModule_ProvidePresenterFactory(
      RecordDetailModule module,
      Provider<RecordDetailView> viewProvider,
      Provider<RecordDetailInteractor> interactorProvider,
      Provider<RecordDetailModel> recordDetailModelProvider) {
    // These asserts run only when assertions are enabled; otherwise a null provider shows up at
    // the first get().
    assert module != null;
    this.module = module;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert interactorProvider != null;
    this.interactorProvider = interactorProvider;
    assert recordDetailModelProvider != null;
    this.recordDetailModelProvider = recordDetailModelProvider;
  }

  @Override
  public RecordDetailPresenter get() {
    // Arguments are fetched in view, interactor, model order. A null presenter result is rejected
    // with the message below.
    return Preconditions.checkNotNull(
        module.providePresenter(
            viewProvider.get(), interactorProvider.get(), recordDetailModelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RecordDetailPresenter> create(
      RecordDetailModule module,
      Provider<RecordDetailView> viewProvider,
      Provider<RecordDetailInteractor> interactorProvider,
      Provider<RecordDetailModel> recordDetailModelProvider) {
    return new RecordDetailModule_ProvidePresenterFactory(
        module, viewProvider, interactorProvider, recordDetailModelProvider);
  }
}
