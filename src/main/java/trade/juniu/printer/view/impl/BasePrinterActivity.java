/*
 * Gives printer screens a shared base for checking Bluetooth, choosing a device, and connecting or
 * disconnecting through PrinterSingleton. Type 285 is routed to the Bxl printer and most other
 * types to the Qs printer. On create, the activity registers a listener with the singleton that
 * forwards success, end and failure to the empty connectSuccess, connectEnd and connectFail hooks,
 * which subclasses override. When the chooser screen returns OK, the saved printer name and
 * address are read back from preferences and passed to getPrinterChoose.
 */
package trade.juniu.printer.view.impl;

import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import trade.juniu.R;
import trade.juniu.application.BaseApplication;
import trade.juniu.application.utils.CommonUtil;
import trade.juniu.application.utils.PreferencesUtil;
import trade.juniu.application.view.impl.BaseActivity;
import trade.juniu.printer.singleton.PrinterSingleton;

public abstract class BasePrinterActivity extends BaseActivity {

    private PrinterSingleton mSingleton;
    private boolean isDisconnect = false;
    private static final int REQUEST_OPEN_BLUE = 11101;
    private static final int REQUEST_PRINTER_CHOOSE = 11102;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initPrinter();
    }


    private void initPrinter() {
        mSingleton = PrinterSingleton.getInstance();
        mSingleton.setOnPrinterConnectListener(new PrinterConnectListener());
    }

    /**
     * 判断蓝牙是否打开
     */
    public boolean checkBluetooth(){
        boolean result = true;
        BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        bluetoothAdapter.getBondedDevices();
        // If Bluetooth is off, this asks the system to enable it and returns false at once; the
        // outcome arrives later in onActivityResult under REQUEST_OPEN_BLUE.
        if (!bluetoothAdapter.isEnabled()) {
            Intent mIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
            startActivityForResult(mIntent, REQUEST_OPEN_BLUE);
            result = false;
        }
        return result;
    }

    /**
     * 跳转到打印机选择界面
     */
    public void startPrinterChoose(int type){
        // Non-285 types pass the Qs printer's current device list to the chooser as an extra. For
        // 285, a Bluetooth search starts here, and the chooser starts another in its initData.
        if(type != 285) {
            Intent intent = new Intent(BaseApplication.getBaseApplicationContext(), QSPrinterChooseActivity.class);
            intent.putParcelableArrayListExtra("device", mSingleton.getQsPrinter().getDeviceArray());
            startActivityForResult(intent, REQUEST_PRINTER_CHOOSE);
        } else{
            Intent intent = new Intent(BaseApplication.getBaseApplicationContext(), BxlPrinterChooseActivity.class);
            mSingleton.getBxlPrinter().findBluetoothPrinters();
            startActivityForResult(intent, REQUEST_PRINTER_CHOOSE);
        }
    }

    /**
     * 连接打印机
     * @param address
     */
    public void onConnect(int type, @NonNull String address) {
        // Codes 188 and 199 are refused with their own messages before the address is checked. An
        // empty address reports failure with a null message.
        if (type == 188){
            connectFail(getString(R.string.tv_printer_not_aps));
        } else if (type == 199){
            connectFail(getString(R.string.tv_printer_not_pc));
        } else if (TextUtils.isEmpty(address)) {
            connectFail(null);
        } else {
            if (type != 285) {
                mSingleton.getQsPrinter().connect(address);
            } else {
                mSingleton.getBxlPrinter().connect(address);
            }
        }
    }

    /**
     * 断开连接
     */
    public void onDisconnect(int type){
        // Set before disconnecting so that an onFail fired afterwards does not reach connectFail;
        // nothing in this class resets it.
        isDisconnect = true;
        if (type != 285) {
            if(mSingleton.getQsPrinter() != null){
                mSingleton.getQsPrinter().disconnect();
            }
        } else {
            if(mSingleton.getBxlPrinter() != null){
                mSingleton.getBxlPrinter().disconnect();
            }
        }
    }

    public void closeProgressDelayed(){
        // Dismissal is posted 3000 ms later only if the dialog is showing. new Handler() binds to
        // the calling thread's Looper, so this must be called from a thread that has one, such as
        // the main thread.
        if(mProgressDialog.isShowing()) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    mProgressDialog.dismiss();
                }
            }, 3000);
        }
    }

    /**
     * Non-static inner class, so callbacks can reach this activity's hooks and isDisconnect.
     */
    class PrinterConnectListener implements PrinterSingleton.OnPrinterConnectListener{

        @Override
        public void onSuccess() {
            connectSuccess();
        }

        @Override
        public void onEnd() {
            connectEnd();
        }

        @Override
        public void onFail() {
            if (!isDisconnect) {
                connectFail(null);
            }
        }
    }

    /**
     * Empty hooks; subclasses override the ones they need.
     */
    public void connectSuccess() {

    }

    public void connectEnd() {

    }

    public void connectFail(String msg) {
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other result code, such as a cancel, is ignored for both requests.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case REQUEST_OPEN_BLUE:
                    CommonUtil.toast(getString(R.string.tv_ble_open));
                    break;
                case REQUEST_PRINTER_CHOOSE:
                    // BxlPrinterChooseActivity saves its pick under these keys before returning OK
                    // instead of putting it in the Intent; empty strings are the defaults when
                    // nothing was saved.
                    String printerName = PreferencesUtil.getString(BaseApplication.getBaseApplicationContext(), "PRINTER_NAME", "");
                    String printerAddress = PreferencesUtil.getString(BaseApplication.getBaseApplicationContext(), "PRINTER_ADDRESS", "");
                    getPrinterChoose(printerName, printerAddress);
                    break;
                default:
                    break;
            }
        }
    }

    public void getPrinterChoose(String printerName, String printerAddress){

    }

}
