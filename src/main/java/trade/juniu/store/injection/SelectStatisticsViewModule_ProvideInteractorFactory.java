/*
 * Exposes SelectStatisticsViewModule.provideInteractor as a Factory; each get calls the module
 * again and so returns a new interactor.
 */
package trade.juniu.store.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import trade.juniu.store.interactor.SelectStatisticsInteractor;

public final class SelectStatisticsViewModule_ProvideInteractorFactory implements Factory<SelectStatisticsInteractor> {
  private final SelectStatisticsViewModule module;

  public SelectStatisticsViewModule_ProvideInteractorFactory(SelectStatisticsViewModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override
  public SelectStatisticsInteractor get() {  
    // A null from the module becomes a NullPointerException with this message instead of reaching
    // the caller.
    return Preconditions.checkNotNull(
        module.provideInteractor(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SelectStatisticsInteractor> create(SelectStatisticsViewModule module) {  
    return new SelectStatisticsViewModule_ProvideInteractorFactory(module);
  }
}
