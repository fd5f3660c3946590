/*
 * Adapts RecordDetailModule.provideInteractor to a Factory so the component can request
 * interactors through a provider. Each get() calls the module again and so yields a new
 * RecordDetailInteractorImpl.
 */
package trade.juniu.stock.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import trade.juniu.stock.interactor.RecordDetailInteractor;

public final class RecordDetailModule_ProvideInteractorFactory implements Factory<RecordDetailInteractor> {
  private final RecordDetailModule module;

  public RecordDetailModule_ProvideInteractorFactory(RecordDetailModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public RecordDetailInteractor get() {
    // A null returned by the module becomes a NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        module.provideInteractor(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RecordDetailInteractor> create(RecordDetailModule module) {
    return new RecordDetailModule_ProvideInteractorFactory(module);
  }
}
