/*
 * Exposes AddProviderModule.provideViewModel() as a Dagger Factory. The module returns the
 * instance it created in its constructor, so every get() hands back that same model.
 */
package trade.juniu.provider.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import trade.juniu.provider.model.AddProviderModel;

/**
 * @description 新增供应商Module的工厂
 */

public final class AddProviderModule_ProvideViewModelFactory implements Factory<AddProviderModel> {
    private final AddProviderModule module;

    public AddProviderModule_ProvideViewModelFactory(AddProviderModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public AddProviderModel get() {
        // A null from the module fails here with a NullPointerException instead of being injected.
        return Preconditions.checkNotNull(
                module.provideViewModel(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<AddProviderModel> create(AddProviderModule module) {
        return new AddProviderModule_ProvideViewModelFactory(module);
    }
}
