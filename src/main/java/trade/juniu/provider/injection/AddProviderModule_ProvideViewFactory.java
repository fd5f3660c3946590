/*
 * Supplies AddProviderView from AddProviderModule.provideView and asks the module again on every
 * get.
 */
package trade.juniu.provider.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import trade.juniu.provider.view.AddProviderView;

@SuppressWarnings("all")
public final class AddProviderModule_ProvideViewFactory implements Factory<AddProviderView> {
  private final AddProviderModule module;

  public AddProviderModule_ProvideViewFactory(AddProviderModule module) {
    // This check runs only when JVM assertions are enabled.
    assert module != null;
    this.module = module;
  }

  @Override
  public AddProviderView get() {
    // A null view from the module fails here with a NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AddProviderView> create(AddProviderModule module) {
    return new AddProviderModule_ProvideViewFactory(module);
  }
}
