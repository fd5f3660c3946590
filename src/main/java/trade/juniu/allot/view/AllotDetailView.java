/*
 * UI-thread callbacks for the allot detail screen: refresh its info, confirm stock-in, open
 * editing for an order id and number, report a failed device connection, show an address popup,
 * and print.
 */
package trade.juniu.allot.view;

import android.support.annotation.UiThread;

import java.util.List;

import trade.juniu.application.view.BaseView;
import trade.juniu.model.Address;

/**
 * 配货详情界面
 */
@UiThread
public interface AllotDetailView extends BaseView {

    void updateAllotDetailInfo ();

    void inStockSuccess ();

    void startModifyAllotOrder ( int allotId, String allotNo );

    void showConnectFail ( String deviceName );

    void showAddressPopupWindow ( List< Address > addressList );

    void printerDeliver ();

}
