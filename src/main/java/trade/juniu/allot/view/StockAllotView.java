/*
 * UI-thread callbacks for the spot-stock allot screen. They push style and piece counts and an
 * executed-of-total count, and set whole-list or per-item selection. They load AllotOrderList
 * rows, mark the list end, and signal the allot action and successful creation.
 */
package trade.juniu.allot.view;

import android.support.annotation.UiThread;

import java.util.List;

import trade.juniu.application.view.BaseView;
import trade.juniu.model.allot.AllotDetailInfo;

/**
 * 现货配货界面
 */
@UiThread
public interface StockAllotView extends BaseView {

    void setStyleAllotCount ( int styleAllotCount );

    void setPieceAllotCount ( int pieceAllotCount );

    void setExecuteCount ( int executeCount , int allCount );

    void setAllSelect ( boolean select );

    void setInitiativeView ();

    void onStockAllot ();

    void changeGoodsSelect ( boolean select );

    void loadAllotList ( List< AllotDetailInfo.AllotOrderList > orderAllotList );

    void loadAllotListEnd ();

    void createSuccess ();

}
