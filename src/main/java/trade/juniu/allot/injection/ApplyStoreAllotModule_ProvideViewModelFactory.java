/*
 * Exposes ApplyStoreAllotModule.provideViewModel through the Factory interface. The module creates
 * its model once, so every get() returns that same ApplyStoreAllotModel.
 */
package trade.juniu.allot.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import trade.juniu.allot.model.ApplyStoreAllotModel;

public final class ApplyStoreAllotModule_ProvideViewModelFactory implements Factory<ApplyStoreAllotModel> {
    private final ApplyStoreAllotModule module;

    public ApplyStoreAllotModule_ProvideViewModelFactory(ApplyStoreAllotModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public ApplyStoreAllotModel get() {
        // A null model throws NullPointerException here instead of reaching a consumer.
        return Preconditions.checkNotNull(
                module.provideViewModel(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<ApplyStoreAllotModel> create(ApplyStoreAllotModule module) {
        return new ApplyStoreAllotModule_ProvideViewModelFactory(module);
    }
}
