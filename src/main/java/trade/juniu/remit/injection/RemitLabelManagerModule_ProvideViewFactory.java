/*
 * Supplies RemitLabelManagerView from RemitLabelManagerModule.provideView, calling the module
 * again each time get is used.
 */
package trade.juniu.remit.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import trade.juniu.remit.view.RemitLabelManagerView;

@SuppressWarnings("all")
public final class RemitLabelManagerModule_ProvideViewFactory implements Factory<RemitLabelManagerView> {
  private final RemitLabelManagerModule module;

  public RemitLabelManagerModule_ProvideViewFactory(RemitLabelManagerModule module) {
    // This runs only when JVM assertions are enabled; otherwise a null module fails later, in get.
    assert module != null;
    this.module = module;
  }

  @Override
  public RemitLabelManagerView get() {
    // A null view from the module raises a NullPointerException with this message instead of being
    // returned.
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RemitLabelManagerView> create(RemitLabelManagerModule module) {
    return new RemitLabelManagerModule_ProvideViewFactory(module);
  }
}
