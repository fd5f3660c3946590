/*
 * Dagger factory that supplies AllotDetailView by calling AllotDetailModule.provideView on every
 * get; create wraps a module in a new factory. A null from the module makes get throw
 * NullPointerException with the given message.
 */
package trade.juniu.allot.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import trade.juniu.allot.view.AllotDetailView;

@SuppressWarnings("all")
public final class AllotDetailModule_ProvideViewFactory implements Factory<AllotDetailView> {
  private final AllotDetailModule module;

  public AllotDetailModule_ProvideViewFactory(AllotDetailModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public AllotDetailView get() {
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AllotDetailView> create(AllotDetailModule module) {
    return new AllotDetailModule_ProvideViewFactory(module);
  }
}
