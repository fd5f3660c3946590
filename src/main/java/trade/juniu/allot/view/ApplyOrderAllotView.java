/*
 * UI-thread callbacks for applying allotment against an order. Pages of ApplyOrderAllot items
 * arrive through loadAllotList, followed by a complete, end or failed signal. Style and piece
 * counts are pushed separately, and a successful creation reports the new allot id.
 */
package trade.juniu.allot.view;

import android.support.annotation.UiThread;

import java.util.List;

import trade.juniu.application.view.BaseView;
import trade.juniu.model.Address;
import trade.juniu.model.allot.ApplyOrderAllot;

/**
 * 配货单的配货申请界面
 */
@UiThread
public interface ApplyOrderAllotView extends BaseView {

    void loadAllotList ( List< ApplyOrderAllot > orderAllotList );

    void loadAllotListComplete ();

    void loadAllotListEnd ();

    void loadAllotListFailed ();

    void setStyleAllotCount ( int styleAllotCount );

    void setPieceAllotCount ( int pieceAllotCount );

    void createAllotOrder ();

    void createAllotOrderSuccess ( int allotId );

    void showAddressPopupWindow ( List<Address> addressList );
}
