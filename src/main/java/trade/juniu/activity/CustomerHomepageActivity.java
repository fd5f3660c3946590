/*
 * Shows one customer, identified by the "customerId" extra, as a header with name, phone and
 * balance above four switchable pages: orders, cash flow, owed goods and delivery records.
 * initView wires every control and starts getCustomerInfo and getOrderList. The owed-goods and
 * delivery pages are refetched each time their tab is tapped, and the cash page's fragment is
 * added the first time its tab is shown after the customer has loaded. Child screens are started
 * with REQUEST_CHANGE. A RESULT_OK from any of them reloads the header, the orders and the visible
 * owed or delivery page, and passes RESULT_OK back to this screen's caller.
 */
package trade.juniu.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;

import java.util.ArrayList;
import java.util.List;

import rx.Subscription;

import trade.juniu.R;
import trade.juniu.adapter.ClientDeliverAdapter;
import trade.juniu.adapter.ClientOweAdapter;
import trade.juniu.adapter.ClientTransferAdapter;
import trade.juniu.application.utils.DateUtil;
import trade.juniu.application.utils.JuniuUtil;
import trade.juniu.application.utils.PermissionUtils;
import trade.juniu.application.utils.StatusBarUtil;
import trade.juniu.application.view.impl.SimpleActivity;
import trade.juniu.application.widget.CustomerMorePopupWindow;
import trade.juniu.book.StatementActivity;
import trade.juniu.fragment.ClientCashFragment;
import trade.juniu.model.ClientDeliver;
import trade.juniu.model.ClientGoods;
import trade.juniu.model.Customer;
import trade.juniu.model.GoodsInfo;
import trade.juniu.model.Order;
import trade.juniu.network.HttpService;
import trade.juniu.network.HttpSubscriber;
import trade.juniu.stock.view.impl.RecordDetailActivity;

/**
 * 客户主页: 客户信息、订单、资金流水、欠货(发货)、发货记录, 并进入欠款记录、对账单、编辑客户
 */
public class CustomerHomepageActivity extends SimpleActivity {

    /**
     * One request code serves every child screen. onActivityResult looks only at resultCode, so
     * any child returning RESULT_OK triggers the same refresh.
     */
    private static final int REQUEST_CHANGE = 1;

    private String mCustomerId;
    /**
     * Null until getCustomerInfo delivers. Until then, the click handlers that read it fall back
     * to "" or do nothing.
     */
    private Customer mCustomer;
    private List<Order> mOrderList = new ArrayList<>();
    private ClientTransferAdapter mOrderAdapter;
    private ClientOweAdapter mOweAdapter;
    private ClientDeliverAdapter mDeliverAdapter;

