/*
 * Lists a customer's outstanding remittance orders with pull-to-refresh and paging, and shows how
 * much is owed or due back. The customer id and name arrive as intent extras and go into the
 * injected model, while the presenter loads pages and calls back through the view methods
 * setCustomerOweMoney, setRefreshing, loadComplete, loadFailed and loadEnd. Refresh, a returned
 * RESULT_OK and an OrderChargeSuccessEvent all reset the model's page to 0 before asking the
 * presenter for the list again. Both the charge-off button and the per-row cash button open
 * CashActivity with the customer's details and the negated owe amount.
 */
package trade.juniu.order.view.impl;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import trade.juniu.R;
import trade.juniu.activity.CashActivity;
import trade.juniu.application.injection.AppComponent;
import trade.juniu.application.presenter.BasePresenter;
import trade.juniu.application.utils.JuniuUtil;
import trade.juniu.application.utils.StatusBarUtil;
import trade.juniu.application.view.impl.BaseActivity;
import trade.juniu.model.ChargeOff.OweRemitOrderList;
import trade.juniu.model.EventBus.OrderChargeSuccessEvent;
import trade.juniu.order.adapter.PayeeSelectAdapter;
import trade.juniu.order.injection.DaggerPayeeSelectComponent;
import trade.juniu.order.injection.PayeeSelectModule;
import trade.juniu.order.model.PayeeSelectModel;
import trade.juniu.order.presenter.PayeeSelectPresenter;
import trade.juniu.order.view.PayeeSelectView;

/**
 * 欠款列表
 */

public final class PayeeSelectActivity extends BaseActivity implements PayeeSelectView {

    /**
     * Filled by the Dagger component built in setupComponent; the presenter and this activity
     * share the same model state through it.
     */
    @Inject
    PayeeSelectPresenter mPresenter;
    @Inject
    PayeeSelectModel mModel;

    /**
     * Assigned by ButterKnife.bind in onCreate and cleared again by the binder's unbind.
     */
    @BindView(R.id.rv_payee_select)
    RecyclerView rvPayeeSelect;
    @BindView(R.id.srl_payee_select)
    SwipeRefreshLayout srlPayeeSelect;
    @BindView(R.id.tv_payee_select_customer)
    TextView tvPayeeSelectCustomer;
    @BindView(R.id.tv_payee_select_money)
    TextView tvPayeeSelectOwe;

    /**
     * Created in initView; loadComplete, loadFailed, loadEnd and the row click handler all rely on
     * it existing.
     */
    private PayeeSelectAdapter mAdapter;

//==============================    生命周期    ===============================================

    /**
     * 启动页面方法
     *
     * @param activity 声明启动页的页面
     */
    public static void startActivity(Activity activity, String customerId, String customerName) {

        Intent intent = new Intent(activity, PayeeSelectActivity.class);
        intent.putExtra("customerId", customerId);
        intent.putExtra("customerName", customerName);
        // The result comes back to onActivityResult, which does not check this request code and
        // reacts only to RESULT_OK.
        activity.startActivityForResult(intent, 756);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_payee_select);
        StatusBarUtil.setStatusBarCyanDark(this);

        // Binding must come before initView, which writes straight into the bound views.
        ButterKnife.bind(this);

