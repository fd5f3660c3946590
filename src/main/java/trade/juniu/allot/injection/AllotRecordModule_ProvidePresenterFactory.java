/*
 * Dagger factory that builds an AllotRecordPresenter from the module and three providers. create
 * only wraps its arguments in a new factory. Nothing is built until get, which calls each provider
 * and passes the results to providePresenter.
 */
package trade.juniu.allot.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import trade.juniu.allot.interactor.AllotRecordInteractor;
import trade.juniu.allot.model.AllotRecordModel;
import trade.juniu.allot.presenter.AllotRecordPresenter;
import trade.juniu.allot.view.AllotRecordView;

public final class AllotRecordModule_ProvidePresenterFactory implements Factory<AllotRecordPresenter> {
  private final AllotRecordModule module;

  private final Provider<AllotRecordView> viewProvider;

  private final Provider<AllotRecordInteractor> interactorProvider;

  private final Provider<AllotRecordModel> allotRecordModelProvider;

  public AllotRecordModule_ProvidePresenterFactory(
      AllotRecordModule module,
      Provider<AllotRecordView> viewProvider,
      Provider<AllotRecordInteractor> interactorProvider,
      Provider<AllotRecordModel> allotRecordModelProvider) {
    // These asserts check for null only when the JVM runs with assertions enabled; otherwise a
    // null argument is stored and causes a NullPointerException later in get.
    assert module != null;
    this.module = module;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert interactorProvider != null;
    this.interactorProvider = interactorProvider;
    assert allotRecordModelProvider != null;
    this.allotRecordModelProvider = allotRecordModelProvider;
  }

  @Override
  public AllotRecordPresenter get() {
    // Each get asks every provider again, so whether the presenter shares a view, interactor or
    // model with earlier presenters depends on those providers. A null presenter is rejected with
    // the quoted message.
    return Preconditions.checkNotNull(
        module.providePresenter(
            viewProvider.get(), interactorProvider.get(), allotRecordModelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AllotRecordPresenter> create(
      AllotRecordModule module,
      Provider<AllotRecordView> viewProvider,
      Provider<AllotRecordInteractor> interactorProvider,
      Provider<AllotRecordModel> allotRecordModelProvider) {
    return new AllotRecordModule_ProvidePresenterFactory(
        module, viewProvider, interactorProvider, allotRecordModelProvider);
  }
}
