/*
 * Supplies the PrinterView by calling PrinterViewModule's provideView on each get and rejecting a
 * null result.
 */
package trade.juniu.printer.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import trade.juniu.printer.view.PrinterView;

/**
 * Turns off all compiler warnings for this class.
 */
@SuppressWarnings("all")
public final class PrinterViewModule_ProvideViewFactory implements Factory<PrinterView> {
  private final PrinterViewModule module;

  public PrinterViewModule_ProvideViewFactory(PrinterViewModule module) {
    // Active only with assertions enabled; otherwise a null module fails at the first get.
    assert module != null;
    this.module = module;
  }

  @Override
  public PrinterView get() {
    // A null view from provideView raises NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PrinterView> create(PrinterViewModule module) {
    return new PrinterViewModule_ProvideViewFactory(module);
  }
}
