/*
 * Builds the order allot presenter by pulling a view, an interactor and a model from three
 * providers and passing them to ApplyOrderAllotModule.providePresenter. The providers themselves
 * are stored, not their values, so each get() resolves its dependencies anew. With the module
 * shown, that gives a fresh interactor and presenter per call but the same view and model each
 * time.
 */
package trade.juniu.allot.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import trade.juniu.allot.interactor.ApplyOrderAllotInteractor;
import trade.juniu.allot.model.ApplyOrderAllotModel;
import trade.juniu.allot.presenter.ApplyOrderAllotPresenter;
import trade.juniu.allot.view.ApplyOrderAllotView;

public final class ApplyOrderAllotModule_ProvidePresenterFactory implements Factory<ApplyOrderAllotPresenter> {
    private final ApplyOrderAllotModule module;
    private final Provider<ApplyOrderAllotView> viewProvider;
    private final Provider<ApplyOrderAllotInteractor> interactorProvider;
    private final Provider<ApplyOrderAllotModel> applyOrderAllotModelProvider;

    public ApplyOrderAllotModule_ProvidePresenterFactory(ApplyOrderAllotModule module, Provider<ApplyOrderAllotView>
            viewProvider, Provider<ApplyOrderAllotInteractor> interactorProvider, Provider<ApplyOrderAllotModel>
                                                                 applyOrderAllotModelProvider) {
        // These asserts run only when assertions are enabled; without them a null provider
        // surfaces as an exception on the first get().
        assert module != null;
        this.module = module;
        assert viewProvider != null;
        this.viewProvider = viewProvider;
        assert interactorProvider != null;
        this.interactorProvider = interactorProvider;
        assert applyOrderAllotModelProvider != null;
        this.applyOrderAllotModelProvider = applyOrderAllotModelProvider;
    }

    @Override
    public ApplyOrderAllotPresenter get() {
        // The arguments resolve in order: view, then interactor, then model. A null presenter
        // throws NullPointerException with the message below.
        return Preconditions.checkNotNull(
                module.providePresenter(viewProvider.get(),
                        interactorProvider.get(),
                        applyOrderAllotModelProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Static shorthand for the constructor, taking the same four arguments.
     */
    public static Factory<ApplyOrderAllotPresenter> create(ApplyOrderAllotModule module, Provider<ApplyOrderAllotView>
            viewProvider, Provider<ApplyOrderAllotInteractor> interactorProvider, Provider<ApplyOrderAllotModel>
                                                                   applyOrderAllotModelProvider) {
        return new ApplyOrderAllotModule_ProvidePresenterFactory(module, viewProvider, interactorProvider,
                applyOrderAllotModelProvider);
    }
}
