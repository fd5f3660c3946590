/*
 * Dagger factory that builds an AllotDetailPresenter from the module and three providers. create
 * only wraps its arguments in a new factory. Nothing is built until get, which calls each provider
 * and passes the results to providePresenter.
 */
package trade.juniu.allot.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import trade.juniu.allot.interactor.AllotDetailInteractor;
import trade.juniu.allot.model.AllotDetailModel;
import trade.juniu.allot.presenter.AllotDetailPresenter;
import trade.juniu.allot.view.AllotDetailView;

public final class AllotDetailModule_ProvidePresenterFactory implements Factory<AllotDetailPresenter> {
  private final AllotDetailModule module;

  private final Provider<AllotDetailView> viewProvider;

  private final Provider<AllotDetailInteractor> interactorProvider;

  private final Provider<AllotDetailModel> allotDetailModelProvider;

  public AllotDetailModule_ProvidePresenterFactory(
      AllotDetailModule module,
      Provider<AllotDetailView> viewProvider,
      Provider<AllotDetailInteractor> interactorProvider,
      Provider<AllotDetailModel> allotDetailModelProvider) {
    // These asserts check for null only when the JVM runs with assertions enabled; otherwise a
    // null argument is stored and causes a NullPointerException later in get.
    assert module != null;
    this.module = module;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert interactorProvider != null;
    this.interactorProvider = interactorProvider;
    assert allotDetailModelProvider != null;
    this.allotDetailModelProvider = allotDetailModelProvider;
  }

  @Override
  public AllotDetailPresenter get() {
    // Each get asks every provider again, so whether the presenter shares a view, interactor or
    // model with earlier presenters depends on those providers. A null presenter is rejected with
    // the quoted message.
    return Preconditions.checkNotNull(
        module.providePresenter(
            viewProvider.get(), interactorProvider.get(), allotDetailModelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AllotDetailPresenter> create(
      AllotDetailModule module,
      Provider<AllotDetailView> viewProvider,
      Provider<AllotDetailInteractor> interactorProvider,
      Provider<AllotDetailModel> allotDetailModelProvider) {
    return new AllotDetailModule_ProvidePresenterFactory(
        module, viewProvider, interactorProvider, allotDetailModelProvider);
  }
}
