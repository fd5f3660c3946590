/*
 * Declares what a printer screen must handle on the UI thread: Bluetooth setup, the footer count,
 * connection outcomes, and four boolean triplicate settings it reports.
 */
package trade.juniu.printer.view;

import android.support.annotation.UiThread;

import trade.juniu.application.view.BaseView;

@UiThread
public interface PrinterView extends BaseView {
    void initBluetooth();
    void setFooterNumber(int footerNumber);
    void connectSuccess();
    void connectFail();
    void connectEnd();

    boolean getTriplicate();
    boolean getTriplicateSale();
    boolean getTriplicateFinance();
    boolean getTriplicateCustomer();
}
