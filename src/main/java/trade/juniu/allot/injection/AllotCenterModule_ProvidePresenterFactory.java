/*
 * Dagger factory that builds an AllotCenterPresenter from the module and three providers. create
 * only wraps its arguments in a new factory. Nothing is built until get, which calls each provider
 * and passes the results to providePresenter.
 */
package trade.juniu.allot.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import trade.juniu.allot.interactor.AllotCenterInteractor;
import trade.juniu.allot.model.AllotCenterModel;
import trade.juniu.allot.presenter.AllotCenterPresenter;
import trade.juniu.allot.view.AllotCenterView;

public final class AllotCenterModule_ProvidePresenterFactory implements Factory<AllotCenterPresenter> {
  private final AllotCenterModule module;

  private final Provider<AllotCenterView> viewProvider;

  private final Provider<AllotCenterInteractor> interactorProvider;

  private final Provider<AllotCenterModel> allotCenterModelProvider;

  public AllotCenterModule_ProvidePresenterFactory(
      AllotCenterModule module,
      Provider<AllotCenterView> viewProvider,
      Provider<AllotCenterInteractor> interactorProvider,
      Provider<AllotCenterModel> allotCenterModelProvider) {
    // These asserts check for null only when the JVM runs with assertions enabled; otherwise a
    // null argument is stored and causes a NullPointerException later in get.
    assert module != null;
    this.module = module;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert interactorProvider != null;
    this.interactorProvider = interactorProvider;
    assert allotCenterModelProvider != null;
    this.allotCenterModelProvider = allotCenterModelProvider;
  }

  @Override
  public AllotCenterPresenter get() {
    // Each get asks every provider again, so whether the presenter shares a view, interactor or
    // model with earlier presenters depends on those providers. A null presenter is rejected with
    // the quoted message.
    return Preconditions.checkNotNull(
        module.providePresenter(
            viewProvider.get(), interactorProvider.get(), allotCenterModelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AllotCenterPresenter> create(
      AllotCenterModule module,
      Provider<AllotCenterView> viewProvider,
      Provider<AllotCenterInteractor> interactorProvider,
      Provider<AllotCenterModel> allotCenterModelProvider) {
    return new AllotCenterModule_ProvidePresenterFactory(
        module, viewProvider, interactorProvider, allotCenterModelProvider);
  }
}
