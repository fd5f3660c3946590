/*
 * Dagger factory that builds a VisitorInfoPresenter by taking the view and then the interactor
 * from their providers and passing both to the module's providePresenter. The model needs no
 * provider here, because the module reads it from its own field. The static create method wires
 * the collaborators together, and the constructor asserts that each is non-null.
 */
package trade.juniu.store.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import trade.juniu.store.interactor.VisitorInfoInteractor;
import trade.juniu.store.presenter.VisitorInfoPresenter;
import trade.juniu.store.view.VisitorInfoView;

public final class VisitorInfoViewModule_ProvidePresenterFactory 
    implements Factory<VisitorInfoPresenter> {
  private final VisitorInfoViewModule module;
  private final Provider<VisitorInfoView> viewProvider;
  private final Provider<VisitorInfoInteractor> interactorProvider;

  public VisitorInfoViewModule_ProvidePresenterFactory(
      VisitorInfoViewModule module, 
      Provider<VisitorInfoView> viewProvider, 
      Provider<VisitorInfoInteractor> interactorProvider) {
    assert module != null;
    this.module = module;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert interactorProvider != null;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public VisitorInfoPresenter get() {
    // The providers are asked again on each get, so every presenter gets a fresh interactor, and a
    // null result throws a NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.providePresenter(viewProvider.get(), interactorProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<VisitorInfoPresenter> create(
      VisitorInfoViewModule module, 
      Provider<VisitorInfoView> viewProvider, 
      Provider<VisitorInfoInteractor> interactorProvider) {
    return new VisitorInfoViewModule_ProvidePresenterFactory(
        module, viewProvider, interactorProvider);
  }
}
