/*
 * UI-thread contract for a change-or-return screen: the load outcome, the goods and style counter
 * texts, and two callbacks that each take a prepared Intent.
 */
package trade.juniu.order.view;

import android.content.Intent;
import android.support.annotation.UiThread;

import trade.juniu.application.view.BaseView;

@UiThread
public interface ChangeReturnOrderView extends BaseView {

    void loadEnd();

    void loadComplete();

    void loadFailed();

    void setGoodsText(String text);

    void setStyleText(String text);

    void postCreateOrderActivity(Intent intent);

    void postChangeOrderActivity(Intent intent);

}
