/*
 * Shows the goods stock as a list that can be filtered, searched and sorted, and starts the
 * stock-in, stock-out and adjustment flows for it. getGoodsStockList fetches the full list into
 * mGoodsStockList. getSortData filters that list by the screen popup's choices and orders it with
 * the comparator picked by mSortEntity, and the result fills mSearchGoodsList, the list the
 * adapter shows. Typing in the search box rebuilds mSearchGoodsList from mGoodsStockList by
 * matching style serials after a 300 ms delay. Picking adjust, into or out in a row's popup
 * records a stock type and text and opens InOutCountActivity; onActivityResult then goes through a
 * label dialog or a remark fragment into inOutStock, which sends the change and reloads the list.
 */
package trade.juniu.activity;

import android.content.Intent;
import android.database.DataSetObserver;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.utils.KeyboardUtils;
import com.blankj.utilcode.utils.SizeUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import rx.Subscription;

import trade.juniu.R;
import trade.juniu.adapter.Callback.IPopupCallback;
import trade.juniu.adapter.Callback.IStockCallback;
import trade.juniu.adapter.StockAdapter;
import trade.juniu.application.utils.CommonUtil;
import trade.juniu.application.utils.JuniuUtil;
import trade.juniu.application.utils.PermissionUtils;
import trade.juniu.application.utils.PreferencesUtil;
import trade.juniu.application.utils.StatusBarUtil;
import trade.juniu.application.view.impl.SimpleActivity;
import trade.juniu.application.widget.ChangePopupWindow;
import trade.juniu.application.widget.CustomEditText;
import trade.juniu.application.widget.OtherStockDialog;
import trade.juniu.application.widget.ScreenBasePopupWindow;
import trade.juniu.application.widget.ScreenMorePopupWindow;
import trade.juniu.application.widget.ScreenTabView;
import trade.juniu.application.widget.SortPopupWindow;
import trade.juniu.application.widget.StockMorePopupWindow;
import trade.juniu.fragment.StockRemarkFragment;
import trade.juniu.goods.entity.SortEntity;
import trade.juniu.model.EventBus.ContextEvent;
import trade.juniu.model.Goods;
import trade.juniu.model.GoodsColor;
import trade.juniu.model.GoodsStock;
import trade.juniu.model.Inventory;
import trade.juniu.model.Stock;
import trade.juniu.network.HttpService;
import trade.juniu.network.HttpSubscriber;
import trade.juniu.stock.InOutStockSelectLabelBottomDialog;
import trade.juniu.store.view.impl.StockInventoryRecordListActivity;
import trade.juniu.store.view.impl.StockOutlineActivity;
import trade.juniu.store.view.impl.StockStatisticsActivity;

public class StockActivity extends SimpleActivity {

    /**
     * The two request codes tell onActivityResult which launched screen is returning: INOUT only
     * triggers a reload, while AMOUNT carries the goods to post.
     */
    private static final int INOUT_REQUEST_CODE = 10031;
    private static final int AMOUNT_REQUEST_CODE = 10032;

