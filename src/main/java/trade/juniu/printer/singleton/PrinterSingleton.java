/*
 * Keeps one shared object that lazily creates two Bluetooth printer drivers, BXLPrinter and
 * BtService, on the application context. Each driver is wired to Handlers defined here. Those
 * handlers turn driver messages into calls on one registered OnPrinterConnectListener and into
 * PrinterEvent posts on the default EventBus that carry discovered devices. The getters create a
 * driver on first call, and isBXLPrinter and isQSPrinter report whether it exists, which gates the
 * success callbacks. onDestroy disconnects both drivers, purges queued QS messages and drops every
 * reference, including the singleton, so the next getInstance starts from nothing.
 */
package trade.juniu.printer.singleton;

import android.bluetooth.BluetoothDevice;
import android.os.Handler;
import android.os.Message;

import java.util.Set;

import org.greenrobot.eventbus.EventBus;

import trade.juniu.application.BaseApplication;
import trade.juniu.model.EventBus.PrinterEvent;
import trade.juniu.printer.library.BXL.BXLPrinter;
import trade.juniu.printer.library.QS.BtService;
import trade.juniu.printer.library.QS.Device;

/**
 * 蓝牙打印机实例
 */
public class PrinterSingleton {

    //Message 状态
    private final static int MESSAGE_STATE_CHANGE = 1;//修改打印机状态
    /**
     * MESSAGE_STATE_CHANGE (1) selects the connect-result branch in both the BXL and QS handlers;
     * MESSAGE_WRITE is only used when onDestroy purges the QS state handler.
     */
    private final static int MESSAGE_WRITE = 3;       //发送打印指令

    /**
     * Set back to null by onDestroy, so getInstance after teardown builds a new object with no
     * drivers and no listener.
     */
    private static PrinterSingleton instance;

    private BXLPrinter bxlPrinter;
    private BXLHandler bxlHandler;

    private BtService qsPrinter;
    private QSHandler1 qsHandler1;
    private QSHandler2 qsHandler2;

    private OnPrinterConnectListener onPrinterConnectListener;

    /**
     * Double-checked lazy creation: the lock is taken only while instance is null, and the second
     * check stops two threads from each building one.
     */
    public static PrinterSingleton getInstance() {
        if (instance == null) {
            synchronized (PrinterSingleton.class) {
                if (instance == null) {
                    instance = new PrinterSingleton();
                }
            }
        }
        return instance;
    }

    /**
     * 初始化 BXL 蓝牙打印机
     */
    private void initBXLPrinter() {
        // A Handler built with the no-argument constructor binds to the calling thread's Looper,
        // so the first getBxlPrinter call must run on a thread that has one, such as the main
        // thread.
        bxlHandler = new BXLHandler();
        bxlPrinter = new BXLPrinter(BaseApplication.getBaseApplicationContext(), bxlHandler, null);
    }

    /**
     * 初始化 QS 蓝牙打印机
     */
    private void initQSPrinter() {
        qsHandler1 = new QSHandler1();
        qsHandler2 = new QSHandler2();
        // qsHandler1 receives connection-state messages and qsHandler2 receives found devices, as
        // their handleMessage switches show.
        qsPrinter = new BtService(BaseApplication.getBaseApplicationContext(), qsHandler1, qsHandler2);
    }

    /**
     * 获取 BXL 蓝牙打印机，如果不存在就创建
     */
    public BXLPrinter getBxlPrinter() {
        // Created on demand; after onDestroy cleared the field, the next call builds a new driver
        // and handler.
        if (bxlPrinter == null) {
            initBXLPrinter();
        }
        return bxlPrinter;
    }

    /**
     * 获取 QS 蓝牙打印机，如果不存在就创建
     */
    public BtService getQsPrinter() {
        if (qsPrinter == null) {
            initQSPrinter();
        }
        return qsPrinter;
    }

    /**
     * 是否已创建 QS 蓝牙打印机
     *
     * @return 已创建时为 true
     */
    public boolean isQSPrinter() {
        // The QS success branch checks this, so a success message that arrives after the driver
        // reference was cleared is not reported; failures are not gated this way.
        return qsPrinter != null;
    }

    /**
     * 是否已创建 BXL 蓝牙打印机
     *
     * @return 已创建时为 true
     */
    public boolean isBXLPrinter() {
        return bxlPrinter != null;
    }

    /**
     * 设置打印机连接监听，打印机连接成功或失败时回调
     */
    public void setOnPrinterConnectListener(OnPrinterConnectListener onPrinterConnectListener) {
        // Only one listener is held; a new call replaces the old one, and null silences every
        // callback.
        this.onPrinterConnectListener = onPrinterConnectListener;
    }

