/*
 * Supplies OtherRemitDetailView by calling OtherRemitDetailModule.provideView again on every get.
 */
package trade.juniu.remit.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import trade.juniu.remit.view.OtherRemitDetailView;

@SuppressWarnings("all")
public final class OtherRemitDetailModule_ProvideViewFactory implements Factory<OtherRemitDetailView> {
  private final OtherRemitDetailModule module;

  public OtherRemitDetailModule_ProvideViewFactory(OtherRemitDetailModule module) {
    // Checked only when JVM assertions are enabled; otherwise a null module fails later, in get.
    assert module != null;
    this.module = module;
  }

  @Override
  public OtherRemitDetailView get() {
    // Rejects a null view from the module with a NullPointerException that carries this message.
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OtherRemitDetailView> create(OtherRemitDetailModule module) {
    return new OtherRemitDetailModule_ProvideViewFactory(module);
  }
}
