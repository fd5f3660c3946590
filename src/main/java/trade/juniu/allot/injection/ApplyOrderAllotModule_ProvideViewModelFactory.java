/*
 * Exposes ApplyOrderAllotModule.provideViewModel through the Factory interface. The module creates
 * its model once, so every get() returns that same ApplyOrderAllotModel.
 */
package trade.juniu.allot.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import trade.juniu.allot.model.ApplyOrderAllotModel;

public final class ApplyOrderAllotModule_ProvideViewModelFactory implements Factory<ApplyOrderAllotModel> {
    private final ApplyOrderAllotModule module;

    public ApplyOrderAllotModule_ProvideViewModelFactory(ApplyOrderAllotModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public ApplyOrderAllotModel get() {
        // A null model throws NullPointerException here instead of reaching a consumer.
        return Preconditions.checkNotNull(
                module.provideViewModel(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<ApplyOrderAllotModel> create(ApplyOrderAllotModule module) {
        return new ApplyOrderAllotModule_ProvideViewModelFactory(module);
    }
}
