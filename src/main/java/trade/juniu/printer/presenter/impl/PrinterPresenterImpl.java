/*
 * Drives the printer screen through the shared PrinterModel. On first start it registers a
 * connection listener and loads data. A transaction id of 0 means a test print, so only the
 * store's page footer is loaded; any other id loads that order's print details. Subscribers fill
 * the model, and printing and the PC chat message read from it. When the listener reports a
 * connection, the same transaction id decides between a test receipt sized by device and an order
 * printout. The order layout depends on device type, a saved pattern preference and the view's
 * triplicate choices.
 */
package trade.juniu.printer.presenter.impl;

import android.os.Bundle;
import android.support.annotation.NonNull;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;

import java.util.List;

import javax.inject.Inject;

import rx.Subscription;

import trade.juniu.R;
import trade.juniu.application.BaseApplication;
import trade.juniu.application.common.BaseSubscriber;
import trade.juniu.application.utils.CommonUtil;
import trade.juniu.application.utils.PreferencesUtil;
import trade.juniu.model.PrinterTransactionDetail;
import trade.juniu.network.HttpService;
import trade.juniu.printer.entity.PageFooterEntity;
import trade.juniu.printer.entity.PrinterDefineEntity;
import trade.juniu.printer.interactor.PrinterInteractor;
import trade.juniu.printer.library.PrintImpl.define.DefineBasePrinterImpl;
import trade.juniu.printer.library.PrintImpl.order.OrderTableComplexImpl;
import trade.juniu.printer.library.PrintImpl.order.OrderTableFixedImpl;
import trade.juniu.printer.library.PrintImpl.order.OrderTablePrinterImpl;
import trade.juniu.printer.library.PrintImpl.order.OrderTableSimpleImpl;
import trade.juniu.printer.library.PrintImpl.test.TestPrinterTo110Impl;
import trade.juniu.printer.library.PrintImpl.test.TestPrinterTo210Impl;
import trade.juniu.printer.library.PrintImpl.test.TestPrinterTo80Impl;
import trade.juniu.printer.model.PrinterModel;
import trade.juniu.printer.presenter.PrinterPresenter;
import trade.juniu.printer.singleton.PrinterSingleton;
import trade.juniu.printer.utlis.PrinterDefineUtils;
import trade.juniu.printer.utlis.PrinterUtil;
import trade.juniu.printer.view.PrinterView;

public final class PrinterPresenterImpl extends PrinterPresenter {

    /**
     * Screen callbacks: the loading transformer, Bluetooth setup, connection state, footer count
     * and the triplicate copy choices read while printing.
     */
    @NonNull
    private final PrinterView mView;
    /**
     * Turns server JSON into footer entities, footer text and the supplier phone, and formats the
     * footer sent to the PC.
     */
    @NonNull
    private final PrinterInteractor mInteractor;

    /**
     * Holds the Qs and Bxl printer instances and receives the connect listener registered in
     * onStart.
     */
    private final PrinterSingleton mSingleton;
    /**
     * Shared state: transaction id, device type and address, footers, supplier phone and fetched
     * order detail; the subscribers below fill it and the print paths read it.
     */
    private final PrinterModel mModel;

    @Inject
    public PrinterPresenterImpl(@NonNull PrinterView view,
                                @NonNull PrinterInteractor interactor, @NonNull PrinterModel model,
                                @NonNull PrinterSingleton manager) {
        mView = view;
        mInteractor = interactor;
        mModel = model;
        mSingleton = manager;
    }

    @Override
    public void onRestoreState(@NonNull Bundle savedInstanceState) {

    }

    @Override
    public void onStart(boolean isFirst) {
        // Only the first start registers the listener and fetches data; later starts only repeat
        // Bluetooth setup.
        if (isFirst) {
            mSingleton.setOnPrinterConnectListener(new PrinterConnectListener());
            // Id 0 fetches only the store footer for a test print; any other id fetches that
            // order's print details.
            if (mModel.getTransactionId() == 0) {
                getFooterInfo(isFirst);
            } else {
                getOderPrinterDetails(isFirst);
            }
        }
        mView.initBluetooth();
    }

