/*
 * Builds RecordDetailPresenterImpl instances through Dagger's Factory interface. Each get() takes
 * a view, an interactor and a model from the three providers, calls the injected constructor, and
 * then runs the members injector on the new object before returning it. The static create method
 * only wraps the four dependencies into a new factory. The constructor's null checks are Java
 * assert statements, so they only reject null dependencies when assertions are enabled at run
 * time.
 */
package trade.juniu.stock.presenter.impl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import trade.juniu.stock.interactor.RecordDetailInteractor;
import trade.juniu.stock.model.RecordDetailModel;
import trade.juniu.stock.view.RecordDetailView;

public final class RecordDetailPresenterImpl_Factory implements Factory<RecordDetailPresenterImpl> {
  private final MembersInjector<RecordDetailPresenterImpl> recordDetailPresenterImplMembersInjector;

  private final Provider<RecordDetailView> viewProvider;

  private final Provider<RecordDetailInteractor> interactorProvider;

  private final Provider<RecordDetailModel> recordDetailModelProvider;

  public RecordDetailPresenterImpl_Factory(
      MembersInjector<RecordDetailPresenterImpl> recordDetailPresenterImplMembersInjector,
      Provider<RecordDetailView> viewProvider,
      Provider<RecordDetailInteractor> interactorProvider,
      Provider<RecordDetailModel> recordDetailModelProvider) {
    assert recordDetailPresenterImplMembersInjector != null;
    this.recordDetailPresenterImplMembersInjector = recordDetailPresenterImplMembersInjector;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert interactorProvider != null;
    this.interactorProvider = interactorProvider;
    assert recordDetailModelProvider != null;
    this.recordDetailModelProvider = recordDetailModelProvider;
  }

  @Override
  public RecordDetailPresenterImpl get() {
    // Each call asks every provider again. Whether the presenter gets a model shared with other
    // holders depends on how that provider is scoped.
    return MembersInjectors.injectMembers(
        recordDetailPresenterImplMembersInjector,
        new RecordDetailPresenterImpl(
            viewProvider.get(), interactorProvider.get(), recordDetailModelProvider.get()));
  }

  public static Factory<RecordDetailPresenterImpl> create(
      MembersInjector<RecordDetailPresenterImpl> recordDetailPresenterImplMembersInjector,
      Provider<RecordDetailView> viewProvider,
      Provider<RecordDetailInteractor> interactorProvider,
      Provider<RecordDetailModel> recordDetailModelProvider) {
    return new RecordDetailPresenterImpl_Factory(
        recordDetailPresenterImplMembersInjector,
        viewProvider,
        interactorProvider,
        recordDetailModelProvider);
  }
}
