/*
 * Adapts PrinterViewModule.printerModel to a Provider: each get calls the module method and throws
 * NullPointerException if it returns null, and since the module holds one model, every get returns
 * that same instance.
 */
package trade.juniu.printer.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import trade.juniu.printer.model.PrinterModel;

@SuppressWarnings("all")
public final class PrinterViewModule_PrinterModelFactory implements Factory<PrinterModel> {
  private final PrinterViewModule module;

  public PrinterViewModule_PrinterModelFactory(PrinterViewModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public PrinterModel get() {
    return Preconditions.checkNotNull(
        module.printerModel(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PrinterModel> create(PrinterViewModule module) {
    return new PrinterViewModule_PrinterModelFactory(module);
  }
}
