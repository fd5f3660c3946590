/*
 * Shows a paged list of orders that can be narrowed by picking a style, customer name or customer
 * mobile from a suggestion list. onCreate loads every customer into two lookup maps, one by name
 * and one by mobile, and fetches page 1 of orders. Each page-1 response also supplies the field
 * values the suggestion filter uses. Typing resets paging and shows suggestions, and picking one
 * sets a single filter, shows a customer header when a map lookup succeeds, and refetches.
 * Refresh, load more and a picked suggestion all go through getOrderList, which reads the shared
 * page and filter fields.
 */
package trade.juniu.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.util.SimpleArrayMap;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.utils.KeyboardUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;
import java.util.List;

import rx.Subscription;

import trade.juniu.R;
import trade.juniu.adapter.OrderSearchAdapter;
import trade.juniu.application.utils.CommonUtil;
import trade.juniu.application.utils.JuniuUtil;
import trade.juniu.application.utils.PermissionUtils;
import trade.juniu.application.utils.StatusBarUtil;
import trade.juniu.application.view.impl.SimpleActivity;
import trade.juniu.application.widget.CustomEditText;
import trade.juniu.model.Customer;
import trade.juniu.model.Order;
import trade.juniu.model.OrderField;
import trade.juniu.model.SearchContent;
import trade.juniu.network.HttpService;
import trade.juniu.network.HttpSubscriber;
import trade.juniu.order.adapter.OrderCommonAdapter;

@Deprecated
public class OrderActivity extends SimpleActivity {

    /**
     * Compared with SearchContent.getType() in SearchItemClickListener to decide which filter
     * field a chosen suggestion sets.
     */
    private static final String STYLE = "style";
    private static final String CUSTOMER = "customer";
    private static final String MOBILE = "mobile";

    @BindView(R.id.lv_order_search)
    ListView lvOrderSearch;
    @BindView(R.id.rv_order_result)
    RecyclerView rvOrderResult;
    @BindView(R.id.srl_order_result)
    SwipeRefreshLayout srlOrderResult;
    @BindView(R.id.rl_order_title)
    RelativeLayout rlOrderTitle;
    @BindView(R.id.ll_order_search)
    LinearLayout llOrderSearch;
    @BindView(R.id.et_order_search)
    CustomEditText etOrderSearch;
    @BindView(R.id.fl_order_fragment)
    FrameLayout flOrderFragment;

    /**
     * These views live in the result list header, which is inflated separately. They are looked up
     * by hand in initOrderView because binding doesn't cover them.
     */
    SimpleDraweeView ivOrderCustomerAvatar;
    TextView tvOrderCustomerAvatar;
    TextView tvOrderCustomerName;
    TextView tvOrderCustomerMobile;
    LinearLayout llOrderCustomer;

    /**
     * All three filter fields go into every transactionList request. SearchItemClickListener sets
     * at most one of them, and cancel clears all three.
     */
    private String mBuyerUserName;
    private String mBuyerUserTelephone;

    private String mGoodsStyle;

    /**
     * 1-based page sent to the server. Page 1 replaces the result list and the suggestion fields,
     * and later pages append.
     */
    private int mResultPage = 1;

    /**
     * Customer shown in the header; null when the chosen suggestion is a style or no map entry
     * matches.
     */
    private Customer mCustomer;
    private OrderField mOrderField;
    private List<Order> mResultList = new ArrayList<>();
    /**
     * Both maps stay empty until getCustomerList's response arrives, so a suggestion picked before
     * then finds no customer.
     */
    private SimpleArrayMap<String, Customer> mNameCustomerMap = new SimpleArrayMap<>();
    private SimpleArrayMap<String, Customer> mMobileCustomerMap = new SimpleArrayMap<>();
    private List<SearchContent> mSearchContentList = new ArrayList<>();

