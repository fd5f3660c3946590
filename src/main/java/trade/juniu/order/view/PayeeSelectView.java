/*
 * UI-thread contract for choosing a payee: it supplies empty and header views, reflects list
 * loading and refresh state, and shows the customer's owed money.
 */
package trade.juniu.order.view;

import android.support.annotation.UiThread;
import android.view.View;

import trade.juniu.application.view.BaseView;

@UiThread
public interface PayeeSelectView extends BaseView {

    View getEmptyView();

    View getHeaderView();

    void loadEnd();

    void loadComplete();

    void loadFailed();

    void setCustomerOweMoney(double oweMoney);

    void setRefreshing(boolean refreshing);
}
