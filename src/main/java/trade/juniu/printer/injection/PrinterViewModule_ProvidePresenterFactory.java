/*
 * Adapts PrinterViewModule.providePresenter to a Provider by pulling its two arguments from other
 * providers on each get. Every call therefore asks the view provider and the interactor provider
 * again, so each presenter gets its own new interactor but shares the model the module holds. A
 * null presenter makes checkNotNull throw NullPointerException.
 */
package trade.juniu.printer.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import trade.juniu.printer.interactor.PrinterInteractor;
import trade.juniu.printer.presenter.PrinterPresenter;
import trade.juniu.printer.view.PrinterView;

@SuppressWarnings("all")
public final class PrinterViewModule_ProvidePresenterFactory
    implements Factory<PrinterPresenter> {
  private final PrinterViewModule module;

  private final Provider<PrinterView> viewProvider;

  private final Provider<PrinterInteractor> interactorProvider;

  public PrinterViewModule_ProvidePresenterFactory(
      PrinterViewModule module,
      Provider<PrinterView> viewProvider,
      Provider<PrinterInteractor> interactorProvider) {
    assert module != null;
    this.module = module;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert interactorProvider != null;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public PrinterPresenter get() {
    // Arguments are fetched left to right, view first and then interactor, before providePresenter
    // runs.
    return Preconditions.checkNotNull(
        module.providePresenter(viewProvider.get(), interactorProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PrinterPresenter> create(
      PrinterViewModule module,
      Provider<PrinterView> viewProvider,
      Provider<PrinterInteractor> interactorProvider) {
    return new PrinterViewModule_ProvidePresenterFactory(module, viewProvider, interactorProvider);
  }
}
