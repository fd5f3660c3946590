/*
 * Lets the user review a customer's orders item by item, set per-color and per-size amounts to
 * add, reduce or return, and pass the result on to order creation. Rows come either prefilled from
 * the launching intent or paged from getChangeReturn. parseResponse parses each page and posts it
 * to the Handler, which replaces the list on refresh, appends on load-more and stores a search
 * index for SearchOrderActivity. The adapter reports each edit through deliverChange, which
 * recomputes every row's add, reduce and return sums and the running totals. ensure turns the
 * edited rows into two JSON maps keyed by order id and, depending on the type extra, either starts
 * CreateOrderActivity or returns them as the activity result; both branches post a sticky
 * ChangeOrderEvent.
 */
package trade.juniu.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.bigkoo.alertview.AlertView;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;

import rx.Subscription;

import trade.juniu.R;
import trade.juniu.adapter.Callback.IDeliverChangeCallBack;
import trade.juniu.adapter.ChangeOrderAdapter;
import trade.juniu.application.utils.CommonUtil;
import trade.juniu.application.utils.JuniuUtil;
import trade.juniu.application.utils.RxUtil;
import trade.juniu.application.utils.StatusBarUtil;
import trade.juniu.application.view.impl.SimpleActivity;
import trade.juniu.model.ChangeReturn.CRGoods;
import trade.juniu.model.ChangeReturn.CROrder;
import trade.juniu.model.ChangeReturn.CROrderGoodsInfo;
import trade.juniu.model.ChangeReturn.ChangeReturnColorSize;
import trade.juniu.model.ChangeReturn.ChangeReturnGoods;
import trade.juniu.model.ChooseGoods;
import trade.juniu.model.Customer;
import trade.juniu.model.EventBus.ChangeOrderEvent;
import trade.juniu.model.GoodStockOwe;
import trade.juniu.model.GoodsColor;
import trade.juniu.model.GoodsSize;
import trade.juniu.model.SearchOrder;
import trade.juniu.network.HttpService;
import trade.juniu.network.HttpSubscriber;
import trade.juniu.order.view.impl.CreateOrderActivity;

/**
 * 客户订单改单、退货页面
 */
public class ChangeOrderActivity extends SimpleActivity implements IDeliverChangeCallBack {

    @BindView(R.id.iv_common_back)
    ImageView ivCommonBack;
    @BindView(R.id.tv_client_name)
    TextView tvClientName;
    @BindView(R.id.tv_change_style_number)
    TextView tvChangeStyleNumber;
    @BindView(R.id.tv_change_ensure)
    TextView tvChangeEnsure;
    @BindView(R.id.lv_change)
    RecyclerView lvChange;
    @BindView(R.id.tv_total_add)
    TextView tvTotalAdd;
    @BindView(R.id.tv_total_reduce)
    TextView tvTotalReduce;
    @BindView(R.id.tv_total_return)
    TextView tvTotalReturn;
    @BindView(R.id.tv_date)
    TextView tvDate;//日期
    @BindView(R.id.srl_change_return)
    SwipeRefreshLayout srlChangeReturn;
    /**
     * Passed to getLoadingTransformer; it is true for the first request, and doOnUnsubscribe sets
     * it to false so later requests pass false.
     */
    private boolean mFirstStart = true;
    private String mCustomerName;
    /**
     * Customer key used both for the change-return page request and for the customer lookup.
     */
    private String customerId;
    /**
     * Refresh and the prefilled path both hand this same list to setNewData, so amounts that
     * deliverChange writes into these rows are what ensure later reads.
     */
    private ArrayList<ChangeReturnGoods> mList = new ArrayList<>();
    /**
     * One entry per loaded row, holding its order time and style serial. Each parsed page replaces
     * the entries instead of adding to them, and the list is passed to SearchOrderActivity.
     */
    private ArrayList<SearchOrder> searchList = new ArrayList<>();

    private ChangeOrderAdapter mAdapter;
    /**
     * onActivityResult reacts only to results that carry this request code.
     */
    private static final int REQUEST_CODE = 38;//找款号

    private Context mContext = this;
    private LinearLayoutManager manager;

