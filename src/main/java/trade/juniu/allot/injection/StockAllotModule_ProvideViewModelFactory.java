/*
 * Supplies the stock allot model by delegating each get() to StockAllotModule.provideViewModel(),
 * which returns the same instance the module created in its constructor.
 */
package trade.juniu.allot.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import trade.juniu.allot.model.StockAllotModel;

public final class StockAllotModule_ProvideViewModelFactory implements Factory<StockAllotModel> {
  private final StockAllotModule module;

  public StockAllotModule_ProvideViewModelFactory(StockAllotModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public StockAllotModel get() {
    // Throws NullPointerException with this message if the module ever returns null.
    return Preconditions.checkNotNull(
        module.provideViewModel(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<StockAllotModel> create(StockAllotModule module) {
    return new StockAllotModule_ProvideViewModelFactory(module);
  }
}
