/*
 * Supplies CreatMillRemitView by asking CreatMillRemitModule.provideView again on every get.
 */
package trade.juniu.remit.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import trade.juniu.remit.view.CreatMillRemitView;

@SuppressWarnings("all")
public final class CreatMillRemitModule_ProvideViewFactory implements Factory<CreatMillRemitView> {
  private final CreatMillRemitModule module;

  public CreatMillRemitModule_ProvideViewFactory(CreatMillRemitModule module) {
    // This null check runs only when JVM assertions are enabled.
    assert module != null;
    this.module = module;
  }

  @Override
  public CreatMillRemitView get() {
    // A null view returned by the module fails here with a NullPointerException and this message.
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CreatMillRemitView> create(CreatMillRemitModule module) {
    return new CreatMillRemitModule_ProvideViewFactory(module);
  }
}
