/*
 * Dagger factory that supplies ApplyOrderAllotView by calling ApplyOrderAllotModule.provideView on
 * every get, so each call asks the module again; create wraps a module in a new factory. A null
 * from the module makes get throw NullPointerException.
 */
package trade.juniu.allot.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import trade.juniu.allot.view.ApplyOrderAllotView;

@SuppressWarnings("all")
public final class ApplyOrderAllotModule_ProvideViewFactory implements Factory<ApplyOrderAllotView> {
  private final ApplyOrderAllotModule module;

  public ApplyOrderAllotModule_ProvideViewFactory(ApplyOrderAllotModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public ApplyOrderAllotView get() {
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ApplyOrderAllotView> create(ApplyOrderAllotModule module) {
    return new ApplyOrderAllotModule_ProvideViewFactory(module);
  }
}
