/*
 * Wraps ProviderManagerModule.provideInteractor() as a Dagger Factory, so each get() delegates to
 * the module, which builds a new interactor each time.
 */
package trade.juniu.provider.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import trade.juniu.provider.interactor.ProviderManagerInteractor;

public final class ProviderManagerModule_ProvideInteractorFactory 
        implements Factory<ProviderManagerInteractor> {
    private final ProviderManagerModule module;

    public ProviderManagerModule_ProvideInteractorFactory(ProviderManagerModule module) {
        // The assert runs only with Java assertions enabled. Otherwise a null module fails later,
        // on the first get().
        assert module != null;
        this.module = module;
    }

    @Override
    public ProviderManagerInteractor get() {
        // A null interactor fails here with a NullPointerException and the message below, instead
        // of being passed on to the presenter.
        return Preconditions.checkNotNull(
                module.provideInteractor(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<ProviderManagerInteractor> create(ProviderManagerModule module) {
        return new ProviderManagerModule_ProvideInteractorFactory(module);
    }
}
