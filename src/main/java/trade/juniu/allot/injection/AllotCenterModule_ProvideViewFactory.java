/*
 * Dagger factory that supplies AllotCenterView by calling AllotCenterModule.provideView on every
 * get; create wraps a module in a new factory. A null from the module makes get throw
 * NullPointerException with the given message.
 */
package trade.juniu.allot.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import trade.juniu.allot.view.AllotCenterView;

@SuppressWarnings("all")
public final class AllotCenterModule_ProvideViewFactory implements Factory<AllotCenterView> {
  private final AllotCenterModule module;

  public AllotCenterModule_ProvideViewFactory(AllotCenterModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public AllotCenterView get() {
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AllotCenterView> create(AllotCenterModule module) {
    return new AllotCenterModule_ProvideViewFactory(module);
  }
}
