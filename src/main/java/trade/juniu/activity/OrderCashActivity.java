/*
 * Runs a checkout screen that splits a payment across server-supplied accounts and then submits
 * the order. initData reads the order's intent extras and starts getCashAccount, which fills the
 * shared account list shown by the adapter. Each amount edit reaches AmountChangeListener, which
 * rebuilds mCashAmount and the parallel id/amount lists and calls loadAmount to redraw the header
 * and confirm button. mRefund switches between collecting and refunding, which changes both the
 * colours and the request keys the payment strings are sent under. Confirm runs getCashData and
 * then createOrder, whose success opens the success screen, posts ClientOweEvent and finishes.
 */
package trade.juniu.activity;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.content.ContextCompat;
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
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import rx.Subscription;

import trade.juniu.R;
import trade.juniu.adapter.OrderCashAdapter;
import trade.juniu.application.utils.CommonUtil;
import trade.juniu.application.utils.DateUtil;
import trade.juniu.application.utils.JuniuUtil;
import trade.juniu.application.utils.PermissionUtils;
import trade.juniu.application.utils.PreferencesUtil;
import trade.juniu.application.utils.RxUtil;
import trade.juniu.application.utils.StatusBarUtil;
import trade.juniu.application.view.impl.SimpleActivity;
import trade.juniu.application.widget.EditAlertView;
import trade.juniu.application.widget.EditPayeeDialog;
import trade.juniu.fragment.CalendarFragment;
import trade.juniu.model.Cash;
import trade.juniu.model.EventBus.ClientOweEvent;
import trade.juniu.model.OrderOperation;
import trade.juniu.network.HttpService;
import trade.juniu.network.HttpSubscriber;

@Deprecated
public class OrderCashActivity extends SimpleActivity {

    @BindView(R.id.lv_order_cash)
    ListView lvOrderCash;
    @BindView(R.id.tv_order_cash_customer)
    TextView tvOrderCashCustomer;
    @BindView(R.id.content)
    LinearLayout content;
    @BindView(R.id.tv_order_cash_confirm)
    TextView tvOrderCashConfirm;
    @BindView(R.id.tv_order_cash_title)
    TextView tvOrderCashTitle;
    @BindView(R.id.tv_order_cash_switch)
    TextView tvOrderCashSwitch;


    /**
     * These three header views are not bound by ButterKnife; initView finds them in the inflated
     * list header, so they stay null until then.
     */
    TextView tvOrderCashAmount;
    TextView tvOrderCashOwe;
    TextView tvOrderCashWipe;
    @BindView(R.id.rl_cash_title)
    RelativeLayout rlCashTitle;


    private AnimatorSet mAnimatorSet;
    /**
     * Read from the "cashInfo" extra; it is only checked for null, which decides whether the info
     * line is shown.
     */
    private ArrayList<OrderOperation> mCashInfo;
    private OrderCashAdapter mOrderCashAdapter;
    private String mCustomerName;
    private String mCustomerAddress;
    private String mCustomerMobile;
    private String mCustomerId;
    private String mTransactionId;
    /**
     * Sign picks the starting mode: zero or above starts in receivables mode, below zero in refund
     * mode; it also sets the sign given to an entered wipe amount.
     */
    private double mTotalAmount;
    /**
     * Sum of every account's entered amount, recomputed in full on each adapter change.
     */
    private double mCashAmount;
    private double mOweAmount;
    /**
     * Stored with the same sign as mTotalAmount, so 5 entered against a negative total is kept as
     * -5.
     */
    private double mWipeAmount;

    private String mOriginPriceMatrix;
    private String mCreateOrderMatrix;
    private String mCreateOrderRemarkMatrix;
    private String mChangeOrderMatrix;
    private String mReturnGoodsMatrix;
    private String mReturnGoodsRemarkMatrix;
    private String mGoodsCouponMatrix;
    private String mDeliverType;
    private String mExistFlag;
    private String mCreateChangePriceGoodsIds;
    private String mReturnChangePriceGoodsIds;
    private String mCreatedAt;

