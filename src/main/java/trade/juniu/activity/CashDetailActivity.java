/*
 * Shows one remittance or refund record for a customer and lets the user open the customer, open
 * the linked order, or delete the record. initData fills the header from intent extras, and
 * initView sets up pull-to-refresh and calls getNetWork, whose response parseResponse uses to fill
 * the linked-order block. remitRefundId and mCustomerId are set in initData and used by the fetch,
 * the customer link and the delete request, so initData must have run before getNetWork. Deletion
 * passes a permission check and a confirmation dialog before the server call; on success the
 * screen returns RESULT_OK and closes.
 */
package trade.juniu.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

import rx.Subscription;

import trade.juniu.R;
import trade.juniu.application.utils.CommonUtil;
import trade.juniu.application.utils.JuniuUtil;
import trade.juniu.application.utils.PermissionUtils;
import trade.juniu.application.utils.PreferencesUtil;
import trade.juniu.application.utils.StatusBarUtil;
import trade.juniu.application.view.impl.SimpleActivity;
import trade.juniu.application.widget.DeleteEnsureDialog;
import trade.juniu.model.CashDetail;
import trade.juniu.model.TransactionDetail;
import trade.juniu.network.HttpService;
import trade.juniu.network.HttpSubscriber;

public class CashDetailActivity extends SimpleActivity {
    @BindView(R.id.iv_head_customer)
    SimpleDraweeView ivHeadCustomer;
    @BindView(R.id.tv_head_customer)
    TextView tvHeadCustomer;
    @BindView(R.id.tv_order_cash_name)
    TextView tvOrderCashName;
    @BindView(R.id.ll_customer)
    LinearLayout llCustomer;
    @BindView(R.id.tv_money_style)
    TextView tvMoneyStyle;
    @BindView(R.id.tv_pay_money)
    TextView tvPayMoney;
    @BindView(R.id.tv_pay_time)
    TextView tvPayTime;
    @BindView(R.id.tv_clerk_name)
    TextView tvClerkName;
    @BindView(R.id.tv_account_name)
    TextView tvAccountName;
    @BindView(R.id.iv_goods)
    SimpleDraweeView ivGoods;
    @BindView(R.id.tv_date_order)
    TextView tvDateOrder;
    @BindView(R.id.tv_cash_money)
    TextView tvCashMoney;
    @BindView(R.id.ll_order)
    LinearLayout llOrder;
    @BindView(R.id.iv_common_back)
    ImageView ivCommonBack;
    @BindView(R.id.iv_operation_revocation)
    ImageView ivOperationRevocation;
    @BindView(R.id.srl_cash_detail)
    SwipeRefreshLayout srlCashDetail;
    @BindView(R.id.tv_delete)
    TextView tvDelete;
    @BindView(R.id.iv_record_detail_check_order)
    ImageView ivCheckOrder;
    @BindView(R.id.iv_detail_vip)
    ImageView ivDetailVip;

    /**
     * The activity itself, used as the Context inside listeners and lambdas where this would mean
     * the inner object.
     */
    private Context mContext = this;

    /**
     * Customer id from the extras, used both to open the customer homepage and in the delete
     * request.
     */
    private String mCustomerId;
    /**
     * Identifies the record for both the detail fetch and the delete request.
     */
    private String remitRefundId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout is set and views are bound before super.onCreate, so the bound fields already
        // exist while the base class's creation runs.
        setContentView(R.layout.activity_cash_detail);
        ButterKnife.bind(this);

        StatusBarUtil.setStatusBarCyanDark(this);

