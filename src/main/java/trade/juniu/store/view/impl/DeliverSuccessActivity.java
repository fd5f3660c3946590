/*
 * Shows the result of a stock delivery and lets the user print it. The sticky DeliverSuccessEvent
 * fills the injected DeliverSuccessModel with SKU and stock lists and updates the amount label
 * with the total quantity and number of distinct styles. A throttled tap on the printer label
 * opens PrinterFailFragment; its retry calls printerDeliver(), which connects to the saved
 * printer. connectSuccess() then prints each stored stock entry, so it depends on the event
 * handler having already filled the model.
 */
package trade.juniu.store.view.impl;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jakewharton.rxbinding.view.RxView;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.functions.Action1;

import trade.juniu.R;
import trade.juniu.activity.StockRecordActivity;
import trade.juniu.application.injection.AppComponent;
import trade.juniu.application.presenter.BasePresenter;
import trade.juniu.application.utils.CommonUtil;
import trade.juniu.application.utils.DateUtil;
import trade.juniu.application.utils.PreferencesUtil;
import trade.juniu.application.utils.StatusBarUtil;
import trade.juniu.application.widget.PrinterFailFragment;
import trade.juniu.model.EventBus.DeliverSuccessEvent;
import trade.juniu.model.GoodsStockVaryListEntity;
import trade.juniu.printer.library.PrintImpl.deliver.DeliverPrinterTo110Impl;
import trade.juniu.printer.library.PrintImpl.deliver.DeliverPrinterTo80Impl;
import trade.juniu.printer.utlis.PrinterUtil;
import trade.juniu.printer.view.impl.BasePrinterActivity;
import trade.juniu.store.injection.DaggerDeliverSuccessComponent;
import trade.juniu.store.injection.DeliverSuccessModule;
import trade.juniu.store.model.DeliverSuccessModel;
import trade.juniu.store.presenter.DeliverSuccessPresenter;
import trade.juniu.store.view.DeliverSuccessView;

public final class DeliverSuccessActivity extends BasePrinterActivity implements DeliverSuccessView {

    @Inject
    DeliverSuccessPresenter mPresenter;

    @BindView(R.id.tv_deliver_success_amount)
    TextView tvDeliverSuccessAmount;
    @BindView(R.id.tv_deliver_success_printer)
    TextView tvDeliverSuccessPrinter;

    @Inject
    DeliverSuccessModel mDeliverSuccessModel;

    /**
     * No extras are put on the intent; the screen's data arrives only through the sticky
     * DeliverSuccessEvent.
     */
    public static void startDeliverSuccessActivity(Context fromActivity) {
        Intent intent = new Intent(fromActivity, DeliverSuccessActivity.class);
        fromActivity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_deliver_success);
        StatusBarUtil.setStatusBarCyanDark(this);