    /**
     * Footer label that shows the chosen order date, or the default text when none is chosen.
     */
    private TextView tvCashEdit;
    private String mAccountString;
    private String mAmountString;
    private boolean mRefund;
    /**
     * Reused by getCashData; cleared at the start of each call so earlier confirms leave nothing
     * behind.
     */
    private StringBuilder mAccountBuilder = new StringBuilder();
    private StringBuilder mAmountBuilder = new StringBuilder();
    /**
     * Parallel to mAmountList: index i of each list describes the same account.
     */
    private List<String> mAccountList = new ArrayList<>();
    private List<String> mAmountList = new ArrayList<>();
    private AmountChangeListener mAmountChangeListener;
    private EditAlertView mWipeAlertView;
    /**
     * The same list is read by AmountChangeListener and passed to the adapter; getCashAccount
     * replaces the reference when the server returns a list.
     */
    private List<Cash.OrderBookRemitMethodListBean> mCashAccountList = new ArrayList<>();
    private boolean mCanSetCreateOrderDate;
    private int mFromType;
    /**
     * User-picked order date; when non-empty it takes precedence over mCreatedAt in the request.
     */
    private String mInsertTime;
    private TextView tvOrderCashInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Views are bound before super.onCreate, so the bound fields are already set for anything
        // the superclass runs during creation.
        setContentView(R.layout.activity_order_cash);
        StatusBarUtil.setStatusBarCyanDark(this);
        ButterKnife.bind(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initData() {
        mTotalAmount = getIntent().getDoubleExtra("totalAmount", 0);
        mOweAmount = getIntent().getDoubleExtra("oweAmount", 0);
        mCustomerId = getIntent().getStringExtra("customerId");
        mCustomerMobile = getIntent().getStringExtra("customerMobile");
        mCustomerName = getIntent().getStringExtra("customerName");
        mCustomerAddress = getIntent().getStringExtra("customerAddress");
        mDeliverType = getIntent().getStringExtra("deliverType");
        mOriginPriceMatrix = getIntent().getStringExtra("originPriceMatrix");
        mCreateOrderMatrix = getIntent().getStringExtra("createOrderMatrix");
        mCreateOrderRemarkMatrix = getIntent().getStringExtra("createOrderRemarkMatrix");
        mChangeOrderMatrix = getIntent().getStringExtra("changeOrderMatrix");
        mReturnGoodsMatrix = getIntent().getStringExtra("returnGoodsMatrix");
        mReturnGoodsRemarkMatrix = getIntent().getStringExtra("returnGoodsRemarkMatrix");
        mGoodsCouponMatrix = getIntent().getStringExtra("goodsCouponMatrix");
        mCanSetCreateOrderDate = getIntent().getBooleanExtra("canSetOrderCreateDate", true);
        mExistFlag = getIntent().getStringExtra("existFlag");
        mCreateChangePriceGoodsIds = getIntent().getStringExtra("createChangePriceGoodsIds");
        mReturnChangePriceGoodsIds = getIntent().getStringExtra("returnChangePriceGoodsIds");
        // Defaults to 101 when absent; the value 103 turns on the empty-payment check in confirm,
        // and 102 or 103 change the calendar type.
        mFromType = getIntent().getIntExtra("fromType", 101);
        mTransactionId = getIntent().getStringExtra("transactionId");
        mCreatedAt = getIntent().getStringExtra("createdAt");
        mCashInfo = getIntent().getParcelableArrayListExtra("cashInfo");
        mAmountChangeListener = new AmountChangeListener();

        // The request is asynchronous; its callback later updates the adapter created in initView.
        getCashAccount();
    }

    @Override
    protected void initView() {
        initSwitchCashAnimation();

        String customerName = String.format(getString(R.string.tv_order_cash_customer), mCustomerName);
        tvOrderCashCustomer.setText(customerName);

        // The adapter starts with the field's initial empty list and is filled once getCashAccount
        // returns.
        mOrderCashAdapter = new OrderCashAdapter(this, mCashAccountList);
        mOrderCashAdapter.setAmountChangeListener(mAmountChangeListener);

        View headerView = LayoutInflater.from(this).inflate(R.layout.header_order_cash_listview, lvOrderCash, false);
        tvOrderCashAmount = (TextView) ButterKnife.findById(headerView, R.id.tv_order_cash_amount);
        tvOrderCashWipe = (TextView) ButterKnife.findById(headerView, R.id.tv_order_cash_wipe);
        tvOrderCashOwe = (TextView) ButterKnife.findById(headerView, R.id.tv_order_cash_owe);
        tvOrderCashInfo = (TextView) ButterKnife.findById(headerView, R.id.tv_order_cash_info);
        tvOrderCashWipe.setOnClickListener(new WipeClickListener());

        if (mCashInfo != null) {
            tvOrderCashInfo.setVisibility(View.VISIBLE);
        }

        //Footer View
        View footerView = LayoutInflater.from(this).inflate(R.layout.footer_order_cash_listview, lvOrderCash, false);
        TextView tvCashAdd = (TextView) footerView.findViewById(R.id.tv_order_cash_add);
        tvCashEdit = (TextView) footerView.findViewById(R.id.tv_order_cash_edit);
        tvCashEdit.setVisibility(View.VISIBLE);
        tvCashAdd.setOnClickListener(new AddClickListener());
        tvCashEdit.setOnClickListener(new EditClickListener());

        // Header and footer are added as non-selectable items before the adapter is set, so list
        // positions include them.
        lvOrderCash.addHeaderView(headerView, null, false);
        lvOrderCash.addFooterView(footerView, null, false);
        lvOrderCash.setAdapter(mOrderCashAdapter);

        mWipeAlertView = new EditAlertView(this, getString(R.string.tv_order_cash_wipe_title), new WipeAlertViewCallback());
        mWipeAlertView.setRawInputType(InputType.TYPE_CLASS_NUMBER);

        // loadAmount runs before mRefund is set here, so it uses the field's current value; the
        // figures are drawn again once the account list arrives through onAmountChange.
        loadAmount();
        if (mTotalAmount >= 0) {
            setCashReceivables();
            mRefund = false;
        } else {
            setCashRefund();
            mRefund = true;
        }

        // Confirm taps go through RxUtil.preventDoubleClick rather than a plain click listener.
        RxUtil.preventDoubleClick(tvOrderCashConfirm, aVoid -> confirm());

    }

    private void initSwitchCashAnimation() {
        // Shrinks content horizontally to nothing and grows it back, 200 ms each; after() makes
        // the grow start once the shrink ends.
        ObjectAnimator outObjectAnimator = ObjectAnimator.ofFloat(content, "scaleX", 1.0f, 0.0f);
        outObjectAnimator.setDuration(200);
        ObjectAnimator inObjectAnimator = ObjectAnimator.ofFloat(content, "scaleX", 0.0f, 1.0f);
        inObjectAnimator.setDuration(200);
        mAnimatorSet = new AnimatorSet();
        mAnimatorSet.play(inObjectAnimator).after(outObjectAnimator);
    }

    /**
     * Redraws three values. The confirm text is mCashAmount. The balance is mOweAmount -
     * mTotalAmount + mWipeAmount, with mCashAmount added when receiving and subtracted when
     * refunding. The payable is mTotalAmount - mWipeAmount.
     */
    private void loadAmount() {
        double oweAmount;
        if (mRefund) {
            oweAmount = mOweAmount - mTotalAmount + mWipeAmount - mCashAmount;
            String confirmString = CommonUtil.getRoundHalfUpString(mCashAmount);
            confirmString = JuniuUtil.getDecimalDotTwo(confirmString);
            confirmString = String.format(getString(R.string.tv_order_refund_confirm), confirmString);
            tvOrderCashConfirm.setText(confirmString);
        } else {
            // Example: owe 0, total 100, wipe 5, cash 80 gives -15, which takes the pink branch
            // and shows 15; with cash 100 the result is 5, which takes the green branch.
            oweAmount = mOweAmount - mTotalAmount + mWipeAmount + mCashAmount;
            String confirmString = CommonUtil.getRoundHalfUpString(mCashAmount);
            confirmString = JuniuUtil.getDecimalDotTwo(confirmString);
            confirmString = String.format(getString(R.string.tv_order_cash_confirm), confirmString);
            tvOrderCashConfirm.setText(confirmString);
        }
        String oweString;
        // Zero counts as the pink case, so a fully settled order uses the tv_order_cash_own string
        // showing 0.
        if (oweAmount <= 0) {
            oweString = CommonUtil.getRoundHalfUpString(Math.abs(oweAmount));
            oweString = JuniuUtil.getDecimalDotTwo(oweString);
            oweString = String.format(getString(R.string.tv_order_cash_own), oweString);
            tvOrderCashOwe.setTextColor(ContextCompat.getColor(this, R.color.pinkDark));
        } else {
            oweString = CommonUtil.getRoundHalfUpString(oweAmount);
            oweString = JuniuUtil.getDecimalDotTwo(oweString);
            oweString = String.format(getString(R.string.tv_order_cash_return), oweString);
            tvOrderCashOwe.setTextColor(ContextCompat.getColor(this, R.color.greenDark));
        }
        tvOrderCashOwe.setText(oweString);

        // Example: total 100 with wipe 5 gives 95, shown with the pay string in pink; total -50
        // with wipe -2 gives -48, shown as 48 with the return string in green.
        double cashAmount = mTotalAmount - mWipeAmount;
        String cashString;
        if (cashAmount >= 0) {
            cashString = CommonUtil.getRoundHalfUpString(Math.abs(cashAmount));
            cashString = JuniuUtil.getDecimalDotTwo(cashString);
            cashString = String.format(getString(R.string.tv_order_cash_amount_pay), cashString);
            tvOrderCashAmount.setTextColor(ContextCompat.getColor(this, R.color.pinkDark));
        } else {
            cashString = CommonUtil.getRoundHalfUpString(Math.abs(cashAmount));
            cashString = JuniuUtil.getDecimalDotTwo(cashString);
            cashString = String.format(getString(R.string.tv_order_cash_amount_return), cashString);
            tvOrderCashAmount.setTextColor(ContextCompat.getColor(this, R.color.greenDark));
        }
        tvOrderCashAmount.setText(cashString);

        // Unlike the other figures, this one is formatted from String.valueOf without the half-up
        // rounding step.
        String wipeString = JuniuUtil.getDecimalDotTwo(String.valueOf(Math.abs(mWipeAmount)));
        wipeString = String.format(getString(R.string.tv_order_cash_wipe), wipeString);
        tvOrderCashWipe.setText(wipeString);

    }

    @Override
    @OnClick(R.id.iv_common_back)
    public void onBackPressed() {
        // Back is ignored while the progress dialog is showing; createOrder makes that dialog
        // non-cancelable, so the screen cannot be left during submission.
        if (!mProgressDialog.isShowing()) {
            finish();
        }
    }

    /**
     * Flips the mode, animates and restyles the header, then fetches the account list again, which
     * recomputes the totals through onAmountChange.
     */
    @OnClick(R.id.tv_order_cash_switch)
    void switchCashRefund() {
        mRefund = !mRefund;
        changeCashRefund(mRefund);
        getCashAccount();
    }

    void confirm() {
        getCashData();
        // Only when mFromType is 103 is a submission with no payment lines blocked; any other
        // value submits even when both strings are null.
        if (mFromType == 103) {
            if (!isCashDataIllegal()) {
                createOrder();
            }
        } else {
            createOrder();
        }
    }

    /**
     * Joins the lists with commas: a leading comma is added before each item and the first
     * character dropped, so ["1","2"] becomes "1,2". An empty list leaves the string null, and
     * createOrder then drops that key.
     */
    private void getCashData() {
        mAccountBuilder.setLength(0);
        mAmountBuilder.setLength(0);
        mAccountString = null;
        mAmountString = null;

        for (String account : mAccountList) {
            mAccountBuilder.append(",").append(account);
        }
        for (String amount : mAmountList) {
            mAmountBuilder.append(",").append(amount);
        }

        if (mAccountBuilder.length() > 1)
            mAccountString = mAccountBuilder.substring(1);
        if (mAmountBuilder.length() > 1)
            mAmountString = mAmountBuilder.substring(1);
    }

    private void getCashAccount() {
        HttpService httpService = HttpService.getInstance();
        Subscription subscription = httpService.getBookCash(null, null)
                .subscribe(new HttpSubscriber<String>() {
                    @Override
                    public void onNext(String s) {
                        super.onNext(s);
                        // When the response has no account list, the previous list is kept.
                        Cash cash = JSON.parseObject(s, Cash.class);
                        if (cash.getOrder_book_remit_method_list() != null) {
                            mCashAccountList = cash.getOrder_book_remit_method_list();
                        }
                        for (int i = 0; i < mCashAccountList.size(); i++) {
                            // Accounts whose remit id is "0" are removed so they never appear as
                            // payment rows.
                            if ("0".equals(mCashAccountList.get(i).getRemit_method_id())) {
                                mCashAccountList.remove(i);
                            }
                        }

                        mOrderCashAdapter.notifyDataSetChanged(mCashAccountList);
                        // Recomputes the totals from the new list, because the previous id/amount
                        // lists may refer to accounts that are no longer there.
                        mAmountChangeListener.onAmountChange();
                    }
                });
        addSubscrebe(subscription);
    }

    private void addPayee(String color, String edit) {
        HttpService httpService = HttpService.getInstance();
        // The service takes the entered text first and the colour second, the reverse of this
        // method's parameter order.
        Subscription subscription = httpService.addPayee(edit, color)
                .subscribe(new HttpSubscriber<JSONObject>() {
                    @Override
                    public void onNext(JSONObject jsonObject) {
                        super.onNext(jsonObject);
                        // Only a successful add fetches the account list again, so the new payee
                        // appears as a row.
                        getCashAccount();
                    }
                });
        addSubscrebe(subscription);
    }

    private void createOrder() {
        // The button stays disabled until the request fails or the activity finishes on success.
        tvOrderCashConfirm.setClickable(false);

        mProgressDialog.setCancelable(false);
        String userId = PreferencesUtil.getString(this, "USER_ID");
        String storeId = PreferencesUtil.getString(this, "CURRENT_STORE_ID");

        Map<String, String> filedMap = new HashMap<>();
        filedMap.put("user_id", userId);
        filedMap.put("store_id", storeId);
        filedMap.put("seller_user_id", userId);
        filedMap.put("seller_store_id", storeId);
        filedMap.put("customer_name", mCustomerName);
        filedMap.put("transaction_address", mCustomerAddress);
        filedMap.put("order_goods_color_size_matrix", mCreateOrderMatrix);
        filedMap.put("order_goods_remark", mCreateOrderRemarkMatrix);
        filedMap.put("order_goods_origin_price", mOriginPriceMatrix);
        filedMap.put("deliver_type", mDeliverType);
        // The same payment strings are sent under remit_* keys when receiving and under refund_*
        // keys when refunding.
        if (!mRefund) {
            filedMap.put("remit_method_id", mAccountString);
            filedMap.put("remittance_amount", mAmountString);
        } else {
            filedMap.put("refund_method_id", mAccountString);
            filedMap.put("refund_amount", mAmountString);
        }
        filedMap.put("small_change_amount", String.valueOf(mWipeAmount));
        filedMap.put("modify_goods_matrix", mChangeOrderMatrix);
        filedMap.put("return_goods_matrix", mReturnGoodsMatrix);
        filedMap.put("return_goods_remark", mReturnGoodsRemarkMatrix);
        filedMap.put("coupon", mGoodsCouponMatrix);
        filedMap.put("customer_id", mCustomerId);
        filedMap.put("customer_telephone", mCustomerMobile);
        filedMap.put("exist_flag", mExistFlag);
        filedMap.put("create_change_price", mCreateChangePriceGoodsIds);
        filedMap.put("return_change_price", mReturnChangePriceGoodsIds);
        filedMap.put("transaction_id", mTransactionId);
        if (!TextUtils.isEmpty(mInsertTime)) {
            filedMap.put("created_at", mInsertTime);
        } else {
            filedMap.put("created_at", mCreatedAt);
        }

        // Removing through the values view removes the whole entry from the map; each loop repeats
        // until no null or empty value is left, so absent fields are omitted rather than sent
        // blank.
        Collection<String> values = filedMap.values();
        while (values.remove(null)) ;
        while (values.remove("")) ;

        HttpService httpService = HttpService.getInstance();
        Subscription subscription = httpService.createOrder(filedMap)
                .compose(getLoadingTransformer())
                .subscribe(new HttpSubscriber<String>() {
                    @Override
                    public void onNext(String s) {
                        // The id sent to the success screen is the server's transaction_id, not
                        // the mTransactionId extra.
                        String transactionID = JSON.parseObject(s).getString("transaction_id");
                        CreateOrderSuccessActivity.startCreateOrderSuccessActivity(OrderCashActivity.this,
                                0,
                                mCustomerId,
                                mCustomerName,
                                transactionID);
                        EventBus.getDefault().post(new ClientOweEvent());
                        setResult(RESULT_OK);
                        finish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Re-enables confirm so the user can retry; the footer label goes back to
                        // its default text.
                        tvCashEdit.setText(R.string.tv_cash_edit_time);
                        tvOrderCashConfirm.setClickable(true);
                    }
                });
        addSubscrebe(subscription);
    }

    private void changeCashRefund(boolean refund) {
        // The restyle runs 100 ms in, while content is still shrinking, so the colour swap is
        // hidden by the animation.
        mAnimatorSet.start();
        new Handler().postDelayed(() -> {
            if (refund) {
                setCashRefund();
            } else {
                setCashReceivables();
            }
        }, 100);
    }

    /**
     * In refund mode the switch shows the cash label so the user can switch back, and the title,
     * status bar and confirm button turn green7B.
     */
    private void setCashRefund() {
        String cashString = getString(R.string.tv_common_cash);
        String refundString = getString(R.string.tv_common_refund);
        tvOrderCashSwitch.setText(cashString);
        tvOrderCashTitle.setText(refundString);
        StatusBarUtil.setStatusBarColor(this, R.color.green7B);
        rlCashTitle.setBackgroundResource(R.color.green7B);
        tvOrderCashConfirm.setBackgroundResource(R.color.green7B);
    }

    private void setCashReceivables() {
        String cashString = getString(R.string.tv_common_cash);
        String refundString = getString(R.string.tv_common_refund);
        tvOrderCashSwitch.setText(refundString);
        tvOrderCashTitle.setText(cashString);
        StatusBarUtil.setStatusBarCyanDark(this);
        rlCashTitle.setBackgroundResource(R.color.cyanDark);
        tvOrderCashConfirm.setBackgroundResource(R.color.cyanDark);
    }

    /**
     * Counts as invalid only when both joined strings are empty, which happens when no account has
     * a non-zero amount; it shows a toast for the current mode.
     */
    private boolean isCashDataIllegal() {
        if (TextUtils.isEmpty(mAccountString) && TextUtils.isEmpty(mAmountString)) {
            if (mRefund) {
                CommonUtil.toast(getString(R.string.tv_cash_refund_message));
            } else {
                CommonUtil.toast(getString(R.string.tv_cash_cash_message));
            }
            return true;
        }
        return false;
    }


    class AddClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            showAddPayee();
        }

