/*
 * Builds the store allot presenter by pulling a view, an interactor and a model from three
 * providers and passing them to ApplyStoreAllotModule.providePresenter. The providers themselves
 * are stored, not their values, so each get() resolves its dependencies anew. With the module
 * shown, that gives a fresh interactor and presenter per call but the same view and model each
 * time.
 */
package trade.juniu.allot.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import trade.juniu.allot.interactor.ApplyStoreAllotInteractor;
import trade.juniu.allot.model.ApplyStoreAllotModel;
import trade.juniu.allot.presenter.ApplyStoreAllotPresenter;
import trade.juniu.allot.view.ApplyStoreAllotView;

public final class ApplyStoreAllotModule_ProvidePresenterFactory implements Factory<ApplyStoreAllotPresenter> {
    private final ApplyStoreAllotModule module;
    private final Provider<ApplyStoreAllotView> viewProvider;
    private final Provider<ApplyStoreAllotInteractor> interactorProvider;
    private final Provider<ApplyStoreAllotModel> applyStoreAllotModelProvider;

    public ApplyStoreAllotModule_ProvidePresenterFactory(ApplyStoreAllotModule module, Provider<ApplyStoreAllotView>
            viewProvider, Provider<ApplyStoreAllotInteractor> interactorProvider, Provider<ApplyStoreAllotModel>
                                                                 applyStoreAllotModelProvider) {
        // These asserts run only when assertions are enabled; without them a null provider
        // surfaces as an exception on the first get().
        assert module != null;
        this.module = module;
        assert viewProvider != null;
        this.viewProvider = viewProvider;
        assert interactorProvider != null;
        this.interactorProvider = interactorProvider;
        assert applyStoreAllotModelProvider != null;
        this.applyStoreAllotModelProvider = applyStoreAllotModelProvider;
    }

    @Override
    public ApplyStoreAllotPresenter get() {
        // The arguments resolve in order: view, then interactor, then model. A null presenter
        // throws NullPointerException with the given message.
        return Preconditions.checkNotNull(
                module.providePresenter(viewProvider.get(), interactorProvider.get(), applyStoreAllotModelProvider
                        .get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Static shorthand for the constructor, taking the same four arguments in the same order.
     */
    public static Factory<ApplyStoreAllotPresenter> create(ApplyStoreAllotModule module,
                                                           Provider<ApplyStoreAllotView>
                                                           viewProvider, Provider<ApplyStoreAllotInteractor>
                                                           interactorProvider,
                                                           Provider<ApplyStoreAllotModel> applyStoreAllotModelProvider) {
        return new ApplyStoreAllotModule_ProvidePresenterFactory(module, viewProvider, interactorProvider,
                applyStoreAllotModelProvider);
    }
}
