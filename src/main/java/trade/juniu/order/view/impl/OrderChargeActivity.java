/*
 * Shows a customer's orders that still owe money and lets the user split a payment amount (allSum)
 * across them before confirming a charge-off. startActivity packs the payment details into the
 * intent. onCreate binds views and then calls initData, which copies the extras into the injected
 * OrderChargeModel, before initView reads the customer name from it. mPresenter fetches pages of
 * orders and submits the charge. The view callbacks redraw the list and the totals. Every change
 * to a row's amount recomputes the totals through setSum. On success the activity posts two
 * EventBus events, opens the success screen and finishes.
 */
package trade.juniu.order.view.impl;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.InputFilter;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.bigkoo.alertview.AlertView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

import rx.functions.Action1;

import trade.juniu.R;
import trade.juniu.activity.CreateOrderSuccessActivity;
import trade.juniu.application.injection.AppComponent;
import trade.juniu.application.presenter.BasePresenter;
import trade.juniu.application.utils.CommonUtil;
import trade.juniu.application.utils.JuniuUtil;
import trade.juniu.application.utils.RxUtil;
import trade.juniu.application.utils.StatusBarUtil;
import trade.juniu.application.view.impl.BaseActivity;
import trade.juniu.application.widget.EditAlertView;
import trade.juniu.application.widget.NegativeInputFilter;
import trade.juniu.model.ChargeOff.OweRemitOrderList;
import trade.juniu.model.EventBus.ClientOweEvent;
import trade.juniu.model.EventBus.OrderChargeSuccessEvent;
import trade.juniu.order.adapter.OrderChargeAdapter;
import trade.juniu.order.injection.DaggerOrderChargeComponent;
import trade.juniu.order.injection.OrderChargeModule;
import trade.juniu.order.model.OrderChargeModel;
import trade.juniu.order.presenter.OrderChargePresenter;
import trade.juniu.order.view.OrderChargeView;

public final class OrderChargeActivity extends BaseActivity implements OrderChargeView {

    //创建新订单
    public final static int TYPE_CREATE = 1101;
    /**
     * When the screen was opened with TYPE_CONTINUE, orderChargeSuccess sets RESULT_OK before
     * finishing. TYPE_CREATE is the default when the intent carries no fromType.
     */
    public final static int TYPE_CONTINUE = 1102;

    @BindView(R.id.tv_order_charge_customer)
    TextView  tvOrderChargeCustomer;
    @BindView(R.id.rv_order_charge)
    RecyclerView        rvOrderCharge;
    @BindView(R.id.srl_order_charge)
    SwipeRefreshLayout  srlOrderCharge;
    @BindView(R.id.tv_order_charge_confirm)
    TextView tvOrderChargeConfirm;
    @BindView(R.id.tv_order_charge_sum)
    TextView tvOrderChargeSum;
    @BindView(R.id.tv_order_charge_leave)
    TextView tvOrderChargeLeave;

    /**
     * Set by setupComponent through the Dagger component. mModel holds this screen's state:
     * initData writes the intent extras into it, and the totals, fill button and confirm check
     * read allSum from it.
     */
    @Inject
    OrderChargePresenter  mPresenter;
    @Inject
    OrderChargeModel mModel;

    private OrderChargeAdapter mAdapter;

    /**
     * remittanceAmount travels as a String, while allSum and wipeAmount are doubles. The screen is
     * started for a result with request code 756, which callers compare against in
     * onActivityResult.
     */
    public static void startActivity(Activity context, int fromType, String transactionId, String customerId, String customerName, double allSum,
                                     String remitMethodId, String remittanceAmount, double wipeAmount) {
        Intent intent = new Intent(context, OrderChargeActivity.class);
        intent.putExtra("fromType", fromType);
        intent.putExtra("transactionId", transactionId);
        intent.putExtra("customerId", customerId);
        intent.putExtra("customerName", customerName);
        intent.putExtra("allSum", allSum);
        intent.putExtra("remitMethodId", remitMethodId);
        intent.putExtra("remittanceAmount", remittanceAmount);
        intent.putExtra("wipeAmount", wipeAmount);
        context.startActivityForResult(intent, 756);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_charge);
        StatusBarUtil.setStatusBarCyanDark(this);
        ButterKnife.bind(this);

