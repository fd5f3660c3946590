package trade.juniu.store.view;

import android.support.annotation.UiThread;

import trade.juniu.application.view.BaseView;

/**
 * Callers must invoke these methods on the UI thread.
 */
@UiThread
public interface DeliverSuccessView extends BaseView{

    /**
     * Triggers printing of the delivery once the connection is ready.
     */
    void printerDeliver();

    /**
     * 显示连接dialog
     *
     * @param type    连接类型
     * @param address 连接地址
     */
    void showConnectDialog(int type, String address);
}
