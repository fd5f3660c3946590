/*
 * Wraps ApplyOrderAllotModule.provideInteractor as a Factory. Each get() asks the module, which
 * builds a new ApplyOrderAllotInteractorImpl, so each caller gets its own interactor.
 */
package trade.juniu.allot.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import trade.juniu.allot.interactor.ApplyOrderAllotInteractor;

public final class ApplyOrderAllotModule_ProvideInteractorFactory implements Factory<ApplyOrderAllotInteractor> {
    private final ApplyOrderAllotModule module;

    public ApplyOrderAllotModule_ProvideInteractorFactory(ApplyOrderAllotModule module) {
        // Runs only when assertions are enabled; otherwise a null module fails on the first get().
        assert module != null;
        this.module = module;
    }

    @Override
    public ApplyOrderAllotInteractor get() {
        // A null interactor throws NullPointerException here rather than reaching a consumer.
        return Preconditions.checkNotNull(
                module.provideInteractor(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<ApplyOrderAllotInteractor> create(ApplyOrderAllotModule module) {
        return new ApplyOrderAllotModule_ProvideInteractorFactory(module);
    }
}
