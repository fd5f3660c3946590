/*
 * Dagger factory for ShareView. Each get calls ShareViewModule.provideView, and a null result
 * throws a NullPointerException with the message below. The module passed to the constructor or to
 * create is the only state the factory keeps.
 */
package trade.juniu.goods.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import trade.juniu.goods.view.ShareView;

public final class ShareViewModule_ProvideViewFactory implements Factory<ShareView> {
  private final ShareViewModule module;

  public ShareViewModule_ProvideViewFactory(ShareViewModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public ShareView get() {
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ShareView> create(ShareViewModule module) {
    return new ShareViewModule_ProvideViewFactory(module);
  }
}
