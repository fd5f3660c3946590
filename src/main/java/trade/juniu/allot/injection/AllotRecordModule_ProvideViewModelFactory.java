/*
 * Adapts AllotRecordModule.provideViewModel to the Factory interface, so that a component can ask
 * for an AllotRecordModel through get().
 */
package trade.juniu.allot.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import trade.juniu.allot.model.AllotRecordModel;

public final class AllotRecordModule_ProvideViewModelFactory implements Factory<AllotRecordModel> {
    private final AllotRecordModule module;

    public AllotRecordModule_ProvideViewModelFactory(AllotRecordModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public AllotRecordModel get() {
        // Each call asks the module again, and a null result throws NullPointerException with this
        // message instead of being injected.
        return Preconditions.checkNotNull(
                module.provideViewModel(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<AllotRecordModel> create(AllotRecordModule module) {
        return new AllotRecordModule_ProvideViewModelFactory(module);
    }
}
