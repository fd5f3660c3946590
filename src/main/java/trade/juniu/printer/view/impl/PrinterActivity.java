/*
 * Printer settings screen. onCreate binds the views, loads the transaction id and copy count into
 * the injected PrinterModel, and restores switch states from PreferencesUtil. onStart calls
 * refreshDataUI every time the screen becomes visible, reloading printer address, name and
 * pattern, then updating the labels. Each setting handler writes its value to preferences
 * immediately, and also to mModel where it has a model setter. A throttled tap on tvPrint goes
 * through PrinterAction1 to mPresenter.onConnect, and results come back through connectSuccess,
 * connectFail and connectEnd. The static printTime makes finish() a no-op for five seconds after a
 * print tap, unless connectEnd zeroes it.
 */
package trade.juniu.printer.view.impl;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.SwitchCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.hyphenate.EMCallBack;
import com.jakewharton.rxbinding.view.RxView;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import rx.functions.Action1;

import trade.juniu.R;
import trade.juniu.application.BaseApplication;
import trade.juniu.application.injection.AppComponent;
import trade.juniu.application.presenter.BasePresenter;
import trade.juniu.application.utils.CommonUtil;
import trade.juniu.application.utils.PreferencesUtil;
import trade.juniu.application.utils.StatusBarUtil;
import trade.juniu.application.view.impl.BaseActivity;
import trade.juniu.application.widget.SleepTypeDialog;
import trade.juniu.printer.injection.DaggerPrinterViewComponent;
import trade.juniu.printer.injection.PrinterViewModule;
import trade.juniu.printer.model.PrinterModel;
import trade.juniu.printer.presenter.PrinterPresenter;
import trade.juniu.printer.singleton.PrinterSingleton;
import trade.juniu.printer.view.PrinterView;

/**
 * @desc 打印设置
 */

public final class PrinterActivity extends BaseActivity implements PrinterView {

    // region ButterKnife Injection

    @BindView(R.id.tv_print)
    TextView tvPrint;
    /**
     * Shows the chosen printer's name or the "no printer chosen" string. PrinterAction1 compares
     * this text to decide whether a printer is set.
     */
    @BindView(R.id.tv_printer_name)
    TextView tvPrinterName;
    @BindView(R.id.tv_printer_type_choose)
    TextView tvPrinterType;
    @BindView(R.id.tv_printer_number)
    TextView tvPrinterNumber;
    @BindView(R.id.tv_printer_footer_number)
    TextView tvPrinterFooterNumber;
    @BindView(R.id.rb_printer_simple)
    RadioButton rbPrinterSimple;
    @BindView(R.id.rb_printer_complex)
    RadioButton rbPrinterComplex;
    @BindView(R.id.rb_printer_fixed)
    RadioButton rbPrinterFixed;
    @BindView(R.id.rb_printer_define)
    RadioButton rbPrinterDefine;
    @BindView(R.id.tv_printer_sleep_time)
    TextView tvPrinterSleepTime;
    @BindView(R.id.tv_printer_pc_url)
    TextView tvPrinterPcUrl;
    @BindView(R.id.sc_printer_store_code)
    SwitchCompat scPrinterStoreCode;
    @BindView(R.id.sc_printer_person_code)
    SwitchCompat scPrinterPersonCode;
    @BindView(R.id.tv_printer_define_model)
    TextView tvPrinterDefineModel;
    @BindView(R.id.sc_printer_triplicate_customer)
    SwitchCompat scPrinterTriplicateCustomer;
    @BindView(R.id.sc_printer_triplicate_sale)
    SwitchCompat scPrinterTriplicateSale;
    @BindView(R.id.sc_printer_triplicate_finance)
    SwitchCompat scPrinterTriplicateFinance;
    @BindView(R.id.sc_printer_define_code)
    SwitchCompat scPrinterDefineCode;

    // endregion

    // region Variables

    private static final long overTime                 = 5000L;
    /**
     * Request codes passed to startActivityForResult. They must stay distinct, because
     * onActivityResult routes results by matching them.
     */
    private static final int  PRINTER_CHOOSE           = 808;  //打印机选择
    private static final int  PAGE_FOOTER              = 380;  //小票页脚编辑
    private static final int  OPEN_BLUE_TOOTH          = 430;  //打开蓝牙
    private static final int  PRINTER_DIFINE           = 7293; //打印机型号设置
    private static final int  PRINTER_TYPE_CHOOSE       = 7729;//选择连接的打印机类型


