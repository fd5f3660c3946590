/*
 * Holds a SelectStatisticsViewModule that is asserted to be non-null. Each get() returns the
 * SelectStatisticsView from provideView(), and Preconditions throws a NullPointerException if that
 * is null. create() is a shorthand for the constructor.
 */
package trade.juniu.store.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import trade.juniu.store.view.SelectStatisticsView;

public final class SelectStatisticsViewModule_ProvideViewFactory implements Factory<SelectStatisticsView> {
  private final SelectStatisticsViewModule module;

  public SelectStatisticsViewModule_ProvideViewFactory(SelectStatisticsViewModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public SelectStatisticsView get() {
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SelectStatisticsView> create(SelectStatisticsViewModule module) {
    return new SelectStatisticsViewModule_ProvideViewFactory(module);
  }
}
