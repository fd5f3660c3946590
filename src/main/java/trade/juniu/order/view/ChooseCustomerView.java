/*
 * UI-thread contract for picking a customer. It receives the customer list, sets up two popup
 * windows, and fills, confirms, clears or focuses the customer fields.
 */
package trade.juniu.order.view;

import android.support.annotation.UiThread;

import java.util.List;

import trade.juniu.application.view.BaseView;
import trade.juniu.model.Customer;

@UiThread
public interface ChooseCustomerView extends BaseView {

    void setCustomerList(List<Customer> customers);

    void initCustomerPopupWindow();

    void initCustomerExistPopupWindow();

    void confirmCustomerInfo();

    void setCustomerInfo();

    void clearCustomerInfo();

    void requestCustomerFocus();
}
