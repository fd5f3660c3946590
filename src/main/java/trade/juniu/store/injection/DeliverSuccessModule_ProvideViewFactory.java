/*
 * Holds a DeliverSuccessModule that is asserted to be non-null. Each get() returns the
 * DeliverSuccessView from provideView(), and Preconditions throws a NullPointerException if that
 * is null. create() is a shorthand for the constructor.
 */
package trade.juniu.store.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import trade.juniu.store.view.DeliverSuccessView;

public final class DeliverSuccessModule_ProvideViewFactory implements Factory<DeliverSuccessView> {
  private final DeliverSuccessModule module;

  public DeliverSuccessModule_ProvideViewFactory(DeliverSuccessModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public DeliverSuccessView get() {
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DeliverSuccessView> create(DeliverSuccessModule module) {
    return new DeliverSuccessModule_ProvideViewFactory(module);
  }
}
