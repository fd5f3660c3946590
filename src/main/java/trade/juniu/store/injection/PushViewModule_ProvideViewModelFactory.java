/*
 * Wraps PushViewModule.provideViewModel as a Factory; every get yields the module's single model.
 */
package trade.juniu.store.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import trade.juniu.store.model.PushModel;

public final class PushViewModule_ProvideViewModelFactory implements Factory<PushModel> {
  private final PushViewModule module;

  public PushViewModule_ProvideViewModelFactory(PushViewModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override
  public PushModel get() {  
    // Throws NullPointerException with this message on a null result.
    return Preconditions.checkNotNull(
        module.provideViewModel(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PushModel> create(PushViewModule module) {  
    return new PushViewModule_ProvideViewModelFactory(module);
  }
}
