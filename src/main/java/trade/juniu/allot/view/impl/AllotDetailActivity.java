/*
 * Shows one stock-allot order and lets the user act on it, depending on the order's status and the
 * stock type passed in. initData stores the id and type from the Intent in the injected
 * AllotDetailModel and asks the presenter to load. Results come back through the AllotDetailView
 * methods implemented here, and updateAllotDetailInfo redraws the screen from the model. Button
 * handlers open StockAllotActivity, show a confirmation dialog or call the presenter. A RESULT_OK
 * from a child screen reloads the order and is passed on to the caller. Printing is done over the
 * inherited printer connection: printerDeliver connects, connectSuccess prints and disconnects,
 * and a failure offers a retry.
 */
package trade.juniu.allot.view.impl;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.alertview.AlertView;
import com.bigkoo.alertview.OnItemClickListener;
import com.facebook.drawee.view.SimpleDraweeView;
import com.jakewharton.rxbinding.view.RxView;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import rx.functions.Action1;

import trade.juniu.R;
import trade.juniu.activity.DeliverActivity;
import trade.juniu.adapter.OrderDetailOrderRemarkAdapter;
import trade.juniu.allot.adapter.AllotDetailGoodsAdapter;
import trade.juniu.allot.injection.AllotDetailModule;
import trade.juniu.allot.injection.DaggerAllotDetailComponent;
import trade.juniu.allot.model.AllotDetailModel;
import trade.juniu.allot.presenter.AllotDetailPresenter;
import trade.juniu.allot.view.AllotDetailView;
import trade.juniu.allot.widget.CustomStepView;
import trade.juniu.application.injection.AppComponent;
import trade.juniu.application.presenter.BasePresenter;
import trade.juniu.application.utils.CommonUtil;
import trade.juniu.application.utils.PreferencesUtil;
import trade.juniu.application.utils.StatusBarUtil;
import trade.juniu.application.widget.AddressPopupWindow;
import trade.juniu.application.widget.CustomListView;
import trade.juniu.application.widget.DividerItemDecoration;
import trade.juniu.application.widget.PrinterFailFragment;
import trade.juniu.application.widget.RemarkDialogFragment;
import trade.juniu.databinding.ActivityAllotDetailBinding;
import trade.juniu.model.Address;
import trade.juniu.model.Remark;
import trade.juniu.printer.library.PrintImpl.allot.AllotPrinterTo110Impl;
import trade.juniu.printer.library.PrintImpl.allot.AllotPrinterTo80Impl;
import trade.juniu.printer.utlis.PrinterUtil;
import trade.juniu.printer.view.impl.BasePrinterActivity;

public final class AllotDetailActivity extends BasePrinterActivity implements AllotDetailView {

    /**
     * Milliseconds (1.5 s) that the pull-to-refresh spinner stays up after a manual refresh.
     * OnMyRefreshListener uses it whether or not the load has finished.
     */
    private static final int BASE_DELAY_EXIT_APP = 1500;

    /**
     * Starts the screen for a result, so the caller can react to the RESULT_OK set in
     * onActivityResult. allotType and allotId travel as the extras that initData reads back.
     */
    public static void startActivity(Activity activity, int allotType, int allotId) {
        Intent intent = new Intent(activity, AllotDetailActivity.class);
        intent.putExtra("allot_type", allotType);
        intent.putExtra("allot_id", allotId);
        activity.startActivityForResult(intent, 101);
    }

