/*
 * Lists Bluetooth printers found by the Bxl printer search and saves the one the user taps. A
 * search runs in initData and again on each tap of the search button. Found devices arrive as
 * PrinterEvents over EventBus and are appended to mList, which the adapter shows. Tapping a row
 * stores the device name and address in preferences, returns RESULT_OK and closes, leaving
 * BasePrinterActivity to read the saved values.
 */
package trade.juniu.printer.view.impl;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.alertview.AlertView;
import com.bigkoo.alertview.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import trade.juniu.R;
import trade.juniu.adapter.PrinterChooseAdapter;
import trade.juniu.application.BaseApplication;
import trade.juniu.application.utils.PreferencesUtil;
import trade.juniu.application.utils.StatusBarUtil;
import trade.juniu.application.view.impl.SimpleActivity;
import trade.juniu.model.EventBus.PrinterEvent;
import trade.juniu.printer.injection.DaggerPrinterViewComponent;
import trade.juniu.printer.injection.PrinterViewModule;
import trade.juniu.printer.library.QS.Device;
import trade.juniu.printer.singleton.PrinterSingleton;

public class BxlPrinterChooseActivity extends SimpleActivity{

    @BindView(R.id.iv_common_back)
    ImageView ivCommonBack;
    @BindView(R.id.lv_printer)
    ListView lvPrinter;

    @Inject
    PrinterSingleton mSingleton;

    private Context mContext;
    private PrinterChooseAdapter mAdapter;
    private List<Device> mList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Views are bound and mSingleton is injected before super.onCreate, so both are set before
        // initView and initData use lvPrinter and mSingleton.
        mContext = this;
        mList = new ArrayList<>();
        setContentView(R.layout.activity_printer_choose);
        ButterKnife.bind(this);
        StatusBarUtil.setStatusBarCyanDark(this);
        setupComponent();

        super.onCreate(savedInstanceState);
        // Registered here and unregistered in onDestroy, so PrinterEvents are handled only while
        // this screen exists.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    private void setupComponent() {
        //初始化Dagger 注入
        DaggerPrinterViewComponent.builder()
                .appComponent(((BaseApplication) getApplication()).getAppComponent())
                .printerViewModule(new PrinterViewModule())
                .build().inject(this);
    }

    @Override
    protected void initData() {
        super.initData();
        mSingleton.getBxlPrinter().findBluetoothPrinters();
    }

    @Override
    protected void initView() {
        super.initView();
        mAdapter = new PrinterChooseAdapter(mList, mContext);
        lvPrinter.setAdapter(mAdapter);
        lvPrinter.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position indexes mList directly, so the rows the adapter shows must stay in the
                // same order as mList.
                String printName = mList.get(position).getDeviceName();
                String address = mList.get(position).getDeviceAddress();
                // 保存选中的打印机
                PreferencesUtil.putString(mContext, "PRINTER_NAME", printName);
                PreferencesUtil.putString(mContext, "PRINTER_ADDRESS", address);
                // 返回正确值给前一个Activity
                setResult(RESULT_OK);
                finish();
            }
        });
    }

    @OnClick(R.id.iv_common_back)
    void back(){
        this.finish();
    }

    @OnClick(R.id.tv_search_printer)
    void searchPrinter(){
        // Old results are cleared before searching again, so devices from earlier searches do not
        // pile up; within one search, a device reported twice is appended twice.
        mList.clear();
        mAdapter.notifyDataSetChanged();
        mSingleton.getBxlPrinter().findBluetoothPrinters();
    }

    @Subscribe
    public void connectPrinter(PrinterEvent printerEvent){
        // Events without a device, or whose device has a null name, add nothing, but the state
        // check below still runs for them.
        if (printerEvent.getDevice() != null){
            Device device = printerEvent.getDevice();
            if (device.getDeviceName()!=null){
                mList.add(device);
                mAdapter.reloadList(mList);
            }
        }
        // State 422 shows an alert whose only button opens the system Bluetooth settings and
        // closes this chooser without setting a result, so the caller gets RESULT_CANCELED.
        if (printerEvent.getState() == 422){
            new AlertView("提示", mContext.getString(R.string.tv_notice_connect_printer), null, new String[]{"确定"}, null,
                    mContext, AlertView.Style.Alert, new OnItemClickListener() {
                @Override
                public void onItemClick(Object o,int position) {
                    Intent intent = new Intent(Settings.ACTION_BLUETOOTH_SETTINGS);
                    startActivity(intent);
                    finish();
                }
            }).show();
        }
    }
}
