/*
 * Shows the screen that follows a new order or a cash payment. It reads the source type, customer
 * and transaction from the launching intent and immediately requests the transaction detail. When
 * the screen is opened from the cash flow, the send action is greyed out and the recreate action
 * is hidden. Print proceeds only after the detail has arrived. Send, appoint and recreate each run
 * only after a PermissionUtils check. Allot opens a store picker that leads to
 * ApplyOrderAllotActivity. Assigning an employee posts to HttpService, shows a confirmation and
 * then refetches the detail. Every request subscription is handed to the base class through
 * addSubscrebe.
 */
package trade.juniu.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.bigkoo.alertview.AlertView;

import rx.Subscription;

import trade.juniu.R;
import trade.juniu.allot.view.impl.ApplyOrderAllotActivity;
import trade.juniu.application.common.BaseSubscriber;
import trade.juniu.application.utils.CommonUtil;
import trade.juniu.application.utils.PermissionUtils;
import trade.juniu.application.utils.StatusBarUtil;
import trade.juniu.application.view.impl.SimpleActivity;
import trade.juniu.application.widget.AppointDialogFragment;
import trade.juniu.application.widget.StoreListDialogFragment;
import trade.juniu.model.Employee;
import trade.juniu.model.StoreApply;
import trade.juniu.network.HttpService;
import trade.juniu.network.HttpSubscriber;
import trade.juniu.order.view.impl.CreateOrderActivity;
import trade.juniu.printer.view.impl.PrinterActivity;

public class CreateOrderSuccessActivity extends SimpleActivity {

    /**
     * Values for the "fromType" extra. initView only tests for FROM_CASH, so any other value
     * behaves like FROM_CREATE_ORDER.
     */
    public static final int FROM_CREATE_ORDER = 0;
    public static final int FROM_CASH = 1;

    @BindView(R.id.tv_create_order_success_send) TextView tvCreateOrderSuccessSend;
    @BindView(R.id.tv_create_order_success_recreate) TextView tvCreateOrderSuccessRecreate;
    private int mFromType;
    private String mCustomerId;
    private String mTransactionId;
    private String mOrderDetailString;
    private String mCustomerName;
    private StoreListDialogFragment storeListDialogFragment;