    private OrderCommonAdapter mResultAdapter;
    private OrderSearchAdapter mOrderSearchAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order);

        StatusBarUtil.setStatusBarCyanDark(this);

        ButterKnife.bind(this);

        // Customers and orders are requested independently, and neither request waits for the
        // other.
        getCustomerList();

        initOrderData();
        initOrderView();

    }

    private void initOrderData() {
        getOrderList();
    }

    private void initOrderView() {
        setFragmentVisible(R.id.fg_order_sales);

        etOrderSearch.addTextChangedListener(new SearchTextWatcher());

        mOrderSearchAdapter = new OrderSearchAdapter(this, mSearchContentList);
        lvOrderSearch.setAdapter(mOrderSearchAdapter);
        lvOrderSearch.setOnItemClickListener(new SearchItemClickListener());
        lvOrderSearch.setOnScrollListener(new SearchScrollListener());

        srlOrderResult.setColorSchemeResources(R.color.pinkDark);
        srlOrderResult.setOnRefreshListener(new RefreshListener());

        mResultAdapter = new OrderCommonAdapter();
        View resultHeaderView = LayoutInflater.from(this).inflate(R.layout.header_order_listview, null, false);
        // The header's views are found on the inflated header rather than the activity, and must
        // be assigned before the listeners and SearchItemClickListener use them.
        ivOrderCustomerAvatar = ButterKnife.findById(resultHeaderView, R.id.iv_order_customer_avatar);
        tvOrderCustomerAvatar = ButterKnife.findById(resultHeaderView, R.id.tv_order_customer_avatar);
        tvOrderCustomerName = ButterKnife.findById(resultHeaderView, R.id.tv_order_customer_name);
        tvOrderCustomerMobile = ButterKnife.findById(resultHeaderView, R.id.tv_order_customer_mobile);
        llOrderCustomer = ButterKnife.findById(resultHeaderView, R.id.ll_order_customer);

        llOrderCustomer.setOnClickListener(new CustomerClickListener());
        mResultAdapter.addHeaderView(resultHeaderView);

        // Load more stays enabled until loadResultList receives an empty page and calls
        // loadMoreEnd.
        mResultAdapter.setOnLoadMoreListener(new LoadMoreListener());

        rvOrderResult.setLayoutManager(new LinearLayoutManager(this));
        rvOrderResult.addOnItemTouchListener(new OrderItemClickListener());
        rvOrderResult.setAdapter(mResultAdapter);
    }

    @OnClick(R.id.iv_common_back)
    void back() {
        finish();
    }

    @OnClick(R.id.iv_order_search)
    void search() {
        // Hides the title and the fragment container while the search bar is open; cancel reverses
        // exactly these three visibilities.
        rlOrderTitle.setVisibility(View.GONE);
        llOrderSearch.setVisibility(View.VISIBLE);
        flOrderFragment.setVisibility(View.GONE);

        KeyboardUtils.showSoftInput(this, etOrderSearch);
    }

    @OnClick(R.id.tv_order_search_cancel)
    void cancel() {
        // Filters are cleared before setText, so when the text change runs SearchTextWatcher it
        // resets the page and empties the results with no filter left. No new order request is
        // sent here.
        mGoodsStyle = null;
        mBuyerUserName = null;
        mBuyerUserTelephone = null;

        etOrderSearch.setText("");

        rlOrderTitle.setVisibility(View.VISIBLE);
        llOrderSearch.setVisibility(View.GONE);
        flOrderFragment.setVisibility(View.VISIBLE);
    }

    private void getCustomerList() {
        HttpService httpService = HttpService.getInstance();
        Subscription subscription = httpService
                .getCustomers()
                .subscribe(new HttpSubscriber<JSONObject>() {
                    @Override
                    public void onNext(JSONObject jsonObject) {
                        // A missing list parses to null and is treated as empty.
                        String customers = jsonObject.getString("store_customer_list");
                        List<Customer> customerList = JSON.parseArray(customers, Customer.class);
                        if (customerList == null) {
                            customerList = new ArrayList<>();
                        }

                        for (Customer customer : customerList) {

                            String customerName = customer.getCustomerName();
                            String customerMobile = customer.getCustomerTelephone();

                            // put replaces any existing entry, so when two customers share a name
                            // or telephone only the last one in the response can be found.
                            mNameCustomerMap.put(customerName, customer);
                            mMobileCustomerMap.put(customerMobile, customer);
                        }
                    }
                });
        addSubscrebe(subscription);
    }

    private void getOrderList() {

        String page = String.valueOf(mResultPage);
        HttpService httpService = HttpService.getInstance();
        // Only the style, telephone and name filters and the page are sent, and the other
        // arguments are null. The swipe spinner is stopped on both completion and error.
        Subscription subscription = httpService
                .transactionList(null, null, null, null, mGoodsStyle, mBuyerUserTelephone, mBuyerUserName, null, page)
                .compose(getLoadingTransformer())
                .subscribe(new HttpSubscriber<JSONObject>() {
                    @Override
                    public void onCompleted() {
                        srlOrderResult.setRefreshing(false);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        srlOrderResult.setRefreshing(false);
                    }

                    @Override
                    public void onNext(JSONObject jsonObject) {
                        // Both handlers read mResultPage, so a load-more response for page 2 or
                        // later never replaces the suggestion fields.
                        loadSearchData(jsonObject);
                        loadResultList(jsonObject);
                    }
                });
        addSubscrebe(subscription);
    }

    private void loadResultList(JSONObject dataObject) {
        String orderListString = dataObject.getString("transaction_list");
        List<Order> orderList = JSON.parseArray(orderListString, Order.class);
        if (orderList == null) {
            orderList = new ArrayList<>();
        }

        // Example: refresh sets page 1, so the list is emptied before adding. A load more at page
        // 3 appends to pages 1 and 2.
        if (mResultPage == 1)
            mResultList.clear();

        mResultList.addAll(orderList);
        mResultAdapter.setNewData(mResultList);

        // Only an empty page ends loading. A short but non-empty page leaves load more enabled,
        // and the next request decides.
        if (orderList.size() == 0) {
            mResultAdapter.loadMoreEnd();
        }
    }

    private void loadSearchData(JSONObject dataObject) {
        String orderFieldString = dataObject.getString("order_field_info");
        // Suggestion data is replaced only on page 1 and only when the response carries it, so
        // later pages keep the earlier mOrderField.
        if (mResultPage == 1 && orderFieldString != null) {
            mOrderField = JSON.parseObject(orderFieldString, OrderField.class);

            List<String> mobileList = mOrderField.getBuyerUserTelephoneList();
            if (mobileList == null)
                mobileList = new ArrayList<>();

            // Builds a filtered copy. Mobiles beginning with "122" or equal to "18888888888" are
            // dropped before they can become suggestions.
            List<String> temList = new ArrayList<>();
            for (String mobile : mobileList) {
                if (mobile.startsWith("122") || mobile.equals("18888888888"))
                    continue;
                temList.add(mobile);
            }
            mOrderField.setBuyerUserTelephoneList(temList);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }


    /**
     * Shows the fragment whose id matches and hides the other of the two fixed fragments in one
     * transaction. An id not in the array hides both.
     */
    private void setFragmentVisible(int selectedFragmentId) {
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        int[] ids = {R.id.fg_order_sales, R.id.fg_order_goods};
        for (int id : ids) {
            Fragment fragment = getSupportFragmentManager().findFragmentById(id);
            if (id == selectedFragmentId) {
                fragmentTransaction.show(fragment);
            } else {
                fragmentTransaction.hide(fragment);
            }
        }

        fragmentTransaction.commit();
    }

    class SearchTextWatcher implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable filterContent) {
            lvOrderSearch.setVisibility(View.VISIBLE);
            srlOrderResult.setVisibility(View.GONE);
            llOrderCustomer.setVisibility(View.GONE);

            // Any edit resets paging and empties the results, including the setText calls in
            // cancel and SearchItemClickListener. So the list on screen never mixes results from
            // old and new filters.
            mResultPage = 1;
            mResultList.clear();
            mResultAdapter.setNewData(mResultList);
            // Filters against the latest mOrderField, which stays null until a page-1 response
            // carrying order_field_info has arrived.
            mOrderSearchAdapter.getFilter(mOrderField).filter(filterContent);

            // When the box is cleared the keyboard is shown again so the user can keep typing.
            if (TextUtils.isEmpty(filterContent)) {
                KeyboardUtils.showSoftInput(OrderActivity.this, etOrderSearch);
            }
        }
    }

    class SearchItemClickListener implements AdapterView.OnItemClickListener {

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            SearchContent searchContent = mOrderSearchAdapter.getItem(position);
            String type = searchContent.getType();
            String content = searchContent.getContent();
            // Keeps only the text before the first "(" as the filter value. The same text is
            // written back into the search box below.
            content = CommonUtil.substring(content, 0, content.indexOf("("));

            // All three filters are cleared first so a new pick never combines with the previous
            // one.
            mGoodsStyle = null;
            mBuyerUserName = null;
            mBuyerUserTelephone = null;

            if (type.equals(STYLE)) {
                mGoodsStyle = content;
                mCustomer = null;
            }

            if (type.equals(CUSTOMER)) {
                mBuyerUserName = content;
                mCustomer = mNameCustomerMap.get(mBuyerUserName);
            }

            if (type.equals(MOBILE)) {
                mBuyerUserTelephone = content;
                mCustomer = mMobileCustomerMap.get(mBuyerUserTelephone);
            }

            // setText runs SearchTextWatcher, which resets the page, clears results and shows the
            // suggestion list. The visibility changes below must come after it so the results view
            // ends up shown.
            etOrderSearch.setText(content);

            // The header appears only for customer or mobile picks that matched an entry in the
            // customer maps.
            if (mCustomer != null) {
                llOrderCustomer.setVisibility(View.VISIBLE);

                String customerName = mCustomer.getCustomerName();
                String customerMobile = mCustomer.getCustomerTelephone();
                String customerAvatar = mCustomer.getCustomerWechatAvatar();

                tvOrderCustomerName.setText(customerName);
                JuniuUtil.setCustomerMobile(customerMobile, tvOrderCustomerMobile);
                JuniuUtil.setCustomerAvatarOrName(customerAvatar, customerName, ivOrderCustomerAvatar, tvOrderCustomerAvatar);

            } else {
                llOrderCustomer.setVisibility(View.GONE);
            }

            lvOrderSearch.setVisibility(View.GONE);
            srlOrderResult.setVisibility(View.VISIBLE);

            KeyboardUtils.hideSoftInput(OrderActivity.this, etOrderSearch);

            // Fetches page 1, which the watcher set during setText, with the single chosen filter.
            getOrderList();
        }
    }

    class OrderItemClickListener extends OnItemClickListener {

        @Override
        public void onSimpleItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
            // The click position is used directly as an index into mResultList.
            Order order = mResultList.get(i);
            Intent intent = new Intent(OrderActivity.this, OrderDetailActivity.class);
            intent.putExtra("orderId", order.getTransactionId());

            startActivityForResult(intent, 0);
        }
    }

    class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {

        @Override
        public void onRefresh() {
            // Resets to page 1 so loadResultList replaces rather than appends and loadSearchData
            // reloads the suggestion fields.
            mResultPage = 1;
            getOrderList();
        }
    }

    class LoadMoreListener implements BaseQuickAdapter.RequestLoadMoreListener {

        @Override
        public void onLoadMoreRequested() {
            // The page is incremented before the request, so loadResultList sees a value above 1
            // and appends.
            mResultPage++;
            getOrderList();
        }
    }

    class SearchScrollListener implements AbsListView.OnScrollListener {

        @Override
        public void onScrollStateChanged(AbsListView view, int scrollState) {
            // Any change of scroll state in the suggestion list hides the keyboard.
            KeyboardUtils.hideSoftInput(OrderActivity.this, etOrderSearch);
        }

        @Override
        public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

        }
    }

    class CustomerClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            // Header clicks do nothing without a matched customer. Otherwise the customer page
            // opens only if verifyPermission invokes the callback.
            if (mCustomer != null)
                PermissionUtils.verifyPermission(OrderActivity.this, "405", new PermissionUtils.OnPermissionGrantedCallback() {
                    @Override
                    public void onPermissionGranted() {
                        // mCustomer is read when the callback runs, not when the click happened.
                        String customerId = mCustomer.getCustomerId();
                        Intent intent = new Intent(OrderActivity.this, CustomerHomepageActivity.class);
                        intent.putExtra("customerId", customerId);
                        startActivityForResult(intent, 0);
                    }
                });
        }
    }
}
