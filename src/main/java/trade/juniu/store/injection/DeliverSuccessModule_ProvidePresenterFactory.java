/*
 * Builds a DeliverSuccessPresenter on demand by pulling a view, an interactor and a model from
 * three providers and handing them to DeliverSuccessModule.providePresenter. The providers are
 * fixed at construction. Each get asks all three again, so which objects are shared between
 * presenters depends on those providers.
 */
package trade.juniu.store.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import trade.juniu.store.interactor.DeliverSuccessInteractor;
import trade.juniu.store.model.DeliverSuccessModel;
import trade.juniu.store.presenter.DeliverSuccessPresenter;
import trade.juniu.store.view.DeliverSuccessView;

public final class DeliverSuccessModule_ProvidePresenterFactory implements Factory<DeliverSuccessPresenter> {
  private final DeliverSuccessModule module;

  private final Provider<DeliverSuccessView> viewProvider;

  private final Provider<DeliverSuccessInteractor> interactorProvider;

  private final Provider<DeliverSuccessModel> deliverSuccessModelProvider;

  public DeliverSuccessModule_ProvidePresenterFactory(DeliverSuccessModule module, Provider<DeliverSuccessView> viewProvider, Provider<DeliverSuccessInteractor> interactorProvider, Provider<DeliverSuccessModel> deliverSuccessModelProvider) {  
    // assert only checks when the JVM runs with assertions enabled; otherwise a null is stored and
    // only fails when get runs.
    assert module != null;
    this.module = module;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert interactorProvider != null;
    this.interactorProvider = interactorProvider;
    assert deliverSuccessModelProvider != null;
    this.deliverSuccessModelProvider = deliverSuccessModelProvider;
  }

  @Override
  public DeliverSuccessPresenter get() {  
    // Fetches view, interactor and model in that order, matching the module method's parameters; a
    // null presenter throws NullPointerException.
    return Preconditions.checkNotNull(
        module.providePresenter(viewProvider.get(), interactorProvider.get(), deliverSuccessModelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DeliverSuccessPresenter> create(DeliverSuccessModule module, Provider<DeliverSuccessView> viewProvider, Provider<DeliverSuccessInteractor> interactorProvider, Provider<DeliverSuccessModel> deliverSuccessModelProvider) {  
    return new DeliverSuccessModule_ProvidePresenterFactory(module, viewProvider, interactorProvider, deliverSuccessModelProvider);
  }
}
