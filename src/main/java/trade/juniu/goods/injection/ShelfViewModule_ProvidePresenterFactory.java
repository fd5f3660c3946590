/*
 * Builds a ShelfPresenter on each get by reading the view, interactor and model providers and
 * passing them to the module's providePresenter, which constructs a ShelfPresenterImpl. Nothing is
 * cached, so repeated calls give separate presenters. Whether those presenters share a model
 * depends on what the model provider returns.
 */
package trade.juniu.goods.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import trade.juniu.goods.interactor.ShelfInteractor;
import trade.juniu.goods.model.ShelfModel;
import trade.juniu.goods.presenter.ShelfPresenter;
import trade.juniu.goods.view.ShelfView;

public final class ShelfViewModule_ProvidePresenterFactory implements Factory<ShelfPresenter> {
    private final ShelfViewModule module;
    private final Provider<ShelfView> viewProvider;
    private final Provider<ShelfInteractor> interactorProvider;
    private final Provider<ShelfModel> shelfModelProvider;

    /**
     * The asserts check arguments only when assertions are enabled; otherwise a null provider
     * fails later inside get.
     */
    public ShelfViewModule_ProvidePresenterFactory(ShelfViewModule module, Provider<ShelfView> viewProvider, Provider<ShelfInteractor> interactorProvider, Provider<ShelfModel> shelfModelProvider) {
        assert module != null;
        this.module = module;
        assert viewProvider != null;
        this.viewProvider = viewProvider;
        assert interactorProvider != null;
        this.interactorProvider = interactorProvider;
        assert shelfModelProvider != null;
        this.shelfModelProvider = shelfModelProvider;
    }

    @Override
    public ShelfPresenter get() {
        // A null result from the module becomes a NullPointerException carrying this message.
        return Preconditions.checkNotNull(
                module.providePresenter(viewProvider.get(), interactorProvider.get(), shelfModelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<ShelfPresenter> create(ShelfViewModule module, Provider<ShelfView> viewProvider, Provider<ShelfInteractor> interactorProvider, Provider<ShelfModel> shelfModelProvider) {
        return new ShelfViewModule_ProvidePresenterFactory(module, viewProvider, interactorProvider, shelfModelProvider);
    }
}
