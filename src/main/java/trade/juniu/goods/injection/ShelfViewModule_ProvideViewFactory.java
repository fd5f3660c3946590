/*
 * Dagger factory supplying ShelfView. It stores one ShelfViewModule and returns its provideView
 * result on every get. A null result stops with a NullPointerException rather than reaching an
 * injection site. create constructs the factory around that module.
 */
package trade.juniu.goods.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import trade.juniu.goods.view.ShelfView;

public final class ShelfViewModule_ProvideViewFactory implements Factory<ShelfView> {
  private final ShelfViewModule module;

  public ShelfViewModule_ProvideViewFactory(ShelfViewModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public ShelfView get() {
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ShelfView> create(ShelfViewModule module) {
    return new ShelfViewModule_ProvideViewFactory(module);
  }
}
