/*
 * Declares the callbacks a stock in/out record detail screen must handle: a failed load with code
 * and message, refreshing the details, the allot-detail prompt and navigation, success and failure
 * of re-edit and delete, the paging end states, and printing.
 */
package trade.juniu.stock.view;

import android.support.annotation.UiThread;

import trade.juniu.application.view.BaseView;

@UiThread
public interface RecordDetailView extends BaseView {

    /**
     * 显示拉去记录详情失败UI
     */
    void showConnectFail(int code, String message);

    /**
     * 更新入库/出库记录详情View
     */
    void updateRecordDetailView();

    /**
     * 显示记录单关联调拨单详情提示
     */
    void showAlertGotoAllotDetail();

    /**
     * 跳转记录编辑Activity
     */
    void turnToInoutStockActivity();

    /**
     * 跳转厂商进出详情内页面
     */
    void turnToDeliverActivity();

    /**
     * 重新编辑成功
     */
    void onReeditStockRecordSuccess();

    /**
     * 重新编辑失败
     */
    void onReeditStockRecordFailed(Throwable e);

    /**
     * 删除记录成功
     */
    void onDeleteStockChangeSuccess();

    /**
     * 删除记录失败
     */
    void onDeleteStockChangeFailed(Throwable e);

    /**
     * 加载更多完毕
     */
    void loadMoreComplete();

    /**
     * 全部加载完毕
     */
    void loadMoreEnd();

    /**
     * 调用打印机
     */
    void printerDeliver();

}