    /**
     * The fields below are filled by ButterKnife.bind in onCreate and nulled again on unbind, so
     * they can be used only between those two points.
     */
    @BindView(R.id.iv_common_back)
    ImageView ivCommonBack;
    @BindView(R.id.tv_account_title)
    TextView tvAccountTitle;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.tv_id_allot_detail)
    TextView tvIdAllotDetail;
    @BindView(R.id.tv_timestamp_allot_detail)
    TextView tvTimestampAllotDetail;
    @BindView(R.id.tv_allot_in_store_name)
    TextView tvAllotInStoreName;
    @BindView(R.id.tv_allot_out_store_name)
    TextView tvAllotOutStoreName;
    @BindView(R.id.ll_allot_detail_header)
    LinearLayout llAllotDetailHeader;
    @BindView(R.id.iv_allot_detail_customer_avatar)
    SimpleDraweeView ivAllotDetailCustomerAvatar;
    @BindView(R.id.tv_allot_detail_customer_name)
    TextView tvAllotDetailCustomerName;
    @BindView(R.id.tv_allot_detail_address)
    TextView tvAllotDetailAddress;
    @BindView(R.id.ll_allot_detail_customer_info)
    RelativeLayout llAllotDetailCustomerInfo;
    @BindView(R.id.ll_allot_detail_progress)
    CustomStepView llAllotDetailProgress;
    @BindView(R.id.rv_allot_detail_goods)
    RecyclerView rvAllotDetailGoods;
    @BindView(R.id.rl_allot_detail_operate_history)
    RelativeLayout rlAllotDetailOperateHistory;
    @BindView(R.id.tv_allot_detail_print)
    TextView tvAllotDetailPrint;
    @BindView(R.id.tv_allot_detail_instock_delivery)
    TextView tvAllotDetailInStockDelivery;
    @BindView(R.id.rl_allot_detail_action)
    RelativeLayout rlAllotDetailAction;
    @BindView(R.id.tv_allot_detail_in_stock)
    TextView tvAllotDetailInStock;
    @BindView(R.id.tv_allot_detail_customer_phone)
    TextView tvAllotDetailCustomerPhone;
    @BindView(R.id.tv_change_instock_num_allot_detail)
    TextView tvChangeInstockNumAllotDetail;
    @BindView(R.id.tv_change_apply_num_allot_detail)
    TextView tvChangeApplyNumAllotDetail;
    @BindView(R.id.tv_goto_execute_allot_detail)
    TextView tvGotoExecuteAllotDetail;
    @BindView(R.id.tv_change_execute_num_allot_detail)
    TextView tvChangeExecuteNumAllotDetail;
    @BindView(R.id.tv_cancel_allot)
    TextView tvCancelAllot;
    @BindView(R.id.srl_allot_detail)
    SwipeRefreshLayout srlAllotDetail;
    @BindView(R.id.lv_allot_detail_order_remark)
    CustomListView lvAllotDetailOrderRemark;

    /**
     * Both are filled in setupComponent. The model is the one store for the loaded order: display
     * code reads it rather than keeping its own copies.
     */
    @Inject
    AllotDetailPresenter mPresenter;
    @Inject
    AllotDetailModel mAllotDetailModel;

    ActivityAllotDetailBinding mBinding;

    /**
     * Created lazily on the first address tap for stock type 1. showAddressPopupWindow expects it
     * to exist already.
     */
    private AddressPopupWindow mAddressPopupWindow;
    private AllotDetailGoodsAdapter mAllotDetailGoodsAdapter;
    private OrderDetailOrderRemarkAdapter mOrderRemarkAdapter;

    /**
     * The views are bound before super.onCreate runs. initData then reads the extras and requests
     * the first load, and intiView sets up the lists and handlers that updateAllotDetailInfo later
     * fills.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_allot_detail);
        StatusBarUtil.setStatusBarColor(this, R.color.cyanDark);
        ButterKnife.bind(this);
        super.onCreate(savedInstanceState);

        initData();
        intiView();
    }

    /**
     * The goods adapter's remark callbacks and the order-remark delete callback both forward to
     * the presenter, so lists change only after the presenter reports back.
     */
    private void intiView() {
        rvAllotDetailGoods.setLayoutManager(new LinearLayoutManager(this));
        rvAllotDetailGoods.addItemDecoration(new DividerItemDecoration(this, 1, false));
        mAllotDetailGoodsAdapter = new AllotDetailGoodsAdapter();
        mAllotDetailGoodsAdapter.setAddAllotGoodsRemarkCallback(new AddAllotGoodsRemarkCallback());
        mAllotDetailGoodsAdapter.setDeleteAllotGoodsRemarkCallback(new DeleteAllotGoodsRemarkCallback());
        rvAllotDetailGoods.setAdapter(mAllotDetailGoodsAdapter);

        // The remark adapter starts with the model's current list, which may be null or empty
        // before the first load. refreshOrderRemarkListview later hands it the loaded list.
        List<Remark> remarkList = mAllotDetailModel.getOrderRemarkList();
        mOrderRemarkAdapter = new OrderDetailOrderRemarkAdapter(this, remarkList);
        mOrderRemarkAdapter.setRemarkDeleteClickCallback(new OrderRemarkDeleteClickCallback());
        lvAllotDetailOrderRemark.setAdapter(mOrderRemarkAdapter);

        srlAllotDetail.setOnRefreshListener(new OnMyRefreshListener());
        srlAllotDetail.setColorSchemeResources(R.color.pinkDark);

        // throttleFirst lets one print tap through and ignores further taps for five seconds. For
        // example, taps at 0 s, 2 s and 6 s start printing only at 0 s and 6 s.
        RxView.clicks(tvAllotDetailPrint)
                .throttleFirst(5, TimeUnit.SECONDS)
                .subscribe(new PrinterAction1());
    }

    @Override
    protected void setupComponent(@NonNull AppComponent parentComponent) {
        DaggerAllotDetailComponent.builder()
                .appComponent(parentComponent)
                .allotDetailModule(new AllotDetailModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected BasePresenter getBasePresenter() {
        return mPresenter;
    }

    /**
     * Any RESULT_OK from a child screen reloads the detail, whatever the requestCode. It also sets
     * this screen's own result to OK for the activity that opened it.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            mPresenter.getAllotDetail(true);
            setResult(RESULT_OK);
        }
    }

    /**
     * Missing extras default to id 0 and stock type 1. The type decides which buttons
     * updateBottomActionBar shows and whether editAddress does anything.
     */
    private void initData() {
        mAllotDetailModel.setAllotId(getIntent().getIntExtra("allot_id", 0));
        mAllotDetailModel.setAllotStockType(getIntent().getIntExtra("allot_type", 1));
        mPresenter.getAllotDetail(true);
    }

    @OnClick(R.id.iv_common_back)
    public void back() {
        finish();
    }

    /**
     * 编辑收货地址
     */
    @OnClick(R.id.tv_allot_detail_address)
    void editAddress() {
        // Address editing only works for stock type 1; for any other type the tap is ignored.
        if (mAllotDetailModel.getAllotStockType() == 1) {
            // The popup and its three callbacks are created once and reused on later taps.
            if (mAddressPopupWindow == null) {
                mAddressPopupWindow = new AddressPopupWindow(AllotDetailActivity.this, new ArrayList<>());
                mAddressPopupWindow.setItemClickListener(new AddressItemClickListener());
                mAddressPopupWindow.setAddressAddCallback(new AddressAddCallback());
                mAddressPopupWindow.setAddressEditCallback(new AddressEditCallback());
            }
            List<Address> addressList = mAllotDetailModel.getAddressList();
            // With no cached addresses, the presenter fetches them for the customer.
            // showAddressPopupWindow, the view method for that result, caches them in the model,
            // so later taps show the popup without fetching again.
            if (addressList == null || addressList.size() == 0) {
                mPresenter.getCustomerAddressList(mAllotDetailModel.getCustomerId());
            } else {
                showAddressPopupWindow(addressList);
            }
        }
    }

    @OnClick(R.id.tv_cancel_allot)
    public void cancelAllot() {
        // The buttons come from a string array. Position 1, the second button, confirms and asks
        // the presenter to revoke the allot; any other position only closes the dialog.
        new AlertView("", getString(R.string.tv_alert_msg_ask_for_revoke_allot_apply),
                null,
                null,
                getResources().getStringArray(R.array.array_common_alert_button_text),
                this, AlertView.Style.Alert,
                new OnItemClickListener() {
                    @Override
                    public void onItemClick(Object o, int position) {
                        if (position == 1) {
                            mPresenter.revokeAllot();
                        }
                    }
                }).show();
    }

    @OnClick(R.id.rl_allot_detail_operate_history)
    public void checkHistory() {
        AllotRecordActivity.startActivity(this, mAllotDetailModel.getAllotId(), mAllotDetailModel.isInitiativeAllot());
    }

    /**
     * 确认入库并发货
     */
    @OnClick(R.id.tv_allot_detail_instock_delivery)
    public void changeInStock() {
        // The message is filled with the out-store name, the goods variety count and the total
        // count from the model. The confirm choice is handled in OnAlertItemClick.
        new AlertView(getString(R.string.tv_allot_alert_title_in_stock_by_allot),
                getString(R.string.tv_allot_alert_msg_allot_stock_in_delivery,
                        mAllotDetailModel.getAllotOutStoreName(),
                        mAllotDetailModel.getGoodsVaryCounts(),
                        mAllotDetailModel.getGoodsCounts()),
                null,
                null,
                new String[]{
                        getString(R.string.tv_common_cancel),
                        getString(R.string.tv_allot_stock_in_and_delivery)
                },
                this, AlertView.Style.Alert,
                new OnAlertItemClick()).show();
    }

    /**
     * 确认直接入库
     */
    @OnClick(R.id.tv_allot_detail_in_stock)
    public void ensureInStore() {
        // The two leading numbers choose the StockAllotActivity mode: this method passes 3 and 1,
        // gotoExecuteAllot passes 2 and 1, onChangeApplyNum passes 1 and 2, and
        // startModifyAllotOrder passes the presenter's type with 2.
        StockAllotActivity.startStockAllotActivity(this, 3, 1, mAllotDetailModel.getAllotId(), mAllotDetailModel.getAllotInStoreName(), mAllotDetailModel.getInitiative());
    }

    @OnClick(R.id.tv_change_instock_num_allot_detail)
    public void onViewClicked(View view) {
        // Editing in-stock quantities does not open the editor directly. The presenter first
        // checks the order with type 3 and the out-store name, and startModifyAllotOrder opens the
        // editor when that check calls it.
        mPresenter.checkModifyAllotOrder(mAllotDetailModel.getAllotId(), 3, mAllotDetailModel.getAllotOutStoreName());
    }

    @OnClick(R.id.tv_change_apply_num_allot_detail)
    void onChangeApplyNum() {
        StockAllotActivity.startStockAllotActivity(this, 1, 2, mAllotDetailModel.getAllotId(), mAllotDetailModel.getAllotInStoreName(), mAllotDetailModel.getInitiative());

    }

    // 进入调拨执行单
    @OnClick(R.id.tv_goto_execute_allot_detail)
    public void gotoExecuteAllot() {
        StockAllotActivity.startStockAllotActivity(this, 2, 1, mAllotDetailModel.getAllotId(), mAllotDetailModel.getAllotInStoreName(), mAllotDetailModel.getInitiative());
    }

    @OnClick(R.id.tv_change_execute_num_allot_detail)
    public void changeExecuteNum() {
        // Same check as onViewClicked, but with type 2 and the in-store name.
        mPresenter.checkModifyAllotOrder(mAllotDetailModel.getAllotId(), 2, mAllotDetailModel.getAllotInStoreName());
    }

    @OnClick({R.id.tv_allot_in_store_name, R.id.tv_allot_out_store_name})
    void callPhone(View view) {
        // The phone number comes from the view's tag, which updateAllotDetailInfo sets. Before the
        // first load the tag is null, so an empty string is passed to the dialer helper.
        Object phone = view.getTag();
        CommonUtil.dailPhone(this, phone == null ? "" : (String) phone);
    }

    @OnClick(R.id.tv_allot_detail_add_order_remark)
    void addOrderRemark() {
        RemarkDialogFragment remarkDialogFragment = RemarkDialogFragment.newInstance();
        remarkDialogFragment.setConfirmClickListener(new RemarkDialogFragment.OnConfirmClickListener() {
            @Override
            public void onConfirmClick(String content) {
                // Null or empty input is dropped without calling the presenter.
                if (!TextUtils.isEmpty(content)) {
                    mPresenter.addAllotOrderRemark(mAllotDetailModel.getAllotId(), content);
                }
            }
        });
        remarkDialogFragment.show(getSupportFragmentManager(), "REMARK_DIALOG_FRAGMENT");
    }

    /**
     * Redraws the whole screen from the model after a load, in a fixed order: header texts,
     * customer block, steps, goods list, remarks, then the bottom buttons.
     */
    @Override
    public void updateAllotDetailInfo() {
        // Stops the spinner here as well as in the timed reset in OnMyRefreshListener.
        srlAllotDetail.setRefreshing(false);
        tvIdAllotDetail.setText(getString(R.string.tv_serial_id_allot_detail, mAllotDetailModel.getAllotSerialId()));
        tvTimestampAllotDetail.setText(getString(R.string.tv_allot_detail_timestamp, mAllotDetailModel.getAllotTimeStamp()));
        tvAllotInStoreName.setText(mAllotDetailModel.getAllotInStoreName());
        tvAllotInStoreName.setTag(mAllotDetailModel.getAllotInStorePhone());
        tvAllotOutStoreName.setText(mAllotDetailModel.getAllotOutStoreName());
        tvAllotOutStoreName.setTag(mAllotDetailModel.getAllotOutStorePhone());

        // A customerId of 0 hides the customer block. The same test keeps the in-stock-and-deliver
        // button hidden in updateBottomActionBar.
        if (mAllotDetailModel.getCustomerId() == 0) {
            llAllotDetailCustomerInfo.setVisibility(View.GONE);
        } else {
            llAllotDetailCustomerInfo.setVisibility(View.VISIBLE);
            ivAllotDetailCustomerAvatar.setImageURI(mAllotDetailModel.getCustomerAvtarUrl());
            tvAllotDetailCustomerName.setText(mAllotDetailModel.getCustomerName());
            if (!TextUtils.isEmpty(mAllotDetailModel.getCustomerAddress())) {
                tvAllotDetailAddress.setText(getString(R.string.tv_allot_detail_address, mAllotDetailModel.getCustomerAddress()));
            } else {
                tvAllotDetailAddress.setText(R.string.tv_address_add);
            }
            // An empty phone leaves the text view as it was, because nothing clears it on this
            // path.
            if (!TextUtils.isEmpty(mAllotDetailModel.getCustomerPhone())) {
                tvAllotDetailCustomerPhone.setText(getString(R.string.tv_allot_detail_customer_phone, mAllotDetailModel.getCustomerPhone()));
            }
        }
        updateStepView();
        updateListView();
        refreshOrderRemarkListview();
        updateBottomActionBar();
    }

    /**
     * Statuses 1 to 5 each map to one CustomStepView call, and any other status leaves the step
     * view unchanged. Status 4 also replaces the last step's text.
     */
    private void updateStepView() {
        int allotStatus = mAllotDetailModel.getAllotStatus();
        switch (allotStatus) {
            case 1:
                llAllotDetailProgress.finishApplyAllot();
                break;
            case 2:
                llAllotDetailProgress.finishExecuteAllot(mAllotDetailModel.isInitiativeAllot());
                break;
            case 3:
                llAllotDetailProgress.finishInStockAllot(mAllotDetailModel.isInitiativeAllot());
                break;
            case 4:
                llAllotDetailProgress.finishInStockException(mAllotDetailModel.isInitiativeAllot());
                llAllotDetailProgress.setLastStepText(mAllotDetailModel.getTvLastStepViewStr());
                break;
            case 5:
                llAllotDetailProgress.cancelAllot(mAllotDetailModel.isInitiativeAllot());
                break;
            default:
                break;
        }
    }

    private void updateListView() {
        // The old header is removed before a new one is inflated; otherwise each reload would
        // stack another header above the goods.
        mAllotDetailGoodsAdapter.removeAllHeaderView();
        View headerView = LayoutInflater.from(this).inflate(R.layout.header_allot_detail_count, null, false);
        ((TextView) headerView.findViewById(R.id.tv_header_allot_count)).setText(mAllotDetailModel.getHeaderApplyNumStr());
        TextView headerStatus = (TextView) headerView.findViewById(R.id.tv_header_allot_status);
        headerStatus.setText(Html.fromHtml(mAllotDetailModel.getHeaderStatusStr()));
        // A background resource of 0 is treated as none, and plain white is used instead.
        if(mAllotDetailModel.getStatusHeaderBackgroundRes() != 0) {
            headerStatus.setBackgroundResource(mAllotDetailModel.getStatusHeaderBackgroundRes());
        } else {
            headerStatus.setBackgroundColor(ContextCompat.getColor(this, R.color.white));
        }
        headerStatus.setTextColor(mAllotDetailModel.getStatusHeaderTextColor());
        mAllotDetailGoodsAdapter.addHeaderView(headerView);
        mAllotDetailGoodsAdapter.setAllotStatus(mAllotDetailModel.getAllotStatus());
        mAllotDetailGoodsAdapter.setAllotStockType(mAllotDetailModel.getAllotStockType());
        // Relies on getAllotInfo returning a loaded order, because its order list is read
        // directly.
        mAllotDetailGoodsAdapter.setNewData(mAllotDetailModel.getAllotInfo().getAllotOrderList());
        mAllotDetailGoodsAdapter.setInstiative(mAllotDetailModel.isInitiativeAllot());
    }

    /**
     * The list is hidden when it is null or empty, but the adapter is given the list either way.
     */
    private void refreshOrderRemarkListview() {
        List<Remark> remarkList = mAllotDetailModel.getOrderRemarkList();
        if (remarkList == null || remarkList.size() == 0) {
            lvAllotDetailOrderRemark.setVisibility(View.GONE);
        } else {
            lvAllotDetailOrderRemark.setVisibility(View.VISIBLE);
        }
        mOrderRemarkAdapter.notifyDataSetChanged(remarkList);
    }

    /**
     * All seven action buttons are hidden first, and then only the ones for the current status and
     * stock type are shown, so no button carries over from an earlier status.
     */
    private void updateBottomActionBar() {
        tvChangeApplyNumAllotDetail.setVisibility(View.GONE);
        tvCancelAllot.setVisibility(View.GONE);
        tvGotoExecuteAllotDetail.setVisibility(View.GONE);
        tvAllotDetailInStock.setVisibility(View.GONE);
        tvAllotDetailInStockDelivery.setVisibility(View.GONE);
        tvChangeExecuteNumAllotDetail.setVisibility(View.GONE);
        tvChangeInstockNumAllotDetail.setVisibility(View.GONE);

        // For example, status 2 with stock type 1 and customerId 5 shows both in-stock and
        // in-stock-with-delivery; with customerId 0 it shows only in-stock.
        int allotStatus = mAllotDetailModel.getAllotStatus();
        switch (allotStatus) {
            case 1:
                if (mAllotDetailModel.getAllotStockType() == 1) {
                    tvCancelAllot.setVisibility(View.VISIBLE);
                } else if (mAllotDetailModel.getAllotStockType() == 2) {
                    tvGotoExecuteAllotDetail.setVisibility(View.VISIBLE);
                }
                break;
            case 2:
                if (mAllotDetailModel.getAllotStockType() == 1) {
                    tvAllotDetailInStock.setVisibility(View.VISIBLE);
                    if (mAllotDetailModel.getCustomerId() != 0) {
                        tvAllotDetailInStockDelivery.setVisibility(View.VISIBLE);
                    }
                } else if (mAllotDetailModel.getAllotStockType() == 2) {
                    tvChangeExecuteNumAllotDetail.setVisibility(View.VISIBLE);
                    // For stock type 2 at status 2, cancelling is offered only when
                    // isInitiativeAllot is true.
                    if (mAllotDetailModel.isInitiativeAllot()) {
                        tvCancelAllot.setVisibility(View.VISIBLE);
                    }
                }

                break;
            // Statuses 3 and 4 share the same buttons.
            case 3:
            case 4:
                if (mAllotDetailModel.getAllotStockType() == 1) {
                    tvChangeInstockNumAllotDetail.setVisibility(View.VISIBLE);
                } else if (mAllotDetailModel.getAllotStockType() == 2) {
                    tvChangeExecuteNumAllotDetail.setVisibility(View.VISIBLE);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Reloads with false, while initData and onActivityResult pass true. It then opens
     * DeliverActivity for this order's customer, passing the id as a String.
     */
    @Override
    public void inStockSuccess() {
        mPresenter.getAllotDetail(false);
        Intent intent = new Intent(this, DeliverActivity.class);
        intent.putExtra("customerId", String.valueOf(mAllotDetailModel.getCustomerId()));
        intent.putExtra("name", mAllotDetailModel.getCustomerName());
        startActivity(intent);
    }

    /**
     * Reads the printer type and address saved in preferences and passes them to the inherited
     * onConnect. connectSuccess and connectFail in this class handle the outcome.
     */
    @Override
    public void printerDeliver() {
        // 读取打印机类型和地址并连接
        int type = PreferencesUtil.getInt(this, "PRINTER_TYPE", 479);
        String address = PreferencesUtil.getString(this, "PRINTER_ADDRESS", "");
        onConnect(type, address);
    }

    @Override
    public void showConnectFail(String msg) {
        // The message is set only when it is non-empty; otherwise the fragment is left as it shows
        // itself. Retry goes through PrinterFailClickListener back to printerDeliver.
        PrinterFailFragment printerFailFragment = PrinterFailFragment.newInstance(1103);
        printerFailFragment.show(getSupportFragmentManager(), "CUSTOMER_VIP_FRAGMENT");
        printerFailFragment.setOnPrinterFailClickListener(new PrinterFailClickListener());
        if (!TextUtils.isEmpty(msg)) {
            printerFailFragment.setMsgText(msg);
        }
    }

    @Override
    public void showAddressPopupWindow(List<Address> addressList) {
        // Caches the list in the model, so editAddress and AddressItemClickListener index the same
        // list that the popup shows.
        mAllotDetailModel.setAddressList(addressList);
        mAddressPopupWindow.notifyDataSetChanged(addressList);
        mAddressPopupWindow.show(findViewById(android.R.id.content));
    }

    @Override
    public void startModifyAllotOrder(int type, String storeName) {
        StockAllotActivity.startStockAllotActivity(this, type, 2, mAllotDetailModel.getAllotId(), storeName, mAllotDetailModel.getInitiative());
    }

    /**
     * Reads the type again, plus the copy count, which defaults to 1. Type 188 only shows a toast
     * and skips both printing and onDisconnect.
     */
    @Override
    public void connectSuccess() {
        int type = PreferencesUtil.getInt(this, "PRINTER_TYPE", 479);
        int number = PreferencesUtil.getInt(this, "PRINTER_NUMBER", 1);
        if (type == 188) {
            CommonUtil.toast(getString(R.string.toast_no_support_printer));
        } else {
            // The paper width from PrinterUtil picks the 80 or 110 printer, and number is the copy
            // count passed to print. Any other width prints nothing, but onDisconnect still runs.
            if (PrinterUtil.getDeviceSize(type) == 80) {  // 80mm
                AllotPrinterTo80Impl printerTo80 = new AllotPrinterTo80Impl(type, mAllotDetailModel.getAllotInfo());
                printerTo80.print(number);
            } else if (PrinterUtil.getDeviceSize(type) == 110) { // 110mm
                AllotPrinterTo110Impl printerTo110 = new AllotPrinterTo110Impl(type, mAllotDetailModel.getAllotInfo());
                printerTo110.print(number);
            }
            onDisconnect(type);
        }
    }

    @Override
    public void connectFail(String msg) {
        showConnectFail(msg);

        // On failure the progress dialog is dismissed here, while connectEnd closes it with a
        // delay.
        if (mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
    }

    @Override
    public void connectEnd() {
        closeProgressDelayed();
    }

    /**
     * Runs for each print tap that gets through the throttle. If checkBluetooth returns false
     * nothing happens; otherwise the connection starts and the progress dialog is shown if it is
     * not already up.
     */
    class PrinterAction1 implements Action1<Void> {

        @Override
        public void call(Void aVoid) {
            if (checkBluetooth()) {
                printerDeliver();
                if (!mProgressDialog.isShowing()) {
                    mProgressDialog.show();
                }
            }
        }
    }

    class DeleteAllotGoodsRemarkCallback implements AllotDetailGoodsAdapter.OnDeleteAllotGoodsRemarkCallback {

        @Override
        public void onDeleteAllotGoodsRemark(int remarkId) {
            mPresenter.deleteAllotGoodsRemark(remarkId);
        }
    }

    class AddAllotGoodsRemarkCallback implements AllotDetailGoodsAdapter.OnAddAllotGoodsRemarkCallback {

        @Override
        public void onAddAllotGoodsRemark(int goodsId, String remarkContent) {
            mPresenter.addAllotGoodsRemark(mAllotDetailModel.getAllotId(), goodsId, remarkContent);
        }
    }

    class OrderRemarkDeleteClickCallback implements OrderDetailOrderRemarkAdapter.OnRemarkDeleteClickCallback {

        @Override
        public void onRemarkDeleteClick(Remark remark) {
            mPresenter.deleteAllotOrderRemark(remark.getRemarkId());
        }
    }

    /**
     * String.valueOf of an int is never empty, so the presenter is called for every customerId,
     * including 0.
     */
    class AddressEditCallback implements AddressPopupWindow.OnAddressEditCallback {

        @Override
        public void onAddressEdit(String addressId, String address) {
            String customerId = String.valueOf(mAllotDetailModel.getCustomerId());
            if (!TextUtils.isEmpty(customerId)) {
                mPresenter.updateCustomerAddress(customerId, addressId, address);
            }
        }
    }

    /**
     * Same customerId handling as AddressEditCallback, so the presenter is called even for
     * customerId 0.
     */
    class AddressAddCallback implements AddressPopupWindow.OnAddressAddCallback {

        @Override
        public void onAddressAdd(String address) {
            String customerId = String.valueOf(mAllotDetailModel.getCustomerId());
            if (!TextUtils.isEmpty(customerId)) {
                mPresenter.addCustomerAddress(customerId, address);
            }
        }
    }

    /**
     * Position 0 is the cancel button built in changeInStock. Any other position creates the stock
     * allot, passing getExistFlag().
     */
    class OnAlertItemClick implements OnItemClickListener {

        @Override
        public void onItemClick(Object o, int position) {
            if (position != 0) {
                mPresenter.createStockAllot(getExistFlag());
            }
        }
    }

    /**
     * Indexes the model's cached list, which showAddressPopupWindow set to the list the popup
     * shows. The chosen name appears at once and is also saved through the presenter.
     */
    class AddressItemClickListener implements AddressPopupWindow.OnItemClickListener {

        @Override
        public void onItemChoose(int position) {
            List<Address> addressList = mAllotDetailModel.getAddressList();
            String addressName = addressList.get(position).getAddressName();

            mAllotDetailModel.setCustomerAddress(addressName);
            tvAllotDetailAddress.setText(addressName);

            mPresenter.editAllotAddress(mAllotDetailModel.getAllotId(), addressName);
        }

    }

    /**
     * Reloads with false and turns the spinner off after BASE_DELAY_EXIT_APP, even if the load is
     * still running. updateAllotDetailInfo also turns it off when the load completes.
     */
    class OnMyRefreshListener implements SwipeRefreshLayout.OnRefreshListener {

        @Override
        public void onRefresh() {
            mPresenter.getAllotDetail(false);
            srlAllotDetail.postDelayed(new Runnable() {
                @Override
                public void run() {
                    srlAllotDetail.setRefreshing(false);
                }
            }, BASE_DELAY_EXIT_APP);
        }
    }

    /**
     * Retry restarts the connection through printerDeliver; cancel only closes the progress
     * dialog.
     */
    class PrinterFailClickListener implements PrinterFailFragment.OnPrinterRetryClickListener {

        @Override
        public void onRetryClick() {
            printerDeliver();
        }

        @Override
        public void onCancelClick() {
            if (mProgressDialog.isShowing()) {
                mProgressDialog.dismiss();
            }
        }
    }
}