    @Inject
    PrinterModel     mModel;
    @Inject
    PrinterPresenter mPresenter;
    @Inject
    PrinterSingleton mSingleton;

    /**
     * Static, so it is shared by all instances and outlives any one activity. Its initial value of
     * 0 never blocks finish(), because now − 0 always exceeds 5000.
     */
    private static long       printTime; //打印时间
    /**
     * Created on the first sleep-time tap and reused on later taps.
     */
    private        SleepTypeDialog sleepTypeDialog;

    // endregion

    // region Activity Override

    public static void startPrinterActivity(Context context, int transactionId) {
        Intent intent = new Intent(context, PrinterActivity.class);
        intent.putExtra("transactionId", transactionId);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Order matters below. The layout must be set before ButterKnife.bind, because every
        // binding is required, and binding must precede initData and initView, which write to the
        // bound views.
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_printer);

        StatusBarUtil.setStatusBarColor(this, R.color.cyanDark);

        ButterKnife.bind(this);

        initData();

        initView();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs on every return to this screen, so printer values saved in preferences while the
        // screen was hidden are shown.
        refreshDataUI();
    }

    @Override
    protected void setupComponent(@NonNull AppComponent parentComponent) {
        // Builds the printer component around this activity as the view and injects mModel,
        // mPresenter and mSingleton.
        DaggerPrinterViewComponent.builder()
                .appComponent(parentComponent)
                .printerViewModule(new PrinterViewModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected BasePresenter getBasePresenter() {
        return mPresenter;
    }

    @Override
    public void finish() {
        // The gate applies to every finish call, including back() and connectSuccess. Example:
        // printTime 10000 and now 13000 gives 3000 < 5000, so the call is skipped silently.
        if ((System.currentTimeMillis() - printTime) >= overTime) {
            super.finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Calls the print singleton's onDestroy every time this screen is destroyed.
        mSingleton.onDestroy();
    }

    // endregion

    // region Private Methods

    private void initData() {
        // A missing extra gives 0, meaning no transaction. The copy count defaults to 1 when never
        // saved.
        mModel.setTransactionId(getIntent().getIntExtra("transactionId", 0));
        mModel.setPrintNumber(PreferencesUtil.getInt(BaseApplication.getBaseApplicationContext(),
                                                     "PRINTER_NUMBER", 1));

        // With a transaction, only the print button's label changes here.
        if (mModel.getTransactionId() != 0) {
            tvPrint.setText(getString(R.string.tv_printer_print));
        }
    }

    /**
     * Restores switch states from preferences, each defaulting to false. Restoring true on the
     * store, person or define code switches fires their checked-change handlers, which save the
     * same value back.
     */
    private void initView() {
        // 设置热敏打印份数
        tvPrinterNumber.setText(mModel.getPrintNumber() + getString(R.string.tv_printer_part));
        // 门店是否显示商品编码
        scPrinterStoreCode.setChecked(
                PreferencesUtil.getBoolean(this, "PRINTER_STORE_CODE", false));
        // 个人是否显示商品编码
        scPrinterPersonCode.setChecked(
                PreferencesUtil.getBoolean(this, "PRINTER_PERSON_CODE", false));
        // 商家编码是否显示
        scPrinterDefineCode.setChecked(
                PreferencesUtil.getBoolean(this, "PRINTER_DEFINE_CODE", false));

        // 是否打印顾客联
        scPrinterTriplicateCustomer.setChecked(
                PreferencesUtil.getBoolean(this, "PRINTER_TRIPLICATE_CUSTOMER", false));

        // 是否打印销方联
        scPrinterTriplicateSale.setChecked(
                PreferencesUtil.getBoolean(this, "PRINTER_TRIPLICATE_SALE", false));

        // 是否打印财务联
        scPrinterTriplicateFinance.setChecked(
                PreferencesUtil.getBoolean(this, "PRINTER_TRIPLICATE_FINANCE", false));

        // throttleFirst lets the first tap through and drops further taps for five seconds, the
        // same length as the overTime finish block.
        RxView.clicks(tvPrint)
                .throttleFirst(5, TimeUnit.SECONDS) //防止连续点击
                .subscribe(new PrinterAction1());

        // 设置休眠时间
        setSleepType(mModel.getSleepType());


        // The URL string is inserted into the tv_printer_pc format. A long press copies the bare
        // URL.
        tvPrinterPcUrl.setText(
                String.format(getString(R.string.tv_printer_pc), getString(R.string.tv_printer_pc_url)));
        tvPrinterPcUrl.setOnLongClickListener(new PcLongClickListener());
    }

    @OnClick(R.id.iv_common_back)
    void back() {
        // Goes through the overridden finish, so it does nothing within five seconds of a print
        // tap.
        finish();
    }

    @OnClick(R.id.ll_printer_type_choose)
    void printerTypeChoose(){
        // The chosen type comes back through onActivityResult under PRINTER_TYPE_CHOOSE.
        PrinterTypeActivity.startPrinterTypeActivity(this, PRINTER_TYPE_CHOOSE);
    }

    /**
     * 选择打印机
     */
    @OnClick(R.id.ll_printer_machine)
    void printerChoose() {
        // If Bluetooth is off this starts the enable request, but the chooser below is launched
        // right away regardless.
        initBluetooth();

        // Device type 285 starts a Bluetooth search on the Bxl printer before opening its chooser.
        // Every other type opens the QS chooser and passes it the QS printer's device list.
        if (mModel.getDeviceType() != 285) {
            Intent intent = new Intent(BaseApplication.getBaseApplicationContext(),
                                       QSPrinterChooseActivity.class);
            intent.putParcelableArrayListExtra("device",
                                               mSingleton.getQsPrinter().getDeviceArray());
            startActivityForResult(intent, PRINTER_CHOOSE);
        } else {
            Intent intent = new Intent(BaseApplication.getBaseApplicationContext(),
                                       BxlPrinterChooseActivity.class);
            mSingleton.getBxlPrinter().findBluetoothPrinters();
            startActivityForResult(intent, PRINTER_CHOOSE);
        }


    }

    /**
     * 型号设置
     */
    @OnClick(R.id.ll_printer_define)
    void defineModel() {
        PrinterDefineActivity.startPrinterDefineActivity(this, PRINTER_DIFINE);
    }

    /**
     * 小票页脚
     */
    @OnClick(R.id.ll_printer_footer_next)
    void footer() {
        Intent intent = new Intent(BaseApplication.getBaseApplicationContext(),
                                   PageFooterActivity.class);
        // An OK result makes onActivityResult reload footer or order details.
        startActivityForResult(intent, PAGE_FOOTER);
    }

    /**
     * 门店编码是否显示
     */
    @OnCheckedChanged(R.id.sc_printer_store_code)
    void storeCode() {
        // Saves the switch's current isChecked() state rather than an event argument. The same
        // pattern is used by personCode and defineCode.
        PreferencesUtil.putBoolean(this, "PRINTER_STORE_CODE",
                                   scPrinterStoreCode.isChecked());
    }

    /**
     * 个人编码是否显示
     */
    @OnCheckedChanged(R.id.sc_printer_person_code)
    void personCode() {
        PreferencesUtil.putBoolean(this, "PRINTER_PERSON_CODE",
                                   scPrinterPersonCode.isChecked());
    }

    /**
     * 商家编码是否显示
     */
    @OnCheckedChanged(R.id.sc_printer_define_code)
    void defineCode() {
        PreferencesUtil.putBoolean(this, "PRINTER_DEFINE_CODE",
                                   scPrinterDefineCode.isChecked());
    }

    /**
     * 添加打印份数
     */
    @OnClick(R.id.iv_printer_number_add)
    void addNumber() {
        // The count has no upper bound and is saved on every tap. Example: 3 becomes 4, and the
        // label shows "4" followed by the copies string.
        mModel.setPrintNumber(mModel.getPrintNumber() + 1);
        tvPrinterNumber.setText(mModel.getPrintNumber() + getString(R.string.tv_printer_part));
        PreferencesUtil.putInt(this, "PRINTER_NUMBER", mModel.getPrintNumber());
    }

    /**
     * 减少打印份数
     */
    @OnClick(R.id.iv_printer_number_reduce)
    void reduceNumber() {
        // 1 is the floor: at 1, a tap changes nothing and saves nothing.
        if (mModel.getPrintNumber() > 1) {
            mModel.setPrintNumber(mModel.getPrintNumber() - 1);
            tvPrinterNumber.setText(
                    mModel.getPrintNumber() + getString(R.string.tv_printer_part));
            PreferencesUtil.putInt(this, "PRINTER_NUMBER", mModel.getPrintNumber());
        }
    }

    /**
     * 休眠时间
     */
    @OnClick(R.id.ll_printer_sleep_time)
    void sleepTime() {
        // The listener is attached only once, when the dialog is first created.
        if (sleepTypeDialog == null) {
            sleepTypeDialog = new SleepTypeDialog(this);
            sleepTypeDialog.setOnSleepTimeListener(new SleepTimeListener());
        }
        // Opens the dialog with the current type. A choice comes back through SleepTimeListener.
        sleepTypeDialog.showDialog(mModel.getSleepType());
    }

    /**
     * 简洁模式
     */
    @OnClick(R.id.rl_printer_simple)
    public void simple() {
        // Pattern codes used here are 101 simple, 103 fixed, 102 complex and 104 define.
        // refreshDataUI maps the same codes back to the radio buttons, so the two places must
        // agree.
        changeModelChecked(rbPrinterSimple);
        PreferencesUtil.putInt(this, "PRINTER_PATTERN", 101);
        mModel.setPattern(101);
    }

    /**
     * 标准模式
     */
    @OnClick(R.id.rl_printer_fixed)
    public void fixed() {
        changeModelChecked(rbPrinterFixed);
        PreferencesUtil.putInt(this, "PRINTER_PATTERN", 103);
        mModel.setPattern(103);
    }

    /**
     * 专业模式
     */
    @OnClick(R.id.rl_printer_complex)
    public void complex() {
        changeModelChecked(rbPrinterComplex);
        PreferencesUtil.putInt(this, "PRINTER_PATTERN", 102);
        mModel.setPattern(102);
    }

    /**
     * 打印模式 自定义
     */
    @OnClick(R.id.rl_printer_define)
    public void define() {
        changeModelChecked(rbPrinterDefine);
        PreferencesUtil.putInt(this, "PRINTER_PATTERN", 104);
        mModel.setPattern(104);
    }


    /**
     * 打印顾客联
     */
    @OnClick(R.id.sc_printer_triplicate_customer)
    void triplicateCustomer() {
        // A SwitchCompat toggles its state before its click listener runs, so isChecked() here
        // already holds the new value. The same holds for the sale and finance handlers.
        PreferencesUtil.putBoolean(this, "PRINTER_TRIPLICATE_CUSTOMER",
                                   scPrinterTriplicateCustomer.isChecked());
    }

    /**
     * 打印销方联
     */
    @OnClick(R.id.sc_printer_triplicate_sale)
    void triplicateSale() {
        PreferencesUtil.putBoolean(this, "PRINTER_TRIPLICATE_SALE",
                                   scPrinterTriplicateSale.isChecked());
    }

    /**
     * 打印财务联
     */
    @OnClick(R.id.sc_printer_triplicate_finance)
    void triplicateFinance() {
        PreferencesUtil.putBoolean(this, "PRINTER_TRIPLICATE_FINANCE",
                                   scPrinterTriplicateFinance.isChecked());
    }

    // endregion

    // region Interface Methods

    @Override
    public void initBluetooth() {
        // Asks the system to enable Bluetooth only when it is off. An OK result just shows a toast
        // in onActivityResult.
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        adapter.getBondedDevices();
        if (!adapter.isEnabled()) {
            Intent mIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
            startActivityForResult(mIntent, OPEN_BLUE_TOOTH);
        }
    }

    @Override
    public void setFooterNumber(int number) {
        // The label is the number followed by the tv_printer_pair string.
        tvPrinterFooterNumber.setText(number + getString(R.string.tv_printer_pair));
    }

    @Override
    public void connectSuccess() {
        // The dialog is dismissed and the print count added. The finish call below still passes
        // through the five-second gate.
        if (mProgressDialog.isShowing()) mProgressDialog.dismiss();
        mPresenter.addPrintCount();

        finish();
    }

    @Override
    public void connectFail() {
        // The failure toast appears only if the progress dialog was still showing.
        if (mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
            CommonUtil.toast(getString(R.string.tv_printer_fail));
        }
    }

    @Override
    public void connectEnd(){
        // Zeroing printTime lifts the finish block immediately.
        printTime=0;
    }

    @Override
    public boolean getTriplicate() {
        // True if any of the three copy switches is on.
        return scPrinterTriplicateCustomer.isChecked() || scPrinterTriplicateSale.isChecked()
                || scPrinterTriplicateFinance.isChecked();
    }

    @Override
    public boolean getTriplicateCustomer() {
        return scPrinterTriplicateCustomer.isChecked();
    }

    @Override
    public boolean getTriplicateSale() {
        return scPrinterTriplicateSale.isChecked();
    }

    @Override
    public boolean getTriplicateFinance() {
        return scPrinterTriplicateFinance.isChecked();
    }

    // endregion

    // region Helper Methods

    private void refreshDataUI() {
        // Defaults are an empty address, an empty name and pattern 101 (simple).
        mModel.setPrinterAddress(PreferencesUtil.getString(
                BaseApplication.getBaseApplicationContext(),
                "PRINTER_ADDRESS", ""));

        mModel.setPrinterName(PreferencesUtil.getString(
                BaseApplication.getBaseApplicationContext(),
                "PRINTER_NAME", ""));

        mModel.setPattern(PreferencesUtil.getInt(
                BaseApplication.getBaseApplicationContext(),
                "PRINTER_PATTERN", 101));

        /**
         * 获取模板Id
         */
        String pritnerId = PreferencesUtil.getString(
                BaseApplication.getBaseApplicationContext(), mModel.getUserId());
        // The template id is stored under a key equal to the user id. The label is set only when
        // that id is non-empty and is never reset here.
        if (!TextUtils.isEmpty(pritnerId)) {
            tvPrinterDefineModel.setText(R.string.tv_printer_set_model);
        }

        /**
         * 获取设置后的打印机名称，默认未选择打印机
         */
        if (!TextUtils.isEmpty(mModel.getPrinterAddress()) && !TextUtils.isEmpty(
                mModel.getPrinterName())) {
            tvPrinterName.setText(mModel.getPrinterName());
        } else {
            tvPrinterName.setText(getString(R.string.tv_no_choice_printer));
        }

        // The device type comes from mModel and is not re-read from preferences here. A type
        // missing from this list leaves the previous label.
        switch (mModel.getDeviceType()) {
            case 479:
                tvPrinterType.setText(R.string.tv_printer_type_qs);
                break;
            case 166:
                tvPrinterType.setText(R.string.tv_printer_type_jb);
                break;
            case 155:
                tvPrinterType.setText(R.string.tv_printer_type_zk);
                break;
            case 177:
                tvPrinterType.setText(R.string.tv_printer_type_ab);
                break;
            case 188:
                tvPrinterType.setText(R.string.tv_printer_type_aps);
                break;
            case 133:
                tvPrinterType.setText(getString(R.string.tv_printer_type_aps_tab));
                break;
            case 199:
                tvPrinterType.setText(getString(R.string.tv_printer_type_pc));
                break;
            case 285:
                tvPrinterType.setText(R.string.tv_printer_type_bxl);
                break;
        }

        // Checks only the matching button and does not uncheck the others, unlike
        // changeModelChecked. Any other pattern value changes none of them.
        if (mModel.getPattern() == 101) {
            rbPrinterSimple.setChecked(true);
        } else if (mModel.getPattern() == 102) {
            rbPrinterComplex.setChecked(true);
        } else if (mModel.getPattern() == 103) {
            rbPrinterFixed.setChecked(true);
        } else if (mModel.getPattern() == 104) {
            rbPrinterDefine.setChecked(true);
        }

        // The PC URL line is visible only for device type 199.
        if (mModel.getDeviceType() == 199) {
            tvPrinterPcUrl.setVisibility(View.VISIBLE);
        } else {
            tvPrinterPcUrl.setVisibility(View.GONE);
        }

    }

    /**
     * Maps sleep types 201, 202 and 203 to their labels. Any other value leaves the label
     * unchanged.
     */
    private void setSleepType(int type) {
        if (type == 201) {
            tvPrinterSleepTime.setText(R.string.tv_printer_sleep_not);
        } else if (type == 202) {
            tvPrinterSleepTime.setText(R.string.tv_printer_sleep_five);
        } else if (type == 203) {
            tvPrinterSleepTime.setText(R.string.tv_printer_sleep_eight);
        }
    }

    /**
     * Unchecks all four buttons before checking rb, so exactly one ends up checked.
     */
    public void changeModelChecked(RadioButton rb) {
        rbPrinterSimple.setChecked(false);
        rbPrinterComplex.setChecked(false);
        rbPrinterFixed.setChecked(false);
        rbPrinterDefine.setChecked(false);
        rb.setChecked(true);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Canceled or failed results are ignored for every request code.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case PAGE_FOOTER:
                    // The same transaction check as initData decides which details the presenter
                    // reloads.
                    if (mModel.getTransactionId() != 0) {
                        mPresenter.getOderPrinterDetails(false);
                    } else {
                        mPresenter.getFooterInfo(false);
                    }
                    break;
                case OPEN_BLUE_TOOTH:
                    CommonUtil.toast(getString(R.string.tv_ble_open));
                    break;
                case PRINTER_CHOOSE:
                    // Re-reads what the chooser saved. Unlike refreshDataUI, this sets the name
                    // label without an empty check.
                    mModel.setPrinterAddress(PreferencesUtil.getString(
                            BaseApplication.getBaseApplicationContext(),
                            "PRINTER_ADDRESS", ""));
                    mModel.setPrinterName(PreferencesUtil.getString(
                            BaseApplication.getBaseApplicationContext(),
                            "PRINTER_NAME", ""));
                    tvPrinterName.setText(mModel.getPrinterName());
                    break;
                case PRINTER_TYPE_CHOOSE:
                    // A missing extra gives 479. Choosing the current type again does nothing.
                    int type = data.getIntExtra("printer_type_key", 479);
                    if(type!=mModel.getDeviceType()){
                        mModel.setDeviceType(type);
                        // A new type is saved, the stored address and name are cleared, and the
                        // presenter disconnects. refreshDataUI then shows the "no printer" label
                        // and the new type.
                        PreferencesUtil.putInt(
                                BaseApplication.getBaseApplicationContext(),
                                "PRINTER_TYPE", type);

                        //清除打印机地址，并主动断开上一个打印机连接
                        PreferencesUtil.putString(BaseApplication.getBaseApplicationContext(),
                                                  "PRINTER_ADDRESS", "");
                        PreferencesUtil.putString(BaseApplication.getBaseApplicationContext(),
                                                  "PRINTER_NAME", "");
                        mPresenter.onDisconnect();
                        refreshDataUI();
                    }
                    break;
            }
        }
    }

    // endregion

    // region Helper Classes

    class PrinterAction1 implements Action1<Void> {

        @Override
        public void call(Void aVoid) {
            String printerName = tvPrinterName.getText().toString();
            String printerTips = getString(R.string.tv_no_choice_printer);
            if (printerName.equals(printerTips)) {
                CommonUtil.toast(getResources().getString(R.string.str_unconnected));
            } else {
                // Saves the copy count before printing. addNumber and reduceNumber already save
                // it, so this repeats the same value.
                PreferencesUtil.putInt(PrinterActivity.this, "PRINTER_NUMBER",
                                       mModel.getPrintNumber());
                // Starts the five-second window in which finish() does nothing.
                printTime = System.currentTimeMillis();
                if (!mProgressDialog.isShowing()) {
                    mProgressDialog.show();
                }

                mPresenter.onConnect();
            }
        }
    }

    class SleepTimeListener implements SleepTypeDialog.OnSleepTimeListener {

        @Override
        public void onSleepType(int type) {
            // Updates the model, preferences and label together, so the dialog reopens with this
            // type.
            mModel.setSleepType(type);
            PreferencesUtil.putInt(BaseApplication.getBaseApplicationContext(),
                                   "PRINTER_SLEEP_TIME", type);
            setSleepType(type);
        }
    }

    class PcLongClickListener implements View.OnLongClickListener {

        @Override
        public boolean onLongClick(View v) {
            final ClipboardManager cm = (ClipboardManager) getSystemService(
                    Context.CLIPBOARD_SERVICE);
            // Returning true below consumes the long press, so no click follows it.
            cm.setText(getString(R.string.tv_printer_pc_url));

            CommonUtil.toast(getString(R.string.tv_printer_pc_url_copy));

            return true;
        }
    }

    /**
     * Toast and dialog work is posted with runOnUiThread, while addPrintCount runs on whatever
     * thread delivers the callback.
     */
    class PcEMCallBack implements EMCallBack {

        @Override
        public void onSuccess() {
            mPresenter.addPrintCount();

            runOnUiThread(new Runnable() {
                public void run() {
                    CommonUtil.toast(getString(R.string.tv_printer_pc_success));
                    if (mProgressDialog.isShowing()) mProgressDialog.dismiss();
                }
            });
        }

        @Override
        public void onError(int i, String s) {
            runOnUiThread(new Runnable() {
                public void run() {
                    CommonUtil.toast(getString(R.string.tv_printer_pc_error));
                    if (mProgressDialog.isShowing()) mProgressDialog.dismiss();
                }
            });
        }

        /**
         * Progress updates are ignored, and the dialog stays up until onSuccess or onError.
         */
        @Override
        public void onProgress(int i, String s) {

        }
    }

    // endregion

}
