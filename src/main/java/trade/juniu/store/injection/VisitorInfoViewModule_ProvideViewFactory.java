/*
 * Holds a VisitorInfoViewModule that is asserted to be non-null. Each get() returns the
 * VisitorInfoView from provideView(), and a null result throws a NullPointerException through
 * Preconditions. create() is a shorthand for the constructor.
 */
package trade.juniu.store.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import trade.juniu.store.view.VisitorInfoView;

public final class VisitorInfoViewModule_ProvideViewFactory implements Factory<VisitorInfoView> {
  private final VisitorInfoViewModule module;

  public VisitorInfoViewModule_ProvideViewFactory(VisitorInfoViewModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public VisitorInfoView get() {
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<VisitorInfoView> create(VisitorInfoViewModule module) {
    return new VisitorInfoViewModule_ProvideViewFactory(module);
  }
}
