/*
 * Holds a RecordDetailModule that is asserted to be non-null. Each get() returns the
 * RecordDetailView from its provideView(), and Preconditions makes get() throw a
 * NullPointerException if that is null. create() is a shorthand for the constructor.
 */
package trade.juniu.stock.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import trade.juniu.stock.view.RecordDetailView;

@SuppressWarnings("all")
public final class RecordDetailModule_ProvideViewFactory implements Factory<RecordDetailView> {
  private final RecordDetailModule module;

  public RecordDetailModule_ProvideViewFactory(RecordDetailModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public RecordDetailView get() {
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RecordDetailView> create(RecordDetailModule module) {
    return new RecordDetailModule_ProvideViewFactory(module);
  }
}
