/*
 * Builds an AddProviderPresenter by pulling the view, interactor and model from their providers
 * and passing them to AddProviderModule.providePresenter(). Every get() asks each provider again.
 * With the shown module, each presenter therefore gets a new interactor but the same view and
 * model objects.
 */
package trade.juniu.provider.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import trade.juniu.provider.interactor.AddProviderInteractor;
import trade.juniu.provider.model.AddProviderModel;
import trade.juniu.provider.presenter.AddProviderPresenter;
import trade.juniu.provider.view.AddProviderView;

/**
 * @description 新增供应商Module的工厂
 */

public final class AddProviderModule_ProvidePresenterFactory implements Factory<AddProviderPresenter> {
    private final AddProviderModule module;
    private final Provider<AddProviderView> viewProvider;
    private final Provider<AddProviderInteractor> interactorProvider;
    private final Provider<AddProviderModel> addProviderModelProvider;

    /**
     * Providers are stored rather than their values, so dependencies are resolved at each get(),
     * not when this factory is constructed.
     */
    public AddProviderModule_ProvidePresenterFactory(AddProviderModule module, Provider<AddProviderView> viewProvider, Provider<AddProviderInteractor> interactorProvider, Provider<AddProviderModel> addProviderModelProvider) {
        assert module != null;
        this.module = module;
        assert viewProvider != null;
        this.viewProvider = viewProvider;
        assert interactorProvider != null;
        this.interactorProvider = interactorProvider;
        assert addProviderModelProvider != null;
        this.addProviderModelProvider = addProviderModelProvider;
    }

    @Override
    public AddProviderPresenter get() {
        // Arguments are fetched in the order view, interactor, model, matching
        // providePresenter()'s parameters. A null presenter ends in a NullPointerException with
        // the message below.
        return Preconditions.checkNotNull(
                module.providePresenter(viewProvider.get(), interactorProvider.get(), addProviderModelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Static entry point that DaggerAddProviderComponent.initialize() uses to wire this factory to
     * the module and the three sibling providers.
     */
    public static Factory<AddProviderPresenter> create(AddProviderModule module, Provider<AddProviderView> viewProvider, Provider<AddProviderInteractor> interactorProvider, Provider<AddProviderModel> addProviderModelProvider) {
        return new AddProviderModule_ProvidePresenterFactory(module, viewProvider, interactorProvider, addProviderModelProvider);
    }
}
