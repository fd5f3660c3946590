/*
 * Supplies the provider-management view model to Dagger. Each get() delegates to the module's
 * provideViewModel() and runs the result through Preconditions.checkNotNull, so a null from the
 * module fails at once with a NullPointerException carrying the given message.
 */
package trade.juniu.provider.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import trade.juniu.provider.model.ProviderManagerModel;

public final class ProviderManagerModule_ProvideViewModelFactory implements Factory<ProviderManagerModel> {
  private final ProviderManagerModule module;

  public ProviderManagerModule_ProvideViewModelFactory(ProviderManagerModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public ProviderManagerModel get() {
    return Preconditions.checkNotNull(
        module.provideViewModel(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ProviderManagerModel> create(ProviderManagerModule module) {
    return new ProviderManagerModule_ProvideViewModelFactory(module);
  }
}
