/*
 * Wires the printer screens' dependencies: a Builder collects a PrinterViewModule and an
 * AppComponent, build creates the component, and initialize turns each module method into a
 * Provider. Those providers are then bundled into a members injector for each target class. Each
 * inject method hands its target to the matching injector, which fills its injected members from
 * the providers. The providers built here are plain factories with no caching, so every get calls
 * the module again. A presenter request therefore creates a new PrinterInteractorImpl each time,
 * while the model provider keeps returning the one PrinterModel its module holds.
 */
package trade.juniu.printer.injection;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import trade.juniu.application.injection.AppComponent;
import trade.juniu.printer.interactor.PrinterInteractor;
import trade.juniu.printer.library.QS.BtService;
import trade.juniu.printer.model.PrinterModel;
import trade.juniu.printer.presenter.PrinterPresenter;
import trade.juniu.printer.singleton.PrinterSingleton;
import trade.juniu.printer.view.PrinterView;
import trade.juniu.printer.view.impl.BxlPrinterChooseActivity;
import trade.juniu.printer.view.impl.BxlPrinterChooseActivity_MembersInjector;
import trade.juniu.printer.view.impl.PrinterActivity;
import trade.juniu.printer.view.impl.PrinterActivity_MembersInjector;
import trade.juniu.printer.view.impl.QSPrinterChooseActivity;
import trade.juniu.printer.view.impl.QSPrinterChooseActivity_MembersInjector;

@SuppressWarnings("all")
public final class DaggerPrinterViewComponent implements PrinterViewComponent {
  private Provider<PrinterView> provideViewProvider;

  private Provider<PrinterInteractor> provideInteractorProvider;

  private Provider<PrinterPresenter> providePresenterProvider;

  private Provider<PrinterModel> printerModelProvider;

  private Provider<PrinterSingleton> printerSingletonProvider;

  private MembersInjector<PrinterActivity> printerActivityMembersInjector;

  private MembersInjector<BxlPrinterChooseActivity> bxlPrinterChooseActivityMembersInjector;

  private MembersInjector<QSPrinterChooseActivity> qSPrinterChooseActivityMembersInjector;

  private DaggerPrinterViewComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here: the view and interactor providers must exist before the presenter provider
   * that takes them, and every provider must exist before the injectors that capture it.
   */
  private void initialize(final Builder builder) {

    this.provideViewProvider =
        PrinterViewModule_ProvideViewFactory.create(builder.printerViewModule);

    this.provideInteractorProvider =
        PrinterViewModule_ProvideInteractorFactory.create(builder.printerViewModule);

    this.providePresenterProvider =
        PrinterViewModule_ProvidePresenterFactory.create(
            builder.printerViewModule, provideViewProvider, provideInteractorProvider);

    this.printerModelProvider =
        PrinterViewModule_PrinterModelFactory.create(builder.printerViewModule);

    this.printerSingletonProvider =
        PrinterViewModule_PrinterSingletonFactory.create(builder.printerViewModule);

    this.printerActivityMembersInjector =
        PrinterActivity_MembersInjector.create(
            providePresenterProvider, printerModelProvider, printerSingletonProvider);

    // Both chooser activities receive only the PrinterSingleton provider.
    this.bxlPrinterChooseActivityMembersInjector =
        BxlPrinterChooseActivity_MembersInjector.create(printerSingletonProvider);

    this.qSPrinterChooseActivityMembersInjector =
        QSPrinterChooseActivity_MembersInjector.create(printerSingletonProvider);
  }

  @Override
  public void inject(PrinterActivity activity) {
    printerActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(BxlPrinterChooseActivity activity) {
    bxlPrinterChooseActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(QSPrinterChooseActivity activity) {
    qSPrinterChooseActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(BtService service) {
    // BtService gets a no-op injector, so inject(service) leaves its members untouched.
    MembersInjectors.<BtService>noOp().injectMembers(service);
  }

  public static final class Builder {
    private PrinterViewModule printerViewModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * A missing module is replaced by the no-argument PrinterViewModule, whose view is null, while
     * a missing AppComponent throws IllegalStateException. So appComponent must be set before
     * build, but printerViewModule is optional.
     */
    public PrinterViewComponent build() {
      if (printerViewModule == null) {
        this.printerViewModule = new PrinterViewModule();
      }
      if (appComponent == null) {
        throw new IllegalStateException(
            AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerPrinterViewComponent(this);
    }

    public Builder printerViewModule(PrinterViewModule printerViewModule) {
      // checkNotNull throws NullPointerException here on null, so a bad argument fails at setup
      // rather than at injection.
      this.printerViewModule = Preconditions.checkNotNull(printerViewModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
