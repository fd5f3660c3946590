/*
 * Collects payments or refunds for an order and submits it. initData copies the order totals,
 * customer and matrices from the launching intent into the injected OrderCashModel. initView then
 * builds the list of payment accounts with a header (totals, wipe amount, remarks, earlier cash
 * history) and a footer (add account, pick date). Edits to an account amount or a history entry
 * end in onAmountChange, which rebuilds the running cash amount from scratch and calls loadAmount
 * to redraw the header and confirm text; a wipe change calls loadAmount directly. The model's
 * refund flag and the sign of totalAmount together decide which sign each amount is added with.
 * confirm joins the collected account IDs and amounts into comma strings and hands them to the
 * presenter, which reports back through createOrderSuccess or createOrderFail.
 */
package trade.juniu.order.view.impl;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.InputType;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.bigkoo.alertview.AlertView;
import com.bigkoo.alertview.OnItemClickListener;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

import trade.juniu.R;
import trade.juniu.activity.CreateOrderSuccessActivity;
import trade.juniu.adapter.OrderCashAdapter;
import trade.juniu.adapter.OrderDetailOrderRemarkAdapter;
import trade.juniu.application.injection.AppComponent;
import trade.juniu.application.presenter.BasePresenter;
import trade.juniu.application.utils.CommonUtil;
import trade.juniu.application.utils.DateUtil;
import trade.juniu.application.utils.JuniuUtil;
import trade.juniu.application.utils.PermissionUtils;
import trade.juniu.application.utils.PreferencesUtil;
import trade.juniu.application.utils.RxUtil;
import trade.juniu.application.utils.StatusBarUtil;
import trade.juniu.application.view.impl.BaseActivity;
import trade.juniu.application.widget.EditAlertView;
import trade.juniu.application.widget.EditPayeeDialog;
import trade.juniu.application.widget.RemarkDialogFragment;
import trade.juniu.fragment.CalendarFragment;
import trade.juniu.model.Cash;
import trade.juniu.model.EventBus.ClientOweEvent;
import trade.juniu.model.EventBus.ReEditSuccessEvent;
import trade.juniu.model.OrderOperation;
import trade.juniu.model.Remark;
import trade.juniu.order.adapter.OrderCashHeaderAdapter;
import trade.juniu.order.injection.DaggerOrderCashComponent;
import trade.juniu.order.injection.OrderCashModule;
import trade.juniu.order.listener.OnWipeTextWatcherListener;
import trade.juniu.order.model.OrderCashModel;
import trade.juniu.order.presenter.OrderCashPresenter;
import trade.juniu.order.view.OrderCashView;
import trade.juniu.order.widget.EditCashDialogFragment;

public final class OrderCashActivity extends BaseActivity implements OrderCashView {

    /**
     * Injected in setupComponent. Holds every amount and flag this screen reads and writes, and
     * the field is reassigned to the presenter's result in initHistoryData.
     */
    @Inject
    OrderCashModel mModel;
    @Inject
    OrderCashPresenter mPresenter;

    @BindView(R.id.tv_order_cash_title)
    TextView tvOrderCashTitle;
    @BindView(R.id.tv_order_cash_customer)
    TextView tvOrderCashCustomer;
    @BindView(R.id.tv_order_cash_switch)
    TextView tvOrderCashSwitch;
    @BindView(R.id.rl_cash_title)
    RelativeLayout rlCashTitle;
    @BindView(R.id.lv_order_cash)
    ListView lvOrderCash;
    @BindView(R.id.tv_order_cash_confirm)
    TextView tvOrderCashConfirm;
    @BindView(R.id.content)
    LinearLayout content;

    /**
     * Footer label showing the chosen insert time, or the default text when none is set.
     */
    private TextView tvCashEdit;

    /**
     * Parallel lists rebuilt by onAmountChange: entry i of mAmountList is the rounded absolute
     * amount for the account ID at entry i of mAccountList. getCashData joins both for submission.
     */
    private List<String> mAccountList = new ArrayList<>();
    private List<String> mAmountList = new ArrayList<>();

    private OrderCashAdapter mOrderCashAdapter;
    private OrderCashHeaderAdapter mHeaderAdapter;

    private TextView tvOrderCashAmount;
    private TextView tvOrderCashWipe;
    private TextView tvOrderCashOwe;

    private TextView tvOrderCashAddRemark;
    private ListView lvOrderCashOrderRemark;

    private RecyclerView rvOrderCashHistory;
    private TextView tvOrderCashHistory;

    /**
     * Built once in initView and reused for every wipe entry. WipeClickListener installs a new
     * callback each time it shows the dialog.
     */
    private EditAlertView mWipeAlertView;
    /**
     * Shrink-then-grow animation of the content area, played on every mode switch.
     */
    private AnimatorSet mAnimatorSet;

