/*
 * Assembles a ReturnGoodsPresenter by drawing the view, interactor and model from their providers
 * and passing them to ReturnGoodsModule.providePresenter. Storing providers delays creating those
 * dependencies until get is actually called.
 */
package trade.juniu.order.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import trade.juniu.order.interactor.ReturnGoodsInteractor;
import trade.juniu.order.model.ReturnGoodsModel;
import trade.juniu.order.presenter.ReturnGoodsPresenter;
import trade.juniu.order.view.ReturnGoodsView;

public final class ReturnGoodsModule_ProvidePresenterFactory
    implements Factory<ReturnGoodsPresenter> {
  private final ReturnGoodsModule module;

  private final Provider<ReturnGoodsView> viewProvider;

  private final Provider<ReturnGoodsInteractor> interactorProvider;

  private final Provider<ReturnGoodsModel> returnGoodsModelProvider;

  /**
   * The asserts apply only when Java assertions are enabled; without them a null provider is
   * stored silently and fails with a NullPointerException inside get.
   */
  public ReturnGoodsModule_ProvidePresenterFactory(
      ReturnGoodsModule module,
      Provider<ReturnGoodsView> viewProvider,
      Provider<ReturnGoodsInteractor> interactorProvider,
      Provider<ReturnGoodsModel> returnGoodsModelProvider) {
    assert module != null;
    this.module = module;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert interactorProvider != null;
    this.interactorProvider = interactorProvider;
    assert returnGoodsModelProvider != null;
    this.returnGoodsModelProvider = returnGoodsModelProvider;
  }

  /**
   * Each get pulls from all three providers afresh and calls the module, whose providePresenter
   * constructs a new ReturnGoodsPresenterImpl, so repeated calls yield distinct presenters; a null
   * result fails the not-null check.
   */
  @Override
  public ReturnGoodsPresenter get() {
    return Preconditions.checkNotNull(
        module.providePresenter(
            viewProvider.get(), interactorProvider.get(), returnGoodsModelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ReturnGoodsPresenter> create(
      ReturnGoodsModule module,
      Provider<ReturnGoodsView> viewProvider,
      Provider<ReturnGoodsInteractor> interactorProvider,
      Provider<ReturnGoodsModel> returnGoodsModelProvider) {
    return new ReturnGoodsModule_ProvidePresenterFactory(
        module, viewProvider, interactorProvider, returnGoodsModelProvider);
  }
}
