/*
 * Records a payment from, or a refund to, one customer, split across several payment methods that
 * are loaded from the server. Launch extras set the mode, customer, owed amount, transaction id
 * and starting wipe amount: initData reads them and starts the payment-method fetch, and initView
 * builds the list with a header (owed amount, wipe, remarks) and a footer (add method, edit time).
 * Whenever per-method amounts change, AmountChangeListener rebuilds the total and the parallel id
 * and amount lists, and loadAmount redraws the totals. Confirm joins those lists into comma
 * strings, checks them, and posts either a remittance or a new order before finishing with
 * RESULT_OK. The refund flag, chosen at start and flipped by the switch, decides which fields are
 * sent.
 */
package trade.juniu.activity;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v4.util.ArrayMap;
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
import com.jakewharton.rxbinding.view.RxView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Subscription;

import trade.juniu.R;
import trade.juniu.adapter.OrderCashAdapter;
import trade.juniu.adapter.OrderDetailOrderRemarkAdapter;
import trade.juniu.application.common.BaseSubscriber;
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
import trade.juniu.application.widget.RemarkDialogFragment;
import trade.juniu.fragment.CalendarFragment;
import trade.juniu.model.Cash;
import trade.juniu.model.EventBus.ClientOweEvent;
import trade.juniu.model.EventBus.OrderChargeSuccessEvent;
import trade.juniu.model.Remark;
import trade.juniu.network.HttpService;
import trade.juniu.network.HttpSubscriber;
import trade.juniu.order.listener.OnWipeTextWatcherListener;
import trade.juniu.order.view.impl.OrderChargeActivity;

public class CashActivity extends SimpleActivity
{
    /**
     * These are the launch modes read from the "type" extra, with TYPE_NORMAL as the default. Only
     * TYPE_NORMAL opens the success screen after submitting, TYPE_SIMPLY adds a remittance to
     * transactionId, and TYPE_CHARGE_OFF shows the charge-off button in receivable mode.
     */
    public static final int TYPE_NORMAL     = 101;

    public static final int TYPE_SIMPLY     = 102;

    public static final int TYPE_CHARGE_OFF = 103;

    @BindView(R.id.rl_cash_title)
    RelativeLayout                  rlCashTitle;

    @BindView(R.id.content)
    LinearLayout                    content;

    @BindView(R.id.tv_cash_confirm)
    TextView                        tvCashConfirm;

    @BindView(R.id.tv_cash_customer)
    TextView                        tvCashCustomer;

    @BindView(R.id.tv_cash_switch)
    TextView                        tvCashSwitch;

    @BindView(R.id.tv_cash_title)
    TextView                        tvCashTitle;

    @BindView(R.id.tv_cash_charge_off)
    TextView                        tvCashChargeOff;

    @BindView(R.id.lv_cash)
    ListView                        lvCash;

    /**
     * These come from the list header inflated in initView rather than from Butter Knife, so they
     * stay null until initView runs.
     */
    TextView                        tvCashOwe;

    TextView                        tvCashWipe;

    TextView                        tvCashAddRemark;

    /**
     * These come from the list footer inflated in initView.
     */
    TextView                        tvOrderCashAdd;

    TextView                        tvOrderCashEdit;

    private AnimatorSet             mAnimatorSet;

    ListView                        lvCashOrderRemark;

    /**
     * accountList and amountList are parallel lists rebuilt by onAmountChange. Index i of
     * amountList is the rounded amount for the method id at index i of accountList, and only
     * methods with a non-zero amount appear.
     */
    private List<String>            accountList        = new ArrayList<>();

    private List<String>            amountList         = new ArrayList<>();

    /**
     * The whole list is replaced by each fetch in getCashAccount, and onAmountChange reads each
     * bean's entered amount from it.
     */
    private List<Cash.OrderBookRemitMethodListBean> cashAccountList = new ArrayList<>();                //收款方式列表

    private List<Remark>            orderRemarkList    = new ArrayList<>();

    private OrderCashAdapter        orderCashAdapter;

    private OrderDetailOrderRemarkAdapter orderRemarkAdapter;

    private AmountChangeListener    amountChangeListener;                                               //金额变化监听器

    /**
     * amountString and accountString are the comma-joined forms built by getCashData, and they
     * keep their last value whenever the lists are empty.
     */
    private String                  amountString;                                                       //金额

