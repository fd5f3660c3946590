/*
 * Exposes OtherRemitDetailModule.provideViewModel as a Factory. The module holds a single model,
 * so every get call against one module returns that same instance. A null result raises a
 * NullPointerException.
 */
package trade.juniu.remit.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import trade.juniu.remit.model.OtherRemitDetailModel;

public final class OtherRemitDetailModule_ProvideViewModelFactory
    implements Factory<OtherRemitDetailModel> {
  private final OtherRemitDetailModule module;

  public OtherRemitDetailModule_ProvideViewModelFactory(OtherRemitDetailModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public OtherRemitDetailModel get() {
    return Preconditions.checkNotNull(
        module.provideViewModel(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OtherRemitDetailModel> create(OtherRemitDetailModule module) {
    return new OtherRemitDetailModule_ProvideViewModelFactory(module);
  }
}
