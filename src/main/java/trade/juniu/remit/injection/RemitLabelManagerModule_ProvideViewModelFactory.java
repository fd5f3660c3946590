/*
 * Dagger factory that hands each get() to provideViewModel, so every call returns the module's
 * single model instance, and throws if that is null.
 */
package trade.juniu.remit.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import trade.juniu.remit.model.RemitLabelManagerModel;

public final class RemitLabelManagerModule_ProvideViewModelFactory implements Factory<RemitLabelManagerModel> {
  private final RemitLabelManagerModule module;

  public RemitLabelManagerModule_ProvideViewModelFactory(RemitLabelManagerModule module) {  
    // Checked only when assertions are enabled.
    assert module != null;
    this.module = module;
  }

  @Override
  public RemitLabelManagerModel get() {  
    return Preconditions.checkNotNull(
        module.provideViewModel(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RemitLabelManagerModel> create(RemitLabelManagerModule module) {  
    return new RemitLabelManagerModule_ProvideViewModelFactory(module);
  }
}
