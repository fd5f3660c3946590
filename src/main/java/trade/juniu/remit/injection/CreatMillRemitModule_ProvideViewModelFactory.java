/*
 * Exposes CreatMillRemitModule.provideViewModel as a Factory. The module keeps a single model, so
 * every get call against one module returns that same instance. A null result raises a
 * NullPointerException.
 */
package trade.juniu.remit.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import trade.juniu.remit.model.CreatMillRemitModel;

public final class CreatMillRemitModule_ProvideViewModelFactory
    implements Factory<CreatMillRemitModel> {
  private final CreatMillRemitModule module;

  public CreatMillRemitModule_ProvideViewModelFactory(CreatMillRemitModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public CreatMillRemitModel get() {
    return Preconditions.checkNotNull(
        module.provideViewModel(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CreatMillRemitModel> create(CreatMillRemitModule module) {
    return new CreatMillRemitModule_ProvideViewModelFactory(module);
  }
}
