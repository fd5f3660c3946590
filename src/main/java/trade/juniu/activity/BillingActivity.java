/*
 * Runs the billing screen: a tabbed pager for sales orders and clients, plus a search overlay over
 * orders. Typing in the search box shows suggestions filtered against mOrderField. Picking a
 * suggestion sets one filter (style, customer or mobile) and requests matching orders.
 * Pull-to-refresh, load-more, the initial load and the suggestion click all go through
 * getOrderList. Its response goes to loadSearchData and loadResultList, and both read mResultPage
 * to decide whether to replace or append. mResultList is the shared list behind the result adapter
 * and the order click handler. Pressing back twice within two seconds finishes the app's
 * activities.
 */
package trade.juniu.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

import rx.Subscription;

import trade.juniu.R;
import trade.juniu.adapter.BillingAdapter;
import trade.juniu.adapter.OrderSearchAdapter;
import trade.juniu.application.BaseApplication;
import trade.juniu.application.utils.CommonUtil;
import trade.juniu.application.utils.JuniuUtil;
import trade.juniu.application.utils.PreferencesUtil;
import trade.juniu.application.utils.StatusBarUtil;
import trade.juniu.application.view.impl.SimpleActivity;
import trade.juniu.application.widget.CustomEditText;
import trade.juniu.application.widget.SwitchModelDialog;
import trade.juniu.fragment.ClientFragment;
import trade.juniu.fragment.SalesOrderFragment;
import trade.juniu.model.Order;
import trade.juniu.model.OrderField;
import trade.juniu.model.SearchContent;
import trade.juniu.network.HttpService;
import trade.juniu.network.HttpSubscriber;
import trade.juniu.order.adapter.OrderCommonAdapter;

/**
 * 账单页面 订单列表和客户列表
 */
public class BillingActivity extends SimpleActivity {

    @BindView(R.id.tl_billing)
    TabLayout tlBilling;                                        //标签布局
    @BindView(R.id.vp_billing)
    ViewPager vpBilling;                                        //page布局
    @BindView(R.id.ll_billing_header)
    LinearLayout llBillingHeader;                               //订单列表布局 去搜索
    @BindView(R.id.et_order_search)
    CustomEditText etOrderSearch;                               //订单搜索框
    @BindView(R.id.lv_order_search)
    ListView lvOrderSearch;                                     //搜索内容 联想结果
    @BindView(R.id.rv_order_result)
    RecyclerView rvOrderResult;                                 //搜索结果 搜索列表
    @BindView(R.id.srl_order_result)
    SwipeRefreshLayout srlOrderResult;                          //搜索结果 下拉刷新
    @BindView(R.id.ll_order_search)
    LinearLayout llOrderSearch;                                 //订单列表搜索

    private long mExitTime = 0;                                 //退出程序的时间
    private int mResultPage = 1;                                //页数
    private String mGoodsStyle;                                 //款号
    private String mBuyerUserName;                              //买家用户名
    private String mBuyerUserTelephone;                         //电话
    private List<Order> mResultList = new ArrayList<>();        //订单列表
    private List<SearchContent> mSearchContentList = new ArrayList<>(); //搜索列表
    private OrderField mOrderField;                             //搜索返回数据
    private OrderSearchAdapter mOrderSearchAdapter;             //搜索适配器
    private OrderCommonAdapter mResultAdapter;                  //订单列表适配器

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // The layout is set and bound before super.onCreate, so the bound fields are already
        // non-null when the superclass code runs.
        setContentView(R.layout.activity_billing);
        ButterKnife.bind(this);
        StatusBarUtil.setStatusBarColor(this, R.color.pinkOrange);

        super.onCreate(savedInstanceState);

