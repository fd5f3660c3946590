/*
 * Builds a GoodsVisitorPresenter on demand. The factory takes a view and an interactor from the
 * stored providers and passes them to GoodsVisitorViewModule.providePresenter. The model is not a
 * provider here, because the module supplies its own field. Each get call queries both providers
 * again and returns a new presenter.
 */
package trade.juniu.goods.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import trade.juniu.goods.interactor.GoodsVisitorInteractor;
import trade.juniu.goods.presenter.GoodsVisitorPresenter;
import trade.juniu.goods.view.GoodsVisitorView;

public final class GoodsVisitorViewModule_ProvidePresenterFactory implements Factory<GoodsVisitorPresenter> {
  private final GoodsVisitorViewModule module;
  private final Provider<GoodsVisitorView> viewProvider;
  private final Provider<GoodsVisitorInteractor> interactorProvider;
  
  public GoodsVisitorViewModule_ProvidePresenterFactory(
      GoodsVisitorViewModule module,
      Provider<GoodsVisitorView> viewProvider,
      Provider<GoodsVisitorInteractor> interactorProvider) {
    // These asserts only run with Java assertions enabled. Otherwise, null arguments are stored
    // unchecked.
    assert module != null;
    this.module = module;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert interactorProvider != null;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public GoodsVisitorPresenter get() {  
    // The view provider is read first, then the interactor provider. A null presenter makes
    // checkNotNull throw NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.providePresenter(viewProvider.get(), interactorProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<GoodsVisitorPresenter> create(
      GoodsVisitorViewModule module,
      Provider<GoodsVisitorView> viewProvider,
      Provider<GoodsVisitorInteractor> interactorProvider) {  
    return new GoodsVisitorViewModule_ProvidePresenterFactory(module, viewProvider, interactorProvider);
  }
}
