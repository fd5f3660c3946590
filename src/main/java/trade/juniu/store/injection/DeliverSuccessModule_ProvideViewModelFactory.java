/*
 * Exposes DeliverSuccessModule.provideViewModel as a Factory; the module keeps a single model in a
 * field, so every get returns that same instance.
 */
package trade.juniu.store.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import trade.juniu.store.model.DeliverSuccessModel;

public final class DeliverSuccessModule_ProvideViewModelFactory implements Factory<DeliverSuccessModel> {
  private final DeliverSuccessModule module;

  public DeliverSuccessModule_ProvideViewModelFactory(DeliverSuccessModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override
  public DeliverSuccessModel get() {  
    // Throws NullPointerException with this message if the module ever returns null.
    return Preconditions.checkNotNull(
        module.provideViewModel(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DeliverSuccessModel> create(DeliverSuccessModule module) {  
    return new DeliverSuccessModule_ProvideViewModelFactory(module);
  }
}
