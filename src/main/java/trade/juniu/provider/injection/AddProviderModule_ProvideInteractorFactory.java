/*
 * Wraps AddProviderModule.provideInteractor() as a Dagger Factory, so each get() returns whatever
 * the module builds for that call, which is a new interactor with the shown module.
 */
package trade.juniu.provider.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import trade.juniu.provider.interactor.AddProviderInteractor;

/**
 * @description 新增供应商Module的工厂
 */

public final class AddProviderModule_ProvideInteractorFactory implements Factory<AddProviderInteractor> {
    private final AddProviderModule module;

    public AddProviderModule_ProvideInteractorFactory(AddProviderModule module) {
        // The assert runs only when Java assertions are enabled. Otherwise a null module shows up
        // only as a NullPointerException on the first get().
        assert module != null;
        this.module = module;
    }

    @Override
    public AddProviderInteractor get() {
        // A null from the module stops here with a NullPointerException carrying the message
        // below, instead of reaching the presenter.
        return Preconditions.checkNotNull(
                module.provideInteractor(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<AddProviderInteractor> create(AddProviderModule module) {
        return new AddProviderModule_ProvideInteractorFactory(module);
    }
}
