/*
 * Holds a PushViewModule that is asserted to be non-null. Each get() returns the PushView from
 * provideView(), and a null result throws a NullPointerException through Preconditions. create()
 * is a shorthand for the constructor.
 */
package trade.juniu.store.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import trade.juniu.store.view.PushView;

public final class PushViewModule_ProvideViewFactory implements Factory<PushView> {
  private final PushViewModule module;

  public PushViewModule_ProvideViewFactory(PushViewModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public PushView get() {
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PushView> create(PushViewModule module) {
    return new PushViewModule_ProvideViewFactory(module);
  }
}