    /**
     * The extra keys written here must match the ones initData reads back.
     */
    public static void startCreateOrderSuccessActivity(Context context, int fromType, String customerId, String customerName,
        String transactionId)
    {
        Intent intent = new Intent(context, CreateOrderSuccessActivity.class);
        intent.putExtra("fromType", fromType);
        intent.putExtra("customerId", customerId);
        intent.putExtra("name", customerName);
        intent.putExtra("transactionId", transactionId);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        // The layout is set and the views are bound before super.onCreate, so anything the base
        // class runs during it can already use the bound TextView fields.
        setContentView(R.layout.activity_create_order_success);
        StatusBarUtil.setStatusBarCyanDark(this);
        ButterKnife.bind(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initData()
    {
        // A missing extra defaults to 0, which is FROM_CREATE_ORDER.
        mFromType = getIntent().getIntExtra("fromType", 0);
        mCustomerId = getIntent().getStringExtra("customerId");
        mCustomerName = getIntent().getStringExtra("name");
        mTransactionId = getIntent().getStringExtra("transactionId");
        getOrderDetail();
    }

    @Override
    protected void initView()
    {
        // 如果是从买单界面进来的
        if (mFromType == FROM_CASH) {
            tvCreateOrderSuccessSend.setClickable(false);
            tvCreateOrderSuccessSend.setTextColor(ContextCompat.getColor(this, R.color.greyText));
            Drawable drawable = ContextCompat.getDrawable(this, R.drawable.tv_create_order_success_send_gray);
            // setCompoundDrawables uses the drawable's current bounds, unlike the
            // WithIntrinsicBounds variant. Without this call the icon would have zero size and not
            // appear.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tvCreateOrderSuccessSend.setCompoundDrawables(null, drawable, null, null);
            // INVISIBLE rather than GONE keeps the button's space, so the remaining actions keep
            // their positions.
            tvCreateOrderSuccessRecreate.setVisibility(View.INVISIBLE);
        }
    }

    // ---------------------------------------------------------------------------------------------
    //                                       trigger for user interaction
    // ---------------------------------------------------------------------------------------------

    @OnClick(R.id.tv_create_order_success_complete)
    void complete()
    {
        finish();
        // Called right after finish so this exit animation replaces the default one.
        overridePendingTransition(R.anim.stay_in_out, R.anim.slide_bottom_out);
    }

    @OnClick(R.id.tv_create_order_success_print)
    void print()
    {
        // mOrderDetailString stays null until getOrderDetail's onNext fires. That covers both a
        // request still in flight and a failed one, and in both cases the user sees the network
        // error toast.
        if (mOrderDetailString == null) {
            CommonUtil.toast(getString(R.string.tv_network_error));
        }
        else {
            // mTransactionId must be a decimal integer string; for example "1024" becomes 1024,
            // while a null or non-numeric value makes parseInt throw.
            PrinterActivity.startPrinterActivity(this, Integer.parseInt(mTransactionId));
        }
    }

    @OnClick(R.id.tv_create_order_success_send)
    void send()
    {
        // The callback runs only if permission code "205" is granted, so DeliverActivity is never
        // opened without it.
        PermissionUtils.verifyPermission(this, "205", new
            PermissionUtils.OnPermissionGrantedCallback()
            {
                @Override
                public void onPermissionGranted()
                {
                    Intent intent = new Intent(CreateOrderSuccessActivity.this, DeliverActivity.class);
                    intent.putExtra("customerId", mCustomerId);
                    intent.putExtra("name", mCustomerName);
                    startActivity(intent);
                }
            });
    }

    @OnClick(R.id.tv_create_order_success_allot)
    void allot()
    {
        // The dialog and its listener are created on the first tap and reused on every later tap.
        if (storeListDialogFragment == null) {
            storeListDialogFragment = StoreListDialogFragment.newInstance(1);
            storeListDialogFragment.setOnStoreListClickListener(new StoreListClickListener());
        }
        storeListDialogFragment.show(getSupportFragmentManager(), "CALENDAR_FRAGMENT");
    }

    @OnClick(R.id.tv_create_order_success_appoint)
    void appoint()
    {
        PermissionUtils.verifyPermission(this, "204", new
            PermissionUtils.OnPermissionGrantedCallback()
            {
                @Override
                public void onPermissionGranted()
                {
                    // Unlike the store picker, a new appoint dialog and listener are built on each
                    // granted tap.
                    AppointDialogFragment appointDialogFragment = AppointDialogFragment.newInstance();
                    appointDialogFragment.setOnAppointConfirmListener(new AppointConfirmListener());
                    appointDialogFragment.show(getSupportFragmentManager(), "CUSTOMER_VIP_FRAGMENT");
                }
            });
    }

    // ---------------------------------------------------------------------------------------------
    //                                       trigger of page change
    // ---------------------------------------------------------------------------------------------

    @OnClick(R.id.tv_create_order_success_recreate)
    void recreates()
    {
        PermissionUtils.verifyPermission(this, "201", new
            PermissionUtils.OnPermissionGrantedCallback()
            {
                @Override
                public void onPermissionGranted()
                {
                    // The new order screen is started before this one finishes, so pressing back
                    // from it does not return here.
                    Intent intent = new Intent(CreateOrderSuccessActivity.this, CreateOrderActivity.class);
                    startActivity(intent);
                    overridePendingTransition(R.anim.slide_bottom_in, R.anim.stay_in_out);
                    finish();
                }
            });
    }

    // ---------------------------------------------------------------------------------------------
    //                                       private method
    // ---------------------------------------------------------------------------------------------

    private void getOrderDetail()
    {
        HttpService httpService = HttpService.getInstance();
        Subscription subscription = httpService
                .transaction(mTransactionId)
                .subscribe(new HttpSubscriber<JSONObject>()
                {
                    @Override
                    public void onNext(JSONObject jsonObject)
                    {
                        // Only this field of the response is kept, and it is stored as a raw
                        // string. Its sole use is the non-null check in print.
                        mOrderDetailString = jsonObject.getString("transaction_detail");
                    }
                });

        addSubscrebe(subscription);
    }

    private void setAppoint(Employee employee)
    {
        HttpService httpService = HttpService.getInstance();
        Subscription subscription = httpService
                .setAppoint(mTransactionId, employee.getId())
                .subscribe(new AppointSubscribe(employee));

        addSubscrebe(subscription);
    }

    private void showAppointAlertView(String appointName)
    {
        // appointName is inserted into the localized message's format arguments.
        String noticeInfo = getString(R.string.tv_alert_have_asign_order, appointName);
        new AlertView(getString(R.string.tv_common_hint), noticeInfo, null, new String[]{getString(R.string.common_ensure)}, null, this, AlertView.Style.Alert,
            null).show();
    }

    // ---------------------------------------------------------------------------------------------
    //                                       inner classes
    // ---------------------------------------------------------------------------------------------
    class AppointConfirmListener implements AppointDialogFragment.OnAppointConfirmListener
    {
        @Override
        public void onConfirm(Employee employee)
        {
            // A null employee means the dialog was confirmed without a selection, so the user is
            // prompted to choose one and no request is sent.
            if (employee == null) {
                CommonUtil.toast(getString(R.string.tv_create_order_appoint));
            }
            else {
                setAppoint(employee);
            }
        }
    }

    class AppointSubscribe extends BaseSubscriber<String>
    {
        private Employee employee;

        private AppointSubscribe(Employee employee)
        {
            this.employee = employee;
        }

        @Override
        public void onNext(String s)
        {
            // The confirmation comes first, then the detail is fetched again so it reflects the
            // new assignment.
            showAppointAlertView(employee.getUsername());

            // 从新获取订单详情
            getOrderDetail();
        }
    }

    class StoreListClickListener implements StoreListDialogFragment.OnStoreListClickListener
    {
        @Override
        public void onStoreClick(StoreApply store)
        {
            // The numeric store id is passed as a String, together with this screen's customer id
            // and name.
            ApplyOrderAllotActivity.startApplyOrderAllotActivity(CreateOrderSuccessActivity.this,
                String.valueOf(store.getStoreId()),
                store.getStoreName(), mCustomerId, mCustomerName);
        }
    }
}
