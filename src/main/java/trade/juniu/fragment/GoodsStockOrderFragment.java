/*
 * Shows, for one goods item, its stock and owed-delivery totals, a per-color breakdown and the
 * orders that still owe it, and lets the user sort those orders or open one. newInstance stores
 * the goods id, initData reads it back, and initView builds a header above the order list and
 * starts the first request. getNetWork fetches the data and parseResponse refills the header
 * texts, the color list and the order list. Two copies of the sort tabs exist, one inside the
 * header and one floating bar that is shown once the header scrolls away. Both copies share the
 * isTimeSort/isOweSort flags, so they stay in step.
 */
package trade.juniu.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import rx.Subscription;

import trade.juniu.R;
import trade.juniu.activity.OrderDetailActivity;
import trade.juniu.adapter.StockOweColorAdapter;
import trade.juniu.application.utils.JuniuUtil;
import trade.juniu.application.view.impl.SimpleFragment;
import trade.juniu.application.widget.CustomListView;
import trade.juniu.application.widget.ScreenTabView;
import trade.juniu.model.GoodsColor;
import trade.juniu.model.Order;
import trade.juniu.network.HttpService;
import trade.juniu.network.HttpSubscriber;
import trade.juniu.order.adapter.OrderCommonAdapter;

/**
 * Description：商品明细 - 存欠订单
 */
public class GoodsStockOrderFragment extends SimpleFragment {


    @BindView(R.id.rv_goods_stock_owe)
    RecyclerView rvGoodsStockOwe;
    @BindView(R.id.sfl_layout)
    SwipeRefreshLayout sflLayout;
    @BindView(R.id.tv_order_time)
    ScreenTabView stvOrderTime;
    @BindView(R.id.tv_order_owe)
    ScreenTabView stvOrderOwe;
    @BindView(R.id.fl_goods_stock_sort)
    FrameLayout flGoodsStockOwe;

    /**
     * Sort-tab row inside the header; parseResponse hides it, together with the order title, when
     * there are no orders.
     */
    LinearLayout llOrderSort;
    private OrderCommonAdapter mAdapter;

    private StockOweColorAdapter headerAdapter;
    /**
     * Each response replaces this reference with a new list, so the adapter must be handed the new
     * list through setNewData every time.
     */
    private List<Order> mList = new ArrayList<>();
    private List<GoodsColor> headerList = new ArrayList<>();

    private String mGoodsId;

    private Context mContext;

    /**
     * Header copies of the sort tabs; the bound stvOrderTime/stvOrderOwe are the floating copies
     * inside flGoodsStockOwe.
     */
    private ScreenTabView stvOrderTimeToHeader;
    private ScreenTabView stvOrderOweToHeader;
    private CustomListView lvStockOwe;
    private TextView tvStockOweInfo;
    private TextView tvOrderTitle;

    /**
     * Sort directions: true means ascending. The click listeners flip a flag before they sort, so
     * the first tap on a tab sorts descending.
     */
    private boolean isTimeSort = true;
    private boolean isOweSort = true;