        super.onCreate(savedInstanceState);
    }

    @OnClick(R.id.iv_common_back)
    void back() {
        finish();
    }

    @Override
    protected void initData() {
        super.initData();
        // Every value arrives as a String, including the amount and the type codes compared below.
        Bundle b = getIntent().getExtras();
        remitRefundId = b.getString("remitRefundId");
        mCustomerId = b.getString("customerId");
        String customerName = b.getString("customerName");
        String customerUrl = b.getString("customerUrl");
        String clerkName = b.getString("clerkName");
        String remitMethod = b.getString("remitMethod");
        String remitType = b.getString("remitType");
        String remittanceAmount = b.getString("remittanceAmount");
        String remitTime = b.getString("remitTime");
        String deleteType = b.getString("deleteType");

        // Without an avatar URL, a text avatar shows the last two characters of the name. For
        // example, "abcde" has length 5, so substring(3, 5) gives "de"; names of one or two
        // characters are shown whole.
        if (TextUtils.isEmpty(customerUrl)) {
            ivHeadCustomer.setVisibility(View.GONE);
            tvHeadCustomer.setVisibility(View.VISIBLE);
            if (customerName.length() > 2) {
                String elseName = customerName.substring(customerName.length() - 2, customerName.length());
                tvHeadCustomer.setText(elseName);
            } else {
                tvHeadCustomer.setText(customerName);
            }
        } else {
            // With a URL, the image view keeps its laid-out visibility and only the text avatar is
            // hidden.
            tvHeadCustomer.setVisibility(View.GONE);
            ivHeadCustomer.setImageURI(Uri.parse(customerUrl));
        }
        tvOrderCashName.setText(customerName);
        tvClerkName.setText(clerkName);
        // In hidden-price mode a placeholder string replaces the amount; otherwise the amount
        // string is shown after a ¥ sign.
        tvPayMoney.setText(JuniuUtil.isHiddenPrice() ? mContext.getString(R.string.tv_hidden_price) : "¥" + remittanceAmount);
        // "1" labels the amount as a remittance in grey and "2" as a refund in green; any other
        // value leaves the label as laid out.
        if (remitType.equals("1")) {
            tvMoneyStyle.setText(R.string.tv_remittance_amount);
            tvMoneyStyle.setTextColor(ContextCompat.getColor(mContext, R.color.greyText));
        } else if (remitType.equals("2")) {
            tvMoneyStyle.setText(R.string.tv_refund_amount);
            tvMoneyStyle.setTextColor(ContextCompat.getColor(mContext, R.color.greenDark));
        }

        // deleteType "2" marks the record as revoked: the amount is struck through and the
        // revocation icon is shown.
        if (deleteType.equals("2")) {
            tvPayMoney.getPaint().setAntiAlias(true);//抗锯齿
            tvPayMoney.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            ivOperationRevocation.setVisibility(View.VISIBLE);
        }

        tvPayTime.setText(remitTime);
        tvAccountName.setText(remitMethod);

        // The customer homepage opens only if verifyPermission runs the callback for permission
        // code "405".
        llCustomer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PermissionUtils.verifyPermission(CashDetailActivity.this, "405", () ->{
                    Intent it = new Intent(mContext, CustomerHomepageActivity.class);
                    it.putExtra("customerId", mCustomerId);
                    startActivity(it);
                });
            }
        });
    }

    @Override
    protected void initView() {
        super.initView();
        srlCashDetail.setColorSchemeResources(R.color.pinkDark);
        // Pull-to-refresh and the first display both load the record through getNetWork.
        srlCashDetail.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getNetWork();
            }
        });

        getNetWork();
    }

    /**
     * Deleting takes two gates: the permission callback for "206" must run, and then the user must
     * confirm in the dialog before deleteCashDetail is called.
     */
    @OnClick(R.id.tv_delete)
    void deleteCash() {
        PermissionUtils.verifyPermission(this, "206", () -> {
            DeleteEnsureDialog dialog = new DeleteEnsureDialog(mContext, mContext.getString(R.string.tv_common_hint),
                    mContext.getString(R.string.tv_delete_ensure), new DeleteEnsureDialog.OnEnsureClickListener() {
                @Override
                public void OnClick() {
                    deleteCashDetail();
                }
            });

            dialog.show();
        });
    }

    private void getNetWork() {
        // The spinner is shown before the request, and the response arrives asynchronously in
        // onNext.
        srlCashDetail.setRefreshing(true);

        HttpService service = HttpService.getInstance();
        Subscription subscription = service.getCashDetail(remitRefundId)
                .subscribe(new HttpSubscriber<JSONObject>() {
                    @Override
                    public void onNext(JSONObject jsonObject) {
                        super.onNext(jsonObject);
                        parseResponse(jsonObject);
                    }
                });

        // The subscription is handed to the base class rather than kept in a field here.
        addSubscrebe(subscription);

        srlCashDetail.setRefreshing(false);
    }

    private void parseResponse(JSONObject s) {

        // 是否隐藏价格
        if (s.containsKey("hidden_price")) {
            int hiddenPrice = s.getIntValue("hidden_price");
            PreferencesUtil.putInt(this, "HIDDEN_PRICE", hiddenPrice);
        }

        // Only the first element of the history array is read; it is a JSON string parsed into a
        // CashDetail.
        String str_order_book_remit_refund_history_detail = s.getJSONArray("order_book_remit_refund_history_detail").getString(0);
        CashDetail cashDetail = JSON.parseObject(str_order_book_remit_refund_history_detail, CashDetail.class);
        cashDetail.getOperate_delete();
        String remit_timestamp = cashDetail.getRemit_timestamp();

        // The order block is shown only when the record has a transaction_detail. That value is
        // itself a JSON string and is parsed a second time to read the order fields.
        if (cashDetail.getTransaction_detail() != null) {
            llOrder.setVisibility(View.VISIBLE);
            String transaction_detail = cashDetail.getTransaction_detail();
            String remittance_amount = cashDetail.getRemittance_amount();
            JSONObject jsonObject = JSON.parseObject(transaction_detail);
            String transaction_id = jsonObject.getString("transaction_id");
            String transaction_daily_serial = jsonObject.getString("transaction_daily_serial");
            // goodsUrl stays empty unless the first goods entry has at least one image, in which
            // case the first image is used. An empty URL leaves ivGoods as it was.
            String goodsUrl = "";
            if (jsonObject.getString("order_goods_info") != null) {
                String order_goods_info = jsonObject.getString("order_goods_info");
                List<TransactionDetail> goodsList = JSON.parseArray(order_goods_info, TransactionDetail.class);
                if (goodsList.size() != 0) {
                    TransactionDetail goodsDetail = goodsList.get(0);
                    if (goodsDetail.getGoodsImageInfo() != null && goodsDetail.getGoodsImageInfo().size() != 0) {
                        List goodsImage = goodsDetail.getGoodsImageInfo();
                        goodsUrl = (String) goodsImage.get(0);
                    }
                }
            }

            if (!TextUtils.isEmpty(goodsUrl)) {
                ivGoods.setImageURI(Uri.parse(goodsUrl));
            }
            // The order line is the first ten characters of the remit timestamp, then " #" and the
            // transaction's daily serial.
            String date = remit_timestamp.substring(0, 10);
            tvDateOrder.setText(date + " #" + transaction_daily_serial);
            // The tv_order_remit format receives either the amount or the hidden-price text
            // without its label.
            tvCashMoney.setText(getString(R.string.tv_order_remit,
                    JuniuUtil.isHiddenPrice() ? mContext.getString(R.string.tv_hidden_price_without_label) : remittance_amount));

            // This listener is attached only when the order block is shown, and it opens the order
            // by its transaction_id.
            ivCheckOrder.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent i = new Intent(mContext, OrderDetailActivity.class);
                    i.putExtra("orderId", transaction_id);
                    startActivity(i);
                }
            });

            // The VIP badge image is chosen from the record's vip value.
            ivDetailVip.setImageResource(JuniuUtil.getCustomerVipResourceId(cashDetail.getVip()));
        }
    }

    private void deleteCashDetail() {
        HttpService service = HttpService.getInstance();
        // The server delete needs both the customer id and the record id.
        Subscription subscribe = service.deleteCashDetail(mCustomerId, remitRefundId)
                .subscribe(new HttpSubscriber<JSONObject>() {
                    @Override
                    public void onNext(JSONObject jsonObject) {
                        super.onNext(jsonObject);
                        CommonUtil.toast(getString(R.string.tv_common_delete_success));
                        // RESULT_OK tells the launching screen that the record was removed before
                        // this screen closes.
                        setResult(RESULT_OK);
                        finish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // On failure the user sees a toast and the screen stays open.
                        CommonUtil.toast(getString(R.string.tv_common_delete_filed));
                    }
                });
        addSubscrebe(subscribe);
    }
}
