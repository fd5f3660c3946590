/*
 * Builds a GoodsCategoryPresenter on demand. On each get call, the factory pulls the view, the
 * interactor and the model from the stored providers and passes them to
 * GoodsCategoryViewModule.providePresenter. Nothing is cached, so every call returns a new
 * presenter. The model provider is normally backed by provideModel, so presenters from one module
 * share the same model.
 */
package trade.juniu.goods.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import trade.juniu.goods.interactor.GoodsCategoryInteractor;
import trade.juniu.goods.model.GoodsCategoryModel;
import trade.juniu.goods.presenter.GoodsCategoryPresenter;
import trade.juniu.goods.view.GoodsCategoryView;

public final class GoodsCategoryViewModule_ProvidePresenterFactory implements
        Factory<GoodsCategoryPresenter> {
  private final GoodsCategoryViewModule module;
  private final Provider<GoodsCategoryView> viewProvider;
  private final Provider<GoodsCategoryInteractor> interactorProvider;
  private final Provider<GoodsCategoryModel> modelProvider;
  
  public GoodsCategoryViewModule_ProvidePresenterFactory(
      GoodsCategoryViewModule module,
      Provider<GoodsCategoryView> viewProvider,
      Provider<GoodsCategoryInteractor> interactorProvider,
      Provider<GoodsCategoryModel> modelProvider) {
    // These null checks only execute when Java assertions are enabled. When assertions are off, a
    // null argument is stored silently and any failure appears later in get.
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
  public GoodsCategoryPresenter get() {  
    // Providers are read in the order view, interactor, model. A null presenter from the module
    // throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.providePresenter(viewProvider.get(), interactorProvider.get(), modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<GoodsCategoryPresenter> create(
      GoodsCategoryViewModule module,
      Provider<GoodsCategoryView> viewProvider,
      Provider<GoodsCategoryInteractor> interactorProvider,
      Provider<GoodsCategoryModel> modelProvider) {  
    return new GoodsCategoryViewModule_ProvidePresenterFactory(
        module, viewProvider, interactorProvider, modelProvider);
  }
}