    private String                  accountString;                                                      //账户

    /**
     * The sum of every method's entered amount, recomputed by onAmountChange; it includes an
     * amount even when that method id was already counted.
     */
    private double                  cashAmount;                                                         //收银金额

    /**
     * Set once from the launch extras; loadAmount works on a local copy, so this value never
     * changes afterwards.
     */
    private double                  oweAmount;                                                          //欠款金额

    private String                  customerId, customerName, customerTelephone;

    private String                  insertTime;                                                         //订单时间

    private String                  transactionId;                                                      //收支记录流水号

    private double                  wipeAmount;                                                         //抹零金额

    /**
     * True in refund mode. initView chooses it from oweAmount + wipeAmount and switchCashRefund
     * flips it.
     */
    private boolean                 refund;

    private EditAlertView           wipeAlertView;                                                      //抹零对话框

    private int                     type;                                                               //交易模式

    /**
     * Packs the arguments under the extra keys that initData reads, with the wipe amount stored
     * under "small_change_amount". The screen starts for a result with request code 0 and sets
     * RESULT_OK after a successful submit or a payee add.
     */
    public static void startCashActivity(Activity activity, int type, String customerId, String customerName,
            String customerTelephone, double oweAmount, String transactionId, double wipeAmount)
    {
        Intent intent = new Intent(activity, CashActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("customerId", customerId);
        intent.putExtra("customerName", customerName);
        intent.putExtra("customerTelephone", customerTelephone);
        intent.putExtra("oweAmount", oweAmount);
        intent.putExtra("transactionId", transactionId);
        intent.putExtra("small_change_amount", wipeAmount);
        activity.startActivityForResult(intent, 0);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        // The content view and bindings are set before super.onCreate, so the bound fields already
        // exist while the base class's onCreate runs.
        setContentView(R.layout.activity_cash);
        StatusBarUtil.setStatusBarCyanDark(this);

        ButterKnife.bind(this);
        super.onCreate(savedInstanceState);
        // Registering delivers any pending sticky OrderChargeSuccessEvent to onOrderChargeEvent
        // straight away.
        EventBus.getDefault()
                .register(this);
    }

    @Override
    protected void onDestroy()
    {
        super.onDestroy();
        EventBus.getDefault()
                .unregister(this);
    }

    @Override
    protected void initData()
    {
        // Missing extras fall back to TYPE_NORMAL, null strings and 0.0 amounts.
        type = getIntent().getIntExtra("type", TYPE_NORMAL);
        customerId = getIntent().getStringExtra("customerId");
        customerName = getIntent().getStringExtra("customerName");
        customerTelephone = getIntent().getStringExtra("customerTelephone");
        oweAmount = getIntent().getDoubleExtra("oweAmount", 0.0);
        transactionId = getIntent().getStringExtra("transactionId");
        wipeAmount = getIntent().getDoubleExtra("small_change_amount", 0.0);
        // Keeps the launch wipe amount so that the submit methods send small_change_amount only
        // when the user has changed it.
        sWipeAmount = wipeAmount;

        amountChangeListener = new AmountChangeListener();
        // The fetch is asynchronous, and its result handler uses orderCashAdapter and
        // amountChangeListener.
        getCashAccount();
    }

    @Override
    protected void initView()
    {
        initSwitchCashAnimation();

        //设置客户名称
        String customerName = String.format(getString(R.string.tv_order_cash_customer), this.customerName);
        tvCashCustomer.setText(customerName);

        //初始化 listView
        orderCashAdapter = new OrderCashAdapter(this, cashAccountList);
        // The adapter reports amount edits through this listener, which recomputes the totals.
        orderCashAdapter.setAmountChangeListener(amountChangeListener);

        View headerView = LayoutInflater.from(this)
                .inflate(R.layout.header_cash_listview, lvCash, false);
        View footerView = LayoutInflater.from(this)
                .inflate(R.layout.footer_order_cash_listview, lvCash, false);
        tvCashOwe = (TextView) headerView.findViewById(R.id.tv_cash_owe);
        tvCashWipe = (TextView) headerView.findViewById(R.id.tv_cash_wipe);
        tvCashAddRemark = (TextView) headerView.findViewById(R.id.tv_cash_add_remark);

        tvOrderCashAdd = (TextView) footerView.findViewById(R.id.tv_order_cash_add);
        tvOrderCashEdit = (TextView) footerView.findViewById(R.id.tv_order_cash_edit);
        tvOrderCashEdit.setVisibility(View.VISIBLE);

        tvCashWipe.setOnClickListener(new WipeClickListener()); //抹零监听器
        tvCashAddRemark.setOnClickListener(new AddRemarkClickListener()); // 添加备注监听器
        lvCashOrderRemark = (ListView) headerView.findViewById(R.id.lv_cash_order_remark);
        orderRemarkAdapter = new OrderDetailOrderRemarkAdapter(this, orderRemarkList);
        orderRemarkAdapter.setRemarkDeleteClickCallback(new OrderRemarkDeleteClickCallback());
        lvCashOrderRemark.setAdapter(orderRemarkAdapter);

        tvOrderCashAdd.setOnClickListener(new AddClickListener());
        tvOrderCashEdit.setOnClickListener(new EditClickListener());

        // Header and footer are added as non-selectable, so they don't behave as list items.
        lvCash.addHeaderView(headerView, null, false);
        lvCash.addFooterView(footerView, null, false);
        lvCash.setAdapter(orderCashAdapter);
        RxView.clicks(tvCashConfirm)
                .debounce(5, TimeUnit.SECONDS);
        loadAmount();
        //判断是收款还是退款
        if ((oweAmount + wipeAmount) > 0)
        {
            setCashRefund();
            refund = true;
        }
        else
        {
            setCashReceivables();
            refund = false;
        }

        initWipeAlertView();

        //点击收款
        RxUtil.preventDoubleClick(tvCashConfirm, aVoid -> confirm());

        // Only TYPE_SIMPLY relabels the time button at start.
        if (type == TYPE_SIMPLY)
            tvOrderCashEdit.setText(R.string.tv_order_cash_edit);
    }

    private void initWipeAlertView()
    {

        // Built once and reused for every wipe edit, while showAlertView replaces its hint and
        // callback each time. The oweAmount > 0 flag for the text watcher is computed only here.
        wipeAlertView = new EditAlertView(this, getString(R.string.tv_order_cash_wipe_title), null);
        wipeAlertView.showEditTextLabel(R.string.tv_common_rmb);
        wipeAlertView.setRawInputType(InputType.TYPE_CLASS_NUMBER);
        wipeAlertView.setTextWatcher(new OnWipeTextWatcherListener(wipeAlertView.getEtAlert(), oweAmount > 0));
    }

    /**
     * 初始化退款/收款转换动画
     */
    private void initSwitchCashAnimation()
    {
        // The first animator collapses content horizontally to zero over 200 ms, and the second,
        // ordered by play(in).after(out), expands it back over 200 ms, about 400 ms in total.
        ObjectAnimator outObjectAnimator = ObjectAnimator.ofFloat(content, "scaleX", 1f, 0f);
        outObjectAnimator.setDuration(200);
        ObjectAnimator inObjectAnimator = ObjectAnimator.ofFloat(content, "scaleX", 0f, 1f);
        inObjectAnimator.setDuration(200);
        mAnimatorSet = new AnimatorSet();
        mAnimatorSet.play(inObjectAnimator)
                .after(outObjectAnimator);
    }

    /**
     * 捕获返回键
     */
    @Override
    @OnClick(R.id.iv_common_back)
    public void onBackPressed()
    {
        // Back is ignored while the progress dialog is showing, and the submit methods make that
        // dialog non-cancelable, so a submit in flight cannot be left with back.
        if (!mProgressDialog.isShowing())
            finish();
    }

    /**
     * 切换收款退款
     */
    @OnClick(R.id.tv_cash_switch)
    void switchCashRefund()
    {
        // Flipping the mode re-fetches the payment methods, which replaces cashAccountList and
        // reruns onAmountChange.
        refund = !refund;
        changeCashRefund(refund);
        getCashAccount();
    }

    /**
     * 冲帐
     */
    @OnClick(R.id.tv_cash_charge_off)
    void chargeOff()
    {
        // An exact 0 total only shows a toast. Otherwise the joined strings are rebuilt first, so
        // the charge screen, started with request code 1101, receives current values.
        if (cashAmount == 0)
        {
            CommonUtil.toast(R.string.tv_cash_charge_off);
        }
        else
        {
            //获取cash数据
            getCashData();
            OrderChargeActivity.startActivity(this, 1101, null, customerId, customerName, cashAmount, accountString, amountString, wipeAmount);
        }
    }

    /**
     * 订单确认
     */
    void confirm()
    {
        // Joins the lists before validation; the refund flag then picks the request fields.
        getCashData();

        if (isCashDataIllegal())
            return;

        if (refund)
            customerRefund();
        else
            customerCash();
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onOrderChargeEvent(OrderChargeSuccessEvent event)
    {
        // The event is removed after it is handled, so a later registration doesn't receive it
        // again; this handler runs on the main thread.
        EventBus.getDefault()
                .removeStickyEvent(event);
        finishActivity();
    }

    /**
     * 加载金额
     */
    private void loadAmount()
    {
        // This local shadows the field, so the launch value is left untouched.
        double oweAmount;
        // Receivable mode adds the entered total to oweAmount, refund mode subtracts it, and the
        // wipe is added afterwards. For example, oweAmount -100, cashAmount 60 and wipe 5 in
        // receivable mode give -35, which takes the first branch below and shows 35 in pink.
        // oweAmount 100, cashAmount 40 and wipe 0 in refund mode give 60, shown in green.
        if (refund)
        {
            oweAmount = this.oweAmount - cashAmount;

            //设置确认退款
            String confirmString = CommonUtil.getRoundHalfUpString(cashAmount);
            // The amount is rounded half up and passed through getDecimalDotTwo; when prices are
            // hidden, a placeholder string replaces it.
            String decimalDotTwo = JuniuUtil.getDecimalDotTwo(confirmString);
            confirmString = String.format(getString(R.string.tv_order_refund_confirm),
                    JuniuUtil.isHiddenPrice() ? getString(R.string.tv_hidden_price_without_label) : decimalDotTwo);
            tvCashConfirm.setText(confirmString);
        }
        else
        {
            oweAmount = this.oweAmount + cashAmount;

            //设置确认收款
            String confirmString = CommonUtil.getRoundHalfUpString(cashAmount);
            String decimalDotTwo = JuniuUtil.getDecimalDotTwo(confirmString);
            confirmString = String.format(getString(R.string.tv_order_cash_confirm),
                    JuniuUtil.isHiddenPrice() ? getString(R.string.tv_hidden_price_without_label) : decimalDotTwo);
            tvCashConfirm.setText(confirmString);
        }

        oweAmount += wipeAmount;

        //店家欠，客户欠
        String oweString;
        // Zero falls in this branch, and the text shows the absolute value.
        if (oweAmount <= 0)
        {
            String oweAmountString = CommonUtil.getRoundHalfUpString(Math.abs(oweAmount));
            String decimalDotTwo = JuniuUtil.getDecimalDotTwo(oweAmountString);
            oweString = String.format(getString(R.string.tv_order_cash_own),
                    JuniuUtil.isHiddenPrice() ? getString(R.string.tv_hidden_price_without_label) : decimalDotTwo);
            tvCashOwe.setTextColor(ContextCompat.getColor(this, R.color.pinkDark));
        }
        else
        {
            String oweAmountString = CommonUtil.getRoundHalfUpString(oweAmount);
            String decimalDotTwo = JuniuUtil.getDecimalDotTwo(oweAmountString);
            oweString = String.format(getString(R.string.tv_order_cash_return),
                    JuniuUtil.isHiddenPrice() ? getString(R.string.tv_hidden_price_without_label) : decimalDotTwo);
            tvCashOwe.setTextColor(ContextCompat.getColor(this, R.color.greenDark));
        }
        tvCashOwe.setText(oweString);

        //设置抹零
        tvCashWipe.setText(String.format(getString(R.string.tv_cash_wipe), JuniuUtil.isHiddenPrice() ?
                getString(R.string.tv_hidden_price_without_label) : JuniuUtil.removeDecimalZero(String.valueOf(wipeAmount))));

    }

    /**
     * 获取收款方式
     */
    private void getCashAccount()
    {
        HttpService httpService = HttpService.getInstance();
        Subscription subscription = httpService.getBookCashBean(null, null)
                .subscribe(new HttpSubscriber<Cash>() {
            @Override
            public void onNext(Cash cash)
            {
                super.onNext(cash);
                // A null list from the server leaves the previous cashAccountList in place.
                if (null != cash.getOrder_book_remit_method_list())
                {
                    cashAccountList = cash.getOrder_book_remit_method_list();
                }

                // 去掉 remit_method_id 为 "0" 的收款方式
                for(int i = 0; i < cashAccountList.size(); i++){
                    if("0".equals(cashAccountList.get(i).getRemit_method_id())){
                        cashAccountList.remove(i);
                        i--;
                    }
                }

                // The adapter is handed the list object itself, because cashAccountList may have
                // been reassigned above.
                orderCashAdapter.notifyDataSetChanged(cashAccountList);

                // Recomputes cashAmount and the parallel lists from the newly loaded beans.
                amountChangeListener.onAmountChange();

            }
        });
        addSubscrebe(subscription);
    }

    /**
     * 添加付款方式
     */
    private void addPayee(String color, String edit)
    {
        HttpService httpService = HttpService.getInstance();
        Subscription subscription = httpService.addPayee(edit, color)
                .subscribe(new HttpSubscriber<JSONObject>() {
            @Override
            public void onNext(JSONObject jsonObject)
            {
                super.onNext(jsonObject);
                // RESULT_OK is set immediately, so the caller receives it however this screen
                // later closes, unless a later setResult overrides it.
                setResult(RESULT_OK);
                getCashAccount();
            }
        });
        addSubscrebe(subscription);
    }

    /**
     * 客户收款
     */
    private void customerCash()
    {
        // Making the dialog non-cancelable also keeps onBackPressed from finishing until the
        // request ends.
        mProgressDialog.setCancelable(false);    //不允许自动取消
        String userId = PreferencesUtil.getString(this, "USER_ID");
        String storeId = PreferencesUtil.getString(this, "CURRENT_STORE_ID");
        String remarkString = JuniuUtil.getRemarkContentMatrix(orderRemarkList, userId);

        //上传数据
        Map<String, String> map = new ArrayMap<>();
        map.put("user_id", userId);
        map.put("store_id", storeId);
        map.put("seller_user_id", userId);
        // Compares the exact double with the launch value. Launching with 2.0 and editing to 1.5
        // sends "1.5", while entering 2 again sends nothing.
        if(sWipeAmount != wipeAmount)map.put("small_change_amount", String.valueOf(wipeAmount));
        map.put("seller_store_id", storeId);
        map.put("customer_id", customerId);
        map.put("customer_name", customerName);
        map.put("customer_name", customerName);
        map.put("customer_telephone", customerTelephone);
        map.put("remark_content_matrix", remarkString);
        // remittance_amount and remit_method_id are the parallel comma strings from getCashData,
        // so their positions match.
        map.put("remittance_amount", amountString);
        map.put("remit_method_id", accountString);
        map.put("created_at", insertTime);
        map.put("exist_flag", getExistFlag());
        // Removing null from the values view deletes those entries from the map, and remove
        // returns true while one was found, so the empty loop drops every null value. For example,
        // a null insertTime means created_at is not sent.
        Collection<String> values = map.values();
        while (values.remove(null)) ;

        HttpService httpService = HttpService.getInstance();
        // TYPE_SIMPLY adds a remittance to the existing transactionId, and the other types create
        // a new order.
        if (type == TYPE_SIMPLY)
        {
            Subscription subscription = httpService.addRemittance(transactionId, map)
                    .compose(getLoadingTransformer())
                    .subscribe(new CashSubscribe());
            addSubscrebe(subscription);
        }
        else
        {
            Subscription subscription = httpService.createOrder(map)
                    .compose(getLoadingTransformer())
                    .subscribe(new CashSubscribe());
            addSubscrebe(subscription);
        }
    }

    /**
     * 客户退款
     */
    private void customerRefund()
    {
        // Builds the same request as customerCash but with refund_amount and refund_method_id and
        // without exist_flag.
        mProgressDialog.setCancelable(false);    //不允许自动取消
        String userId = PreferencesUtil.getString(this, "USER_ID");
        String storeId = PreferencesUtil.getString(this, "CURRENT_STORE_ID");
        String remarkString = JuniuUtil.getRemarkContentMatrix(orderRemarkList, userId);

        //上传数据
        Map<String, String> map = new ArrayMap<>();
        map.put("user_id", userId);
        map.put("store_id", storeId);
        map.put("seller_user_id", userId);
        map.put("seller_store_id", storeId);
        map.put("customer_id", customerId);
        if(sWipeAmount != wipeAmount)map.put("small_change_amount", String.valueOf(wipeAmount));
        map.put("customer_name", customerName);
        map.put("customer_name", customerName);
        map.put("customer_telephone", customerTelephone);
        map.put("remark_content_matrix", remarkString);
        map.put("refund_amount", amountString);
        map.put("refund_method_id", accountString);
        map.put("created_at", insertTime);
        Collection<String> values = map.values();
        while (values.remove(null)) ;

        HttpService httpService = HttpService.getInstance();
        if (type == TYPE_SIMPLY)
        {
            Subscription subscription = httpService.addRemittance(transactionId, map)
                    .compose(getLoadingTransformer())
                    .subscribe(new CashSubscribe());
            addSubscrebe(subscription);
        }
        else
        {
            Subscription subscription = httpService.createOrder(map)
                    .compose(getLoadingTransformer())
                    .subscribe(new CashSubscribe());
            addSubscrebe(subscription);
        }

    }

    /**
     * The launch value of wipeAmount, set once in initData and compared by both submit methods.
     */
    private double sWipeAmount;

    /**
     * 获取cash数据
     */
    private void getCashData()
    {
        // Each item is prefixed with a comma and the leading comma is cut off, so ["3","7"]
        // becomes ",3,7" and then "3,7". With empty lists nothing is assigned, and the strings
        // keep their earlier values, which are null before the first non-empty join.
        StringBuilder accountBuilder = new StringBuilder();
        StringBuilder amountBuilder = new StringBuilder();

        for (String accountId : accountList)
            accountBuilder.append(",")
                    .append(accountId);
        for (String amount : amountList)
            amountBuilder.append(",")
                    .append(amount);

        if (accountBuilder.length() > 1)
            accountString = accountBuilder.substring(1);
        if (amountBuilder.length() > 1)
            amountString = amountBuilder.substring(1);
    }

    /**
     * cash 数据合法校验
     *
     * @return true：非法；false：合法
     */
    private boolean isCashDataIllegal()
    {
        // The data counts as illegal only when both strings are empty, and the toast wording
        // follows the current mode.
        if (TextUtils.isEmpty(accountString) && TextUtils.isEmpty(amountString))
        {
            if (refund)
                CommonUtil.toast(getString(R.string.tv_cash_refund_message));
            else
                CommonUtil.toast(getString(R.string.tv_cash_cash_message));
            return true;
        }
        return false;
    }

    /**
     * 切换退款/收款 UI
     *
     * @param refund true：退款；false：收款
     */
    private void changeCashRefund(final boolean refund)
    {
        // The UI swap is posted 100 ms after start, halfway through the 200 ms collapse, so
        // colours and titles change before content expands again.
        mAnimatorSet.start();
        new Handler().postDelayed(() -> {
            if (refund)
                setCashRefund();
            else
                setCashReceivables();
        }, 100);

    }

    /**
     * 切换成退款
     */
    private void setCashRefund()
    {
        String cash = getString(R.string.tv_common_cash);
        String refund = getString(R.string.tv_common_refund);
        // The switch shows the receivable label while the title shows the refund label, and
        // charge-off is always hidden in refund mode.
        tvCashSwitch.setText(cash);
        tvCashTitle.setText(refund);
        StatusBarUtil.setStatusBarColor(this, R.color.green7B);
        rlCashTitle.setBackgroundResource(R.color.green7B);
        tvCashConfirm.setBackgroundResource(R.color.green7B);
        tvCashChargeOff.setVisibility(View.GONE);
    }

    /**
     * 切换成收款
     */
    private void setCashReceivables()
    {
        String cash = getString(R.string.tv_common_cash);
        String refund = getString(R.string.tv_common_refund);
        tvCashSwitch.setText(refund);
        tvCashTitle.setText(cash);
        StatusBarUtil.setStatusBarCyanDark(this);
        rlCashTitle.setBackgroundResource(R.color.cyanDark);
        tvCashConfirm.setBackgroundResource(R.color.cyanDark);
        // Charge-off appears only in receivable mode and only for TYPE_CHARGE_OFF.
        if (type == TYPE_CHARGE_OFF)
            tvCashChargeOff.setVisibility(View.VISIBLE);
    }

    /**
     * 刷新订单备注列表
     */
    private void refreshOrderRemarkListView()
    {
        orderRemarkAdapter.notifyDataSetChanged();
        // The remark list is set to GONE when it is empty, so it takes no space in the header.
        if (orderRemarkAdapter.getCount() > 0)
            lvCashOrderRemark.setVisibility(View.VISIBLE);
        else
            lvCashOrderRemark.setVisibility(View.GONE);
    }

    /**
     * Handles the submit response string. Only TYPE_NORMAL reads transaction_id from the JSON,
     * posts ClientOweEvent and opens the success screen, and every type then returns RESULT_OK and
     * closes.
     */
    class CashSubscribe extends BaseSubscriber<String>
    {

        @Override
        public void onNext(String s)
        {
            if (type == TYPE_NORMAL)
            {
                String transaction_id = JSON.parseObject(s)
                        .getString("transaction_id");
                EventBus.getDefault()
                        .post(new ClientOweEvent());
                CreateOrderSuccessActivity.startCreateOrderSuccessActivity(CashActivity.this, 1,
                        customerId, customerName, transaction_id);
            }
            setResult(RESULT_OK);
            finish();
        }
    }

    /**
     * 金额改变监听器
     */
    class AmountChangeListener implements OrderCashAdapter.OnAmountChangeListener
    {
        @Override
        public void onAmountChange()
        {
            // Starts from zero and empty lists each time, so the lists mirror the current beans.
            // Every amount adds to cashAmount, but an id already in accountList is skipped, which
            // keeps its first amount. For example, amounts 10, 0 and 5.555 on ids A, B and C give
            // cashAmount 15.555 and accountList [A, C]; B is left out because its amount is 0.
            cashAmount = 0;
            accountList.clear();
            amountList.clear();
            for (Cash.OrderBookRemitMethodListBean cashBean : cashAccountList)
            {
                //计算 cashAmount
                double amount = cashBean.getOrderCashAmount();
                cashAmount = cashAmount + amount;

                //记录 accountID 和 amount
                if (amount != 0)
                {
                    String accountId = cashBean.getRemit_method_id();
                    if (!accountList.contains(accountId))
                    {
                        accountList.add(accountId);
                        String amountString = CommonUtil.getRoundHalfUpString(amount);
                        amountList.add(amountString);
                    }
                }
                // Runs after each bean, and the final pass shows the full total.
                loadAmount();
            }
        }
    }

    /**
     * 订单备注删除监听器
     */
    class OrderRemarkDeleteClickCallback implements OrderDetailOrderRemarkAdapter.OnRemarkDeleteClickCallback
    {
        @Override
        public void onRemarkDeleteClick(Remark remark)
        {
            // Removes the first matching remark, then redraws and shows or hides the remark list.
            orderRemarkList.remove(remark);
            refreshOrderRemarkListView();
        }
    }

    /**
     * 添加备注监听器
     */
    class AddRemarkClickListener implements View.OnClickListener
    {
        @Override
        public void onClick(View v)
        {
            RemarkDialogFragment remarkDialogFragment = RemarkDialogFragment.newInstance();
            remarkDialogFragment.setConfirmClickListener(remarkContent -> {
                // Empty text adds nothing; otherwise the remark is stamped with the current time
                // and the stored username.
                if (!TextUtils.isEmpty(remarkContent))
                {
                    Remark remark = getOrderRemark(remarkContent);
                    orderRemarkList.add(remark);
                    refreshOrderRemarkListView();
                }
            });
            remarkDialogFragment.show(getSupportFragmentManager(), "REMARK_DIALOG_FRAGMENT");
        }

        @NonNull
        private Remark getOrderRemark(String remarkContent)
        {
            Remark remark = new Remark();
            remark.setRemarkContent(remarkContent);
            String username = PreferencesUtil.getString(CashActivity.this, "USERNAME");
            remark.setRemarkTime(DateUtil.getTimeNow());
            remark.setUsername(username);
            return remark;
        }
    }

    class EnsureClickListener implements EditPayeeDialog.OnEnsureClickListener
    {

        @Override
        public void OnClick(String color, String edit)
        {
            // The dialog hands over colour and text, which addPayee sends as the payee name and
            // colour.
            addPayee(color, edit);
        }
    }

    class AddClickListener implements View.OnClickListener
    {
        @Override
        public void onClick(View v)
        {
            showAddPayee();
        }

        private void showAddPayee()
        {
            PermissionUtils.verifyPermission(CashActivity.this, "203", () -> {
                EditPayeeDialog dialogFragment = EditPayeeDialog.newInstance(CashActivity.this.getString(R.string.tv_add_account), "", "");
                dialogFragment.show(getSupportFragmentManager(), "addPayee");
                dialogFragment.setOnEnsureClickListener(new EnsureClickListener());
            });
        }
    }

    class EditClickListener implements View.OnClickListener
    {
        @Override
        public void onClick(View v)
        {
            // Simple and charge-off modes open the date picker only from the verifyPermission
            // callback, while normal mode opens it directly.
            if(type == TYPE_SIMPLY || type == TYPE_CHARGE_OFF){
                PermissionUtils.verifyPermission(CashActivity.this, "211", () -> {
                    CalendarFragment calendarFragment = CalendarFragment.newInstance(102);
                    calendarFragment.setCalendarCallBack(new CalendarCallBack());
                    calendarFragment.show(getSupportFragmentManager(), "CALENDAR_FRAGMENT");
                });
            }else{
                CalendarFragment calendarFragment = CalendarFragment.newInstance(102);
                calendarFragment.setCalendarCallBack(new CalendarCallBack());
                calendarFragment.show(getSupportFragmentManager(), "CALENDAR_FRAGMENT");
            }
        }
    }

    /**
     * 时间选择器回调
     */
    class CalendarCallBack implements CalendarFragment.CalendarCallBack
    {

        @Override
        public void onDateSelected(String startDate, String endDate)
        {
            // An empty end date clears insertTime, so the null removal drops created_at from the
            // request, and the button returns to its default label.
            if (TextUtils.isEmpty(endDate))
            {
                insertTime = null;
                tvOrderCashEdit.setText(R.string.tv_cash_edit_time);
                return;
            }

            // The converted date is both sent as created_at and shown on the button.
            insertTime = DateUtil.dataStringChange(endDate);
            tvOrderCashEdit.setText(insertTime);
        }
    }

    private void showAlertView(double maxValue)
    {

        wipeAlertView.show();
        // A negative maxValue shows no limit hint, and the callback also skips the limit check in
        // that case.
        if (maxValue >= 0)
            wipeAlertView.setTextHint(String.format(getString(R.string.tv_wipe_max_value_hint), JuniuUtil.getStringPrice(maxValue)));
        wipeAlertView.setIEditAlertViewCallback(new WipeAlertViewCallback(maxValue));
    }

    class WipeAlertViewCallback implements EditAlertView.IEditAlertViewCallback
    {

        double maxValue;


        public WipeAlertViewCallback(double maxValue)
        {
            this.maxValue = maxValue;
        }

        @Override
        public void onAlertItemClick(String inputText)
        {
            try
            {
                // Input is normalised by getDecimalDotTwo before parsing. With maxValue 5,
                // entering 6 shows a toast and returns without changing the wipe, while entering 3
                // sets wipeAmount to 3 and redraws.
                double wipeAmount = Double.parseDouble(JuniuUtil.getDecimalDotTwo(inputText));
                if (wipeAmount > maxValue && maxValue >= 0)
                {
                    CommonUtil.toast(R.string.tv_wipe_max_value_toast);
                    return;
                }
                CashActivity.this.wipeAmount = wipeAmount;
            }
            catch (Exception e)
            {
                // The try's local is out of scope here, so a parse failure sets the activity's
                // wipeAmount to 0 before the redraw.
                wipeAmount = 0;
            }
            loadAmount();
        }
    }

    class WipeClickListener implements View.OnClickListener
    {

        @Override
        public void onClick(View view)
        {
            PermissionUtils.getPermissionValue(CashActivity.this, "701", (jsonObject) -> {
                // fastjson's getDoubleValue reads a missing maxValue as 0, which caps the wipe at
                // 0.
                double maxValue = jsonObject.getDoubleValue("maxValue");
                showAlertView(maxValue);
            });

        }
    }
}
