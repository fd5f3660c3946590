/*
 * Supplies a ShelfInteractor by calling the module's provideInteractor on each get. That method
 * builds a new ShelfInteractorImpl every time, so each get returns a fresh object; a null result
 * would throw NullPointerException.
 */
package trade.juniu.goods.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import trade.juniu.goods.interactor.ShelfInteractor;

public final class ShelfViewModule_ProvideInteractorFactory implements Factory<ShelfInteractor> {
    private final ShelfViewModule module;

    public ShelfViewModule_ProvideInteractorFactory(ShelfViewModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public ShelfInteractor get() {
        return Preconditions.checkNotNull(
                module.provideInteractor(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<ShelfInteractor> create(ShelfViewModule module) {
        return new ShelfViewModule_ProvideInteractorFactory(module);
    }
}
