/*
 * Supplies the ShareModel by calling the module's provideViewModel on each get, and rejects a null
 * result with a NullPointerException.
 */
package trade.juniu.goods.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import trade.juniu.goods.model.ShareModel;

public final class ShareViewModule_ProvideViewModelFactory implements Factory<ShareModel> {
    private final ShareViewModule module;

    public ShareViewModule_ProvideViewModelFactory(ShareViewModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public ShareModel get() {
        return Preconditions.checkNotNull(
                module.provideViewModel(), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Returns a new factory bound to the given module, so separate modules give separate
     * factories.
     */
    public static Factory<ShareModel> create(ShareViewModule module) {
        return new ShareViewModule_ProvideViewModelFactory(module);
    }
}