    /**
     * The id is stored under "goodsId", the key that initData reads back.
     */
    public static GoodsStockOrderFragment newInstance(String goodsId) {
        Bundle args = new Bundle();
        args.putString("goodsId", goodsId);
        GoodsStockOrderFragment fragment = new GoodsStockOrderFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Kept for inflating the header, building the detail Intent and formatting the stock text.
        mContext = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_goods_stock_order, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    protected void initData() {
        mGoodsId = getArguments().getString("goodsId");
    }

    @Override
    protected void initView() {
        super.initView();
        sflLayout.setColorSchemeResources(R.color.pinkDark);
        sflLayout.setOnRefreshListener(() -> {
            getNetWork();
        });

        // The header is inflated without a parent and then added as the adapter's header view, so
        // it scrolls with the orders as list position 0.
        View headerView = LayoutInflater.from(mContext).inflate(R.layout.header_goods_stock_order, null);
        tvStockOweInfo = (TextView) headerView.findViewById(R.id.tv_stock_owe_info);
        lvStockOwe = (CustomListView) headerView.findViewById(R.id.lv_stock_owe);
        tvOrderTitle = (TextView) headerView.findViewById(R.id.tv_order_title);
        llOrderSort = (LinearLayout) headerView.findViewById(R.id.ll_order_sort);
        // Starts empty; parseResponse hands each new color list to it through reloadList.
        headerAdapter = new StockOweColorAdapter(mContext, headerList);
        lvStockOwe.setAdapter(headerAdapter);

        mAdapter = new OrderCommonAdapter();
        mAdapter.setNewData(mList);
        // Must run after the header is inflated, because it looks up the header's tab copies.
        initSortTab(headerView);
        mAdapter.addHeaderView(headerView);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        rvGoodsStockOwe.setLayoutManager(layoutManager);
        rvGoodsStockOwe.setAdapter(mAdapter);
        rvGoodsStockOwe.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (mList == null || mList.size() == 0) {
                    return;
                }
                // The transaction id of the tapped order goes to the detail screen under the
                // "orderId" extra.
                String transactionId = mList.get(position).getTransactionId();
                Intent intent = new Intent(mContext, OrderDetailActivity.class);
                intent.putExtra("orderId", transactionId);
                startActivity(intent);
            }
        });
        // The first load starts only after the adapter is attached, so parseResponse has an
        // adapter to fill.
        getNetWork();

        rvGoodsStockOwe.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Position 0 is the header. While any part of it is visible, its own tabs are on
                // screen and the floating bar stays hidden. For example, once the first visible
                // item is position 1, the first order, the floating bar appears and sorting stays
                // reachable.
                int position = layoutManager.findFirstVisibleItemPosition();
                if (position == 0) { //判断标题栏悬浮
                    flGoodsStockOwe.setVisibility(View.GONE);
                } else {
                    flGoodsStockOwe.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    private void initSortTab(View headerView) {
        // These ids match the floating tabs, but they are looked up inside the header view, so
        // these are separate widgets.
        stvOrderTimeToHeader = (ScreenTabView) headerView.findViewById(R.id.tv_order_time);
        stvOrderOweToHeader = (ScreenTabView) headerView.findViewById(R.id.tv_order_owe);

        stvOrderTime.setAnimation(false);
        stvOrderOwe.setAnimation(false);
        stvOrderTimeToHeader.setAnimation(false);
        stvOrderOweToHeader.setAnimation(false);

        stvOrderTime.setScreenName("按时间排序");
        stvOrderOwe.setScreenName("按欠货排序");
        stvOrderTimeToHeader.setScreenName("按时间排序");
        stvOrderOweToHeader.setScreenName("按欠货排序");

        // Time sorting starts highlighted on both copies; the owe tabs keep their default color
        // until one is tapped.
        stvOrderTime.setTextColor(R.color.pinkDark);
        stvOrderTimeToHeader.setTextColor(R.color.pinkDark);

        stvOrderTime.setScreenIcon(R.drawable.rb_common_sort_down, R.drawable.rb_common_sort_up);
        stvOrderOwe.setScreenIcon(R.drawable.rb_common_sort_down, R.drawable.rb_common_sort_up);
        stvOrderTimeToHeader.setScreenIcon(R.drawable.rb_common_sort_down, R.drawable.rb_common_sort_up);
        stvOrderOweToHeader.setScreenIcon(R.drawable.rb_common_sort_down, R.drawable.rb_common_sort_up);

        // Each widget gets its own listener instance, but every listener works on the fragment's
        // shared fields, so a tap on either copy updates all four tabs.
        stvOrderTime.setOnScreenClickListener(new TimeScreenClickListener());
        stvOrderOwe.setOnScreenClickListener(new OweScreenClickListener());
        stvOrderTimeToHeader.setOnScreenClickListener(new TimeScreenClickListener());
        stvOrderOweToHeader.setOnScreenClickListener(new OweScreenClickListener());

    }

    private void getNetWork() {

        HttpService httpService = HttpService.getInstance();
        // The request runs for the goods id read in initData; each emitted response string is
        // parsed in onNext.
        Subscription subscription = httpService.getGoodsDetailStockOrder(mGoodsId)
                .subscribe(new HttpSubscriber<String>() {
                    @Override
                    public void onNext(String response) {
                        super.onNext(response);
                        parseResponse(response);
                    }
                });

        addSubscrebe(subscription);

        // The refresh spinner is stopped after a fixed 1000 ms, whether or not the response has
        // arrived by then.
        Handler handler = new Handler();
        handler.postDelayed(() -> {
            sflLayout.setRefreshing(false);
        }, 1000);
    }

    private void parseResponse(String response) {
        JSONObject data = JSON.parseObject(response);
        // All values below come from the "goods_info" object of the response.
        JSONObject jsonObject = data.getJSONObject("goods_info");

        String goodsStockAmount = jsonObject.getString("goods_stock_amount");
        String goodsOweDeliveryAmount = jsonObject.getString("goods_owe_delivery_amount");
        // The string resource is filled with the stock amount first and the owed amount second,
        // both passed as strings.
        String info = String.format(mContext.getString(R.string.tv_stock_owe_info), goodsStockAmount, goodsOweDeliveryAmount);
        tvStockOweInfo.setText(info);

        // If "goods_owe_order_list" is absent, mList stays this emptied list, so the adapter shows
        // no orders and the sort row is hidden below.
        mList.clear();
        if (jsonObject.getString("goods_owe_order_list") != null) {
            mList = JSON.parseArray(jsonObject.getString("goods_owe_order_list"), Order.class);
        }
        // Applied in both cases; its result becomes the list that is shown and later sorted.
        mList = JuniuUtil.transformOrderRemarkList(mList);
        mAdapter.setNewData(mList);

        String goodsSkuContent = jsonObject.getString("goods_sku_content");
        // The per-color rows are built from the "goods_sku_content" string and replace the header
        // list.
        headerList = JuniuUtil.getGoodsStockOweList(goodsSkuContent);
        headerAdapter.reloadList(headerList);

        // Only the header's sort row and title are toggled here; the floating bar is governed by
        // the scroll listener.
        llOrderSort.setVisibility(mList == null || mList.size() == 0 ? View.GONE : View.VISIBLE);
        tvOrderTitle.setVisibility(mList == null || mList.size() == 0 ? View.GONE : View.VISIBLE);
    }

    /**
     * When isSort is true it orders by the natural order of createdAt; when false it swaps the
     * operands to reverse that order.
     */
    class TimeSortComparator implements Comparator<Order> {

        boolean isSort;

        public TimeSortComparator(boolean isSort) {
            this.isSort = isSort;
        }

        @Override
        public int compare(Order lhs, Order rhs) {

            return isSort ? lhs.getCreatedAt().compareTo(rhs.getCreatedAt()) : rhs.getCreatedAt().compareTo(lhs.getCreatedAt());
        }
    }

    class OweSortComparator implements Comparator<Order> {

        boolean isSort;

        public OweSortComparator(boolean isSort) {
            this.isSort = isSort;
        }

        @Override
        public int compare(Order lhs, Order rhs) {

            // Compares owed amounts by subtraction. For example, with lhs 5 and rhs 2, ascending
            // mode gives 3, so the order owing 5 goes after the one owing 2; descending mode gives
            // -3 and the reverse.
            return isSort ? lhs.getOrderOweDeliveryAmount() - rhs.getOrderOweDeliveryAmount() : rhs.getOrderOweDeliveryAmount() - lhs.getOrderOweDeliveryAmount();
        }
    }

    class TimeScreenClickListener implements ScreenTabView.OnScreenClickListener {

        @Override
        public void OnScreenClick() {
            if (mAdapter.getItemCount() == 0) {
                return;
            }

            // Flip first, then sort. Starting from true, the first tap sorts with false, which is
            // descending, and the next tap sorts ascending.
            isTimeSort = !isTimeSort;
            TimeSortComparator timeSortComparator = new TimeSortComparator(isTimeSort);
            // Sorts the adapter's own list in place, then sets it again so that the adapter
            // redraws.
            List<Order> orderList = mAdapter.getData();
            Collections.sort(orderList, timeSortComparator);
            mAdapter.setNewData(orderList);

            // Both copies highlight time as the active criterion and dim the owe tabs.
            stvOrderTime.setTextColor(R.color.pinkDark);
            stvOrderOwe.setTextColor(R.color.blackText);
            stvOrderTimeToHeader.setTextColor(R.color.pinkDark);
            stvOrderOweToHeader.setTextColor(R.color.blackText);

            // After an ascending sort the icon is sort_up, after a descending sort it is
            // sort_down; the owe icons keep their last state.
            stvOrderTime.setIcon(isTimeSort ? R.drawable.rb_common_sort_up : R.drawable.rb_common_sort_down);
            stvOrderTimeToHeader.setIcon(isTimeSort ? R.drawable.rb_common_sort_up : R.drawable.rb_common_sort_down);
        }

    }

    class OweScreenClickListener implements ScreenTabView.OnScreenClickListener {

        @Override
        public void OnScreenClick() {
            if (mAdapter.getItemCount() == 0) {
                return;
            }
            // Works like the time listener but has its own flag, so each criterion remembers its
            // direction independently.
            isOweSort = !isOweSort;
            OweSortComparator oweSortComparator = new OweSortComparator(isOweSort);
            List<Order> orderList = mAdapter.getData();
            Collections.sort(orderList, oweSortComparator);
            mAdapter.setNewData(orderList);

            // Both copies highlight owed amount as the active criterion and dim the time tabs.
            stvOrderTime.setTextColor(R.color.blackText);
            stvOrderOwe.setTextColor(R.color.pinkDark);
            stvOrderTimeToHeader.setTextColor(R.color.blackText);
            stvOrderOweToHeader.setTextColor(R.color.pinkDark);

            // Only the owe icons change here; the time icons keep the direction of their last
            // sort.
            stvOrderOwe.setIcon(isOweSort ? R.drawable.rb_common_sort_up : R.drawable.rb_common_sort_down);
            stvOrderOweToHeader.setIcon(isOweSort ? R.drawable.rb_common_sort_up : R.drawable.rb_common_sort_down);
        }

    }
}
