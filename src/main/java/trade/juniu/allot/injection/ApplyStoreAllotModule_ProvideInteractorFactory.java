/*
 * Wraps ApplyStoreAllotModule.provideInteractor as a Factory. Each get() asks the module, which
 * builds a new ApplyStoreAllotInteractorImpl, so each caller gets its own interactor.
 */
package trade.juniu.allot.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import trade.juniu.allot.interactor.ApplyStoreAllotInteractor;

public final class ApplyStoreAllotModule_ProvideInteractorFactory implements Factory<ApplyStoreAllotInteractor> {
    private final ApplyStoreAllotModule module;

    public ApplyStoreAllotModule_ProvideInteractorFactory(ApplyStoreAllotModule module) {
        // Runs only when assertions are enabled; otherwise a null module fails on the first get().
        assert module != null;
        this.module = module;
    }

    @Override
    public ApplyStoreAllotInteractor get() {
        // A null interactor throws NullPointerException here rather than reaching a consumer.
        return Preconditions.checkNotNull(
                module.provideInteractor(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<ApplyStoreAllotInteractor> create(ApplyStoreAllotModule module) {
        return new ApplyStoreAllotModule_ProvideInteractorFactory(module);
    }
}
