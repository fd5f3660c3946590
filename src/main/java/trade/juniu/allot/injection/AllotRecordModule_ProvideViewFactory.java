/*
 * Dagger factory that supplies AllotRecordView by calling AllotRecordModule.provideView on every
 * get; create wraps a module in a new factory. A null from the module makes get throw
 * NullPointerException with the given message.
 */
package trade.juniu.allot.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import trade.juniu.allot.view.AllotRecordView;

@SuppressWarnings("all")
public final class AllotRecordModule_ProvideViewFactory implements Factory<AllotRecordView> {
  private final AllotRecordModule module;

  public AllotRecordModule_ProvideViewFactory(AllotRecordModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public AllotRecordView get() {
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AllotRecordView> create(AllotRecordModule module) {
    return new AllotRecordModule_ProvideViewFactory(module);
  }
}
