/*
 * Dagger factory that returns the module's AllotDetailModel on each get. The module creates that
 * model once, so every get on one module returns the same instance. checkNotNull rejects a null,
 * and the constructor's assert works only with assertions enabled.
 */
package trade.juniu.allot.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import trade.juniu.allot.model.AllotDetailModel;

public final class AllotDetailModule_ProvideViewModelFactory implements Factory<AllotDetailModel> {
  private final AllotDetailModule module;

  public AllotDetailModule_ProvideViewModelFactory(AllotDetailModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public AllotDetailModel get() {
    return Preconditions.checkNotNull(
        module.provideViewModel(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AllotDetailModel> create(AllotDetailModule module) {
    return new AllotDetailModule_ProvideViewModelFactory(module);
  }
}
