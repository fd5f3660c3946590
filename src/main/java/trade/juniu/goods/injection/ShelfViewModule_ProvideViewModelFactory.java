/*
 * Supplies the ShelfModel by calling provideViewModel, which returns the one instance the module
 * created. Every get on the same module therefore yields that same object.
 */
package trade.juniu.goods.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import trade.juniu.goods.model.ShelfModel;

public final class ShelfViewModule_ProvideViewModelFactory implements Factory<ShelfModel> {
    private final ShelfViewModule module;

    public ShelfViewModule_ProvideViewModelFactory(ShelfViewModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public ShelfModel get() {
        // A null result is rejected with a NullPointerException.
        return Preconditions.checkNotNull(
                module.provideViewModel(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<ShelfModel> create(ShelfViewModule module) {
        return new ShelfViewModule_ProvideViewModelFactory(module);
    }
}
