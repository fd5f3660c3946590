/*
 * Dagger factory for the change-order presenter. It holds the module and one provider for each
 * constructor argument. On every get it resolves the view, interactor and model and passes them to
 * ChangeOrderModule.providePresenter. That method has no scope, so each get builds a new presenter
 * with a new interactor but the module's single model.
 */
package trade.juniu.order.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import trade.juniu.order.interactor.ChangeOrderInteractor;
import trade.juniu.order.model.ChangeOrderModel;
import trade.juniu.order.presenter.ChangeOrderPresenter;
import trade.juniu.order.view.ChangeOrderView;

public final class ChangeOrderModule_ProvidePresenterFactory implements Factory<ChangeOrderPresenter> {
  private final ChangeOrderModule module;
  private final Provider<ChangeOrderView> viewProvider;
  private final Provider<ChangeOrderInteractor> interactorProvider;
  private final Provider<ChangeOrderModel> changeOrderModelProvider;

  public ChangeOrderModule_ProvidePresenterFactory(
      ChangeOrderModule module,
      Provider<ChangeOrderView> viewProvider,
      Provider<ChangeOrderInteractor> interactorProvider,
      Provider<ChangeOrderModel> changeOrderModelProvider) {
    // Assertions run only with -ea, so these null checks may not run at all.
    assert module != null;
    this.module = module;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert interactorProvider != null;
    this.interactorProvider = interactorProvider;
    assert changeOrderModelProvider != null;
    this.changeOrderModelProvider = changeOrderModelProvider;
  }

  @Override
  public ChangeOrderPresenter get() {
    // The providers are read in argument order. A null presenter throws NullPointerException here
    // instead of reaching the injected field.
    return Preconditions.checkNotNull(
        module.providePresenter(viewProvider.get(), interactorProvider.get(), changeOrderModelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ChangeOrderPresenter> create(
      ChangeOrderModule module,
      Provider<ChangeOrderView> viewProvider,
      Provider<ChangeOrderInteractor> interactorProvider,
      Provider<ChangeOrderModel> changeOrderModelProvider) {
    return new ChangeOrderModule_ProvidePresenterFactory(module, viewProvider, interactorProvider, changeOrderModelProvider);
  }
}
