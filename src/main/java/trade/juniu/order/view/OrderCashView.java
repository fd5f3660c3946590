/*
 * UI-thread contract for the cash step of an order. It reads and checks the entered cash data,
 * sets receivable or refund amounts, and reports order creation as a failure or as a success with
 * the new order id.
 */
package trade.juniu.order.view;

import android.support.annotation.UiThread;

import trade.juniu.application.view.BaseView;

@UiThread
public interface OrderCashView extends BaseView {

    void getCashData();

    /**
     * Returns true when the entered cash data is not valid.
     */
    boolean isCashDataIllegal();

    void setCashReceivables();

    void setCashRefund();

    void changeCashRefund(boolean refund);

    void loadAmount();

    void showDeleteView(int position);

    void notifyCashChanged();

    void createOrderFail();

    void createOrderSuccess(String orderId);

    void confirm();

    void onAmountChange();
}
