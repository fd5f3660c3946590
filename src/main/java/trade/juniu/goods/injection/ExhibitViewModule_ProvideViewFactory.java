/*
 * Dagger factory for ExhibitView. Each get asks ExhibitViewModule.provideView for a view and
 * stores nothing between calls. If the module returns null, Preconditions.checkNotNull throws a
 * NullPointerException with the message below, instead of passing null on to an injection site.
 */
package trade.juniu.goods.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import trade.juniu.goods.view.ExhibitView;

public final class ExhibitViewModule_ProvideViewFactory implements Factory<ExhibitView> {
  private final ExhibitViewModule module;

  public ExhibitViewModule_ProvideViewFactory(ExhibitViewModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public ExhibitView get() {
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ExhibitView> create(ExhibitViewModule module) {
    return new ExhibitViewModule_ProvideViewFactory(module);
  }
}
