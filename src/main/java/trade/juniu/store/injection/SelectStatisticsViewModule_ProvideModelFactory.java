/*
 * Holds a SelectStatisticsViewModule that is asserted to be non-null. Each get() returns the
 * SelectStatisticsModel from provideModel(), and Preconditions throws a NullPointerException if
 * that is null. create() is a shorthand for the constructor.
 */
package trade.juniu.store.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import trade.juniu.store.model.SelectStatisticsModel;

public final class SelectStatisticsViewModule_ProvideModelFactory implements Factory<SelectStatisticsModel> {
  private final SelectStatisticsViewModule module;

  public SelectStatisticsViewModule_ProvideModelFactory(SelectStatisticsViewModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public SelectStatisticsModel get() {
    return Preconditions.checkNotNull(
        module.provideModel(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SelectStatisticsModel> create(SelectStatisticsViewModule module) {
    return new SelectStatisticsViewModule_ProvideModelFactory(module);
  }
}
