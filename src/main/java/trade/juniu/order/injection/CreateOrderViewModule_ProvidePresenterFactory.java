/*
 * Dagger factory for the create-order presenter. It keeps the module and one provider for each
 * argument. Each get resolves the view, interactor and model and calls
 * CreateOrderViewModule.providePresenter. That method has no scope, so every get produces a new
 * presenter and a new interactor, while the model stays the module's single instance.
 */
package trade.juniu.order.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import trade.juniu.order.interactor.CreateOrderInteractor;
import trade.juniu.order.model.CreateOrderModel;
import trade.juniu.order.presenter.CreateOrderPresenter;
import trade.juniu.order.view.CreateOrderView;

public final class CreateOrderViewModule_ProvidePresenterFactory implements Factory<CreateOrderPresenter> {
  private final CreateOrderViewModule module;
  private final Provider<CreateOrderView> viewProvider;
  private final Provider<CreateOrderInteractor> interactorProvider;
  private final Provider<CreateOrderModel> modelProvider;

  public CreateOrderViewModule_ProvidePresenterFactory(
      CreateOrderViewModule module,
      Provider<CreateOrderView> viewProvider,
      Provider<CreateOrderInteractor> interactorProvider,
      Provider<CreateOrderModel> modelProvider) {
    // The asserts run only with assertions enabled. With them off, a null provider fails later,
    // when get dereferences it.
    assert module != null;
    this.module = module;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert interactorProvider != null;
    this.interactorProvider = interactorProvider;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public CreateOrderPresenter get() {
    // The providers are read in parameter order. A null presenter is rejected with
    // NullPointerException before it can be injected.
    return Preconditions.checkNotNull(
        module.providePresenter(viewProvider.get(), interactorProvider.get(), modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CreateOrderPresenter> create(
      CreateOrderViewModule module,
      Provider<CreateOrderView> viewProvider,
      Provider<CreateOrderInteractor> interactorProvider,
      Provider<CreateOrderModel> modelProvider) {
    return new CreateOrderViewModule_ProvidePresenterFactory(module, viewProvider, interactorProvider, modelProvider);
  }
}
