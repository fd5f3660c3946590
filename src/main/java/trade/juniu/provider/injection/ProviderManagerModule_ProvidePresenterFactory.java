/*
 * Builds a ProviderManagerPresenter on each get() by reading the view, interactor and model
 * providers and handing the values to ProviderManagerModule.providePresenter(). The providers are
 * only stored at construction, so each get() resolves them again. With the shown module,
 * successive presenters share the view and model but each gets its own interactor.
 */
package trade.juniu.provider.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import trade.juniu.provider.interactor.ProviderManagerInteractor;
import trade.juniu.provider.model.ProviderManagerModel;
import trade.juniu.provider.presenter.ProviderManagerPresenter;
import trade.juniu.provider.view.ProviderManagerView;

public final class ProviderManagerModule_ProvidePresenterFactory
        implements Factory<ProviderManagerPresenter> {
    private final ProviderManagerModule module;
    private final Provider<ProviderManagerView> viewProvider;
    private final Provider<ProviderManagerInteractor> interactorProvider;
    private final Provider<ProviderManagerModel> providerManagerModelProvider;

    /**
     * Only references are stored, and nothing is resolved yet. The asserts catch a null argument
     * only when Java assertions are enabled.
     */
    public ProviderManagerModule_ProvidePresenterFactory(
            ProviderManagerModule module,
            Provider<ProviderManagerView> viewProvider,
            Provider<ProviderManagerInteractor> interactorProvider,
            Provider<ProviderManagerModel> providerManagerModelProvider) {
        assert module != null;
        this.module = module;
        assert viewProvider != null;
        this.viewProvider = viewProvider;
        assert interactorProvider != null;
        this.interactorProvider = interactorProvider;
        assert providerManagerModelProvider != null;
        this.providerManagerModelProvider = providerManagerModelProvider;
    }

    @Override
    public ProviderManagerPresenter get() {
        // Values are pulled in the order view, interactor, model to match providePresenter()'s
        // parameters. A null presenter throws a NullPointerException with the message below.
        return Preconditions.checkNotNull(
                module.providePresenter(
                        viewProvider.get(), interactorProvider.get(), providerManagerModelProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Used by DaggerProviderManagerComponent.initialize() after the view, interactor and model
     * providers exist, since this factory needs all three at construction.
     */
    public static Factory<ProviderManagerPresenter> create(
            ProviderManagerModule module,
            Provider<ProviderManagerView> viewProvider,
            Provider<ProviderManagerInteractor> interactorProvider,
            Provider<ProviderManagerModel> providerManagerModelProvider) {
        return new ProviderManagerModule_ProvidePresenterFactory(
                module, viewProvider, interactorProvider, providerManagerModelProvider);
    }
}
