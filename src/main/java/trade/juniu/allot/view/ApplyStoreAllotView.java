/*
 * UI-thread callbacks for the goods allot application screen. They reload the list or mark its
 * end, add or remove selected ApplyStoreAllot goods, and toggle edit and select modes. They also
 * show other stores for an item, recount totals, supply an empty-state View and report the created
 * allot id.
 */
package trade.juniu.allot.view;

import android.support.annotation.UiThread;
import android.view.View;

import java.util.List;

import trade.juniu.application.view.BaseView;
import trade.juniu.model.ApplyStoreAllot;

/**
 * 商品配货申请界面
 */
@UiThread
public interface ApplyStoreAllotView extends BaseView {

    void loadAllotList ();

    void loadAllotListEnd ();

    void deleteSelectGoods ( List< ApplyStoreAllot > selectData );

    void addSelectGoods ( ApplyStoreAllot data );

    void changeGoodsEdit ();

    void changeGoodsSelect ();

    void onExhibitOtherStore ( ApplyStoreAllot data );

    void getAllCount ();

    View getEmptyView ();

    void createAllotOrderSuccess ( int allotId );

}