    private TextView tvName;
    private TextView tvPhone;
    private TextView tvOwe;
    /**
     * The four pages are held as plain Views so showPage can treat them alike; exactly one is
     * visible after each tab tap.
     */
    private View rvOrder;
    private View flCash;
    private View llOwe;
    private View rvDeliver;
    /**
     * Currently highlighted tab. showPage resets it to blackText before switching, so only one tab
     * is cyanDark at a time.
     */
    private TextView mCurrentTab;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_customer_homepage);
        StatusBarUtil.setStatusBarCyanDark(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initData() {
        mCustomerId = getIntent().getStringExtra("customerId");
    }

    @Override
    protected void initView() {
        tvName = (TextView) findViewById(R.id.tv_customer_homepage_name);
        tvPhone = (TextView) findViewById(R.id.tv_customer_homepage_phone);
        tvOwe = (TextView) findViewById(R.id.tv_customer_homepage_owe);
        rvOrder = findViewById(R.id.rv_customer_homepage_order);
        flCash = findViewById(R.id.fl_customer_homepage_cash);
        llOwe = findViewById(R.id.ll_customer_homepage_owe);
        rvDeliver = findViewById(R.id.rv_customer_homepage_deliver);

        RecyclerView recyclerView = (RecyclerView) rvOrder;
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mOrderAdapter = new ClientTransferAdapter(mOrderList, this, getLayoutInflater());
        // Order rows open the order detail for a result, so a change made there refreshes this
        // page.
        mOrderAdapter.setOnItemClickListener((position, data) -> {
            Intent intent = new Intent(this, OrderDetailActivity.class);
            intent.putExtra("orderId", ((Order) data).getTransactionId());
            startActivityForResult(intent, REQUEST_CHANGE);
        });
        recyclerView.setAdapter(mOrderAdapter);

        // 欠货: 点一行展开颜色尺码
        RecyclerView rvOwe = (RecyclerView) findViewById(R.id.rv_customer_homepage_owe);
        rvOwe.setLayoutManager(new LinearLayoutManager(this));
        mOweAdapter = new ClientOweAdapter(new ArrayList<>(), this, getLayoutInflater());
        mOweAdapter.setOnItemClickListener((position, data) -> mOweAdapter.notifyItem(position));
        rvOwe.setAdapter(mOweAdapter);
        findViewById(R.id.tv_customer_homepage_deliver).setOnClickListener(v ->
                PermissionUtils.verifyPermission(this, "205", () -> {
                    Intent intent = new Intent(this, DeliverActivity.class);
                    intent.putExtra("customerId", mCustomerId);
                    intent.putExtra("name", mCustomer == null ? "" : mCustomer.getCustomerName());
                    startActivityForResult(intent, REQUEST_CHANGE);
                }));

        // 发货记录: 详情进入库存记录详情
        RecyclerView recyclerViewDeliver = (RecyclerView) rvDeliver;
        recyclerViewDeliver.setLayoutManager(new LinearLayoutManager(this));
        mDeliverAdapter = new ClientDeliverAdapter();
        // The adapter shows this view, with the no-delivery hint, whenever its data list is empty.
        View emptyView = getLayoutInflater().inflate(R.layout.view_client_deliver_empty, null);
        ((TextView) emptyView.findViewById(R.id.tv_empty_hint)).setText(R.string.tv_customer_homepage_no_deliver);
        mDeliverAdapter.setEmptyView(emptyView);
        recyclerViewDeliver.setAdapter(mDeliverAdapter);
        recyclerViewDeliver.addOnItemTouchListener(new OnItemChildClickListener() {
            @Override
            public void onSimpleItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes getData(), which is the list built by getDeliverList with date
                // title rows interleaved among the records.
                ClientDeliver deliver = mDeliverAdapter.getData().get(position);
                Intent intent = new Intent(CustomerHomepageActivity.this, RecordDetailActivity.class);
                intent.putExtra("goodsStockHistoryId", deliver.getGoodsStockVaryHistoryId());
                intent.putExtra("goodsStockType", deliver.getGoodsStockType());
                // The record's timestamp is reformatted with DateUtil.dataStringFormatChange
                // before it is handed to the detail screen.
                intent.putExtra("goodsStockTimestamp", DateUtil.dataStringFormatChange(deliver.getTimestamp()));
                intent.putExtra("operateUserName", deliver.getOperator());
                startActivityForResult(intent, REQUEST_CHANGE);
            }
        });

        findViewById(R.id.iv_common_back).setOnClickListener(v -> finish());
        findViewById(R.id.tv_customer_homepage_more).setOnClickListener(this::showMore);
        findViewById(R.id.tv_customer_homepage_owe_history).setOnClickListener(v -> {
            Intent intent = new Intent(this, OweHistoryActivity.class);
            intent.putExtra("customerId", mCustomerId);
            intent.putExtra("customerName", mCustomer == null ? "" : mCustomer.getCustomerName());
            startActivityForResult(intent, REQUEST_CHANGE);
        });
        findViewById(R.id.tv_customer_homepage_statement).setOnClickListener(v ->
                StatementActivity.startActivity(this, mCustomer == null ? "" : mCustomer.getCustomerName(), mCustomerId));
        // The order tab starts as the current tab.
        mCurrentTab = (TextView) findViewById(R.id.rb_customer_homepage_order);
        mCurrentTab.setTextColor(ContextCompat.getColor(this, R.color.cyanDark));
        findViewById(R.id.rb_customer_homepage_order).setOnClickListener(v -> showPage(v, rvOrder));
        findViewById(R.id.rb_customer_homepage_cash).setOnClickListener(v -> showPage(v, flCash));
        // Only the owed-goods and delivery tabs fetch on every tap. The order and cash tabs reuse
        // what is already loaded.
        findViewById(R.id.rb_customer_homepage_owe).setOnClickListener(v -> {
            showPage(v, llOwe);
            getOweList();
        });
        findViewById(R.id.rb_customer_homepage_deliver).setOnClickListener(v -> {
            showPage(v, rvDeliver);
            getDeliverList();
        });

        // Only the header and the orders load up front.
        getCustomerInfo();
        getOrderList();
    }

    /**
     * Recolours the old and the new tab, then shows page and hides the other three. Tapping the
     * current tab again sets it to blackText and straight back to cyanDark.
     */
    private void showPage(View tab, View page) {
        mCurrentTab.setTextColor(ContextCompat.getColor(this, R.color.blackText));
        mCurrentTab = (TextView) tab;
        mCurrentTab.setTextColor(ContextCompat.getColor(this, R.color.cyanDark));
        for (View view : new View[]{rvOrder, flCash, llOwe, rvDeliver}) {
            view.setVisibility(view == page ? View.VISIBLE : View.GONE);
        }
        // The cash fragment is added once, only when its container is still empty and mCustomer
        // has loaded. Before the customer loads, the cash tab shows an empty container until it is
        // tapped again. commitAllowingStateLoss does not throw if the activity state has already
        // been saved.
        if (page == flCash && getSupportFragmentManager().findFragmentById(R.id.fl_customer_homepage_cash) == null && mCustomer != null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.fl_customer_homepage_cash, ClientCashFragment.newInstance(mCustomerId,
                            mCustomer.getCustomerName(), mCustomer.getCustomerWechatAvatar()))
                    .commitAllowingStateLoss();
        }
    }

    /**
     * Both popup actions do nothing until the customer has loaded. ACTION_DIAL opens the dialer
     * with the number filled in but does not place the call.
     */
    private void showMore(View view) {
        CustomerMorePopupWindow popupWindow = new CustomerMorePopupWindow(this);
        popupWindow.setOnCustomerMoreClickListener(new CustomerMorePopupWindow.OnCustomerMoreClickListener() {
            @Override
            public void onPhoneClick() {
                if (mCustomer != null) {
                    startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + mCustomer.getCustomerTelephone())));
                }
            }

            @Override
            public void onEditClick() {
                if (mCustomer != null) {
                    Intent intent = new Intent(CustomerHomepageActivity.this, EditClientActivity.class);
                    intent.putExtra("customer", mCustomer);
                    startActivityForResult(intent, REQUEST_CHANGE);
                }
            }
        });
        popupWindow.showAsDropDown(view);
    }

    private void getCustomerInfo() {
        Subscription subscription = HttpService.getInstance().getCustomerInfo(mCustomerId)
                .compose(getLoadingTransformer())
                .subscribe(new HttpSubscriber<JSONObject>() {
                    @Override
                    public void onNext(JSONObject jsonObject) {
                        // mCustomer is set here, which is what enables the popup actions, the cash
                        // page and the customer name in launched screens.
                        mCustomer = JSON.parseObject(jsonObject.getString("store_customer_info"), Customer.class);
                        tvName.setText(mCustomer.getCustomerName());
                        tvPhone.setText(mCustomer.getCustomerTelephone());
                        double owe = mCustomer.getCustomerOwe();
                        String oweText = JuniuUtil.getDecimalDotTwo(String.valueOf(Math.abs(owe)));
                        // The sign picks the label and the absolute value is formatted. For
                        // example, an owe of -12.5 shows tv_owe2 followed by
                        // getDecimalDotTwo("12.5"), while 12.5 shows tv_owe1 with the same number.
                        tvOwe.setText(getString(owe < 0 ? R.string.tv_owe2 : R.string.tv_owe1) + oweText);
                    }
                });
        addSubscrebe(subscription);
    }

    private void getOrderList() {
        // Only the customer id and "1" are passed, and the other filters are null. Unlike
        // getCustomerInfo, no loading transformer is applied.
        Subscription subscription = HttpService.getInstance()
                .transactionList(null, null, null, null, null, null, null, mCustomerId, "1")
                .subscribe(new HttpSubscriber<JSONObject>() {
                    @Override
                    public void onNext(JSONObject jsonObject) {
                        List<Order> list = JSON.parseArray(jsonObject.getString("transaction_list"), Order.class);
                        mOrderAdapter.reloadList(list, true);
                    }
                });
        addSubscrebe(subscription);
    }

    private void getOweList() {
        Subscription subscription = HttpService.getInstance().getCustomerOwe(mCustomerId)
                .subscribe(new HttpSubscriber<String>() {
                    @Override
                    public void onNext(String s) {
                        // Each owed GoodsInfo becomes one ClientGoods. A missing owe_goods_list
                        // still sends an empty list to the adapter.
                        List<ClientGoods> list = new ArrayList<>();
                        List<GoodsInfo> goodsList = JSON.parseArray(JSON.parseObject(s).getString("owe_goods_list"), GoodsInfo.class);
                        if (goodsList != null) {
                            for (GoodsInfo goodsInfo : goodsList) {
                                ClientGoods clientGoods = new ClientGoods();
                                clientGoods.setStyle(goodsInfo.getGoodsStyleSerial());
                                clientGoods.setOweAmount(goodsInfo.getGoodsOweDeliveryAmountSum());
                                List<String> images = goodsInfo.getGoodsImageInfo();
                                // Uses the first image, or "" when the image list is null or
                                // empty.
                                clientGoods.setGoodUrl(images == null || images.isEmpty() ? "" : images.get(0));
                                clientGoods.setColorList(JuniuUtil.getClientStockOweList(goodsInfo.getGoodsOweContentList()));
                                list.add(clientGoods);
                            }
                        }
                        mOweAdapter.reloadList(list, true);
                    }
                });
        addSubscrebe(subscription);
    }

    /**
     * Builds the delivery page as records grouped under date title rows.
     */
    private void getDeliverList() {
        Subscription subscription = HttpService.getInstance().getCustomerDelivery(mCustomerId)
                .subscribe(new HttpSubscriber<JSONObject>() {
                    @Override
                    public void onNext(JSONObject jsonObject) {
                        // 同一天的发货记录前加一行日期
                        List<ClientDeliver> list = new ArrayList<>();
                        List<ClientDeliver> deliverList = JSON.parseArray(jsonObject.getString("delivery_list"), ClientDeliver.class);
                        // lastDate starts null, so the first record always gets a title. A title
                        // is added whenever the day differs from the previous record's, so only
                        // consecutive records merge. For example, days X, X, Y, X give title X,
                        // two records, title Y, one record, title X, one record.
                        String lastDate = null;
                        if (deliverList != null) {
                            for (ClientDeliver deliver : deliverList) {
                                String date = DateUtil.dataFormatYmd(deliver.getTimestamp());
                                if (!date.equals(lastDate)) {
                                    ClientDeliver title = new ClientDeliver();
                                    title.setItemType(ClientDeliverAdapter.TYPE_TITLE);
                                    // The title row carries the formatted day in its timestamp
                                    // field and no other record data.
                                    title.setTimestamp(date);
                                    list.add(title);
                                    lastDate = date;
                                }
                                deliver.setItemType(ClientDeliverAdapter.TYPE_OPERATOR);
                                list.add(deliver);
                            }
                        }
                        mDeliverAdapter.setNewData(list);
                    }
                });
        addSubscrebe(subscription);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 客户信息、欠款或订单有变化时刷新, 并告知上一页
        if (resultCode == RESULT_OK) {
            // Passed on so the screen that opened this one also learns that something changed.
            setResult(RESULT_OK);
            getCustomerInfo();
            getOrderList();
            // Only a visible owed or delivery page is refetched; a hidden one reloads on its next
            // tab tap. The cash page is not reloaded here.
            if (llOwe.getVisibility() == View.VISIBLE) {
                getOweList();
            } else if (rvDeliver.getVisibility() == View.VISIBLE) {
                getDeliverList();
            }
        }
    }
}