    @Override
    public void onStop() {

    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {

    }

    @Override
    public void onConnect() {
        // Device type 285 uses the Bxl printer and every other type uses the Qs printer;
        // onDisconnect makes the same split.
        if (mModel.getDeviceType() != 285) {
            mSingleton.getQsPrinter().connect(mModel.getPrinterAddress());
        } else {
            mSingleton.getBxlPrinter().connect(mModel.getPrinterAddress());
        }
    }

    @Override
    public void onDisconnect() {
        if (mModel.getDeviceType() != 285) {
            // The null checks let disconnect run even when the chosen printer instance was never
            // created.
            if (mSingleton.getQsPrinter() != null) {
                mSingleton.getQsPrinter().disconnect();
            }
        } else {
            if (mSingleton.getBxlPrinter() != null) {
                mSingleton.getBxlPrinter().disconnect();
            }
        }

    }

    @Override
    public void getFooterInfo(boolean isFirst) {
        // The view's transformer shows loading according to isFirst, and FooterSubscriber stores
        // the result in the model.
        Subscription subscription = HttpService.getInstance().getPageFooter()
            .compose(mView.<JSONObject>getLoadingTransformer(isFirst))
            .subscribe(new FooterSubscriber());
        // Kept with the presenter's subscriptions through addSubscrebe, unlike the print-count
        // request.
        addSubscrebe(subscription);
    }

    @Override
    public void onPrinterPc(EMCallBack emCallBack) {
        // Store and account details come from saved preferences; only the boss id and the
        // environment string form the recipient.
        String userName = PreferencesUtil.getString(BaseApplication.getBaseApplicationContext(),
            "USERNAME");
        String storeName = PreferencesUtil.getString(BaseApplication.getBaseApplicationContext(),
            "STORE_NAME");
        String area = PreferencesUtil.getString(BaseApplication.getBaseApplicationContext(),
            "PROVINCE_CITY_AREA");
        String address = PreferencesUtil.getString(BaseApplication.getBaseApplicationContext(),
            "STORE_ADDRESS");
        String bossId = PreferencesUtil.getString(BaseApplication.getBaseApplicationContext(),
            "APPLY_BOSS_ID");
        String env = BaseApplication.getBaseApplicationContext().getString(R.string.print_env);
        // The recipient is the boss id with the print_env resource appended, e.g. boss id "42" and
        // env "-p" address "42-p".
        String to = bossId + env;
        EMMessage message = EMMessage.createTxtSendMessage("打印订单", to);
        message.setChatType(EMMessage.ChatType.Chat);
        message.setAttribute("storeId", mModel.getStoreId());
        message.setAttribute("storeName", storeName);
        message.setAttribute("userId", mModel.getUserId());
        message.setAttribute("username", userName);
        // Timestamp and daily order number are set in this class only by OrderDetailsSubscriber,
        // so they are filled only after an order detail request has succeeded.
        message.setAttribute("transactionId", mModel.getTransactionId());
        message.setAttribute("timestamp", mModel.getTimestamp());
        message.setAttribute("dailyOrderNumber", mModel.getDailyOrderNumber());
        // Area and street address are joined with no separator and passed, with the model's footer
        // list, to build the footer text.
        message.setAttribute("footer",
            mInteractor.getFooterPc(area + address, mModel.getFooterList()));
        // The caller's callback receives this message's status updates.
        message.setMessageStatusCallback(emCallBack);
        EMClient.getInstance().chatManager().sendMessage(message);
    }

    @Override
    public void getOderPrinterDetails(final boolean isFirst) {
        // Requests print details for the model's transaction; OrderDetailsSubscriber parses them
        // and stores the result.
        Subscription subscription = HttpService.getInstance()
            .getOderPrinterDetails(mModel.getTransactionId())
            .compose(mView.<JSONObject>getLoadingTransformer(isFirst))
            .subscribe(new OrderDetailsSubscriber());
        addSubscrebe(subscription);
    }

    @Override
    public void addPrintCount() {
        // Reports one more print for the transaction; the result is ignored and the subscription
        // is not kept through addSubscrebe.
        HttpService.getInstance().addPrintCount(mModel.getTransactionId(), 1)
            .subscribe(new BaseSubscriber<>());
    }

    /**
     * Called from the listener's onSuccess. Printing runs first, so the view hears of the
     * connection only after the print code returns.
     */
    private void connectSuccess() {
        if (mModel.getTransactionId() == 0) {
            printTest();
        } else {
            printOrder();
        }
        mView.connectSuccess();
    }

    /**
     * 打印测试订单
     */
    private void printTest() {
        // Paper size comes from the device type. Sizes 80, 110 and 210 each pick a test layout,
        // and any other size prints nothing. Each layout prints the model's print number of
        // copies, with footer text built from the store address and footer list.
        switch (PrinterUtil.getDeviceSize(mModel.getDeviceType())) {
            case 80:
                TestPrinterTo80Impl printerTo80 = new TestPrinterTo80Impl(mModel.getDeviceType(),
                    mInteractor
                        .getFooterString(mModel.getStoreAddress(), mModel.getFooterList()));
                printerTo80.print(mModel.getPrintNumber());
                break;
            case 110:
                TestPrinterTo110Impl printerTo110 = new TestPrinterTo110Impl(
                    mModel.getDeviceType(),
                    mInteractor
                        .getFooterString(mModel.getStoreAddress(), mModel.getFooterList()));
                printerTo110.print(mModel.getPrintNumber());
                break;
            case 210:
                TestPrinterTo210Impl printerTo210 = new TestPrinterTo210Impl(mModel.getDeviceType(),
                    mInteractor
                        .getFooterString(mModel.getStoreAddress(), mModel.getFooterList()));
                printerTo210.print(mModel.getPrintNumber());
                break;
        }
    }

    /**
     * 打印订单
     */
    private void printOrder() {
        // In this class only OrderDetailsSubscriber sets the detail; if it is still null when the
        // connection succeeds, only a toast is shown.
        if (mModel.getTransactionDetail() == null) {
            CommonUtil.toast(R.string.tv_printer_data_fail);
        } else {
            // Layout definition for the saved pattern; every DefineBasePrinterImpl branch below
            // uses it, but the device-133 table printers do not.
            PrinterDefineEntity entity = PrinterDefineUtils
                .getPrinterModel(mModel.getPattern());
            // Device type 133 uses a table printer chosen by the saved PRINTER_PATTERN preference:
            // 101 gives simple, 102 complex, and any other value fixed.
            if (mModel.getDeviceType() == 133) {
                OrderTablePrinterImpl dsPrinterImpl;
                int printType = PreferencesUtil
                    .getInt(BaseApplication.getBaseApplicationContext(), "PRINTER_PATTERN");
                if (printType == 101) {
                    //极简打印模式
                    dsPrinterImpl = new OrderTableSimpleImpl(
                        mModel.getDeviceType(), mModel.getTransactionDetail());
                } else if (printType == 102) {
                    //复杂打印模式
                    dsPrinterImpl = new OrderTableComplexImpl(
                        mModel.getDeviceType(), mModel.getTransactionDetail());
                } else {
                    dsPrinterImpl = new OrderTableFixedImpl(
                        mModel.getDeviceType(), mModel.getTransactionDetail());
                }
                // This printer receives the supplier phone from the model and prints every copy in
                // one call.
                dsPrinterImpl.setSupplierPhone(mModel.getSupplierPhone());
                dsPrinterImpl.print(mModel.getPrintNumber());
            } else if (!mView.getTriplicate()) {
                mModel.getTransactionDetail().setOrderTypeName(
                    BaseApplication.getBaseApplicationContext().getString(R.string.tv_printer_sales_slip));
                DefineBasePrinterImpl definePrinter =
                    new DefineBasePrinterImpl(mModel.getDeviceType(),
                        mModel.getTransactionDetail(), entity);
                definePrinter.setSupplierPhone(mModel.getSupplierPhone());
                definePrinter.print(mModel.getPrintNumber());
            } else {
                // Triplicate mode: each round prints one copy of every type the view selected, in
                // customer, sales, finance order, and pauses sleepTime seconds after each. For
                // example, print number 2 with customer and finance selected and a sleep time of 3
                // gives four prints and four 3000 ms pauses.
                int sleepTime = PrinterUtil.getSleepTime(mModel.getDeviceType());
                for (int i = 0; i < mModel.getPrintNumber(); i++) {
                    try {
                        // The title is set on the shared detail before that copy's printer is
                        // built, so each copy carries its own label; the last title set stays on
                        // the detail afterwards.
                        if (mView.getTriplicateCustomer()) {
                            mModel.getTransactionDetail().setOrderTypeName(
                                BaseApplication.getBaseApplicationContext()
                                    .getString(R.string.tv_printer_triplicate_customer));
                            DefineBasePrinterImpl definePrinterCustomer =
                                new DefineBasePrinterImpl(mModel.getDeviceType(),
                                    mModel.getTransactionDetail(), entity,
                                    1102);
                            definePrinterCustomer.setSupplierPhone(mModel.getSupplierPhone());
                            definePrinterCustomer.print(1);
                            // Sleep time is in seconds and is converted to milliseconds; the
                            // current thread is blocked for that long.
                            Thread.sleep(sleepTime * 1000);
                        }
                        if (mView.getTriplicateSale()) {
                            mModel.getTransactionDetail().setOrderTypeName(
                                BaseApplication.getBaseApplicationContext()
                                    .getString(R.string.tv_printer_triplicate_sale));
                            DefineBasePrinterImpl definePrinterSale =
                                new DefineBasePrinterImpl(mModel.getDeviceType(),
                                    mModel.getTransactionDetail(), entity,
                                    1103);
                            definePrinterSale.setSupplierPhone(mModel.getSupplierPhone());
                            definePrinterSale.print(1);
                            Thread.sleep(sleepTime * 1000);
                        }
                        if (mView.getTriplicateFinance()) {
                            mModel.getTransactionDetail().setOrderTypeName(
                                BaseApplication.getBaseApplicationContext()
                                    .getString(R.string.tv_printer_triplicate_finance));
                            DefineBasePrinterImpl definePrinterFinance =
                                new DefineBasePrinterImpl(mModel.getDeviceType(),
                                    mModel.getTransactionDetail(), entity,
                                    1104);
                            definePrinterFinance.setSupplierPhone(mModel.getSupplierPhone());
                            definePrinterFinance.print(1);
                            Thread.sleep(sleepTime * 1000);
                        }
                    } catch (InterruptedException e) {
                        // An interrupt skips the rest of the current round, and the loop continues
                        // with the next round.
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    /**
     * Passes the singleton's connection events to the presenter: success prints and then updates
     * the view, while end and failure only update the view.
     */
    class PrinterConnectListener implements PrinterSingleton.OnPrinterConnectListener {

        @Override
        public void onSuccess() {
            connectSuccess();
        }

        @Override
        public void onEnd() {
            mView.connectEnd();
        }

        @Override
        public void onFail() {
            mView.connectFail();
        }
    }

    /** 查询订单详情的结果回调 */
    class OrderDetailsSubscriber extends BaseSubscriber<JSONObject> {

        @Override
        public void onNext(JSONObject jsonObject) {
            // transaction_detail is a JSON string parsed twice: once into the detail bean and once
            // into a JSONObject for its footer list.
            String transaction_detail = jsonObject.getString("transaction_detail");
            PrinterTransactionDetail transactionDetail = JSON
                .parseObject(transaction_detail, PrinterTransactionDetail.class);
            List<PageFooterEntity> footerEntityList = mInteractor
                .getFooterList(JSON.parseObject(transaction_detail));
            // Footer text combines the store address with this order's own footers and is stored
            // on the detail for the printers.
            transactionDetail.setStorePrinterFooterList(
                mInteractor.getFooterString(mModel.getStoreAddress(), footerEntityList));
            mModel.setTransactionDetail(transactionDetail);
            // The view's footer count here reflects this order's footers, not the store-wide list.
            mView.setFooterNumber(footerEntityList.size());
            // Copied to the model so that onPrinterPc can send them with the order.
            mModel.setTimestamp(mModel.getTransactionDetail().getOperateTimestamp());
            mModel.setDailyOrderNumber(mModel.getTransactionDetail().getTransactionDailySerial());
        }
    }

    /**
     * Handles the page-footer response used for test prints and the PC footer.
     */
    class FooterSubscriber extends BaseSubscriber<JSONObject> {

        @Override
        public void onNext(JSONObject jsonObject) {
            List<PageFooterEntity> list = mInteractor.getFooterList(jsonObject);
            mModel.setFooterList(list);
            // The supplier phone from the same response is kept for the printers' setSupplierPhone
            // calls.
            mModel.setSupplierPhone(mInteractor.getSupplierPhone(jsonObject));
            mView.setFooterNumber(mModel.getFooterList().size());
        }
    }
}
