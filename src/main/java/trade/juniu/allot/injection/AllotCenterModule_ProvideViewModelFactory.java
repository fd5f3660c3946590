/*
 * Dagger factory that returns the module's AllotCenterModel on each get. The module creates that
 * model once, so every get on one module returns the same instance. checkNotNull rejects a null,
 * and the constructor's assert works only with assertions enabled.
 */
package trade.juniu.allot.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import trade.juniu.allot.model.AllotCenterModel;

public final class AllotCenterModule_ProvideViewModelFactory implements Factory<AllotCenterModel> {
  private final AllotCenterModule module;

  public AllotCenterModule_ProvideViewModelFactory(AllotCenterModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public AllotCenterModel get() {
    return Preconditions.checkNotNull(
        module.provideViewModel(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AllotCenterModel> create(AllotCenterModule module) {
    return new AllotCenterModule_ProvideViewModelFactory(module);
  }
}
