/*
 * Shows the operation history of one transaction in a pull-to-refresh list and lets the user
 * revoke an entry after a confirmation dialog. The transaction id from the intent is sent with the
 * history request and with every revoke request. getOrderRecord refills the shared operation list
 * in place on each response and hands it to the adapter. revoke sends the chosen operation's
 * record ids to one of three revoke endpoints, chosen by the operation type. On success it marks
 * the result OK and reloads the history, so the list shows the revoked state.
 */
package trade.juniu.activity;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.TextUtils;
import android.widget.ListView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.bigkoo.alertview.AlertView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observable;
import rx.Subscription;
import trade.juniu.R;
import trade.juniu.adapter.OrderRecordAdapter;
import trade.juniu.application.utils.CommonUtil;
import trade.juniu.application.utils.PreferencesUtil;
import trade.juniu.application.utils.StatusBarUtil;
import trade.juniu.application.view.impl.SimpleActivity;
import trade.juniu.model.OrderOperation;
import trade.juniu.network.HttpService;
import trade.juniu.network.HttpSubscriber;

/**
 * 订单动态记录：列出订单的每次操作，可撤销最近一次未撤销的操作（撤销后返回 RESULT_OK，订单详情刷新）
 */
public class OrderRecordActivity extends SimpleActivity {

    /**
     * Refresh spinner shown during each history load and hidden again when that load succeeds or
     * fails.
     */
    private SwipeRefreshLayout srlOrderRecord;
    private OrderRecordAdapter mAdapter;
    /**
     * Shared with the adapter and cleared and refilled in place, never reassigned, so the position
     * passed to the delete callback indexes the same rows the adapter shows.
     */
    private List<OrderOperation> mList = new ArrayList<>();
    /**
     * Null when the launching intent has no "transactionId" extra; it is sent as is with the
     * history request and every revoke request.
     */
    private String mTransactionId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_order_record);
        StatusBarUtil.setStatusBarCyanDark(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initData() {
        mTransactionId = getIntent().getStringExtra("transactionId");
    }

    @Override
    protected void initView() {
        findViewById(R.id.iv_common_back).setOnClickListener(v -> finish());
        srlOrderRecord = (SwipeRefreshLayout) findViewById(R.id.srl_order_record);
        srlOrderRecord.setColorSchemeResources(R.color.pinkDark);
        // A pull reruns the same history request that initView starts on first display.
        srlOrderRecord.setOnRefreshListener(this::getOrderRecord);
        // The adapter gets the transaction type and the customer id and name from the intent
        // extras; how they affect a row is decided inside the adapter.
        mAdapter = new OrderRecordAdapter(this, mList, getIntent().getStringExtra("transactionType"));
        mAdapter.setCustomerId(getIntent().getStringExtra("customerId"));
        mAdapter.setCustomerName(getIntent().getStringExtra("customerName"));
        // The delete dialog puts cancel and confirm both in the other-buttons array, so cancel is
        // index 0 and confirm is index 1.
        mAdapter.setDeleteClickListener(position -> new AlertView(getString(R.string.tv_order_record_revoke_title), null, null, null,
                new String[]{getString(R.string.tv_common_cancel), getString(R.string.common_ensure)}, this, AlertView.Style.Alert,
                (o, index) -> {
                    // Only confirm (index 1) revokes; any other index closes the dialog without a
                    // request.
                    if (index == 1) {
                        // The operation is looked up at click time, so it is whatever row
                        // currently sits at that position after the latest reload.
                        revoke(mList.get(position));
                    }
                }).show());
        ((ListView) findViewById(R.id.lv_order_record)).setAdapter(mAdapter);
        getOrderRecord();
    }

    private void getOrderRecord() {
        // Set explicitly so the first load from initView shows the spinner too, not only a user
        // pull.
        srlOrderRecord.setRefreshing(true);
        Subscription subscription = HttpService.getInstance().transactionOperation(mTransactionId)
                .subscribe(new HttpSubscriber<JSONObject>() {
                    @Override
                    public void onNext(JSONObject jsonObject) {
                        super.onNext(jsonObject);
                        // Cleared in both onNext and onError, so a failed load does not leave the
                        // spinner running.
                        srlOrderRecord.setRefreshing(false);
                        // Cleared before parsing, so a response without "order_operations" shows
                        // an empty list instead of the previous rows.
                        mList.clear();
                        String operations = jsonObject.getString("order_operations");
                        if (operations != null) {
                            mList.addAll(JSON.parseArray(operations, OrderOperation.class));
                        }
                        mAdapter.notifyDataSetChanged(mList);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        srlOrderRecord.setRefreshing(false);
                    }
                });
        addSubscrebe(subscription);
    }

    /**
     * 撤销一条操作：退货走退货撤销，改单走订单撤销，其余走交易撤销；请求带上该操作的各个记录 id
     */
    private void revoke(OrderOperation operation) {
        // The type is both sent in the body and used below to pick the revoke endpoint.
        String type = operation.getType();
        Map<String, String> bodyArgs = new HashMap<>();
        bodyArgs.put("user_id", PreferencesUtil.getString(this, "USER_ID"));
        bodyArgs.put("store_id", PreferencesUtil.getString(this, "CURRENT_STORE_ID"));
        bodyArgs.put("exist_flag", getExistFlag());
        bodyArgs.put("type", type);
        // Only ids the operation actually carries are sent. For example, an operation with just an
        // order id and a return-goods id gives a body with user_id, store_id, exist_flag, type,
        // order_id and order_return_goods_id.
        putId(bodyArgs, "order_id", operation.getOrderId());
        putId(bodyArgs, "order_delivery_id", operation.getOrderDeliveryId());
        putId(bodyArgs, "order_modification_id", operation.getOrderModificationId());
        putId(bodyArgs, "order_return_goods_id", operation.getOrderReturnGoodsId());
        putId(bodyArgs, "order_remittance_id", operation.getOrderRemittanceId());
        putId(bodyArgs, "order_refund_id", operation.getOrderRefundId());
        putId(bodyArgs, "small_change_id", operation.getSmallChangeId());
        HttpService httpService = HttpService.getInstance();
        Observable<JSONObject> observable;
        // Matched by prefix, so any type beginning with "order_return_goods" goes to the
        // return-goods revoke. A null type falls through to transactionRevoke.
        if (type != null && type.startsWith("order_return_goods")) {
            observable = httpService.transactionReturnGoodsRevoke(mTransactionId, bodyArgs);
        } else if (type != null && type.startsWith("order_modification")) {
            observable = httpService.transactionOrderRevoke(mTransactionId, bodyArgs);
        } else {
            observable = httpService.transactionRevoke(mTransactionId, bodyArgs);
        }
        Subscription subscription = observable.compose(getLoadingTransformer(false))
                .subscribe(new HttpSubscriber<JSONObject>() {
                    @Override
                    public void onNext(JSONObject jsonObject) {
                        super.onNext(jsonObject);
                        CommonUtil.toast(getString(R.string.toast_order_record_revoke_success));
                        // Set before the reload, so the caller sees RESULT_OK even if the user
                        // leaves before the refreshed list arrives.
                        setResult(RESULT_OK);
                        getOrderRecord();
                    }
                });
        addSubscrebe(subscription);
    }

    /**
     * Adds the entry only when the id is non-empty; TextUtils.isEmpty treats null and "" alike, so
     * neither reaches the request body.
     */
    private void putId(Map<String, String> bodyArgs, String key, String id) {
        if (!TextUtils.isEmpty(id)) {
            bodyArgs.put(key, id);
        }
    }
}