        // For a sticky event, EventBus delivers an already posted OrderChargeSuccessEvent during
        // this register call, before initData and initView run.
        EventBus.getDefault().register(this);
        initData();
        initView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the register in onCreate so the bus keeps no reference to a destroyed activity.
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void setupComponent(@NonNull AppComponent parentComponent) {

        // Injection sets mPresenter and mModel; the module receives this activity, so the
        // presenter can call back into it through the view interface.
        DaggerPayeeSelectComponent.builder()
                .appComponent(parentComponent)
                .payeeSelectModule(new PayeeSelectModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected BasePresenter getBasePresenter() {
        return mPresenter;
    }

//==============================    init    ===================================================

    private void initData() {

        // Missing extras come back as null and are stored as null in the model.
        mModel.setCustomerId(getIntent().getStringExtra("customerId"));
        mModel.setCustomerName(getIntent().getStringExtra("customerName"));
    }

    private void initView() {

        // The customer name fills the placeholder in the string resource.
        tvPayeeSelectCustomer.setText(String.format(getString(R.string.tv_payee_select_customer),
                mModel.getCustomerName()));

        srlPayeeSelect.setColorSchemeResources(R.color.pinkDark);
        srlPayeeSelect.setOnRefreshListener(new RefreshListener());

        mAdapter = new PayeeSelectAdapter();
        mAdapter.setHeaderView(getHeaderView());
        mAdapter.setEmptyView(getEmptyView());
        // Starts hidden so an empty list is not flagged before any load finishes; loadFailed makes
        // it visible.
        mAdapter.getEmptyView().setVisibility(View.INVISIBLE);
        // Paging asks for the next page without resetting the model's page number.
        mAdapter.setOnLoadMoreListener(new LoadMoreListener());

        rvPayeeSelect.setLayoutManager(new LinearLayoutManager(this));
        rvPayeeSelect.setAdapter(mAdapter);
        rvPayeeSelect.addOnItemTouchListener(new ItemChildClickListener());
    }

//==============================    action    ===================================================

    @OnClick(R.id.iv_common_back)
    void back() {
        finishActivity();
    }

    @OnClick(R.id.btn_payee_select_charge_off)
    void chargeOff() {

        Intent intent = new Intent(this, CashActivity.class);
        // Type 103 marks this as a charge-off; row clicks use 102 instead.
        intent.putExtra("type", 103);
        intent.putExtra("customerId", mModel.getCustomerId());
        intent.putExtra("customerName", mModel.getCustomerName());
        intent.putExtra("customerTelephone", mModel.getCustomerTelephone());
        // The model's owe amount is sent negated, e.g. a stored -120.0 goes out as 120.0.
        intent.putExtra("oweAmount", -mModel.getCustomerOweMoney());
        startActivityForResult(intent, 756);
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onOrderChargeEvent(OrderChargeSuccessEvent event) {
        // Removing the sticky event stops it being delivered again when an activity next
        // registers.
        EventBus.getDefault().removeStickyEvent(event);

        // Starting again from page 0 replaces the whole list instead of appending to the current
        // pages.
        mModel.setPageNumber(0);
        mPresenter.getOweRemitOrderList(false);
    }

    class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {

        @Override
        public void onRefresh() {
            mModel.setPageNumber(0);
            mPresenter.getOweRemitOrderList(false);
        }
    }

    class LoadMoreListener implements BaseQuickAdapter.RequestLoadMoreListener {

        @Override
        public void onLoadMoreRequested() {
            // Unlike refresh, this keeps the current page number, so the presenter continues from
            // where the model's paging state left off.
            mPresenter.getOweRemitOrderList(false);
        }
    }

    class ItemChildClickListener extends OnItemChildClickListener {
        @Override
        public void onSimpleItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
            // The position indexes the adapter's data list, and the row's transaction id and
            // small-change amount are taken from that entry.
            OweRemitOrderList entity = mAdapter.getData().get(position);
            // Only the cash button reacts; taps on any other child view of a row are ignored.
            if(view.getId() == R.id.btn_payee_select_cash) {
                CashActivity.startCashActivity(PayeeSelectActivity.this,
                        102,
                        mModel.getCustomerId(),
                        mModel.getCustomerName(),
                        mModel.getCustomerTelephone(),
                        -mModel.getCustomerOweMoney(),
                        String.valueOf(entity.getTransactionId()),
                        entity.getSmallChangeAmount());
            }
        }
    }

//==============================    implement    ==============================================

    @Override
    public View getHeaderView() {

        // Inflating with a null parent means the root's layout parameters from the XML are not
        // applied.
        View view = LayoutInflater.from(this).inflate(R.layout.header_payee_select_list, null);
        return view;
    }

    @Override
    public View getEmptyView() {

        View emptyView = LayoutInflater.from(this).inflate(R.layout.empty_commom_book_no_data, null);
        return emptyView;
    }

    @Override
    public void setCustomerOweMoney(double oweMoney) {

        // Zero counts as owed; the sign picks the message and the absolute value is formatted, so
        // -30.5 shows the "return" text with 30.5.
        if (oweMoney >= 0) {
            tvPayeeSelectOwe.setText(String.format(getString(R.string.tv_payee_select_money_owe),
                    JuniuUtil.getStringPrice(Math.abs(oweMoney))));
        } else {
            tvPayeeSelectOwe.setText(String.format(getString(R.string.tv_payee_select_money_return),
                    JuniuUtil.getStringPrice(Math.abs(oweMoney))));
        }
    }

    @Override
    public void setRefreshing(boolean b) {
        srlPayeeSelect.setRefreshing(b);
    }

    @Override
    public void loadComplete() {
        // Swaps in the model's full order list every time, so the model list has to hold all pages
        // loaded so far.
        mAdapter.setNewData(mModel.getOrderList());
    }

    @Override
    public void loadFailed() {
        // The empty view appears on failure, and loadMoreFail lets the user retry the page.
        mAdapter.getEmptyView().setVisibility(View.VISIBLE);
        mAdapter.loadMoreFail();
    }

    @Override
    public void loadEnd() {

        // Tells the adapter there are no more pages, so load-more stops firing.
        mAdapter.loadMoreEnd();
    }

//==============================    override    ================================================

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any RESULT_OK, from either CashActivity launch, reloads from the first page.
        if(resultCode == RESULT_OK) {
            mModel.setPageNumber(0);
            mPresenter.getOweRemitOrderList(false);
        }
    }
}