        initData();
        initView();
    }

    @Override
    protected void setupComponent(@NonNull AppComponent parentComponent) {
        DaggerOrderChargeComponent.builder()
                .appComponent(parentComponent)
                .orderChargeModule(new OrderChargeModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected BasePresenter getBasePresenter() {
        return mPresenter;
    }

    private void initData(){
        // If an extra is missing, fromType falls back to TYPE_CREATE, the doubles fall back to 0,
        // and the String extras become null.
        mModel.setFromType(getIntent().getIntExtra("fromType", TYPE_CREATE));
        mModel.setTransactionId(getIntent().getStringExtra("transactionId"));
        mModel.setCustomerId(getIntent().getStringExtra("customerId"));
        mModel.setCustomerName(getIntent().getStringExtra("customerName"));
        mModel.setAllSum(getIntent().getDoubleExtra("allSum", 0));
        mModel.setRemitMethodId(getIntent().getStringExtra("remitMethodId"));
        mModel.setRemittanceAmount(getIntent().getStringExtra("remittanceAmount"));
        mModel.setWipeAmount(getIntent().getDoubleExtra("wipeAmount" , 0));
        setAllSum(mModel.getAllSum());
        // Nothing is allocated at first, so the confirm label shows 0 and the remaining label
        // equals allSum.
        setSum(0.00);
    }

    private void initView(){

        // Must run after initData, because the customer name is read from the model.
        tvOrderChargeCustomer.setText(String.format(getString(R.string.tv_payee_select_customer), mModel.getCustomerName()));

        //设置swiperefreshlayout
        srlOrderCharge.setColorSchemeResources(R.color.pinkDark);
        srlOrderCharge.setOnRefreshListener(new RefreshListener());

        //构建Adapter
        mAdapter = new OrderChargeAdapter();
        mAdapter.setEmptyView(getEmptyView());
        // The empty view starts hidden so it does not appear before the first load finishes;
        // loadFailed is the only place here that makes it visible.
        mAdapter.getEmptyView().setVisibility(View.INVISIBLE);
        mAdapter.setOnLoadMoreListener(new LoadMoreListener());

        rvOrderCharge.setLayoutManager(new LinearLayoutManager(this));
        rvOrderCharge.setAdapter(mAdapter);

        // OnItemChildClickListener is a RecyclerView item touch listener that dispatches clicks on
        // child views, which is why it is added to the RecyclerView and not the adapter.
        rvOrderCharge.addOnItemTouchListener(new ItemChildClickListener());

        //监听确认按钮
        RxUtil.preventDoubleClick(tvOrderChargeConfirm, new ConfirmAction());
    }

    @OnClick(R.id.iv_common_back)
    void back(){
        finishActivity();
    }

    @Override
    public View getEmptyView() {
        View emptyView = LayoutInflater.from(this).inflate(R.layout.empty_commom_book_no_data, null);
        return emptyView;
    }

    @Override
    public void setSum(double sum) {
        // sum is the total allocated across rows. For example, with allSum 500 and sum 320, the
        // confirm label shows 320 and the remaining label shows 180. The remainder goes negative
        // when allocations exceed allSum.
        setAllChargeSum(sum);
        setOweSum(mModel.getAllSum() - sum);
    }

    @Override
    public void setAllSum(double sum) {
        tvOrderChargeSum.setText(String.format(getString(R.string.tv_order_charge_sum), JuniuUtil.getStringPrice(sum)));
    }

    @Override
    public void setAllChargeSum(double sum) {
        tvOrderChargeConfirm.setText(String.format(getString(R.string.tv_order_charge_confirm), JuniuUtil.getStringPrice(sum)));
    }

    @Override
    public void setOweSum(double sum) {
        tvOrderChargeLeave.setText(String.format(getString(R.string.tv_order_charge_leave), JuniuUtil.getStringPrice(sum)));
    }

    @Override
    public void setRefreshing(boolean refreshing) {
        srlOrderCharge.setRefreshing(refreshing);
    }

    @Override
    public void loadComplete() {
        // Replaces the adapter's rows with the model's order list instead of appending to it, so
        // the list shows exactly what the model holds after each load.
        mAdapter.setNewData(mModel.getOrderList());
    }

    @Override
    public void loadFailed() {
        mAdapter.getEmptyView().setVisibility(View.VISIBLE);
        mAdapter.loadMoreFail();
    }

    @Override
    public void loadEnd() {
        mAdapter.loadMoreEnd();
    }

    /**
     * 展示修改订单收款额弹出框，
     * @param position 发生改变的RecyclerView的位置
     * */
    @Override
    public void showEditAlertView(int position) {
        // The callback parses the typed text and overwrites that row's charge amount, redraws the
        // row, and recomputes the totals from all rows. Text that is not a number, such as ".",
        // throws NumberFormatException, which only shows a toast and leaves the row unchanged.
        // Unlike the fill button, the typed value is not limited to the row's balance due; only
        // ConfirmAction compares the total with allSum.
        EditAlertView alertView = new EditAlertView(this, getString(R.string.tv_cash_charge_off), inputText -> {
            try {
                double value = Double.parseDouble(inputText);

                ((OweRemitOrderList)mAdapter.getData().get(position)).setChargeSum(value);
                mAdapter.notifyItemChanged(position);
                setSum(mPresenter.getAllChargeSum(mAdapter.getData()));
            } catch (NumberFormatException e){
                CommonUtil.toast(R.string.tv_common_input_format);
            }
        });
        EditText editText = alertView.getEtAlert();
        editText.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        // Input is limited to 10 characters and to decimal number entry.
        editText.setFilters(new InputFilter[]{new NegativeInputFilter(),new InputFilter.LengthFilter(10)});
        alertView.show();
    }

    /**
     * 核销欠款成功返回处理
     * */
    @Override
    public void orderChargeSuccess(String result) {
        // result is JSON text. Its transaction_id is passed on to the success screen.
        String transactionId = JSON.parseObject(result).getString("transaction_id");

        // Tells any EventBus subscribers that the customer's debt and the charge have changed
        // before this screen closes.
        EventBus.getDefault().post(new ClientOweEvent());
        EventBus.getDefault().post(new OrderChargeSuccessEvent());

        CreateOrderSuccessActivity.startCreateOrderSuccessActivity(this
                , 1
                , mModel.getCustomerId()
                , mModel.getCustomerName()
                , transactionId);

        if(mModel.getFromType() == TYPE_CONTINUE) {
            setResult(RESULT_OK);
        }
        // Finishing after the success screen is started leaves that screen on top, with this one
        // removed from the back stack.
        finish();
    }

    /**
     * 支付的金额大于实收金额时显示的警告框
     * */
    @Override
    public void showOrderChargeFail(double needChargeSum) {
        // The alert has a single acknowledge button. Its message is formatted with needChargeSum,
        // which ConfirmAction passes as allSum, the most that can be charged.
        AlertView alertView = new AlertView(getString(R.string.tv_order_no_charge)
                , String.format(getString(R.string.tv_order_charge_confirm_msg), JuniuUtil.getStringPrice(needChargeSum))
                , getString(R.string.tv_common_know)
                , null
                , null
                , this
                , AlertView.Style.Alert
                , null);
        alertView.show();
    }

    /**
     * 确定核销监听器
     * */
    class ConfirmAction implements Action1{

        @Override
        public void call(Object obj) {
            // The total is recomputed from the adapter rows on every tap. A total of 0 only shows
            // a toast. For example, with allSum 500, rows totalling 520 give 500 - 520 = -20 < 0,
            // so the warning shows 500. Rows totalling 480 are submitted, leaving 20 unallocated.
            double allChargeSum = mPresenter.getAllChargeSum(mAdapter.getData());

            if(allChargeSum == 0){
                CommonUtil.toast(getString(R.string.tv_cash_charge_off));
            } else {
                if((mModel.getAllSum() - allChargeSum) < 0){
                    showOrderChargeFail(mModel.getAllSum());
                } else {
                    mPresenter.createOrderCharge(mAdapter.getData());
                }
            }

        }
    }

    /**
     * 刷新监听器
     * */
    class RefreshListener implements SwipeRefreshLayout.OnRefreshListener{

        @Override
        public void onRefresh() {
            // Pull-to-refresh resets the page number to 0 before fetching, so loading starts again
            // from the first page.
            mModel.setPageNumber(0);
            mPresenter.getOweRemitOrderList(false);
        }
    }

    /**
     * 加载更多监听器
     * */
    class LoadMoreListener implements BaseQuickAdapter.RequestLoadMoreListener{

        @Override
        public void onLoadMoreRequested() {
            // Unlike refresh, load-more keeps the model's current page number.
            mPresenter.getOweRemitOrderList(false);
        }
    }

    /**
     * RecyclerView的item的childView的监听器
     * 包括填入按钮及核销金额文本框
     * */
    class ItemChildClickListener extends OnItemChildClickListener{

        @Override
        public void onSimpleItemChildClick(BaseQuickAdapter adapter, View view, int position) {
            // The fill button toggles a row. A row that already has an amount is cleared to 0. An
            // empty row gets the smaller of the remaining amount and its balance due. For example,
            // with allSum 500 and other rows holding 350, the remaining amount is 150; a row owing
            // 200 is filled with 150, and a second tap clears it back to 0.
            if(view.getId() == R.id.tv_order_charge_fill){
                double leaveSum = mModel.getAllSum() - mPresenter.getAllChargeSum(mAdapter.getData());
                double chargeSum = ((OweRemitOrderList)mAdapter.getData().get(position)).getChargeSum();
                // When nothing is left to allocate and the row is empty, filling would write 0 to
                // no effect, so the method returns early.
                if (leaveSum <= 0 && chargeSum == 0){
                    return;
                }

                double putSum = leaveSum <= ((OweRemitOrderList)mAdapter.getData().get(position)).getTransactionBalanceDue() ?
                        leaveSum : ((OweRemitOrderList)mAdapter.getData().get(position)).getTransactionBalanceDue();

                ((OweRemitOrderList)mAdapter.getData().get(position)).setChargeSum(chargeSum != 0 ? 0 : putSum);
                mAdapter.notifyItemChanged(position);
                setSum(mPresenter.getAllChargeSum(mAdapter.getData()));
            } else if(view.getId() == R.id.et_order_charge_sum){
                // Tapping the amount field opens the input dialog instead of editing the row in
                // place.
                showEditAlertView(position);
            }
        }
    }
}
