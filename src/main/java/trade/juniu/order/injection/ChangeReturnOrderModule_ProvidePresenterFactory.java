/*
 * Dagger factory for the change-return-order presenter. It keeps the module and a provider for
 * each argument of providePresenter. Every get pulls the view, interactor and model from those
 * providers and passes them to the module. The method has no scope, so each get yields a new
 * presenter holding a new interactor, while the model is the module's single instance.
 */
package trade.juniu.order.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import trade.juniu.order.interactor.ChangeReturnOrderInteractor;
import trade.juniu.order.model.ChangeReturnOrderModel;
import trade.juniu.order.presenter.ChangeReturnOrderPresenter;
import trade.juniu.order.view.ChangeReturnOrderView;

public final class ChangeReturnOrderModule_ProvidePresenterFactory implements Factory<ChangeReturnOrderPresenter> {
  private final ChangeReturnOrderModule module;
  private final Provider<ChangeReturnOrderView> viewProvider;
  private final Provider<ChangeReturnOrderInteractor> interactorProvider;
  private final Provider<ChangeReturnOrderModel> changeReturnGoodsModelProvider;

  public ChangeReturnOrderModule_ProvidePresenterFactory(
      ChangeReturnOrderModule module,
      Provider<ChangeReturnOrderView> viewProvider,
      Provider<ChangeReturnOrderInteractor> interactorProvider,
      Provider<ChangeReturnOrderModel> changeReturnGoodsModelProvider) {
    // These asserts guard construction only when assertions are enabled. Without them, a null
    // surfaces as a NullPointerException in get.
    assert module != null;
    this.module = module;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert interactorProvider != null;
    this.interactorProvider = interactorProvider;
    assert changeReturnGoodsModelProvider != null;
    this.changeReturnGoodsModelProvider = changeReturnGoodsModelProvider;
  }

  @Override
  public ChangeReturnOrderPresenter get() {
    // The three providers are resolved in parameter order. A null result stops here with
    // NullPointerException.
    return Preconditions.checkNotNull(
        module.providePresenter(viewProvider.get(), interactorProvider.get(), changeReturnGoodsModelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ChangeReturnOrderPresenter> create(
      ChangeReturnOrderModule module,
      Provider<ChangeReturnOrderView> viewProvider,
      Provider<ChangeReturnOrderInteractor> interactorProvider,
      Provider<ChangeReturnOrderModel> changeReturnGoodsModelProvider) {
    return new ChangeReturnOrderModule_ProvidePresenterFactory(module, viewProvider, interactorProvider, changeReturnGoodsModelProvider);
  }
}
