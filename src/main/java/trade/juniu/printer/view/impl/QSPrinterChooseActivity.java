/*
 * Lets the user pick a Bluetooth printer and saves its name and address in preferences. The list
 * starts from the devices passed under device. The search button rebuilds it from the injected
 * PrinterSingleton, and it grows as PrinterEvent messages arrive through EventBus. One mList
 * object is shared by the adapter, the click handler and the event handler, so a tapped position
 * indexes the list that is shown.
 */
package trade.juniu.printer.view.impl;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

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

/**
 * 选择 QS 蓝牙打印机：已配对的设备由 "device" 传入，扫描到的新设备经 PrinterEvent 加入
 */
public class QSPrinterChooseActivity extends SimpleActivity {

    @Inject
    PrinterSingleton mSingleton;

    private Context mContext;
    private PrinterChooseAdapter mAdapter;
    private List<Device> mList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // mList and the injected mSingleton are made ready before the base onCreate, so they exist
        // however early initView runs.
        mContext = this;
        mList = new ArrayList<>();
        ArrayList<Device> devices = getIntent().getParcelableArrayListExtra("device");
        if (devices != null) {
            mList.addAll(devices);
        }
        setContentView(R.layout.activity_printer_choose);
        StatusBarUtil.setStatusBarCyanDark(this);
        setupComponent();

        super.onCreate(savedInstanceState);
        // Paired with the unregister in onDestroy, which stops PrinterEvent deliveries to a
        // destroyed activity.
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
    protected void initView() {
        super.initView();
        ListView lvPrinter = (ListView) findViewById(R.id.lv_printer);
        mAdapter = new PrinterChooseAdapter(mList, mContext);
        lvPrinter.setAdapter(mAdapter);
        lvPrinter.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // 保存选中的打印机
                PreferencesUtil.putString(mContext, "PRINTER_NAME", mList.get(position).getDeviceName());
                // Both values are stored before finishing. The result carries no data, so callers
                // read the preferences.
                PreferencesUtil.putString(mContext, "PRINTER_ADDRESS", mList.get(position).getDeviceAddress());
                setResult(RESULT_OK);
                finish();
            }
        });
        findViewById(R.id.iv_common_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        findViewById(R.id.tv_search_printer).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 重新读取已配对设备并扫描
                mList.clear();
                // Replaces the list with what getDeviceArray returns, which drops any scanned
                // devices shown before.
                mList.addAll(mSingleton.getQsPrinter().getDeviceArray());
                mAdapter.reloadList(mList);
            }
        });
    }

    /**
     * No thread mode is given, so EventBus calls this on the thread that posts the event.
     */
    @Subscribe
    public void connectPrinter(PrinterEvent printerEvent) {
        Device device = printerEvent.getDevice();
        // Events with no device, or with an unnamed device, are ignored. The same device arriving
        // twice is listed twice.
        if (device != null && device.getDeviceName() != null) {
            mList.add(device);
            mAdapter.reloadList(mList);
        }
    }
}
