/*
 * Supplies ProviderManagerView by calling ProviderManagerModule.provideView each time get is
 * called.
 */
package trade.juniu.provider.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import trade.juniu.provider.view.ProviderManagerView;

@SuppressWarnings("all")
public final class ProviderManagerModule_ProvideViewFactory implements Factory<ProviderManagerView> {
  private final ProviderManagerModule module;

  public ProviderManagerModule_ProvideViewFactory(ProviderManagerModule module) {
    // Checked only when JVM assertions are enabled.
    assert module != null;
    this.module = module;
  }

  @Override
  public ProviderManagerView get() {
    // Rejects a null view from the module with a NullPointerException that carries this message.
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ProviderManagerView> create(ProviderManagerModule module) {
    return new ProviderManagerModule_ProvideViewFactory(module);
  }
}
