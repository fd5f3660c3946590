/*
 * Exposes RecordDetailModule.provideViewModel through a Factory. Since the module returns a field,
 * every get() on one module yields the same RecordDetailModel, which lets the presenter and the
 * activity share it.
 */
package trade.juniu.stock.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import trade.juniu.stock.model.RecordDetailModel;

public final class RecordDetailModule_ProvideViewModelFactory implements Factory<RecordDetailModel> {
  private final RecordDetailModule module;

  public RecordDetailModule_ProvideViewModelFactory(RecordDetailModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public RecordDetailModel get() {
    // A null from the module fails here rather than inside a consumer.
    return Preconditions.checkNotNull(
        module.provideViewModel(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RecordDetailModel> create(RecordDetailModule module) {
    return new RecordDetailModule_ProvideViewModelFactory(module);
  }
}
