/*
 * Dagger factory that supplies StockAllotView by calling StockAllotModule.provideView on every
 * get; create wraps a module in a new factory. A null from the module makes get throw
 * NullPointerException with the given message.
 */
package trade.juniu.allot.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import trade.juniu.allot.view.StockAllotView;

@SuppressWarnings("all")
public final class StockAllotModule_ProvideViewFactory implements Factory<StockAllotView> {
  private final StockAllotModule module;

  public StockAllotModule_ProvideViewFactory(StockAllotModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public StockAllotView get() {
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<StockAllotView> create(StockAllotModule module) {
    return new StockAllotModule_ProvideViewFactory(module);
  }
}
