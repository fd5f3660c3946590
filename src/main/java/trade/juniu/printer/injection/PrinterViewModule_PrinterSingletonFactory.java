/*
 * Adapts PrinterViewModule.printerSingleton to a Provider: each get calls the module anew, which
 * returns PrinterSingleton.getInstance(), and a null result makes checkNotNull throw
 * NullPointerException.
 */
package trade.juniu.printer.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import trade.juniu.printer.singleton.PrinterSingleton;

@SuppressWarnings("all")
public final class PrinterViewModule_PrinterSingletonFactory
    implements Factory<PrinterSingleton> {
  private final PrinterViewModule module;

  public PrinterViewModule_PrinterSingletonFactory(PrinterViewModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public PrinterSingleton get() {
    return Preconditions.checkNotNull(
        module.printerSingleton(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static creator called from the component's initialize.
   */
  public static Factory<PrinterSingleton> create(PrinterViewModule module) {
    return new PrinterViewModule_PrinterSingletonFactory(module);
  }
}
