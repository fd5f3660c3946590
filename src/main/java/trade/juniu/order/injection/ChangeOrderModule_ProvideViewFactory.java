/*
 * Supplies the ChangeOrderView by calling the module's provideView on each get; nothing is cached
 * here, so caching depends on what the module returns.
 */
package trade.juniu.order.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import trade.juniu.order.view.ChangeOrderView;

public final class ChangeOrderModule_ProvideViewFactory implements Factory<ChangeOrderView> {
  private final ChangeOrderModule module;

  public ChangeOrderModule_ProvideViewFactory(ChangeOrderModule module) {
    // The assert runs only when JVM assertions are enabled; otherwise a null module first fails at
    // get.
    assert module != null;
    this.module = module;
  }

  @Override
  public ChangeOrderView get() {
    // If provideView returns null, checkNotNull throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ChangeOrderView> create(ChangeOrderModule module) {
    return new ChangeOrderModule_ProvideViewFactory(module);
  }
}
