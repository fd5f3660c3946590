/*
 * Factory that builds a presenter by pulling a view, interactor and model from their providers and
 * passing them to ChooseGoodsModule.providePresenter. Each get creates a new presenter. With the
 * module-backed providers wired in DaggerChooseGoodsComponent, the view and model are the same
 * objects every time, while the interactor is new each time.
 */
package trade.juniu.common.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import trade.juniu.common.interactor.ChooseGoodsInteractor;
import trade.juniu.common.model.ChooseGoodsModel;
import trade.juniu.common.presenter.ChooseGoodsPresenter;
import trade.juniu.common.view.ChooseGoodsView;

public final class ChooseGoodsModule_ProvidePresenterFactory implements Factory<ChooseGoodsPresenter> {
  private final ChooseGoodsModule module;
  private final Provider<ChooseGoodsView> viewProvider;
  private final Provider<ChooseGoodsInteractor> interactorProvider;
  private final Provider<ChooseGoodsModel> chooseGoodsModelProvider;

  /**
   * The asserts only run when assertions are enabled; otherwise a null provider fails later, at
   * get.
   */
  public ChooseGoodsModule_ProvidePresenterFactory(
      ChooseGoodsModule module,
      Provider<ChooseGoodsView> viewProvider,
      Provider<ChooseGoodsInteractor> interactorProvider,
      Provider<ChooseGoodsModel> chooseGoodsModelProvider) {
    assert module != null;
    this.module = module;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert interactorProvider != null;
    this.interactorProvider = interactorProvider;
    assert chooseGoodsModelProvider != null;
    this.chooseGoodsModelProvider = chooseGoodsModelProvider;
  }

  @Override
  public ChooseGoodsPresenter get() {
    // All three providers are resolved on every call, in the order view, interactor, model, before
    // the module method runs; a null presenter throws NullPointerException.
    return Preconditions.checkNotNull(
        module.providePresenter(
            viewProvider.get(), interactorProvider.get(), chooseGoodsModelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ChooseGoodsPresenter> create(
      ChooseGoodsModule module,
      Provider<ChooseGoodsView> viewProvider,
      Provider<ChooseGoodsInteractor> interactorProvider,
      Provider<ChooseGoodsModel> chooseGoodsModelProvider) {
    return new ChooseGoodsModule_ProvidePresenterFactory(
        module, viewProvider, interactorProvider, chooseGoodsModelProvider);
  }
}