    /**
     * Message codes that select the handler case: replace the full list, append a page, no more
     * pages, or update the search index.
     */
    private static final int DATA_MSG = 0x033B;
    private static final int MORE_MSG_COMPLETE = 0x033C;
    private static final int MORE_MSG_END = 0x033E;
    private static final int SEARCH_MSG = 0x014B;

    /**
     * Footer sums, seeded from the intent and recomputed by deliverChange. totalReduce is zero or
     * negative because it adds up negative changeOwe values, and totalStyle counts rows that have
     * any change.
     */
    private int totalAdd;
    private int totalReduce;
    private int totalReturn;
    private int totalStyle;

    /**
     * Chooses what ensure does with the result: 1 opens CreateOrderActivity and 2 returns the data
     * through setResult. With any other value, ensure builds the JSON but neither branch runs.
     */
    private int type;
    private Customer mCustomer;

    /**
     * Applies data posted by parseResponse to the list and the views; the element type of the List
     * in msg.obj depends on msg.what.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case DATA_MSG:
                    mList.clear();//清空之前查询内容
                    List<ChangeReturnGoods> list = (List<ChangeReturnGoods>) msg.obj;
                    // An empty refresh page, including a response with no order_list, means there
                    // is nothing to change; the alert's only button finishes the activity.
                    if (list.size() == 0) {
                        AlertView alertView = new AlertView(getString(R.string.tv_title_alert_no_change_refund_goods)
                                , null, null,
                                new String[]{getString(R.string.tv_common_confirm)}, null, mContext,
                                AlertView.Style.Alert, (o, position) -> finish());
                        alertView.show();
                        tvDate.setVisibility(View.GONE);
                        if (srlChangeReturn.isRefreshing()) {
                            srlChangeReturn.setRefreshing(false);
                        }
                        break;
                    }
                    mList.addAll(list);
                    mAdapter.setNewData(mList);
                    // The date header shows the first ten characters of the first row's time.
                    if (mList.size() > 0) {
                        tvDate.setVisibility(View.VISIBLE);
                        tvDate.setText(mList.get(0).getTime().substring(0, 10));
                    } else {
                        tvDate.setVisibility(View.GONE);
                    }
                    // A freshly loaded page has no edits yet, so the summary labels are blanked
                    // and the change count is set to its zero text.
                    tvTotalAdd.setText("");
                    tvTotalReduce.setText("");
                    tvTotalReturn.setText("");
                    tvChangeStyleNumber.setText(R.string.tv_total_change_zero_goods);

                    if (srlChangeReturn.isRefreshing()) {
                        srlChangeReturn.setRefreshing(false);
                    }
                    tvDate.setVisibility(View.VISIBLE);
                    break;
                case MORE_MSG_COMPLETE:
                    // Appends the page through the adapter and releases the load-more spinner; a
                    // page whose order_list is present but empty also takes this path.
                    mAdapter.addData((List<ChangeReturnGoods>) msg.obj);
                    mAdapter.loadMoreComplete();
                    break;
                case MORE_MSG_END:
                    // Posted only when a load-more response has no order_list.
                    mAdapter.loadMoreEnd();
                    break;
                case SEARCH_MSG:
                    // Replaced, not merged, so the search screen sees only rows from the most
                    // recent page.
                    searchList.clear();
                    searchList.addAll((List<SearchOrder>) msg.obj);
                    break;
            }
        }
    };

    /**
     * Pages loaded so far. Each request asks for pageNumber + 1, and parseResponse increments the
     * counter after every page it posts.
     */
    private int pageNumber = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout is inflated and the views bound before super.onCreate, so the @BindView
        // fields are already set when the superclass setup runs.
        setContentView(R.layout.activity_change_order);
        ButterKnife.bind(this);
        StatusBarUtil.setStatusBarCyanDark(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initData() {
        type = getIntent().getIntExtra("type", 0);
        customerId = getIntent().getStringExtra("customerId");
        mCustomerName = getIntent().getStringExtra("name");

        // These totals are what the footer shows on the prefilled-list path, where changeTotalInfo
        // runs before any edit.
        totalAdd = getIntent().getIntExtra("totalAdd", 0);
        totalReduce = getIntent().getIntExtra("totalReduce", 0);
        totalReturn = getIntent().getIntExtra("totalReturn", 0);
        totalStyle = getIntent().getIntExtra("totalStyle", 0);

        // The customer record is fetched now; only ensure's type 1 branch reads it.
        getCustomer();
    }

    @Override
    protected void initView() {
        tvClientName.setText(getString(R.string.tv_common_customer_text, mCustomerName));
        // 下拉刷新
        srlChangeReturn.setColorSchemeResources(R.color.pinkDark);
        // Pull-to-refresh reloads from page 1, while the adapter's load-more callback asks for the
        // next page.
        srlChangeReturn.setOnRefreshListener(() -> getNetWork(true));
        mAdapter = new ChangeOrderAdapter(mList);
        mAdapter.setOnLoadMoreListener(() -> getNetWork(false));
        manager = new LinearLayoutManager(this);
        lvChange.setLayoutManager(manager);
        lvChange.setAdapter(mAdapter);

        // Keeps the date header in step with the topmost visible row while the list scrolls.
        lvChange.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                int firstVisibleItemPosition = manager.findFirstVisibleItemPosition();
                tvDate.setText(mList.get(firstVisibleItemPosition).getTime().substring(0, 10));
            }
        });

        // A nonempty ChangeReturnList extra holds rows passed in with their edits. They are shown
        // as given, refresh and paging are turned off, and the footer shows the totals from the
        // intent; otherwise the first page is requested.
        if (getIntent().getParcelableArrayListExtra("ChangeReturnList") != null && getIntent().getParcelableArrayListExtra("ChangeReturnList").size() != 0) {

            mList = getIntent().getParcelableArrayListExtra("ChangeReturnList");
            mAdapter.setNewData(mList);
            manager.scrollToPositionWithOffset(0, 0);
            srlChangeReturn.setEnabled(false);
            mAdapter.setEnableLoadMore(false);
            changeTotalInfo();
        } else {
            getNetWork(true);
        }
        // The confirm button goes through RxUtil.preventDoubleClick instead of @OnClick, so the
        // generated binder does not wire it.
        RxUtil.preventDoubleClick(tvChangeEnsure, aVoid -> ensure());
    }

    @OnClick(R.id.iv_common_back)
    void back() {
        finish();
    }

    @OnClick(R.id.iv_order_find)
    void find() {
        // SearchOrderActivity reports its choice back to onActivityResult as a row position.
        Intent searchIntent = new Intent(mContext, SearchOrderActivity.class);
        searchIntent.putParcelableArrayListExtra("list", searchList);
        startActivityForResult(searchIntent, REQUEST_CODE);
    }

    void ensure() {
        srlChangeReturn.setRefreshing(true);

        // First pass: each row with a nonzero add or reduce becomes a ChooseGoods for the sticky
        // ChangeOrderEvent; return-only rows are left out here. chooseCount is the net of add and
        // the negative reduce, so add 3 and reduce -2 give 1.
        List<ChooseGoods> chooseGoodsList = new ArrayList<>();
        for (ChangeReturnGoods changeReturn : mList) {
            if (changeReturn.getAddAmount() == 0 && changeReturn.getReduceAmount() == 0)
                continue;
            ChooseGoods chooseGoods = new ChooseGoods();
            chooseGoods.setOrderId(changeReturn.getOrderId());
            chooseGoods.setGoodsId(changeReturn.getGoodId());
            chooseGoods.setGoodsStyleSerial(changeReturn.getStyle());
            List<String> goodsImageList = new ArrayList<>();
            String goodsImageUrl = changeReturn.getUrl();
            if (!TextUtils.isEmpty(goodsImageUrl)) {
                goodsImageList.add(goodsImageUrl);
            }
            chooseGoods.setGoodsImageInfo(goodsImageList);
            // The consultative price is stored as a string; a value that Double.parseDouble cannot
            // read throws NumberFormatException and stops ensure.
            double goodsWholesalePrice = Double.parseDouble(changeReturn.getConsultativePrice());
            chooseGoods.setGoodsWholesalePrice(goodsWholesalePrice);
            chooseGoods.setAddCount(changeReturn.getAddAmount());
            chooseGoods.setReduceCount(changeReturn.getReduceAmount());
            chooseGoods.setGoodsCommonTimestamp(changeReturn.getTime());
            chooseGoods.setChooseCount(changeReturn.getAddAmount() + changeReturn.getReduceAmount());
            List<GoodsColor> goodsColorList = JuniuUtil.getGoodsColorSizeList(changeReturn);
            chooseGoods.setColorSizeList(goodsColorList);
            chooseGoodsList.add(chooseGoods);
        }


        // Second pass: collects the ids of orders that have any add, reduce or return, so each
        // order is serialized once even when it spans several rows.
        Set<String> orderIdSet = new HashSet<String>();
        //订单Id Set集合 ，用于获取所有更改过的订单Id
        for (ChangeReturnGoods changeReturn : mList) {
            if (changeReturn.getAddAmount() == 0 && changeReturn.getReduceAmount() == 0 && changeReturn.getReturnAmount() == 0)
                continue;
            orderIdSet.add(changeReturn.getOrderId());
        }

        List<CROrder> modifyOrderList = new ArrayList<>();
        List<CROrder> returnOrderList = new ArrayList<>();

        // For each changed order, its rows are regrouped into a modify entry built from changeOwe
        // and a return entry built from changeDeliver.
        for (String orderId : orderIdSet) {

            //修改数量
            CROrder modifyOrder = new CROrder();
            modifyOrder.setOrderId(orderId);
            List<CRGoods> modifyGoodsList = new ArrayList<>();
            //退货数量
            CROrder returnOrder = new CROrder();
            returnOrder.setOrderId(orderId);
            List<CRGoods> returnGoodsList = new ArrayList<>();


            for (ChangeReturnGoods changeReturn : mList) {
                if (changeReturn.getOrderId().equals(orderId)) {
                    List<ChangeReturnColorSize> entityList = changeReturn.getEntityList();
                    //修改商品信息列表

                    if (changeReturn.getAddAmount() != 0 || changeReturn.getReduceAmount() != 0) {
                        CRGoods modifyGoods = new CRGoods();
                        modifyGoods.setGoodsId(changeReturn.getGoodId());//商品Id
                        modifyGoods.setOriginPrice(changeReturn.getConsultativePrice());//单价

                        List<GoodsColor> goodsColorList = new ArrayList<>();
                        // A HashSet removes duplicate colors, so color order follows the set
                        // rather than row order; sizes are then gathered per color by rescanning
                        // entityList. Negative changeOwe values are kept, so a reduction shows up
                        // as a negative count.
                        Set<String> colorSet = new HashSet<>();
                        for (ChangeReturnColorSize item : entityList) {
                            if (item.getChangeOwe() != 0) {
                                String color = item.getColor();
                                colorSet.add(color);
                            }
                        }

                        for (String color : colorSet) {
                            GoodsColor goodsColor = new GoodsColor();
                            goodsColor.setColor(color);

                            List<GoodsSize> goodsSizeList = new ArrayList<>();
                            for (ChangeReturnColorSize item : entityList) {
                                if (item.getChangeOwe() != 0 && item.getColor().equals(color)) {
                                    GoodsSize goodsSize = new GoodsSize();
                                    goodsSize.setSize(item.getSize());
                                    goodsSize.setCount(item.getChangeOwe());
                                    goodsSizeList.add(goodsSize);
                                }
                            }
                            goodsColor.setSizeList(goodsSizeList);
                            goodsColorList.add(goodsColor);
                        }

                        modifyGoods.setColorList(goodsColorList);
                        modifyGoodsList.add(modifyGoods);

                    }
                    //退货商品信息列表
                    if (changeReturn.getReturnAmount() != 0) {
                        CRGoods returnGoods = new CRGoods();
                        returnGoods.setGoodsId(changeReturn.getGoodId());//商品Id
                        returnGoods.setOriginPrice(changeReturn.getConsultativePrice());//单价
                        List<GoodsColor> goodsColorList = new ArrayList<>();
                        // Same grouping as the modify entry, but driven by changeDeliver, the
                        // returned quantity per color and size.
                        Set<String> colorSet = new HashSet<>();
                        for (ChangeReturnColorSize item : entityList) {
                            if (item.getChangeDeliver() != 0) {
                                String color = item.getColor();
                                colorSet.add(color);
                            }
                        }

                        for (String color : colorSet) {
                            GoodsColor goodsColor = new GoodsColor();
                            goodsColor.setColor(color);

                            List<GoodsSize> goodsSizeList = new ArrayList<>();
                            for (ChangeReturnColorSize item : entityList) {
                                if (item.getChangeDeliver() != 0 && item.getColor().equals(color)) {
                                    GoodsSize goodsSize = new GoodsSize();
                                    goodsSize.setSize(item.getSize());
                                    goodsSize.setCount(item.getChangeDeliver());
                                    goodsSizeList.add(goodsSize);
                                }
                            }
                            goodsColor.setSizeList(goodsSizeList);
                            goodsColorList.add(goodsColor);
                        }
                        returnGoods.setColorList(goodsColorList);
                        returnGoodsList.add(returnGoods);
                    }
                }
            }
            // An empty ArrayList prints as "[]", so the order is added only when it has at least
            // one modified goods entry.
            if (!modifyGoodsList.toString().equals("[]")) {

                modifyOrder.setGoodsList(modifyGoodsList);
                modifyOrderList.add(modifyOrder);
            }
            if (!returnGoodsList.toString().equals("[]")) {
                returnOrder.setGoodsList(returnGoodsList);
                returnOrderList.add(returnOrder);
            }
        }

        if (srlChangeReturn.isRefreshing()) {
            srlChangeReturn.setRefreshing(false);
        }

        // modelToJson returns the two-character "{}" for an empty list, so a longer string on
        // either side means there is something to submit; otherwise a hint toast is shown.
        String modifyStr = modelToJson(modifyOrderList);
        String returnStr = modelToJson(returnOrderList);
        if (modifyStr.length() > 2 || returnStr.length() > 2) {

            // Both branches pass the JSON strings, the totals and the edited rows. Type 1 also
            // passes the Customer loaded by getCustomer and opens a new screen, while type 2 hands
            // the same data back to the caller.
            if (type == 1) {
                Intent intent = new Intent(this, CreateOrderActivity.class);
                intent.putExtra("customer", mCustomer);
                intent.putExtra("modifyStr", modifyStr);
                intent.putExtra("returnStr", returnStr);
                intent.putExtra("totalAdd", totalAdd);
                intent.putExtra("totalReduce", totalReduce);
                intent.putExtra("totalReturn", totalReturn);
                intent.putExtra("totalStyle", totalStyle);
                intent.putParcelableArrayListExtra("ChangeReturnList", mList);
                // Because the post is sticky, subscribers that register after this activity
                // finishes still receive the event.
                EventBus.getDefault().postSticky(new ChangeOrderEvent(chooseGoodsList));
                startActivity(intent);
                finish();
            } else if (type == 2) {
                Intent intent = new Intent();
                intent.putExtra("modifyStr", modifyStr);
                intent.putExtra("returnStr", returnStr);
                intent.putExtra("totalAdd", totalAdd);
                intent.putExtra("totalReduce", totalReduce);
                intent.putExtra("totalReturn", totalReturn);
                intent.putExtra("totalStyle", totalStyle);
                intent.putParcelableArrayListExtra("ChangeReturnList", mList);
                EventBus.getDefault().postSticky(new ChangeOrderEvent(chooseGoodsList));
                setResult(RESULT_OK, intent);
                finish();
            }
        } else {
            CommonUtil.toast(getString(R.string.tv_common_good_amount_hint));
        }
    }

    /**
     * Builds {orderId: [goods, ...]}, where each goods object has goods_id, delta_price,
     * origin_price and a color_size_matrix that maps each color to an object of size to count. For
     * example, one goods in red with sizes M=2 and L=-1 yields color_size_matrix
     * {"red":{"M":2,"L":-1}}, and an empty list yields "{}".
     */
    private String modelToJson(List<CROrder> list) {

        JSONObject json = new JSONObject();
        for (CROrder order : list) {
            String orderId = order.getOrderId();
            JSONArray array = new JSONArray();
            List<CRGoods> goodsList = order.getGoodsList();

            for (CRGoods goods : goodsList) {
                JSONObject good = new JSONObject();
                good.put("goods_id", goods.getGoodsId());
                good.put("delta_price", goods.getDeltaPrice());
                good.put("origin_price", goods.getOriginPrice());
                JSONObject matrix = new JSONObject();
                List<GoodsColor> colorList = goods.getColorList();

                for (GoodsColor colorEntity : colorList) {
                    JSONObject col = new JSONObject();
                    List<GoodsSize> sizeList = colorEntity.getSizeList();

                    for (GoodsSize sizeEntity : sizeList) {
                        // Within one color a repeated size overwrites the earlier count, and in
                        // the matrix a repeated color overwrites the earlier size map.
                        col.put(sizeEntity.getSize(), sizeEntity.getCount());
                    }
                    matrix.put(colorEntity.getColor(), col);
                }
                good.put("color_size_matrix", matrix);
                array.add(good);
            }
            json.put(orderId, array);
        }
        return json.toString();
    }

    /**
     * 返回更改后的数量，改变总量
     */
    @Override
    public void deliverChange(int position) {
        int add;//单个商品的加单数量
        int reduce;//单个商品的减单数量
        int giveBack;//单个商品的退货数量
        // Totals are rebuilt from zero on every edit by scanning all rows, not adjusted by the
        // edited row's difference.
        totalAdd = 0;
        totalReduce = 0;
        totalReturn = 0;
        totalStyle = 0;
        for (int i = 0; i < mList.size(); i++) {
            add = 0;
            reduce = 0;
            giveBack = 0;
            ChangeReturnGoods changeReturnEntity = mList.get(i);
            List<ChangeReturnColorSize> entityList = changeReturnEntity.getEntityList();

            // A positive changeOwe counts as add and any other value as reduce, so reduce ends up
            // zero or negative; only a positive changeDeliver counts as return. Entries with
            // changeOwe 3 and -2 and changeDeliver 1 give add 3, reduce -2 and return 1.
            for (ChangeReturnColorSize item : entityList) {
                int changeOwe = item.getChangeOwe();

                if (changeOwe > 0) {
                    add += changeOwe;
                } else {
                    reduce += changeOwe;
                }
                int changeDeliver = item.getChangeDeliver();
                if (changeDeliver > 0) {
                    giveBack += changeDeliver;
                }
            }
            // Stored on the row so ensure can skip unchanged rows without recomputing them.
            changeReturnEntity.setAddAmount(add);
            changeReturnEntity.setReduceAmount(reduce);
            changeReturnEntity.setReturnAmount(giveBack);

            totalAdd += add;
            totalReduce += reduce;
            totalReturn += giveBack;
            //有任意改动的商品计入款数
            if (!((add == 0) && (reduce == 0) && (giveBack == 0))) {
                totalStyle++;
            }
        }
        changeTotalInfo();
        // Only the edited row's on-screen views are updated here; other rows keep their text until
        // they are rebound.
        View viewByPosition = manager.findViewByPosition(position);
        TextView tvAdd = (TextView) viewByPosition.findViewById(R.id.tv_add);
        TextView tvReduce = (TextView) viewByPosition.findViewById(R.id.tv_reduce);
        TextView tvReturn = (TextView) viewByPosition.findViewById(R.id.tv_return);

        ChangeReturnGoods changeReturnEntity = mList.get(position);
        int addAmount = changeReturnEntity.getAddAmount();
        int reduceAmount = changeReturnEntity.getReduceAmount();
        int returnAmount = changeReturnEntity.getReturnAmount();
        // Uses the same format as the footer: the example above reads +3, then /-2, then the
        // return label with 1. A separator appears only when an earlier part is shown.
        if (addAmount != 0) {
            tvAdd.setText("+" + addAmount);
        } else {
            tvAdd.setText("");
        }
        if (reduceAmount != 0) {
            if (addAmount != 0) {
                tvReduce.setText("/" + reduceAmount);
            } else {
                tvReduce.setText("" + reduceAmount);
            }
        } else {
            tvReduce.setText("");
        }
        if (returnAmount != 0) {
            if (addAmount == 0 && reduceAmount == 0) {
                tvReturn.setText("退" + returnAmount);
            } else {
                tvReturn.setText("/退" + returnAmount);
            }
        } else {
            tvReturn.setText("");
        }
    }

    /**
     * Footer version of the per-row formatting in deliverChange, using string resources for the
     * return label and the changed-goods count.
     */
    private void changeTotalInfo() {
        if (totalAdd != 0) {
            tvTotalAdd.setText("+" + totalAdd);
        } else {
            tvTotalAdd.setText("");
        }
        if (totalReduce != 0) {
            if (totalAdd != 0) {
                tvTotalReduce.setText("/" + totalReduce);
            } else {
                tvTotalReduce.setText("" + totalReduce);
            }
        } else {
            tvTotalReduce.setText("");
        }
        if (totalReturn != 0) {
            if (totalAdd == 0 && totalReduce == 0) {
                tvTotalReturn.setText(getString(R.string.tv_return_goods) + totalReturn);
            } else {
                tvTotalReturn.setText(getString(R.string.tv_return_goods_with_label) + totalReturn);
            }
        } else {
            tvTotalReturn.setText("");
        }
        tvChangeStyleNumber.setText(getString(R.string.tv_total_change_goods, totalStyle));
    }

    /**
     * With isUpdate true the request restarts at page 1 and later replaces the list; with false it
     * asks for the next page and appends it.
     */
    private void getNetWork(final boolean isUpdate) {
        if (isUpdate) {
            pageNumber = 0;
        }

        HttpService api = HttpService.getInstance();
        Subscription subscription = api.getChangeReturn(customerId, pageNumber + 1 + "")
                .compose(getLoadingTransformer(mFirstStart))
                .doOnUnsubscribe(() -> mFirstStart = false)
                .subscribe(new HttpSubscriber<String>() {
                    @Override
                    public void onNext(String s) {
                        super.onNext(s);
                        parseResponse(isUpdate, s);
                    }
                });
        addSubscrebe(subscription);
    }

    /**
     * Parses order_list. Each order's order_goods_info becomes one ChangeReturnGoods per goods
     * item, carrying the order id and creation time. Each goods_order_content_list entry is
     * expanded into ChangeReturnColorSize rows that hold owed, delivered and ordered amounts, and
     * a SearchOrder with time and style is built for each row. Results reach the views only
     * through handler messages.
     */
    private void parseResponse(final boolean isUpdate, String s) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                List<ChangeReturnGoods> list = new ArrayList<>();
                List<SearchOrder> searchOrders = new ArrayList<>();
                JSONObject result = JSON.parseObject(s);

                // A missing order_list ends paging on load-more; on refresh the code falls through
                // and posts an empty DATA_MSG, which shows the nothing-to-change alert.
                if (result.getString("order_list") != null) {
                    JSONArray getArray = JSON.parseArray(result.getString("order_list"));
                    for (int j = 0; j < getArray.size(); j++) {
                        JSONObject orderListObject = getArray.getJSONObject(j);
                        // Orders without order_goods_info add no rows.
                        if (orderListObject.getString("order_goods_info") != null) {

                            String order_id = orderListObject.getString("order_id");
                            String create_time = orderListObject.getString("order_create_timestamp");

                            String str = orderListObject.getString("order_goods_info");

                            List<CROrderGoodsInfo> listCROderGoodsInfo = JSON.parseArray(str, CROrderGoodsInfo.class);
                            for (CROrderGoodsInfo CROrderGIEntry : listCROderGoodsInfo) {

                                ChangeReturnGoods changeReturn = new ChangeReturnGoods();
                                String price = CROrderGIEntry.getConsultativePrice();
                                int goodsId = CROrderGIEntry.getGoodsId();
                                String url = "";
                                // Only the first image is kept, and url stays empty when the image
                                // list is null.
                                if (CROrderGIEntry.getGoodsImageInfo() != null) {
                                    url = CROrderGIEntry.getGoodsImageInfo().get(0);
                                }
                                String goodsStyleSerial = CROrderGIEntry.getGoodsStyleSerial();
                                int orderCount = CROrderGIEntry.getGoodsSellAmountSum();

                                List<ChangeReturnColorSize> CRColorSize = new ArrayList<>();

                                if (CROrderGIEntry.getGoodsOrderContentList() != null) {
                                    String goodsOrderContentListStr = CROrderGIEntry.getGoodsOrderContentList();
                                    JSONArray goodsOrderContentArray = JSON.parseArray(goodsOrderContentListStr);
                                    for (int k = 0; k < goodsOrderContentArray.size(); k++) {
                                        // Each element of goods_order_content_list is itself a
                                        // JSON array of GoodStockOwe entries; any element that
                                        // parses to null is skipped.
                                        List<GoodStockOwe> goodStockOwes = JSON.parseArray(goodsOrderContentArray.getString(k), GoodStockOwe.class);
                                        if (goodStockOwes != null) {
                                            for (GoodStockOwe entry : goodStockOwes) {
                                                ChangeReturnColorSize changeReturnChild = new ChangeReturnColorSize();
                                                changeReturnChild.setSize(entry.getSize());
                                                changeReturnChild.setColor(entry.getColor());
                                                changeReturnChild.setOweAmount(entry.getOweDeliveryAmount());
                                                changeReturnChild.setDeliverAmount(entry.getDeliveryAmount());
                                                changeReturnChild.setOrderAmount(entry.getSellAmount());
                                                CRColorSize.add(changeReturnChild);
                                            }
                                        }
                                    }
                                }
                                // goodsId and orderCount are ints here and are stored on the row
                                // as strings.
                                changeReturn.setGoodId(goodsId + "");
                                changeReturn.setTime(create_time);
                                changeReturn.setUrl(url);
                                changeReturn.setOrderId(order_id);
                                changeReturn.setConsultativePrice(price);
                                changeReturn.setStyle(goodsStyleSerial);
                                changeReturn.setOrderAmount(String.valueOf(orderCount));
                                changeReturn.setEntityList(CRColorSize);
                                changeReturn.setGoodsWithPrivilege(CROrderGIEntry.getGoodsWithPrivilege());
                                list.add(changeReturn);

                                SearchOrder search = new SearchOrder();
                                search.setTime(create_time);
                                search.setStyle(goodsStyleSerial);
                                searchOrders.add(search);

                            }


                        }

                    }
                } else {
                    if (!isUpdate) {
                        handler.sendEmptyMessage(MORE_MSG_END);
                        return;
                    }
                }

                // The data message is posted before the search message. pageNumber advances only
                // when a page is posted, so an end-of-paging result leaves it unchanged.
                Message msg = Message.obtain();
                msg.obj = list;
                if (isUpdate) {
                    msg.what = DATA_MSG;
                } else {
                    msg.what = MORE_MSG_COMPLETE;
                }
                pageNumber++;
                handler.sendMessage(msg);


                Message msgSearch = Message.obtain();
                msgSearch.obj = searchOrders;
                msgSearch.what = SEARCH_MSG;
                handler.sendMessage(msgSearch);
            }
        }).run();
    }

    private void getCustomer() {
        HttpService api = HttpService.getInstance();
        // Parses store_customer_info into mCustomer, which ensure passes on for type 1.
        Subscription subscription = api.getCustomerInfo(customerId).subscribe(new HttpSubscriber<JSONObject>() {
            @Override
            public void onNext(JSONObject jsonObject) {
                super.onNext(jsonObject);
                String customerStr = jsonObject.getString("store_customer_info");
                mCustomer = JSON.parseObject(customerStr, Customer.class);
            }
        });
        addSubscrebe(subscription);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // position is the row chosen in SearchOrderActivity, defaulting to 0, and that row is
        // scrolled to the top of the list.
        if (resultCode == RESULT_OK && requestCode == REQUEST_CODE) {
            int position = data.getIntExtra("position", 0);
            manager.scrollToPositionWithOffset(position, 0);
        }
    }
}