    @BindView(R.id.lv_stock)
    ListView lvStock;
    @BindView(R.id.srl_stock)
    SwipeRefreshLayout srlStock;
    @BindView(R.id.et_stock_search)
    CustomEditText etStockSearch;
    @BindView(R.id.stv_stock_sort)
    ScreenTabView stvStockSort;
    @BindView(R.id.stv_stock_more)
    ScreenTabView stvStockMore;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.fl_stock_empty)
    FrameLayout flStockEmpty;
    @BindView(R.id.rb_stock_create_time)
    RadioButton rbStockCreateTime;
    @BindView(R.id.rb_stock_change_time)
    RadioButton rbStockChangeTime;
    @BindView(R.id.rb_stock_amount)
    RadioButton rbStockAmount;

    /**
     * The adapter is built over mSearchGoodsList, and the code below clears and refills that list
     * in place rather than reassigning it, so it stays the same object the adapter holds.
     */
    private StockAdapter mStockAdapter;
    private ChangePopupWindow mChangePopupWindow;
    /**
     * The full result of the last fetch, reassigned on every response; search and filtering always
     * start from it and never modify it.
     */
    private List<Stock> mGoodsStockList = new ArrayList<>();
    private List<Stock> mSearchGoodsList = new ArrayList<>();

    private String mSearchContent;
    /**
     * The style serial from the launching intent. The first successful load types it into the
     * search box and then sets it to null, so later reloads leave the user's text alone.
     */
    private String mGoodsStyle;

    /**
     * Flipped on each amount click; true means the up arrow is showing.
     */
    private boolean mAmountSortUp;
    private Drawable mSortUpDrawable;
    private Drawable mSortDownDrawable;
    private Drawable mSortEmptyDrawable;

    /**
     * Set with mGoodsStockText in PopupCallback ("1" into, "2" out, "3" adjust). It must be set
     * before an AMOUNT_REQUEST_CODE result arrives, because onActivityResult calls equals on it.
     */
    private String mGoodsStockType;
    private String mGoodsStockText;
    private String mGoodsStockLabel;
    /**
     * The goods returned by InOutCountActivity; inOutStock turns them into the colour/size matrix
     * it posts.
     */
    private ArrayList<Goods> mStockGoodsList = new ArrayList<>();
    /**
     * Posted as a sticky event before InOutCountActivity opens and removed in onDestroy.
     */
    private ContextEvent mContextEvent;

    /**
     * The current sort choice. It starts as the first entry of sortList, and getStockSort reads
     * its key and order.
     */
    private SortEntity mSortEntity;
    private List<SortEntity> sortList;
    private SortPopupWindow sortPopupWindow;
    private ScreenMorePopupWindow morePopupWindow;
    /**
     * Sent unchanged to goodsStockList. It stays null until a time radio button sets "26" or "27".
     */
    private String mSortType;
    /**
     * The creation time chosen in the label dialog; only the labelled inOutStock branch sends it.
     */
    private String mCreateAt;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The content view and the Butter Knife binding come before super.onCreate, so the
        // @BindView fields are already set while the superclass's onCreate runs.
        setContentView(R.layout.activity_stock);
        StatusBarUtil.setStatusBarColor(this, R.color.cyanDark);
        ButterKnife.bind(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initData() {
        getGoodsStockList(true);
        mGoodsStyle = getIntent().getStringExtra("goodsStyle");
        mContextEvent = new ContextEvent(this);
        // The first option (timestamp, "desc") is marked selected in the popup's list and becomes
        // the active sort.
        sortList = getSortTimeList();
        sortList.get(0).setSelect(true);
        mSortEntity = sortList.get(0);
    }

    @Override
    protected void initView() {

        // setCompoundDrawables draws nothing for a drawable without bounds, so each arrow gets
        // bounds equal to its minimum size.
        mSortUpDrawable = ContextCompat.getDrawable(this, R.drawable.rb_common_sort_up);
        mSortUpDrawable.setBounds(0, 0, mSortUpDrawable.getMinimumWidth(), mSortUpDrawable.getMinimumHeight());
        mSortDownDrawable = ContextCompat.getDrawable(this, R.drawable.rb_common_sort_down);
        mSortDownDrawable.setBounds(0, 0, mSortDownDrawable.getMinimumWidth(), mSortDownDrawable.getMinimumHeight());
        mSortEmptyDrawable = ContextCompat.getDrawable(this, R.drawable.rb_common_sort_empty);
        mSortEmptyDrawable.setBounds(0, 0, mSortEmptyDrawable.getMinimumWidth(), mSortEmptyDrawable.getMinimumHeight());

        etStockSearch.addTextChangedListener(new SearchTextWatcher());

        // A single item-action popup is built once and reused for every row; its PopupCallback
        // reads the adapter's selected position.
        View changeContentView = LayoutInflater.from(this).inflate(R.layout.popup_window_change, null);
        mChangePopupWindow = new ChangePopupWindow(changeContentView, new PopupCallback());

        srlStock.setColorSchemeResources(R.color.pinkDark);
        srlStock.setOnRefreshListener(new RefreshListener());

        mStockAdapter = new StockAdapter(this, mSearchGoodsList, new StockCallback());
        // The observer swaps between the list and the empty-state frame each time the adapter
        // reports a change.
        mStockAdapter.registerDataSetObserver(new StockDataSetObserver());
        lvStock.setAdapter(mStockAdapter);
        lvStock.setOnScrollListener(new SearchScrollListener());

        stvStockSort.setOnScreenClickListener(new SortScreenListener());

        // This must exist before getSortData runs, because getSortData reads the filter values
        // from it.
        morePopupWindow = new ScreenMorePopupWindow(stvStockMore, false, false);
        morePopupWindow.setOnScreenCompleteListener(new ScreenCompleteListener());

        sortPopupWindow = new SortPopupWindow(this, sortList);
        sortPopupWindow.setItemClickListener(new SortClickListener());
        sortPopupWindow.setOnDismissListener(new SortDismissListener());
        // The filter tab shows a generic title until getSortData writes the filtered count into
        // it.
        stvStockMore.setScreenName(getString(R.string.tv_common_sale_title));
        stvStockSort.setScreenName(mSortEntity.getSortText());
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().removeStickyEvent(mContextEvent);
        super.onDestroy();
    }

    @OnClick(R.id.iv_common_back)
    void back() {
        finish();
    }

    @OnClick(R.id.tv_stock_more)
    void showMore(View view) {
        // The negative offsets move the popup 130 dp left and 40 px up from the anchor's
        // lower-left corner.
        int xoff = SizeUtils.dp2px(this, 130);
        StockMorePopupWindow stockMorePopupWindow = new StockMorePopupWindow(this);
        stockMorePopupWindow.SetOnShelfMoreClickListener(new StockMoreClickListener());
        stockMorePopupWindow.showAsDropDown(view, -xoff, -40);
    }

    @OnClick(R.id.rb_stock_create_time)
    void createTime() {
        // Time sorts reset the amount arrow to the empty icon and reload from the server with
        // mSortType instead of sorting locally. mAmountSortUp is not reset, so the next amount
        // click carries on from its last direction.
        rbStockAmount.setCompoundDrawables(null, null, mSortEmptyDrawable, null);
        mSortType = "26";
        getGoodsStockList(true);
    }

    @OnClick(R.id.rb_stock_change_time)
    void changeTime() {
        rbStockAmount.setCompoundDrawables(null, null, mSortEmptyDrawable, null);
        mSortType = "27";
        getGoodsStockList(true);
    }

    @OnClick(R.id.rb_stock_amount)
    void amount() {
        // The view change runs first because it flips mAmountSortUp, and the data change reads the
        // new value. On the first click, false becomes true, the up arrow shows, and the list is
        // ordered largest sum first.
        amountSortViewChange();
        amountSortDataChange();
    }

    @OnClick(R.id.iv_stock_into)
    void into() {
        // The launch is passed as a callback to verifyPermission with code "302", the same code
        // used by out() and by the popup's into and out items.
        PermissionUtils.verifyPermission(this, "302", () -> {
            Intent intent = new Intent(this, InOutStockActivity.class);
            // Only type and text are sent here, with no goods list. The result returns under
            // INOUT_REQUEST_CODE, which just reloads the list.
            intent.putExtra("goodsStockType", "1");
            intent.putExtra("goodsStockText", getResources().getString(R.string.tv_common_into));
            startActivityForResult(intent, INOUT_REQUEST_CODE);
            overridePendingTransition(R.anim.slide_bottom_in, R.anim.stay_in_out);
        });

    }

    @OnClick(R.id.iv_stock_out)
    void out() {
        PermissionUtils.verifyPermission(this, "302", () -> {
            Intent intent = new Intent(this, InOutStockActivity.class);
            intent.putExtra("goodsStockType", "2");
            intent.putExtra("goodsStockText", getResources().getString(R.string.tv_common_out));
            startActivityForResult(intent, INOUT_REQUEST_CODE);
            overridePendingTransition(R.anim.slide_bottom_in, R.anim.stay_in_out);
        });
    }

    @OnClick(R.id.iv_stock_check)
    void check() {
        // Opens the inventory record list with no permission check and no result expected.
        Intent intent = new Intent(this, StockInventoryRecordListActivity.class);
        startActivity(intent);
    }

    private void amountSortViewChange() {
        if (!mAmountSortUp) {
            rbStockAmount.setCompoundDrawables(null, null, mSortUpDrawable, null);
            mAmountSortUp = true;
        } else {
            rbStockAmount.setCompoundDrawables(null, null, mSortDownDrawable, null);
            mAmountSortUp = false;
        }
    }

    private void amountSortDataChange() {
        if (!mAmountSortUp) {
            // Sorts mSearchGoodsList in place, so the current search or filter subset stays and is
            // only reordered. mSortEntity is not changed, so the next getSortData sorts by the
            // popup's choice again.
            Collections.sort(mSearchGoodsList, new Comparator<Stock>() {
                @Override
                public int compare(Stock o1, Stock o2) {
                    Integer amount1 = o1.getGoodsStockAmountSum();
                    Integer amount2 = o2.getGoodsStockAmountSum();
                    return amount1.compareTo(amount2);
                }
            });
        } else {
            Collections.sort(mSearchGoodsList, new Comparator<Stock>() {
                @Override
                public int compare(Stock o1, Stock o2) {
                    Integer amount1 = o1.getGoodsStockAmountSum();
                    Integer amount2 = o2.getGoodsStockAmountSum();
                    return amount2.compareTo(amount1);
                }
            });
        }
        mStockAdapter.notifyDataSetChanged(mSearchGoodsList);
    }

    /**
     * first is passed to getLoadingTransformer; pull-to-refresh passes false because the swipe
     * spinner already shows progress, and every other caller passes true.
     */
    private void getGoodsStockList(boolean first) {
        HttpService httpService = HttpService.getInstance();
        Subscription subscription = httpService.goodsStockList(mSortType)
                .compose(getLoadingTransformer(first))
                .subscribe(new HttpSubscriber<JSONObject>() {

                    @Override
                    public void onNext(JSONObject jsonObject) {
                        String stockListString = jsonObject.getString("goods_stock_list");
                        // OFF_DUTY_STATUS is written only when the key is present; otherwise the
                        // stored value stays as it was.
                        if (jsonObject.containsKey("off_duty_status")) {
                            PreferencesUtil.putInt(StockActivity.this, "OFF_DUTY_STATUS", jsonObject.getIntValue("off_duty_status"));
                        }
                        mGoodsStockList = JSON.parseArray(stockListString, Stock.class);
                        // parseArray gives null when the list string is absent, so an empty list
                        // keeps the size call and the loops below working.
                        if (mGoodsStockList == null) {
                            mGoodsStockList = new ArrayList<>();
                        }

                        // Colour lists are attached to each Stock before filtering, so every row
                        // the adapter shows already carries them.
                        getStockColorList();
                        // The title counts the full unfiltered list, while the filter tab later
                        // shows the filtered count.
                        tvTitle.setText(String.format(getString(R.string.tv_stock_title), mGoodsStockList.size()));

                        mSearchGoodsList.clear();
                        // Only the screen filters and the current sort are applied here; search
                        // text is applied only by SearchTextWatcher.
                        mSearchGoodsList.addAll(getSortData());
                        loadStockList(mSearchGoodsList);

                        if (mGoodsStyle != null) {
                            // setText fires SearchTextWatcher, which runs the style search 300 ms
                            // later.
                            etStockSearch.setText(mGoodsStyle);
                            mGoodsStyle = null;
                        }

                        JuniuUtil.shouldShowOffWorkNote(StockActivity.this);
                    }

                    @Override
                    public void onCompleted() {
                        // Both completion and error stop the swipe spinner, so it never stays on
                        // after a request ends.
                        srlStock.setRefreshing(false);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        srlStock.setRefreshing(false);
                    }
                });
        addSubscrebe(subscription);
    }

    private void loadStockList(List<Stock> goodsStockList) {
        // The selection is reset to -1 so no row stays highlighted once the contents change.
        mStockAdapter.setSelectedPosition(-1);
        mStockAdapter.notifyDataSetChanged(goodsStockList);
    }

    private void inOutStock(String stockLableId, String remark) {
        // The matrix comes from mStockGoodsList, which onActivityResult sets from the returned
        // intent before this runs.
        String goodsColorSizeMatrix = JuniuUtil.getGoodsInOutStockMatrix(mStockGoodsList);
        HttpService httpService = HttpService.getInstance();
        Subscription subscription;
        // With a null or empty label id (the remark path passes null), the shorter overload is
        // used; the labelled path also sends the label id and mCreateAt. Both successes toast,
        // reload, and clear the search box, which runs the search again.
        if (TextUtils.isEmpty(stockLableId)) {
            subscription = httpService.changeGoodsStock(mGoodsStockType, goodsColorSizeMatrix, remark, getExistFlag())
                    .compose(getLoadingTransformer())
                    .subscribe(new HttpSubscriber<JSONObject>() {
                        @Override
                        public void onNext(JSONObject jsonObject) {
                            String message = String.format(getString(R.string.tv_common_success), mGoodsStockText);
                            CommonUtil.toast(message);
                            getGoodsStockList(true);
                            etStockSearch.setText("");
                        }
                    });
        } else {
            subscription = httpService.changeGoodsStock(mGoodsStockType, goodsColorSizeMatrix, remark, getExistFlag(), stockLableId,
                    null, mCreateAt)
                    .compose(getLoadingTransformer())
                    .subscribe(new HttpSubscriber<JSONObject>() {
                        @Override
                        public void onNext(JSONObject jsonObject) {
                            String message = String.format(getString(R.string.tv_common_success), mGoodsStockText);
                            CommonUtil.toast(message);
                            getGoodsStockList(true);
                            etStockSearch.setText("");
                        }
                    });
        }
        addSubscrebe(subscription);
    }

    /**
     * Uses indexes 1 to 4, 9 and 10 of spinner_sort_list, so that array needs at least 11 entries.
     * Each key picks a comparator in getStockSort, and each order is "desc" or "asc".
     */
    public List<SortEntity> getSortTimeList() {
        String[] sortStringArray = getResources().getStringArray(R.array.spinner_sort_list);
        List<SortEntity> sortEntityList = new ArrayList<>();
        sortEntityList.add(new SortEntity(sortStringArray[1], "goods_timestamp", "desc"));
        sortEntityList.add(new SortEntity(sortStringArray[2], "goods_timestamp", "asc"));
        sortEntityList.add(new SortEntity(sortStringArray[3], "goods_style_serial", "desc"));
        sortEntityList.add(new SortEntity(sortStringArray[4], "goods_style_serial", "asc"));
        sortEntityList.add(new SortEntity(sortStringArray[9], "goods_stock_amount", "desc"));
        sortEntityList.add(new SortEntity(sortStringArray[10], "goods_stock_amount", "asc"));
        return sortEntityList;
    }

    /**
     * Keys are compared with ==, so a SortEntity matches only when its key is the same string
     * constant created in getSortTimeList. The list is sorted in place and the same list is
     * returned.
     */
    private List<Stock> getStockSort(List<Stock> list) {
        Comparator comparator = null;
        if (mSortEntity.getSortKey() == "goods_timestamp") {
            comparator = new ExhibitComparator(mSortEntity.getSortOrder());
        } else if (mSortEntity.getSortKey() == "goods_style_serial") {
            comparator = new StyleComparator(mSortEntity.getSortOrder());
        } else if (mSortEntity.getSortKey() == "goods_stock_amount") {
            comparator = new StockComparator(mSortEntity.getSortOrder());
        }
        Collections.sort(list, comparator);
        return list;
    }

    private void getStockColorList() {
        for (int i = 0; i < mGoodsStockList.size(); i++) {
            // Each Stock's SKU content string is parsed into GoodsStock entries, then grouped into
            // colour/size lists that are stored on the Stock.
            List<GoodsStock> goodsStocks = JuniuUtil.getGoodsStockByStr(mGoodsStockList.get(i).getGoodsSkuContentList());
            List<GoodsColor> stockColorList = JuniuUtil.getStockColorSizeList(goodsStocks);
            mGoodsStockList.get(i).setStockColorList(stockColorList);
        }
    }

    /**
     * Screen slots 0 to 4 each hold either null, meaning no filter, or a JSON array of ids. A
     * stock is kept only if every non-null array contains its matching id. For example, category
     * "[3,5]" with every other slot null keeps stocks in category 3 or 5. The survivors are
     * counted on the filter tab and then sorted.
     */
    private List<Stock> getSortData() {
        //筛选条
        List<Stock> sortList = new ArrayList<>();
        for (Stock bean : mGoodsStockList) {
            String category = morePopupWindow.getScreenData(0);
            if (category != null) {
                if (!isContainsId(bean.getStorageCategoryId(), category)) {
                    continue;
                }
            }
            String brand = morePopupWindow.getScreenData(1);
            if (brand != null) {
                if (!isContainsId(bean.getBrandId(), brand)) {
                    continue;
                }
            }
            String age = morePopupWindow.getScreenData(2);
            if (age != null) {
                if (!isContainsId(bean.getAgeId(), age)) {
                    continue;
                }
            }
            String season = morePopupWindow.getScreenData(3);
            if (season != null) {
                if (!isContainsId(bean.getSeasonId(), season)) {
                    continue;
                }
            }
            String label = morePopupWindow.getScreenData(4);
            if (label != null) {
                if (!isContainsId(bean.getLabelId(), label)) {
                    continue;
                }
            }
            sortList.add(bean);
        }
        stvStockMore.setScreenName(this.getString(R.string.tv_common_sale, sortList.size()));
        //筛选条
        return getStockSort(sortList);
    }

    /**
     * The data string is parsed again on every call. For "[3,5]" and id 5, the boxed Integer 5 is
     * found and the result is true.
     */
    private boolean isContainsId(int id, String data) {
        JSONArray jsonArray = JSON.parseArray(data);
        return jsonArray.contains(id);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The status bar colour is restored after InOutCountActivity returns, whatever the result
        // code.
        if (requestCode == AMOUNT_REQUEST_CODE) {
            StatusBarUtil.setStatusBarColor(this, R.color.cyanDark);
        }
        if (resultCode == RESULT_OK) {
            if (requestCode == INOUT_REQUEST_CODE) {
                getGoodsStockList(true);
            }
            if (requestCode == AMOUNT_REQUEST_CODE) {
                // On RESULT_OK this branch needs data to be present. Type "3" (adjust) skips the
                // label dialog and asks only for a remark. Other types open the label dialog,
                // whose onEnsure stores the label name and creation time before posting.
                mStockGoodsList = data.getParcelableArrayListExtra("stockGoodsList");
                if (!mGoodsStockType.equals("3")) {
                    InOutStockSelectLabelBottomDialog inOutStockSelectLabelBottomDialog =
                            InOutStockSelectLabelBottomDialog.newInstance(mGoodsStockType, true, 102);
                    inOutStockSelectLabelBottomDialog
                            .setOnEnsureListener(new InOutStockSelectLabelBottomDialog.StockSelectLabelCallback() {
                                @Override
                                public void onEnsure(Inventory inventory, String remark, String creatAt, boolean print) {
                                    mGoodsStockLabel = inventory.getName();
                                    mCreateAt = creatAt;
                                    inOutStock(inventory.getId(), remark);
                                }
                            });
                    inOutStockSelectLabelBottomDialog.show(getSupportFragmentManager(),
                            "STOCK_LABEL_FRAGMENT");
                } else {
                    StockRemarkFragment stockRemarkFragment = new StockRemarkFragment();
                    stockRemarkFragment.setRemarkConfirmCallBack(new StockRemarkCallback());
                    stockRemarkFragment.show(getSupportFragmentManager(), "STOCK_REMARK_FRAGMENT");
                }
            }
        }
    }

    class SearchTextWatcher implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            mSearchContent = s.toString();
            // Each edit posts a new delayed run and does not cancel earlier ones; every run reads
            // mSearchContent when it executes, so all of them use the latest text.
            new Handler().postDelayed(searchRunnable, 300);
        }

        Runnable searchRunnable = new Runnable() {
            @Override
            public void run() {
                // Clears the adapter's own list before matching, so the display is rebuilt from
                // scratch.
                mSearchGoodsList.clear();
                if (mGoodsStockList != null) {
                    for (Stock goodsEntity : mGoodsStockList) {
                        if (!TextUtils.isEmpty(mSearchContent)) {
                            String goodsStyle = goodsEntity.getGoodsStyleSerial();
                            // The serial is matched against the upper-cased input and against the
                            // input as typed; for example, "ab" matches serials containing "AB" or
                            // "ab".
                            if (goodsStyle.contains(mSearchContent.toUpperCase()) || goodsStyle.contains(mSearchContent)) {
                                mSearchGoodsList.add(goodsEntity);
                            }
                        }
                    }
                    // An empty search restores the whole fetched list, without the screen filters.
                    if (TextUtils.isEmpty(mSearchContent)) {
                        if (mSearchGoodsList.size() == 0) {
                            mSearchGoodsList.addAll(mGoodsStockList);
                        }
                    }
                    loadStockList(mSearchGoodsList);
                    // When the text equals the intent's style, the first match is highlighted.
                    if (!TextUtils.isEmpty(mSearchContent)) {
                        if (mSearchContent.equals(mGoodsStyle)) {
                            if (mSearchGoodsList.size() != 0) {
                                mStockAdapter.setSelectedPosition(0);
                                mStockAdapter.notifyDataSetChanged();
                            }
                        }
                    }
                }
            }
        };
    }

    class SearchScrollListener implements AbsListView.OnScrollListener {

        @Override
        public void onScrollStateChanged(AbsListView absListView, int scrollState) {
            // Any change in scroll state hides the soft keyboard.
            KeyboardUtils.hideSoftInput(StockActivity.this, etStockSearch);
        }

        @Override
        public void onScroll(AbsListView absListView, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        }
    }

    class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {

        @Override
        public void onRefresh() {
            getGoodsStockList(false);
        }
    }

    class StockDataSetObserver extends DataSetObserver {

        @Override
        public void onChanged() {
            if (mStockAdapter.getCount() == 0) {
                // INVISIBLE rather than GONE keeps each view's layout space while the other is
                // shown.
                lvStock.setVisibility(View.INVISIBLE);
                flStockEmpty.setVisibility(View.VISIBLE);
            } else {
                lvStock.setVisibility(View.VISIBLE);
                flStockEmpty.setVisibility(View.INVISIBLE);
            }
        }
    }

    class StockMoreClickListener implements StockMorePopupWindow.OnStockMoreClickListener {

        @Override
        public void onStatisticsClick() {
            // Statistics are gated by code "305", while the record screen opens directly.
            PermissionUtils.verifyPermission(StockActivity.this, "305", () -> {
                Intent intent = new Intent(StockActivity.this, StockStatisticsActivity.class);
                startActivity(intent);
            });

        }

        @Override
        public void onRecordClick() {
            Intent intent = new Intent(StockActivity.this, StockOutlineActivity.class);
            startActivity(intent);
        }
    }

    class StockCallback implements IStockCallback {

        @Override
        public void onMoreClick(View view) {
            // The popup is anchored to the row's more view and shifted 303 dp left so it lines up
            // under the row.
            mChangePopupWindow.showAsDropDown(view, -SizeUtils.dp2px(getApplicationContext(), 303), 10);
        }
    }

    class PopupCallback implements IPopupCallback {

        @Override
        public void onClick(View view) {
            Intent intent = new Intent(StockActivity.this, InOutCountActivity.class);
            // Read before the switch, but only the remark and other-stock branches use it.
            Stock stock = (Stock) mStockAdapter.getItem(mStockAdapter.getSelectedPosition());
            switch (view.getId()) {
                case R.id.tv_change_adjust:
                    PermissionUtils.verifyPermission(StockActivity.this, "303", () -> {
                        // The sticky ContextEvent is posted before launching and removed again in
                        // onDestroy.
                        EventBus.getDefault().postSticky(mContextEvent);
                        mGoodsStockType = "3";
                        mGoodsStockText = getResources().getString(R.string.tv_common_adjust);
                        // The type and text are set before startInOutAmountActivity, which copies
                        // them into the intent; onActivityResult later reads them again.
                        startInOutAmountActivity(intent);
                    });
                    break;
                case R.id.tv_change_into:
                    PermissionUtils.verifyPermission(StockActivity.this, "302", () -> {
                        EventBus.getDefault().postSticky(mContextEvent);
                        mGoodsStockType = "1";
                        mGoodsStockText = getResources().getString(R.string.tv_common_into);
                        startInOutAmountActivity(intent);
                    });
                    break;
                case R.id.tv_change_out:
                    PermissionUtils.verifyPermission(StockActivity.this, "302", () -> {
                        EventBus.getDefault().postSticky(mContextEvent);
                        mGoodsStockType = "2";
                        mGoodsStockText = getResources().getString(R.string.tv_common_out);
                        startInOutAmountActivity(intent);
                    });
                    break;
                case R.id.tv_change_remark:
                    String styleName = stock.getGoodsStyleSerial();
                    // Opens the stock record screen for this style, passing 5 and three nulls
                    // unchanged.
                    StockRecordActivity.startStockRecordActivity(StockActivity.this, styleName,
             5, null, null,null);

                    break;
                case R.id.tv_change_other_stock:
                    OtherStockDialog otherStockDialog = OtherStockDialog.newInstance(String.valueOf(stock.getGoodsId()), stock.getGoodsStyleSerial());
                    otherStockDialog.show(getSupportFragmentManager(), "otherSotck");
                    break;
                default:
                    break;
            }
        }

        /**
         * Sends an empty goods list for the next screen to fill, then dismisses the popup once the
         * launch has started.
         */
        private void startInOutAmountActivity(Intent intent) {
            intent.putExtra("goodsStockType", mGoodsStockType);
            intent.putExtra("goodsStockText", mGoodsStockText);
            intent.putExtra("goodsEntity", getSelectedGoodsEntity());
            intent.putExtra("stockGoodsList", new ArrayList<Goods>());
            startActivityForResult(intent, AMOUNT_REQUEST_CODE);
            overridePendingTransition(R.anim.slide_bottom_in, R.anim.stay_in_out);
            mChangePopupWindow.dismiss();
        }

        /**
         * Builds a Goods from the row of mSearchGoodsList at the adapter's selected position, so
         * the selection must be a valid index and not -1. The id and stock sum are converted to
         * strings, and the SKU list becomes the stock matrix.
         */
        private Goods getSelectedGoodsEntity() {
            int selectedPosition = mStockAdapter.getSelectedPosition();
            Stock goodsStockEntity = mSearchGoodsList.get(selectedPosition);
            int goodsId = goodsStockEntity.getGoodsId();
            String goodsStyleSerial = goodsStockEntity.getGoodsStyleSerial();
            List<String> goodsImageInfo = goodsStockEntity.getGoodsImageInfo();
            int goodsStockAmount = goodsStockEntity.getGoodsStockAmountSum();
            List<String> goodsSkuContentList = JSON.parseArray(goodsStockEntity.getGoodsSkuContentList(), String.class);

            List<GoodsColor> goodsColorList = JuniuUtil.getOrderGoodsColorSizeList(goodsSkuContentList);
            String goodsStockMatrix = JuniuUtil.getGoodsColorStockAmountString(goodsColorList);

            Goods goodsEntity = new Goods();
            goodsEntity.setGoodsId(String.valueOf(goodsId));
            goodsEntity.setGoodsStyleSerial(goodsStyleSerial);
            goodsEntity.setGoodsImageInfo(goodsImageInfo);
            goodsEntity.setGoodsStockAmount(String.valueOf(goodsStockAmount));
            goodsEntity.setGoodsStockMatrix(goodsStockMatrix);
            return JuniuUtil.resetGoodsChooseMatrixCount(goodsEntity);
        }
    }

    class StockRemarkCallback implements StockRemarkFragment.RemarkConfirmCallBack {

        @Override
        public void onRemarkConfirm(String remark) {
            // A null label id sends inOutStock down the short changeGoodsStock overload.
            inOutStock(null, remark);
        }
    }

    class SortScreenListener implements ScreenTabView.OnScreenClickListener {
        @Override
        public void OnScreenClick() {
            sortPopupWindow.show(stvStockSort);
        }
    }

    class ScreenCompleteListener implements ScreenBasePopupWindow.OnScreenCompleteListener {

        @Override
        public void onComplete() {
            // Filters are applied again to the full list and the result goes to the adapter;
            // mSearchGoodsList is not refilled here.
            mStockAdapter.notifyDataSetChanged(getSortData());
        }
    }

    class SortClickListener implements SortPopupWindow.onItemClickListener {
        @Override
        public void onSortPopupClick(int position) {
            mSortEntity = sortList.get(position);
            stvStockSort.setScreenName(mSortEntity.getSortText());
            // Re-sorts the adapter's current data in place, keeping the present filter or search
            // subset.
            mStockAdapter.notifyDataSetChanged(getStockSort(mStockAdapter.getData()));
        }
    }

    class SortDismissListener implements PopupWindow.OnDismissListener {

        @Override
        public void onDismiss() {
            // Resets the sort tab's open state when the popup closes.
            stvStockSort.change(false);
        }
    }

    /**
     * Compares timestamps; with "desc" the later one comes first, and any other value gives the
     * reverse order.
     */
    class ExhibitComparator implements Comparator<Stock> {
        private String type;

        public ExhibitComparator(String type) {
            this.type = type;
        }

        public int compare(Stock o1, Stock o2) {

            return type.equals("desc") ?
                    o2.getGoodsCommonTimestamp().compareTo(o1.getGoodsCommonTimestamp())
                    : o1.getGoodsCommonTimestamp().compareTo(o2.getGoodsCommonTimestamp());
        }

    }

    /**
     * Orders by the natural string order of style serials, with the direction flipped between
     * "desc" and any other value.
     */
    class StyleComparator implements Comparator<Stock> {
        private String type;

        public StyleComparator(String type) {
            this.type = type;
        }

        public int compare(Stock o1, Stock o2) {

            return type.equals("desc") ?
                    o1.getGoodsStyleSerial().compareTo(o2.getGoodsStyleSerial())
                    : o2.getGoodsStyleSerial().compareTo(o1.getGoodsStyleSerial());
        }

    }

    /**
     * Uses the difference of stock sums. With "desc" and sums 5 and 12, compare(5, 12) returns 7,
     * so the 12 comes first.
     */
    class StockComparator implements Comparator<Stock> {
        private String type;

        public StockComparator(String type) {
            this.type = type;
        }

        public int compare(Stock o1, Stock o2) {

            return type.equals("desc") ?
                    o2.getGoodsStockAmountSum() - o1.getGoodsStockAmountSum() :
                    o1.getGoodsStockAmountSum() - o2.getGoodsStockAmountSum();
        }

    }
}
