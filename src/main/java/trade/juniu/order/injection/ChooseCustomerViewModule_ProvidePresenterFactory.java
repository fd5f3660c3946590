/*
 * Dagger factory for the customer-choosing presenter. It stores the module and providers for the
 * view and interactor, and each get resolves both and passes them to providePresenter. That method
 * has no scope, so every get builds a new presenter with its own new interactor.
 */
package trade.juniu.order.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import trade.juniu.order.interactor.ChooseCustomerInteractor;
import trade.juniu.order.presenter.ChooseCustomerPresenter;
import trade.juniu.order.view.ChooseCustomerView;

public final class ChooseCustomerViewModule_ProvidePresenterFactory implements Factory<ChooseCustomerPresenter> {
  private final ChooseCustomerViewModule module;
  private final Provider<ChooseCustomerView> viewProvider;
  private final Provider<ChooseCustomerInteractor> interactorProvider;

  public ChooseCustomerViewModule_ProvidePresenterFactory(
      ChooseCustomerViewModule module,
      Provider<ChooseCustomerView> viewProvider,
      Provider<ChooseCustomerInteractor> interactorProvider) {
    // These asserts run only when assertions are enabled, so the checks may not run at all.
    assert module != null;
    this.module = module;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert interactorProvider != null;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public ChooseCustomerPresenter get() {
    // The view is resolved before the interactor. A null presenter throws NullPointerException
    // with the message below.
    return Preconditions.checkNotNull(
        module.providePresenter(viewProvider.get(), interactorProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ChooseCustomerPresenter> create(
      ChooseCustomerViewModule module,
      Provider<ChooseCustomerView> viewProvider,
      Provider<ChooseCustomerInteractor> interactorProvider) {
    return new ChooseCustomerViewModule_ProvidePresenterFactory(module, viewProvider, interactorProvider);
  }
}
