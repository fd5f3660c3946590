/*
 * UI-thread contract for the return-goods list, letting a presenter refresh one item, its price or
 * the whole list, and scroll to the bottom.
 */
package trade.juniu.order.view;

import android.support.annotation.UiThread;

import trade.juniu.application.view.BaseView;

@UiThread
public interface ReturnGoodsView extends BaseView {

    void scrollToRecyclerViewBottom();

    void refreshGoodsItemPrice(int position);

    void refreshChooseGoodsItem(int position);

    void refreshChooseGoodsList();

}