        private void showAddPayee() {
            // The dialog opens only after PermissionUtils.verifyPermission with code "203" runs
            // the callback.
            PermissionUtils.verifyPermission(OrderCashActivity.this, "203", () -> {
                EditPayeeDialog dialogFragment = EditPayeeDialog.newInstance(getString(R.string.tv_add_account), "", "");
                dialogFragment.show(getSupportFragmentManager(), "addPayee");
                dialogFragment.setOnEnsureClickListener(new EnsureClickListener());
            });
        }
    }

    class EnsureClickListener implements EditPayeeDialog.OnEnsureClickListener {

        @Override
        public void OnClick(String color, String edit) {
            addPayee(color, edit);
        }
    }

    /**
     * Despite the method name, the edit button opens the date calendar; if mCanSetCreateOrderDate
     * is false it only shows a hint.
     */
    class EditClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            if (mCanSetCreateOrderDate) {
                showAddPayee();
            } else {
                CommonUtil.toast(getString(R.string.tv_order_cash_set_date_hint));
            }
        }

        private void showAddPayee() {
            int calendarType = 102;
            // Calendar type 103 is used for fromType 102 or 103; every other origin gets 102.
            if (mFromType == 102 || mFromType == 103) {
                calendarType = 103;
            }
            CalendarFragment calendarFragment = CalendarFragment.newInstance(calendarType);
            calendarFragment.setCalendarCallBack(new CalendarCallBack());
            calendarFragment.show(getSupportFragmentManager(), "CALENDAR_FRAGMENT");
        }

    }

    class CalendarCallBack implements CalendarFragment.CalendarCallBack {

        @Override
        public void onDateSelected(String beginDate, String endDate) {
            // An empty end date clears the chosen time, so createOrder falls back to mCreatedAt.
            if (TextUtils.isEmpty(endDate)) {
                mInsertTime = null;
                tvCashEdit.setText(R.string.tv_cash_edit_time);
            } else {
                mInsertTime = DateUtil.dataStringChange(endDate);
                tvCashEdit.setText(mInsertTime);
            }
        }
    }

    /**
     * Rebuilds all payment state from mCashAccountList on every change instead of applying a
     * difference.
     */
    class AmountChangeListener implements OrderCashAdapter.OnAmountChangeListener {

        @Override
        public void onAmountChange() {
            mCashAmount = 0;
            mAccountList.clear();
            mAmountList.clear();

            for (Cash.OrderBookRemitMethodListBean account : mCashAccountList) {
                double amount = account.getOrderCashAmount();
                mCashAmount += amount;

                // Example: A = 50, B = 0, C = 30.5 gives mCashAmount 80.5 and the lists [A, C]
                // with matching rounded amounts; B still adds its zero to the sum.
                if (amount != 0) {
                    String accountId = account.getRemit_method_id();
                    // For a repeated account id only the first amount is listed, but every
                    // duplicate's amount is still counted in mCashAmount.
                    if (!mAccountList.contains(accountId)) {
                        mAccountList.add(accountId);
                        String amountString = CommonUtil.getRoundHalfUpString(amount);
                        mAmountList.add(amountString);
                    }
                }
            }
            loadAmount();
        }
    }

    class WipeAlertViewCallback implements EditAlertView.IEditAlertViewCallback {

        @Override
        public void onAlertItemClick(String inputText) {
            try {
                // The input is normalised by JuniuUtil.getDecimalDotTwo before parsing; if parsing
                // fails the wipe resets to 0 and the figures are still redrawn.
                double wipeAmount = Double.parseDouble(JuniuUtil.getDecimalDotTwo(inputText));
                // The wipe takes the sign of the order total, so entering 5 against a total of -50
                // stores -5.
                if (mTotalAmount >= 0) {
                    mWipeAmount = wipeAmount;
                } else {
                    mWipeAmount = -wipeAmount;
                }
            } catch (Exception e) {
                mWipeAmount = 0;
            }
            loadAmount();
        }

    }


    class WipeClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            mWipeAlertView.show();
        }
    }

}