    /**
     * 断开打印机并释放实例
     */
    public void onDestroy() {
        // Drivers are disconnected before their references are dropped, while they are still
        // reachable.
        if (qsPrinter != null) {
            qsPrinter.disconnect();
        }
        if (bxlPrinter != null) {
            bxlPrinter.disconnect();
        }

        // Queued QS messages are purged so state or device messages already in the queue are not
        // delivered after teardown.
        if (qsHandler1 != null) {
            qsHandler1.removeMessages(MESSAGE_STATE_CHANGE);
            qsHandler1.removeMessages(MESSAGE_WRITE);
        }
        qsHandler1 = null;

        if (qsHandler2 != null) {
            // Clears what values 0, 1 and 2 on the device handler; value 1 is the one that posts a
            // found device.
            qsHandler2.removeMessages(0);
            qsHandler2.removeMessages(1);
            qsHandler2.removeMessages(2);
        }
        qsHandler2 = null;

        qsPrinter = null;
        bxlHandler = null;
        bxlPrinter = null;
        // Dropping the singleton means callers holding the old reference keep an object whose
        // driver fields are now null.
        instance = null;
    }

    /**
     * 蓝牙连接过程中的监听
     */
    public interface OnPrinterConnectListener {
        /**
         * 结束连接打印机
         */
        void onEnd();

        /**
         * 连接打印机成功
         */
        void onSuccess();

        /**
         * 连接打印机失败
         */
        void onFail();
    }

    /**
     * BXL 打印机的 Handler
     */
    class BXLHandler extends Handler {
        /**
         * dispatchMessage is overridden and calls super first, so any Runnable callback or
         * handleMessage runs before the switch below, which handles state changes and scan
         * results.
         */
        @Override
        public void dispatchMessage(Message msg) {
            super.dispatchMessage(msg);
            switch (msg.what) {
                case MESSAGE_STATE_CHANGE:
                    switch (msg.arg1) {
                        // arg1 0 reports onEnd and then onFail whether or not a BXL driver still
                        // exists; arg1 2 reports success only while bxlPrinter is set.
                        case 0://失败
                            if (onPrinterConnectListener != null) {
                                onPrinterConnectListener.onEnd();
                                onPrinterConnectListener.onFail();
                            }
                            break;
                        case 2://成功
                            if (onPrinterConnectListener != null && isBXLPrinter()) {
                                onPrinterConnectListener.onEnd();
                                onPrinterConnectListener.onSuccess();
                            }
                            break;
                    }
                    break;
                // what 7 carries scan results in obj: null posts a single PrinterEvent with state
                // 422 and stops, while a set posts one event per device with its name and address,
                // so an empty set posts nothing.
                case 7://蓝牙扫描
                    if (msg.obj == null) {
                        PrinterEvent printerEvent1 = new PrinterEvent();
                        printerEvent1.setState(422);
                        EventBus.getDefault().post(printerEvent1);
                        return;
                    }
                    // Unchecked cast: obj must be a Set of BluetoothDevice, or a
                    // ClassCastException is thrown here.
                    Set<BluetoothDevice> devices = (Set<BluetoothDevice>) msg.obj;
                    for (BluetoothDevice item : devices) {
                        Device device = new Device();
                        device.setDeviceName(item.getName());
                        device.setDeviceAddress(item.getAddress());
                        PrinterEvent printerEvent = new PrinterEvent();
                        printerEvent.setDevice(device);
                        EventBus.getDefault().post(printerEvent);
                    }
                    break;
            }
        }
    }

    /**
     * QS 打印机的连接状态 Handler
     */
    class QSHandler1 extends Handler {
        /**
         * For the QS driver, arg1 5 is treated as failure and arg1 6 as success; other arg1 values
         * and other what values are ignored.
         */
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MESSAGE_STATE_CHANGE:
                    switch (msg.arg1) {
                        case 5://失败
                            if (onPrinterConnectListener != null) {
                                onPrinterConnectListener.onEnd();
                                onPrinterConnectListener.onFail();
                            }
                            break;
                        case 6://成功
                            if (onPrinterConnectListener != null && isQSPrinter()) {
                                onPrinterConnectListener.onEnd();
                                onPrinterConnectListener.onSuccess();
                            }
                            break;
                    }
                    break;
            }
        }
    }

    /**
     * QS 打印机的设备 Handler
     */
    class QSHandler2 extends Handler {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                // what 1 must carry a Device in obj; each message posts exactly one PrinterEvent
                // holding that device.
                case 1:
                    Device d = (Device) msg.obj;
                    PrinterEvent printerEvent = new PrinterEvent();
                    printerEvent.setDevice(d);
                    EventBus.getDefault().post(printerEvent);
                    break;
            }
        }
    }
}
