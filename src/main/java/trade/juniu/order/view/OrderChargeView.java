/*
 * UI-thread contract for a charge screen. It shows several sums, including the owed amount, along
 * with the load outcome and refresh state. It reports a charge as failed, with its amount, or as
 * successful, with an order id.
 */
package trade.juniu.order.view;

import android.support.annotation.UiThread;
import android.view.View;

import trade.juniu.application.view.BaseView;

@UiThread
public interface OrderChargeView extends BaseView {

    View getEmptyView();

    void setSum(double sum);

    void setAllSum(double sum);

    void setRefreshing(boolean refreshing);

    void setAllChargeSum(double sum);

    void setOweSum(double sum);

    void loadEnd();

    void loadComplete();

    void loadFailed();

    void showOrderChargeFail(double amount);

    void orderChargeSuccess(String orderId);

    /**
     * Opens an edit prompt for the list item at the given position.
     */
    void showEditAlertView(int position);
}