    private OrderDetailOrderRemarkAdapter mOrderRemarkAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_cash);
        // Views are bound before initView touches them. initData runs first because initView reads
        // the amounts and remarks it puts into the model.
        ButterKnife.bind(this);

        initData();
        initView();
    }

    @Override
    protected void setupComponent(@NonNull AppComponent parentComponent) {
        // Builds the Dagger component with this activity passed to OrderCashModule, and fills the
        // @Inject fields mModel and mPresenter.
        DaggerOrderCashComponent.builder()
                .appComponent(parentComponent)
                .orderCashModule(new OrderCashModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected BasePresenter getBasePresenter() {
        return mPresenter;
    }

    private void initData() {
        // Missing extras fall back to the defaults given here: 0 for the amounts and
        // changeLastTime, 101 for fromType, and true for allowing the creation date to be set.
        mModel.setTotalAmount(getIntent().getDoubleExtra("totalAmount", 0));
        mModel.setOweAmount(getIntent().getDoubleExtra("oweAmount", 0));
        mModel.setCustomerId(getIntent().getStringExtra("customerId"));
        mModel.setCustomerMobile(getIntent().getStringExtra("customerMobile"));
        mModel.setCustomerName(getIntent().getStringExtra("customerName"));
        mModel.setCustomerAddress(getIntent().getStringExtra("customerAddress"));
        mModel.setDeliverType(getIntent().getStringExtra("deliverType"));
        mModel.setOriginPriceMatrix(getIntent().getStringExtra("originPriceMatrix"));
        mModel.setCreateOrderMatrix(getIntent().getStringExtra("createOrderMatrix"));
        mModel.setCreateOrderRemarkMatrix(getIntent().getStringExtra("createOrderRemarkMatrix"));
        mModel.setChangeOrderMatrix(getIntent().getStringExtra("changeOrderMatrix"));
        mModel.setReturnGoodsMatrix(getIntent().getStringExtra("returnGoodsMatrix"));
        mModel.setReturnGoodsRemarkMatrix(getIntent().getStringExtra("returnGoodsRemarkMatrix"));
        mModel.setGoodsCouponMatrix(getIntent().getStringExtra("goodsCouponMatrix"));
        mModel.setCanSetCreateOrderDate(getIntent().getBooleanExtra("canSetOrderCreateDate", true));
        mModel.setExistFlag(getIntent().getStringExtra("existFlag"));
        mModel.setCreateChangePriceGoodsIds(getIntent().getStringExtra("createChangePriceGoodsIds"));
        mModel.setReturnChangePriceGoodsIds(getIntent().getStringExtra("returnChangePriceGoodsIds"));

        // fromType values 102 and 103 change the calendar type, the submit check and the success
        // event. Any other value, including the default 101, takes the plain path.
        mModel.setFromType(getIntent().getIntExtra("fromType", 101));
        mModel.setTransactionId(getIntent().getStringExtra("transactionId"));
        mModel.setCreatedAt(getIntent().getStringExtra("createdAt"));
        mModel.setChangeLastTime(getIntent().getLongExtra("changeLastTime", 0));
        String orderRemarkString = getIntent().getStringExtra("orderRemark");
        // fastjson parses the remark JSON array into Remark objects. This is the list the remark
        // adapter is built on and the add and delete callbacks change.
        mModel.setOrderRemarkList(JSON.parseArray(orderRemarkString, Remark.class));
    }

    protected void initView() {
        initSwitchCashAnimation();

        // Header and footer are attached before lvOrderCash.setAdapter below, because older
        // Android releases reject addHeaderView and addFooterView after setAdapter.
        initListHeader();

        initListFooter();

        String customerName = String.format(getString(R.string.tv_order_cash_customer), mModel.getCustomerName());
        tvOrderCashCustomer.setText(customerName);

        // Each account row reports amount edits through AmountChangeListener, which recomputes the
        // totals.
        mOrderCashAdapter = new OrderCashAdapter(this, mModel.getCashAccountList());
        mOrderCashAdapter.setAmountChangeListener(new AmountChangeListener());
        lvOrderCash.setAdapter(mOrderCashAdapter);

        mWipeAlertView = new EditAlertView(this, getString(R.string.tv_order_cash_wipe_title), null);
        mWipeAlertView.showEditTextLabel(R.string.tv_common_rmb);
        // The watcher is told whether the order total is negative. The raw input type set below
        // opens a number keyboard.
        mWipeAlertView.setTextWatcher(new OnWipeTextWatcherListener(mWipeAlertView
                .getEtAlert(), (mModel.getTotalAmount() < 0)));

        mWipeAlertView.setRawInputType(InputType.TYPE_CLASS_NUMBER);

        // Draws the totals once from the initial model state, before the mode below is chosen.
        loadAmount();

        // A zero or positive total starts in receiving mode; a negative total such as -50 starts
        // in refund mode.
        if (mModel.getTotalAmount() >= 0) {
            setCashReceivables();
            mModel.setRefund(false);
        } else {
            setCashRefund();
            mModel.setRefund(true);
        }

        //点击确定按钮
        RxUtil.preventDoubleClick(tvOrderCashConfirm, aVoid -> confirm());
    }

    /**
     * 初始化收/退款动画
     */
    private void initSwitchCashAnimation() {
        // The out phase squeezes content horizontally to nothing in 200 ms. The in phase plays
        // after it and restores full width over another 200 ms, so a switch takes 400 ms in all.
        ObjectAnimator outObjectAnimator = ObjectAnimator.ofFloat(content, "scaleX", 1f, 0f);
        outObjectAnimator.setDuration(200);

        ObjectAnimator inObjectAnimator = ObjectAnimator.ofFloat(content, "scaleX", 0f, 1f);
        inObjectAnimator.setDuration(200);

        mAnimatorSet = new AnimatorSet();
        mAnimatorSet.play(inObjectAnimator).after(outObjectAnimator);
    }

    private void initListHeader() {
        // Inflated against the ListView to get its layout params but not attached (false);
        // addHeaderView attaches it below.
        View headerView = LayoutInflater.from(this).inflate(R.layout
                .header_order_cash_listview, lvOrderCash, false);

        // These views live in the header layout, not the activity layout, so they are looked up
        // inside headerView and cannot use @BindView.
        tvOrderCashAmount = ButterKnife.findById(headerView, R.id.tv_order_cash_amount);
        tvOrderCashWipe = ButterKnife.findById(headerView, R.id.tv_order_cash_wipe);
        tvOrderCashOwe = ButterKnife.findById(headerView, R.id.tv_order_cash_owe);
        tvOrderCashAddRemark = ButterKnife.findById(headerView, R.id.tv_order_cash_add_remark);

        lvOrderCashOrderRemark = (ListView) headerView.findViewById(R.id.lv_order_cash_order_remark);
        // The adapter is handed the model's remark list, so additions and removals on that list
        // appear after refreshOrderRemarkListView.
        mOrderRemarkAdapter = new OrderDetailOrderRemarkAdapter(this, mModel.getOrderRemarkList());
        mOrderRemarkAdapter.setRemarkDeleteClickCallback(new OrderRemarkDeleteClickCallback());
        lvOrderCashOrderRemark.setAdapter(mOrderRemarkAdapter);

        tvOrderCashHistory = ButterKnife.findById(headerView, R.id.tv_order_cash_history);
        rvOrderCashHistory = ButterKnife.findById(headerView, R.id.rv_order_cash_history);
        rvOrderCashHistory.setLayoutManager(new LinearLayoutManager(this));
        // Clicks on the edit and delete icons inside history rows are routed through
        // ItemChildClickListener.
        rvOrderCashHistory.addOnItemTouchListener(new ItemChildClickListener());

        mHeaderAdapter = new OrderCashHeaderAdapter();

        rvOrderCashHistory.setAdapter(mHeaderAdapter);

        tvOrderCashWipe.setOnClickListener(new WipeClickListener());
        tvOrderCashAddRemark.setOnClickListener(new AddRemarkClickListener());

        // Passing false makes the header unselectable, so taps on it do not count as ListView item
        // clicks.
        lvOrderCash.addHeaderView(headerView, null, false);

        refreshOrderRemarkListView();

        // History loads last, because initHistoryData fills mHeaderAdapter, which must exist by
        // then.
        initHistoryData();
    }

    private void initHistoryData() {
        // Re-reads cashInfo from the intent on every call, including each mode switch, and then
        // lets the presenter adjust the model.
        mModel.setCashInfo(getIntent().getParcelableArrayListExtra("cashInfo"));
        // The presenter returns the model to use from here on, and the field is reassigned to it.
        mModel = mPresenter.getCashData(mModel);
        ArrayList<OrderOperation> operationList = mModel.getCashInfo();

        // With no history this returns early. The history views are only ever made visible here
        // and never hidden, so their earlier state and data remain.
        if (operationList == null || operationList.size() == 0) {
            return;
        }

        tvOrderCashHistory.setVisibility(View.VISIBLE);
        rvOrderCashHistory.setVisibility(View.VISIBLE);

        mHeaderAdapter.setNewData(operationList);
    }

    private void initListFooter() {
        View footerView = LayoutInflater.from(this).inflate(R.layout
                .footer_order_cash_listview, lvOrderCash, false);

        TextView tvCashAdd = (TextView) footerView.findViewById(R.id.tv_order_cash_add);
        tvCashEdit = (TextView) footerView.findViewById(R.id.tv_order_cash_edit);
        // The date label is always shown; its text starts as whatever the footer layout holds.
        tvCashEdit.setVisibility(View.VISIBLE);

        tvCashAdd.setOnClickListener(new AddClickListener());
        tvCashEdit.setOnClickListener(new EditClickListener());

        // Added unselectable, like the header.
        lvOrderCash.addFooterView(footerView, null, false);
    }

    @OnClick(R.id.iv_common_back)
    void back() {
        // Closing is skipped while the progress dialog is showing.
        if (!mProgressDialog.isShowing()) {
            finish();
        }
    }

    @OnClick(R.id.tv_order_cash_switch)
    void switchCashRefund() {
        // Flips the mode, animates the label and colour swap, reloads the accounts for the new
        // mode and rebuilds the history header.
        mModel.setRefund(!mModel.isRefund());
        changeCashRefund(mModel.isRefund());
        mPresenter.getCashAccount();
        initHistoryData();
    }

    @Override
    public void loadAmount() {
        double oweAmount;

        // Balance after this payment: the wipe reduces what is due, and the collected cashAmount
        // is set against the prior owed amount. Example: total 100, wipe 10, owe 0, cashAmount 50
        // gives 0 - 90 + 50 = -40, shown below as 40 in pink. Total -100, wipe 0, owe 0,
        // cashAmount 30 gives 0 + 100 - 30 = 70, shown in green.
        if (mModel.getTotalAmount() <= 0) {
            double nowPay = (mModel.getTotalAmount() - mModel.getWipeAmount());
            oweAmount = mModel.getOweAmount() + Math.abs(nowPay) - mModel.getCashAmount();
        } else {
            double nowPay = (mModel.getTotalAmount() - mModel.getWipeAmount());
            oweAmount = mModel.getOweAmount() - Math.abs(nowPay) + mModel.getCashAmount();
        }

        // cashAmount takes its sign from onAmountChange, where receiving on a positive total adds
        // and refunding subtracts. Negating it here makes the usual confirm amount positive: a
        // refund of 20 on total 100 gives cashAmount -20 and shows 20.
        if (mModel.isRefund()) {
            String confirmString;

            if (mModel.getTotalAmount() <= 0) {
                confirmString = CommonUtil.getRoundHalfUpString(mModel.getCashAmount());
            } else {
                confirmString = CommonUtil.getRoundHalfUpString(-mModel.getCashAmount());
            }

            // Every amount is rounded half up and cut to two decimals. With hidden prices on, the
            // hidden-price label replaces the number.
            String decimalDotTwo = JuniuUtil.getDecimalDotTwo(confirmString);
            String confirmMessage = String.format(getString(R.string.tv_order_refund_confirm),
                    JuniuUtil.isHiddenPrice() ? getString(R.string.tv_hidden_price_without_label) : decimalDotTwo);

            tvOrderCashConfirm.setText(confirmMessage);
        } else {
            String confirmString;

            if (mModel.getTotalAmount() <= 0) {
                confirmString = CommonUtil.getRoundHalfUpString(-mModel.getCashAmount());
            } else {
                confirmString = CommonUtil.getRoundHalfUpString(mModel.getCashAmount());
            }

            String decimalDotTwo = JuniuUtil.getDecimalDotTwo(confirmString);
            String confirmMessage = String.format(getString(R.string.tv_order_cash_confirm),
                    JuniuUtil.isHiddenPrice() ? getString(R.string.tv_hidden_price_without_label) : decimalDotTwo);

            tvOrderCashConfirm.setText(confirmMessage);
        }

        String oweString;

        if (oweAmount <= 0) {
            String oweAmountString = CommonUtil.getRoundHalfUpString(Math.abs(oweAmount));
            String decimalDotTwo = JuniuUtil.getDecimalDotTwo(oweAmountString);
            oweString = String.format(getString(R.string.tv_order_cash_own),
                    JuniuUtil.isHiddenPrice() ? getString(R.string.tv_hidden_price_without_label) : decimalDotTwo);

            tvOrderCashOwe.setTextColor(ContextCompat.getColor(this, R.color.pinkDark));
        } else {
            String oweAmountString = CommonUtil.getRoundHalfUpString(oweAmount);
            String decimalDotTwo = JuniuUtil.getDecimalDotTwo(oweAmountString);
            oweString = String.format(getString(R.string.tv_order_cash_return),
                    JuniuUtil.isHiddenPrice() ? getString(R.string.tv_hidden_price_without_label) : decimalDotTwo);

            tvOrderCashOwe.setTextColor(ContextCompat.getColor(this, R.color.greenDark));
        }

        tvOrderCashOwe.setText(oweString);

        // Amount due after the wipe. For example, total -100 with wipe 0 gives -100, shown as 100
        // with the green return text.
        double cashAmount = (mModel.getTotalAmount() - mModel.getWipeAmount());

        String cashString;

        if (cashAmount >= 0) {
            String cashAmountString = CommonUtil.getRoundHalfUpString(Math.abs(cashAmount));
            String decimalDotTwo = JuniuUtil.getDecimalDotTwo(cashAmountString);
            cashString = String.format(getString(R.string.tv_order_cash_amount_pay),
                    JuniuUtil.isHiddenPrice() ? getString(R.string.tv_hidden_price_without_label) : decimalDotTwo);

            tvOrderCashAmount.setTextColor(ContextCompat.getColor(this, R.color.pinkDark));
        } else {
            String cashAmountString = CommonUtil.getRoundHalfUpString(Math.abs(cashAmount));
            String decimalDotTwo = JuniuUtil.getDecimalDotTwo(cashAmountString);
            cashString = String.format(getString(R.string.tv_order_cash_amount_return),
                    JuniuUtil.isHiddenPrice() ? getString(R.string.tv_hidden_price_without_label) : decimalDotTwo);

            tvOrderCashAmount.setTextColor(ContextCompat.getColor(this, R.color.greenDark));
        }

        tvOrderCashAmount.setText(cashString);

        // The wipe is shown from its raw double text, without the half-up rounding the other
        // figures get.
        String decimalDotTwo = JuniuUtil.getDecimalDotTwo(String.valueOf(mModel.getWipeAmount()));
        String wipeString = String.format(getString(R.string.tv_order_cash_wipe),
                JuniuUtil.isHiddenPrice() ? getString(R.string.tv_hidden_price_without_label) : decimalDotTwo);

        tvOrderCashWipe.setText(wipeString);
    }

    @Override
    public void setCashReceivables() {
        // Receiving mode: the switch button offers the other mode (refund), the title reads cash,
        // and the status bar, title bar and confirm button turn cyan.
        String cashString = getString(R.string.tv_common_cash);
        String refundString = getString(R.string.tv_common_refund);

        tvOrderCashSwitch.setText(refundString);
        tvOrderCashTitle.setText(cashString);

        StatusBarUtil.setStatusBarCyanDark(this);
        rlCashTitle.setBackgroundResource(R.color.cyanDark);
        tvOrderCashConfirm.setBackgroundResource(R.color.cyanDark);
    }

    @Override
    public void setCashRefund() {
        // Refund mode mirrors setCashReceivables with the labels swapped and green colours.
        String cashString = getString(R.string.tv_common_cash);
        String refundString = getString(R.string.tv_common_refund);

        tvOrderCashSwitch.setText(cashString);
        tvOrderCashTitle.setText(refundString);

        StatusBarUtil.setStatusBarColor(this, R.color.green7B);
        rlCashTitle.setBackgroundResource(R.color.green7B);
        tvOrderCashConfirm.setBackgroundResource(R.color.green7B);
    }

    @Override
    public void confirm() {
        // accountString and amountString are built first so the check can read them. The
        // empty-data check runs only for fromType 103; other sources may submit with no payment
        // rows.
        getCashData();

        // 从重新编辑(103)过来时，收款数据为空则提示并停止提交
        if (mModel.getFromType() == 103
                && isCashDataIllegal()) {
            return;
        }

        // The button stays disabled until createOrderFail re-enables it, so one tap submits once.
        // The progress dialog is made non-cancelable for the duration.
        tvOrderCashConfirm.setClickable(false);
        mProgressDialog.setCancelable(false);
        // The history rows held by mHeaderAdapter, including edits and deletions, are sent with
        // the order.
        mPresenter.createOrder(mHeaderAdapter.getData());
    }

    @Override
    public void getCashData() {
        // Each entry gets a leading comma, and the first character is then dropped: ["3", "7"]
        // becomes ",3,7" and then "3,7". For an empty list the builder stays empty, the setter is
        // skipped, and the model keeps the string it held before.
        StringBuilder mAccountBuilder = new StringBuilder();
        StringBuilder mAmountBuilder = new StringBuilder();

        for (String account : mAccountList) {
            mAccountBuilder.append(",").append(account);
        }

        for (String amount : mAmountList) {
            mAmountBuilder.append(",").append(amount);
        }

        if (mAccountBuilder.length() > 1) {
            mModel.setAccountString(mAccountBuilder.substring(1));
        }

        if (mAmountBuilder.length() > 1) {
            mModel.setAmountString(mAmountBuilder.substring(1));
        }
    }

    @Override
    public boolean isCashDataIllegal() {
        // Data counts as missing only when both strings are null or empty. The toast text depends
        // on the current mode.
        if (TextUtils.isEmpty(mModel.getAccountString()) && TextUtils.isEmpty(mModel.getAmountString())) {
            if (mModel.isRefund()) {
                CommonUtil.toast(getString(R.string.tv_cash_refund_message));
            } else {
                CommonUtil.toast(getString(R.string.tv_cash_cash_message));
            }
            return true;
        }
        return false;
    }

    @Override
    public void notifyCashChanged() {
        // Hands the adapter the model's current account list to redraw.
        mOrderCashAdapter.notifyDataSetChanged(mModel.getCashAccountList());
    }

    @Override
    public void onAmountChange() {
        // cashAmount and both submission lists are rebuilt from zero on every call, so repeated
        // calls do not double count.
        mModel.setCashAmount(0);
        mAccountList.clear();
        mAmountList.clear();
        if (mModel.getCashInfo() != null) {
            for (OrderOperation operation : mModel.getCashInfo()) {
                // History entries: a refund adds its absolute amount when the total is zero or
                // negative and subtracts it otherwise; a remittance does the reverse using its
                // amount as stored. For total 100, a 30 remittance and a 10 refund give 20. A
                // non-numeric amount throws NumberFormatException out of this method.
                if ("refund".equals(operation.getType())) {
                    double amount = Math.abs(Double.parseDouble(operation.getAmount()));
                    if (mModel.getTotalAmount() <= 0) {
                        mModel.setCashAmount(mModel.getCashAmount() + amount);
                    } else {
                        mModel.setCashAmount(mModel.getCashAmount() - amount);
                    }
                } else if ("remittance".equals(operation.getType())) {
                    double amount = Double.parseDouble(operation.getAmount());
                    if (mModel.getTotalAmount() <= 0) {
                        mModel.setCashAmount(mModel.getCashAmount() - amount);
                    } else {
                        mModel.setCashAmount(mModel.getCashAmount() + amount);
                    }
                }
            }
        }

        // Each account row's absolute amount gets the sign a remittance gets in receiving mode, or
        // the sign a refund gets in refund mode. For total 100, history remittance 30 and an
        // account at 20: receiving gives 50, refunding gives 10.
        for (Cash.OrderBookRemitMethodListBean account : mModel.getCashAccountList()) {
            double amount = Math.abs(account.getOrderCashAmount());
            if (mModel.getTotalAmount() <= 0) {
                if (mModel.isRefund()) {
                    mModel.setCashAmount(mModel.getCashAmount() + amount);
                } else {
                    mModel.setCashAmount(mModel.getCashAmount() - amount);
                }
            } else {
                if (mModel.isRefund()) {
                    mModel.setCashAmount(mModel.getCashAmount() - amount);
                } else {
                    mModel.setCashAmount(mModel.getCashAmount() + amount);
                }
            }
            // Rows at zero are not submitted. For a repeated account ID only the first row's
            // amount enters the lists, but every row still counts in cashAmount.
            if (amount != 0) {
                String accountId = account.getRemit_method_id();

                if (!mAccountList.contains(accountId)) {
                    mAccountList.add(accountId);
                    String amountString = CommonUtil.getRoundHalfUpString(amount);
                    mAmountList.add(amountString);
                }
            }
        }

        mModel.setCashAmount(mModel.getCashAmount());

        // Redraws the header and confirm text from the new total.
        loadAmount();
    }

    @Override
    public void createOrderSuccess(String transactionId) {
        // The success screen gets 0 as its first argument, the customer ID and name, and the new
        // transaction ID.
        CreateOrderSuccessActivity.startCreateOrderSuccessActivity(this, 0,
                mModel.getCustomerId(), mModel.getCustomerName(), transactionId);

        // ClientOweEvent is posted on every success. For fromType 102 or 103 a sticky
        // ReEditSuccessEvent is also posted, so a subscriber that registers later still receives
        // it.
        EventBus.getDefault().post(new ClientOweEvent());
        if (mModel.getFromType() == 103
                || mModel.getFromType() == 102) {
            EventBus.getDefault().postSticky(new ReEditSuccessEvent());
        }

        // RESULT_OK tells the calling screen that the order was submitted.
        setResult(Activity.RESULT_OK);

        finish();
    }

    @Override
    public void createOrderFail() {
        // Resets the date label to its default text and re-enables the confirm button that confirm
        // disabled. The model's insert time is not cleared here.
        tvCashEdit.setText(R.string.tv_cash_edit_time);
        tvOrderCashConfirm.setClickable(true);
    }

    @Override
    public void changeCashRefund(boolean isRefund) {
        // Labels and colours change after 100 ms, while content is still in the 200 ms shrink, so
        // the swap is done before the content grows back.
        mAnimatorSet.start();

        new Handler().postDelayed(() -> {
            if (isRefund) {
                setCashRefund();
            } else {
                setCashReceivables();
            }
        }, 100);
    }

    @Override
    public void showDeleteView(int position) {
        // Buttons are listed as cancel then ensure, which is why DeleteAlertItemClickListener
        // treats index 1 as confirmation. The message comes from the presenter for the row at
        // position.
        new AlertView(getString(R.string.tv_alert_title_ask_delete_record),
                mPresenter.getDeleteMsg(mHeaderAdapter.getItem(position)),
                null, null, new String[]{getString(R.string.tv_common_cancel),
                getString(R.string.common_ensure)}, this,
                AlertView.Style.Alert, new DeleteAlertItemClickListener(position)).show();
    }

    //添加付款方式监听
    class AddClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            showAddPayee();
        }

        private void showAddPayee() {
            // The payee dialog opens only after PermissionUtils passes code "203". Confirming the
            // dialog reaches the presenter's addPayee through EnsureClickListener.
            PermissionUtils.verifyPermission(OrderCashActivity.this, "203", () -> {
                EditPayeeDialog dialogFragment = EditPayeeDialog.newInstance(
                        getString(R.string.tv_add_account), "", "");
                dialogFragment.show(getSupportFragmentManager(), "addPayee");

                dialogFragment.setOnEnsureClickListener(new EnsureClickListener());
            });
        }
    }

    //日历编辑监听
    class EditClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            // When the creation date may be set, a calendar of type 102 opens, or type 103 for
            // fromType 102 or 103. Otherwise a type 100 calendar opens, starting from
            // changeLastTime. Both report to CalendarCallBack.
            if (mModel.isCanSetCreateOrderDate()) {
                showAddPayee();
            } else {
                showChangeTime();
            }
        }

        private void showAddPayee() {
            int calendarType = 102;

            if (mModel.getFromType() == 102
                    || mModel.getFromType() == 103) {
                calendarType = 103;
            }

            CalendarFragment calendarFragment = CalendarFragment.newInstance(calendarType);
            calendarFragment.setCalendarCallBack(new CalendarCallBack());
            calendarFragment.show(getSupportFragmentManager(), "CALENDAR_FRAGMENT");
        }

        private void showChangeTime() {
            CalendarFragment calendarFragment =
                    CalendarFragment.newInstance(mModel.getChangeLastTime(), 100);
            calendarFragment.setCalendarCallBack(new CalendarCallBack());
            calendarFragment.show(getSupportFragmentManager(), "CALENDAR_FRAGMENT");
        }
    }

    /**
     * 日历回调
     */
    class CalendarCallBack implements CalendarFragment.CalendarCallBack {
        @Override
        public void onDateSelected(String startTimestamp, String endTimestamp) {
            // Only endTimestamp is used. An empty end clears insertTime and restores the default
            // label; any other value is converted, stored and shown.
            if (TextUtils.isEmpty(endTimestamp)) {
                mModel.setInsertTime(null);
                tvCashEdit.setText(R.string.tv_cash_edit_time);
            } else {
                mModel.setInsertTime(DateUtil.dataStringChange(endTimestamp));
                tvCashEdit.setText(mModel.getInsertTime());
            }

        }
    }

    //弹出删除操作框监听
    class DeleteAlertItemClickListener implements OnItemClickListener {

        /**
         * Position of the history row to delete, fixed when the dialog is built.
         */
        int cashPosition;

        public DeleteAlertItemClickListener(int cashPosition) {
            this.cashPosition = cashPosition;
        }

        @Override
        public void onItemClick(Object object, int position) {
            // Index 1 is the ensure button; cancel at index 0 does nothing.
            if (position == 1) {
                // The row is removed from the adapter's own list, that list is set back into the
                // adapter, and the totals are recomputed.
                List<OrderOperation> operationList = mHeaderAdapter.getData();
                operationList.remove(cashPosition);
                mHeaderAdapter.setNewData(operationList);
                onAmountChange();
            }
        }
    }

    //recyclerView按钮监听
    class ItemChildClickListener extends OnItemChildClickListener {

        @Override
        public void onSimpleItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
            // The edit icon opens EditCashDialogFragment with the row's position, the account
            // choices and the row itself. The delete icon asks for confirmation first.
            if (view.getId() == R.id.iv_order_cash_edit) {

                EditCashDialogFragment cashDialogFragment =
                        EditCashDialogFragment.newInstance(position, mModel.getCashAccountList(),
                        mHeaderAdapter.getItem(position));
                cashDialogFragment.setOnEditCashClickListener(new EditCashClickListener());
                cashDialogFragment.show(getSupportFragmentManager(),
                        "CALENDAR_FRAGMENT");
            } else if (view.getId() == R.id.iv_order_cash_delete) {
                showDeleteView(position);
            }
        }
    }

    class EditCashClickListener implements EditCashDialogFragment.OnEditCashClickListener {

        @Override
        public void delete(int position, OrderOperation operation) {
            showDeleteView(position);
        }

        @Override
        public void ensure(int position, OrderOperation operation) {
            // Copies the edited fields into the existing row object instead of replacing it, then
            // redraws the rows and recomputes the totals.
            mHeaderAdapter.getData().get(position).setOperateTimestamp(operation.getOperateTimestamp());
            mHeaderAdapter.getData().get(position).setRemitMethod(operation.getRemitMethod());
            mHeaderAdapter.getData().get(position).setRefundMethod(operation.getRefundMethod());
            mHeaderAdapter.getData().get(position).setAmount(operation.getAmount());
            mHeaderAdapter.notifyDataSetChanged();
            onAmountChange();
        }
    }

    // 添加付款方式回调
    class EnsureClickListener implements EditPayeeDialog.OnEnsureClickListener {

        @Override
        public void OnClick(String color, String edit) {
            mPresenter.addPayee(color, edit);
        }
    }

    // 抹零
    class WipeClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            // Fetches the permission value for code "701". Its maxValue caps the wipe amount, and
            // a negative maxValue means no cap.
            PermissionUtils.getPermissionValue(OrderCashActivity.this, "701",
                    jsonObject -> showAlertView(jsonObject.getDoubleValue("maxValue")));
        }

        private void showAlertView(double maxValue) {
            mWipeAlertView.show();
            // The hint naming the cap is shown only when a cap exists.
            if (maxValue >= 0) {
                mWipeAlertView.setTextHint(String.format(getString(R.string.tv_wipe_max_value_hint),
                        JuniuUtil.getStringPrice(maxValue)));
            }
            // A new callback carries this maxValue for the input that follows.
            mWipeAlertView.setIEditAlertViewCallback(new WipeAlertViewCallback(maxValue));
        }
    }

    class WipeAlertViewCallback implements EditAlertView.IEditAlertViewCallback {

        double maxValue;

        public WipeAlertViewCallback(double maxValue) {
            this.maxValue = maxValue;
        }

        @Override
        public void onAlertItemClick(String inputText) {
            try {
                // Input is cut to two decimals before parsing. Over a non-negative cap (8 with cap
                // 5) it toasts and returns, leaving the old wipe and display unchanged; with cap
                // -1, 8 is accepted. Input that won't parse, such as empty text, sets the wipe to
                // 0.
                double wipeAmount = Double.parseDouble(JuniuUtil.getDecimalDotTwo(inputText));
                if (wipeAmount > maxValue && maxValue >= 0) {
                    CommonUtil.toast(R.string.tv_wipe_max_value_toast);
                    return;
                }
                mModel.setWipeAmount(wipeAmount);
            } catch (Exception e) {
                mModel.setWipeAmount(0);
            }
            loadAmount();
        }
    }

    // 添加备注监听
    class AddRemarkClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            RemarkDialogFragment remarkDialogFragment = RemarkDialogFragment.newInstance();
            remarkDialogFragment.setConfirmClickListener(remarkContent -> {
                // Empty remarks are ignored. Others are appended to the model's remark list, and
                // the list view is refreshed.
                if (!TextUtils.isEmpty(remarkContent)) {
                    Remark remark = getOrderRemark(remarkContent);
                    mModel.getOrderRemarkList().add(remark);
                    refreshOrderRemarkListView();
                }
            });
            remarkDialogFragment.show(getSupportFragmentManager(), "REMARK_DIALOG_FRAGMENT");
        }

        @NonNull
        private Remark getOrderRemark(String remarkContent) {
            Remark remark = new Remark();
            remark.setRemarkContent(remarkContent);
            // The author comes from the USERNAME preference and the time from DateUtil.getTimeNow.
            String username = PreferencesUtil.getString(OrderCashActivity.this, "USERNAME");
            remark.setRemarkTime(DateUtil.getTimeNow());
            remark.setUsername(username);
            return remark;
        }
    }

    class OrderRemarkDeleteClickCallback implements OrderDetailOrderRemarkAdapter.OnRemarkDeleteClickCallback {
        @Override
        public void onRemarkDeleteClick(Remark remark) {
            // Removed from the model's list by equals, then the list view is refreshed.
            mModel.getOrderRemarkList().remove(remark);
            refreshOrderRemarkListView();
        }
    }

    private void refreshOrderRemarkListView() {
        // The list view is hidden when no remarks remain, so an empty list takes no space in the
        // header.
        mOrderRemarkAdapter.notifyDataSetChanged();
        if (mOrderRemarkAdapter.getCount() > 0) {
            lvOrderCashOrderRemark.setVisibility(View.VISIBLE);
        } else {
            lvOrderCashOrderRemark.setVisibility(View.GONE);
        }
    }

    class AmountChangeListener implements OrderCashAdapter.OnAmountChangeListener {

        @Override
        public void onAmountChange() {
            // Qualified with OrderCashActivity.this because an unqualified call would resolve to
            // this method itself and recurse forever.
            OrderCashActivity.this.onAmountChange();
        }
    }
}
