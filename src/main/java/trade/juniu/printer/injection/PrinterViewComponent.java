/*
 * Declares the injection entry points for the printer activities and BtService, built from
 * PrinterViewModule and depending on AppComponent, under ActivityScope.
 */
package trade.juniu.printer.injection;

import dagger.Component;

import trade.juniu.application.injection.ActivityScope;
import trade.juniu.application.injection.AppComponent;
import trade.juniu.printer.library.QS.BtService;
import trade.juniu.printer.view.impl.BxlPrinterChooseActivity;
import trade.juniu.printer.view.impl.PrinterActivity;
import trade.juniu.printer.view.impl.QSPrinterChooseActivity;

@ActivityScope
@Component(modules = {PrinterViewModule.class}, dependencies = AppComponent.class)
public interface PrinterViewComponent {
    void inject(PrinterActivity activity);
  void inject(BxlPrinterChooseActivity activity);

  void inject(QSPrinterChooseActivity activity);

  // The implementation in DaggerPrinterViewComponent answers this with an injector that does
  // nothing.
  void inject(BtService service);
}
