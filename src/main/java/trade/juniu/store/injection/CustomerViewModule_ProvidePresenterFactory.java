/*
 * Dagger factory that builds a customer presenter on each get call. It pulls the view and the
 * interactor from the providers fixed at construction and hands both to
 * CustomerViewModule.providePresenter. create wraps the constructor for use by the component.
 */
package trade.juniu.store.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import trade.juniu.store.interactor.CustomerInteractor;
import trade.juniu.store.presenter.CustomerPresenter;
import trade.juniu.store.view.CustomerView;

public final class CustomerViewModule_ProvidePresenterFactory implements Factory<CustomerPresenter> {
  private final CustomerViewModule module;
  private final Provider<CustomerView> viewProvider;
  private final Provider<CustomerInteractor> interactorProvider;

  public CustomerViewModule_ProvidePresenterFactory(
      CustomerViewModule module,
      Provider<CustomerView> viewProvider,
      Provider<CustomerInteractor> interactorProvider) {  
    assert module != null;
    this.module = module;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert interactorProvider != null;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public CustomerPresenter get() {  
    // Both providers are asked again on every call, so with the unscoped interactor binding each
    // presenter gets its own interactor; a null result makes checkNotNull throw a
    // NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.providePresenter(viewProvider.get(), interactorProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CustomerPresenter> create(
      CustomerViewModule module,
      Provider<CustomerView> viewProvider,
      Provider<CustomerInteractor> interactorProvider) {  
    return new CustomerViewModule_ProvidePresenterFactory(module, viewProvider, interactorProvider);
  }
}
