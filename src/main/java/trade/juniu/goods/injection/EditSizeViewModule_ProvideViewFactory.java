/*
 * Dagger factory that supplies an EditSizeView by calling the module's provideView on every get. A
 * null from the module raises a NullPointerException carrying the message below, and create wraps
 * a module in a new factory.
 */
package trade.juniu.goods.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import trade.juniu.goods.view.EditSizeView;

public final class EditSizeViewModule_ProvideViewFactory implements Factory<EditSizeView> {
  private final EditSizeViewModule module;

  public EditSizeViewModule_ProvideViewFactory(EditSizeViewModule module) {
    // Checked only when the JVM runs with assertions enabled; otherwise a null module is stored
    // and fails at the first get.
    assert module != null;
    this.module = module;
  }

  @Override
  public EditSizeView get() {
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<EditSizeView> create(EditSizeViewModule module) {
    return new EditSizeViewModule_ProvideViewFactory(module);
  }
}
