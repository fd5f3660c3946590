/*
 * Callbacks a change-order screen offers its presenter, all run on the UI thread. They cover the
 * load outcome, the goods and style counter texts, the refresh state, picking an item by goods and
 * style id, and a header view that can be added or removed.
 */
package trade.juniu.order.view;

import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewGroup;

import trade.juniu.application.view.BaseView;

@UiThread
public interface ChangeOrderView extends BaseView {

    void loadChangeOrderEnd();

    void loadChangeOrderComplete();

    void loadChangeOrderFailed();

    void setGoodsText(String text);

    void setStyleText(String text);

    void updataUI();

    void setRefreshing(boolean refreshing);

    void onChooseGoods(String goodsId, String styleId);

    /**
     * Supplies the header view, built for the given parent container.
     */
    View getHeaderView(ViewGroup parent);
    //添加或者移除商品的headerView
    void isShowHeaderView();
}