        // Views must be bound before registering, because EventBus delivers a pending sticky event
        // during register() and that handler writes tvDeliverSuccessAmount.
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);

        initView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering stops the event handler from touching views and the model after the
        // activity is gone.
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void setupComponent(@NonNull AppComponent appComponent) {
        DaggerDeliverSuccessComponent.builder()
                .appComponent(appComponent)
                .deliverSuccessModule(new DeliverSuccessModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected BasePresenter getBasePresenter() {
        return mPresenter;
    }

    private void initView() {
        // throttleFirst passes the first click in each 5-second window and drops the rest, so
        // repeated taps cannot open several dialogs.
        RxView.clicks(tvDeliverSuccessPrinter)
                .throttleFirst(5, TimeUnit.SECONDS)
                .subscribe(new PrinterAction1());
    }

    @OnClick(R.id.tv_common_complete)
    void complete() {
        finishActivity();
    }

    @OnClick(R.id.tv_deliver_success_record)
    void record() {
        // The same index 0 goes both to DateUtil.getTimes and to the record screen; times[0] and
        // times[1] are used as the start and end of the range.
        int dateIndex = 0;
        String[] times = DateUtil.getTimes(dateIndex, this);
        String start_timestamp = times[0];
        String end_timestamp = times[1];
        StockRecordActivity.startStockRecordActivity(this, null, dateIndex, start_timestamp, end_timestamp,
                null);
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onDeliverSuccessEvent(DeliverSuccessEvent event) {
        mDeliverSuccessModel.setSkuList(event.getSkuList());
        mDeliverSuccessModel.setStockList(event.getStockList());
        mDeliverSuccessModel.setSkuMap(PrinterUtil.getSkuMap(event.getSkuList()));
        // Example: lines with style S1 vary -3, S1 vary -2 and S2 vary -1 give allCount -6 and
        // styleList [S1, S2], so the label shows 6 and 2. Duplicate styles are counted once, but
        // every line's quantity is summed.
        int allCount = 0;
        List<String> styleList = new ArrayList<>();
        for (GoodsStockVaryListEntity model : mDeliverSuccessModel.getStockList()) {
            for (GoodsStockVaryListEntity.GoodsStockVaryList goodsStockVaryList : model.getGoodsStockVaryList()) {
                allCount += goodsStockVaryList.getGoodsStockAmountVary();
                if (!styleList.contains(goodsStockVaryList.getGoodsStyleSerial())) {
                    styleList.add(goodsStockVaryList.getGoodsStyleSerial());
                }
            }
        }
        mDeliverSuccessModel.setGoodsCount(allCount);
        mDeliverSuccessModel.setStyleCount(styleList.size());
        // Math.abs is applied only to the summed quantity, so a negative total from outgoing stock
        // is displayed as a positive number.
        tvDeliverSuccessAmount.setText(getString(R.string
                        .tv_delivery_success_style_count,
                Math.abs(mDeliverSuccessModel.getGoodsCount()),
                mDeliverSuccessModel.getStyleCount()));
    }

    @Override
    public void connectSuccess() {
        // Printer settings come from preferences, falling back to 479, 1 copy and 101 when nothing
        // is saved.
        int type = PreferencesUtil.getInt(this, "PRINTER_TYPE", 479);
        int number = PreferencesUtil.getInt(this, "PRINTER_NUMBER", 1);
        int deliverType = PreferencesUtil.getInt(this, "PRINTER_DELIVER_TYPE", 101);
        // Type 188 is rejected before anything is printed, and no disconnect is made on that path.
        if (type == 188) {
            CommonUtil.toast(R.string.toast_no_support_printer);
            return;
        }
        // Each stock entry is a separate print job. The layout is chosen by device size, 80 or
        // 110; any other size prints nothing for that entry, but the pause below still runs.
        for (GoodsStockVaryListEntity model : mDeliverSuccessModel.getStockList()) {
            // 80的打印机纸张的打印样式
            if (PrinterUtil.getDeviceSize(type) == 80) {
                DeliverPrinterTo80Impl printerTo80Impl=new DeliverPrinterTo80Impl(101,type,model,mDeliverSuccessModel.getSkuMap(),deliverType);
                printerTo80Impl.print(number);
            } else if (PrinterUtil.getDeviceSize(type) == 110) {
                DeliverPrinterTo110Impl printerTo110Impl=new DeliverPrinterTo110Impl(101,type,model,mDeliverSuccessModel.getSkuMap(),deliverType);
                printerTo110Impl.print(number);
            }
            // pause between print jobs when more than one stock entry is printed
            if (mDeliverSuccessModel.getStockList().size() - 1 != 0) {
                int sleep = PrinterUtil.getSleepTime(type);
                try {
                    Thread.sleep(sleep * 1000);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }
        // The disconnect happens only after every entry has been sent.
        onDisconnect(type);
    }

    @Override
    public void connectFail(String msg) {
        // Dialog type 1101 is used for connection failures, and the progress dialog is closed so
        // it does not stay over the error.
        showConnectDialog(1101, msg);
        if (mProgressDialog.isShowing())
            mProgressDialog.dismiss();
    }

    @Override
    public void connectEnd() {
        closeProgressDelayed();
    }

    @Override
    public void printerDeliver() {
        int type = PreferencesUtil.getInt(this, "PRINTER_TYPE", 479);
        String address = PreferencesUtil.getString(this, "PRINTER_ADDRESS", "");
        // When no address is saved, an empty string is passed to onConnect.
        onConnect(type, address);
    }

    @Override
    public void showConnectDialog(int type, String msg) {
        PrinterFailFragment printerFailFragment = PrinterFailFragment.newInstance(type);
        // Shows nothing if the fragment manager is missing or destroyed. The listener and message
        // are applied only after show() has been called.
        if (getSupportFragmentManager() == null || getSupportFragmentManager().isDestroyed()) {
            return;
        }
        printerFailFragment.show(getSupportFragmentManager(), "CUSTOMER_VIP_FRAGMENT");
        printerFailFragment.setOnPrinterFailClickListener(new PrinterFailClickListener());
        if (!TextUtils.isEmpty(msg)) {
            printerFailFragment.setMsgText(msg);
        }
    }

    /**
     * Receives the throttled printer-label clicks and opens the dialog with type 1102 only when
     * checkBluetooth() returns true.
     */
    class PrinterAction1 implements Action1<Void> {
        @Override
        public void call(Void v) {
            if (checkBluetooth()) {
                DeliverSuccessActivity.this.showConnectDialog(1102, null);
            }
        }
    }

    class PrinterFailClickListener implements PrinterFailFragment.OnPrinterRetryClickListener {
        @Override
        public void onRetryClick() {
            // Retry reconnects through printerDeliver() and shows the progress dialog while the
            // connection runs; cancel only hides it.
            DeliverSuccessActivity.this.printerDeliver();
            if (!mProgressDialog.isShowing()) {
                mProgressDialog.show();
            }
        }

        @Override
        public void onCancelClick() {
            if (mProgressDialog.isShowing()) {
                mProgressDialog.dismiss();
            }
        }
    }
}
