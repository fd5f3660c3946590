/*
 * Dagger factory that supplies ApplyStoreAllotView by calling ApplyStoreAllotModule.provideView on
 * every get, so each call asks the module again; create wraps a module in a new factory. A null
 * from the module makes get throw NullPointerException.
 */
package trade.juniu.allot.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import trade.juniu.allot.view.ApplyStoreAllotView;

@SuppressWarnings("all")
public final class ApplyStoreAllotModule_ProvideViewFactory implements Factory<ApplyStoreAllotView> {
  private final ApplyStoreAllotModule module;

  public ApplyStoreAllotModule_ProvideViewFactory(ApplyStoreAllotModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public ApplyStoreAllotView get() {
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ApplyStoreAllotView> create(ApplyStoreAllotModule module) {
    return new ApplyStoreAllotModule_ProvideViewFactory(module);
  }
}
