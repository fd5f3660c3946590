/*
 * Adapts PrinterViewModule.provideInteractor to a Provider; nothing is cached, so each get builds
 * a new PrinterInteractorImpl, and a null from the module throws NullPointerException.
 */
package trade.juniu.printer.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import trade.juniu.printer.interactor.PrinterInteractor;

@SuppressWarnings("all")
public final class PrinterViewModule_ProvideInteractorFactory
    implements Factory<PrinterInteractor> {
  private final PrinterViewModule module;

  public PrinterViewModule_ProvideInteractorFactory(PrinterViewModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public PrinterInteractor get() {
    // The message states the rule being enforced: the module method is not marked @Nullable, so it
    // may not return null.
    return Preconditions.checkNotNull(
        module.provideInteractor(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PrinterInteractor> create(PrinterViewModule module) {
    return new PrinterViewModule_ProvideInteractorFactory(module);
  }
}
