/*
 * Declares the printer screen's presenter contract: connect and disconnect the printer, fetch
 * footer or order print details with optional loading display, record one print, and send an order
 * print request to the PC.
 */
package trade.juniu.printer.presenter;

import com.hyphenate.EMCallBack;

import trade.juniu.application.presenter.BasePresenter;

public abstract class PrinterPresenter extends BasePresenter {

    /**
     * 打印机连接
     */
    public abstract void onConnect();

    /**
     * 断开连接
     */
    public abstract void onDisconnect();

    /**
     * 获取订单的页脚信息
     */
    public abstract void getFooterInfo(boolean showLoading);

    /**
     * 获取单个订单的打印详情
     */
    public abstract void getOderPrinterDetails(final boolean showLoading);

    /**
     * 统计打印次数
     */
    public abstract void addPrintCount();

    /**
     * 打印PC端打印机
     *
     * @param emCallBack 消息发送回调
     */
    public abstract void onPrinterPc(EMCallBack emCallBack);
}
