/*
 * Dependency-injection factory for PrinterPresenterImpl. It holds a members injector plus one
 * provider each for the view, interactor, model and printer singleton. Each get call asks every
 * provider for a value, builds a new presenter through its constructor, then runs the members
 * injector on it before returning it. The static create method is shorthand for the constructor.
 */
package trade.juniu.printer.presenter.impl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import trade.juniu.printer.interactor.PrinterInteractor;
import trade.juniu.printer.model.PrinterModel;
import trade.juniu.printer.singleton.PrinterSingleton;
import trade.juniu.printer.view.PrinterView;

public final class PrinterPresenterImpl_Factory implements Factory<PrinterPresenterImpl> {
  private final MembersInjector<PrinterPresenterImpl> printerPresenterImplMembersInjector;

  private final Provider<PrinterView> viewProvider;

  private final Provider<PrinterInteractor> interactorProvider;

  private final Provider<PrinterModel> modelProvider;

  private final Provider<PrinterSingleton> managerProvider;

  public PrinterPresenterImpl_Factory(
      MembersInjector<PrinterPresenterImpl> printerPresenterImplMembersInjector,
      Provider<PrinterView> viewProvider,
      Provider<PrinterInteractor> interactorProvider,
      Provider<PrinterModel> modelProvider,
      Provider<PrinterSingleton> managerProvider) {
    // These asserts reject null arguments only when the JVM runs with assertions enabled;
    // otherwise a null is stored and surfaces only when get uses it.
    assert printerPresenterImplMembersInjector != null;
    this.printerPresenterImplMembersInjector = printerPresenterImplMembersInjector;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert interactorProvider != null;
    this.interactorProvider = interactorProvider;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
    assert managerProvider != null;
    this.managerProvider = managerProvider;
  }

  @Override
  public PrinterPresenterImpl get() {
    // Arguments follow the presenter constructor's order: view, interactor, model, singleton. No
    // instance is cached, so each call returns a fresh presenter.
    return MembersInjectors.injectMembers(
        printerPresenterImplMembersInjector,
        new PrinterPresenterImpl(
            viewProvider.get(), interactorProvider.get(), modelProvider.get(), managerProvider.get()));
  }

  public static Factory<PrinterPresenterImpl> create(
      MembersInjector<PrinterPresenterImpl> printerPresenterImplMembersInjector,
      Provider<PrinterView> viewProvider,
      Provider<PrinterInteractor> interactorProvider,
      Provider<PrinterModel> modelProvider,
      Provider<PrinterSingleton> managerProvider) {
    return new PrinterPresenterImpl_Factory(
        printerPresenterImplMembersInjector,
        viewProvider,
        interactorProvider,
        modelProvider,
        managerProvider);
  }
}