        //通知剩余天数
        noticeLeftDays(15);
    }

    @Override
    protected void initView() {

        // Page order must match the tab titles in arrTabs: index 0 is the sales order fragment and
        // index 1 is the client fragment.
        List<Fragment> fragmentList = new ArrayList<>();
        Fragment orderFragment = new SalesOrderFragment();
        Fragment clientFragment = new ClientFragment();
        fragmentList.add(orderFragment);
        fragmentList.add(clientFragment);

        List<String> arrTabs = new ArrayList<>();
        arrTabs.add(getString(R.string.tv_billing_tab_order));
        arrTabs.add(getString(R.string.tv_billing_tab_customer));

        BillingAdapter viewPagerAdapter = new BillingAdapter(getSupportFragmentManager(), fragmentList, arrTabs);
        vpBilling.setAdapter(viewPagerAdapter);
        // The tab layout takes its tabs from the pager, so there is one tab per fragment in
        // fragmentList.
        tlBilling.setupWithViewPager(vpBilling);

        etOrderSearch.addTextChangedListener(new SearchTextWatcher());

        mOrderSearchAdapter = new OrderSearchAdapter(this, mSearchContentList);
        lvOrderSearch.setAdapter(mOrderSearchAdapter);
        lvOrderSearch.setOnItemClickListener(new SearchItemClickListener());

        srlOrderResult.setColorSchemeResources(R.color.pinkDark);
        srlOrderResult.setOnRefreshListener(new RefreshListener());
    }

    @Override
    protected void initData() {
        // The first load has mResultPage at 1 and all three filter fields null, so it asks for the
        // first unfiltered page.
        getOrderList();
    }

    /**
     * 点击事件: 出现搜索框
     */
    @OnClick(R.id.ll_billing_search)
    void search() {
        // Showing the search overlay hides the header and the pager. cancel restores both without
        // clearing the search text or the filters.
        llOrderSearch.setVisibility(View.VISIBLE);
        llBillingHeader.setVisibility(View.GONE);
        vpBilling.setVisibility(View.GONE);
    }

    /**
     * 点击事件:取消搜索状态
     */
    @OnClick(R.id.tv_order_search_cancel)
    void cancel() {
        llOrderSearch.setVisibility(View.GONE);
        llBillingHeader.setVisibility(View.VISIBLE);
        vpBilling.setVisibility(View.VISIBLE);
    }

    /**
     * 点击事件:弹出切换模式对话框
     */
    @OnClick(R.id.tv_billing_switch_mode)
    void switchMode() {
        SwitchModelDialog switchModelDialog = SwitchModelDialog.newInstance("1");
        switchModelDialog.show(getSupportFragmentManager(), "switchModel");
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Example: a back press at time t shows the hint and stores t. A second press at
            // t+1500 ms is within 2000 ms and finishes the activities. A press at t+2500 ms only
            // shows the hint again and restarts the window.
            if (System.currentTimeMillis() - mExitTime > 2000L) {
                CommonUtil.toast(getString(R.string.tv_main_exit_hint));
                mExitTime = System.currentTimeMillis();
            } else {
                BaseApplication.finishActivityInList();
            }
            // Back is always consumed here, so the default back handling never closes this screen.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 搜索框内容改变监听器
     */
    class SearchTextWatcher implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable filterContent) {
            // Each edit switches from results to suggestions and resets paging, so an earlier
            // result set is never mixed with a new search.
            lvOrderSearch.setVisibility(View.VISIBLE);
            srlOrderResult.setVisibility(View.GONE);
            mResultPage = 1;
            mResultList.clear();
            if (mResultAdapter != null) {
                mResultAdapter.setNewData(mResultList);
            }
            // Suggestions are filtered against mOrderField, which stays null until a page 1
            // response carries non-empty field info.
            mOrderSearchAdapter.getFilter(mOrderField).filter(filterContent);
        }

    }

    /**
     * 下拉刷新监听器
     */
    class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {

        @Override
        public void onRefresh() {
            // A refresh keeps the current filters and only restarts paging, so loadResultList
            // replaces the list instead of appending to it.
            mResultPage = 1;
            getOrderList();
        }
    }

    /**
     * 加载更多监听器
     */
    class LoadMoreListener implements BaseQuickAdapter.RequestLoadMoreListener {

        @Override
        public void onLoadMoreRequested() {
            // The page is raised before the request, so the response is appended. For example,
            // page 2 is added after page 1's orders.
            mResultPage++;
            getOrderList();
        }
    }

    /**
     * 搜索条目点击监听器
     */
    class SearchItemClickListener implements AdapterView.OnItemClickListener {

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            SearchContent searchContent = mOrderSearchAdapter.getItem(position);
            String type = searchContent.getType();
            String content = searchContent.getContent();
            // The end bound passed is the position of the first "(" in the suggestion text, so
            // only the part before it is used as the filter value.
            content = CommonUtil.substring(content, 0, content.indexOf("("));

            // All three filters are cleared first, so at most one applies. An unrecognised type
            // leaves all three null and fetches unfiltered orders.
            mGoodsStyle = null;
            mBuyerUserName = null;
            mBuyerUserTelephone = null;

            if (type.equals("style")) {
                mGoodsStyle = content;
            }

            if (type.equals("customer")) {
                mBuyerUserName = content;
            }

            if (type.equals("mobile")) {
                mBuyerUserTelephone = content;
            }

            // setText fires SearchTextWatcher, which shows the suggestion list, sets mResultPage
            // to 1 and clears the results. The visibility lines after it must therefore run
            // afterwards to show the results again, and getOrderList then asks for page 1.
            etOrderSearch.setText(content);
            lvOrderSearch.setVisibility(View.GONE);
            srlOrderResult.setVisibility(View.VISIBLE);

            getOrderList();
        }
    }

    /**
     * 订单条目点击监听器
     */
    class OrderItemClickListener extends OnItemClickListener {

        @Override
        public void onSimpleItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
            // The position indexes mResultList, the same list the activity passes to the adapter
            // through setNewData.
            Order order = mResultList.get(position);

            Intent intent = new Intent(BillingActivity.this, OrderDetailActivity.class);
            intent.putExtra("orderId", order.getTransactionId());
            // Request code 0 is used for the order detail screen.
            startActivityForResult(intent, 0);
        }

    }

    /**
     * 请求订单列表
     */
    private void getOrderList() {
        String page = String.valueOf(mResultPage);

        HttpService httpService = HttpService.getInstance();
        // Only the goods style, telephone, user name and page arguments carry values. Every other
        // criterion is passed as null.
        Subscription subscription = httpService.transactionList(null,
                null, null, null, mGoodsStyle, mBuyerUserTelephone, mBuyerUserName, null, page)
                .subscribe(new HttpSubscriber<JSONObject>() {

                    @Override
                    public void onCompleted() {
                        // The refresh spinner is stopped on both completion and error, so a failed
                        // request does not leave it spinning.
                        srlOrderResult.setRefreshing(false);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        srlOrderResult.setRefreshing(false);
                    }

                    @Override
                    public void onNext(JSONObject jsonObject) {
                        // Suggestion data is updated before the order list. Both methods read
                        // mResultPage as it was when this response arrived.
                        loadSearchData(jsonObject);
                        loadResultList(jsonObject);
                    }

                });
        addSubscrebe(subscription);
    }

    /**
     * 加载订单列表
     */
    private void loadResultList(JSONObject dataObject) {
        String orderListString = dataObject.getString("transaction_list");

        // A missing or unparsable list is treated as empty, so the steps below never see null.
        List<Order> orderList = JSON.parseArray(orderListString, Order.class);
        if (orderList == null) {
            orderList = new ArrayList<>();
        }

        // Page 1 replaces the current results. Every later page is appended.
        if (mResultPage == 1) {
            mResultList.clear();
        }

        // An empty page stops further load-more requests. It can only do so once the adapter
        // exists, which means from the second response onward.
        if (orderList.size() == 0 && mResultAdapter != null) {
            mResultAdapter.loadMoreEnd();
        }

        mResultList.addAll(orderList);

        // The adapter and its load-more and item-click listeners are created once, on the first
        // response. Later responses only hand it mResultList.
        if (mResultAdapter == null) {
            mResultAdapter = new OrderCommonAdapter();
            rvOrderResult.setLayoutManager(new LinearLayoutManager(this));
            rvOrderResult.setAdapter(mResultAdapter);
            mResultAdapter.setOnLoadMoreListener(new LoadMoreListener());
            rvOrderResult.addOnItemTouchListener(new OrderItemClickListener());
        } else {
            mResultAdapter.setNewData(mResultList);
        }
    }

    /**
     * 加载搜索数据
     */
    private void loadSearchData(JSONObject dataObject) {
        String orderFieldString = dataObject.getString("order_field_info");

        if (mResultPage == 1) {
            // Field info is parsed only on page 1 and only when it is not the literal "[]".
            // Otherwise the previous mOrderField is kept for suggestion filtering.
            if (!orderFieldString.equals("[]")) {
                mOrderField = JSON.parseObject(orderFieldString, OrderField.class);
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case -1:
                // The reload keeps the current page and filters.
                getOrderList();
                break;
        }
    }

    /**
     * 通知剩余天数
     *
     * @param days 小于指定天数显示
     */
    private void noticeLeftDays(int days) {
        // leftDays is computed from the stored expiry string. For example, 10 left is below 15 and
        // opens NoticeActivity with that count, while 15 left opens nothing.
        String expire = PreferencesUtil.getString(this, "STORE_EXPIRE_DATE");
        int leftDays = JuniuUtil.getLeftDays(expire);
        if (leftDays < days) {
            Intent intent = new Intent(BillingActivity.this, NoticeActivity.class);
            intent.putExtra("leftDays", leftDays);
            startActivity(intent);
            overridePendingTransition(R.anim.slide_bottom_in, R.anim.slide_top_out);
        }
    }
}
