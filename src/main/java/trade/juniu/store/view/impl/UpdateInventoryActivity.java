/*
 * Runs a stock-count screen where the user picks goods, sets per-color and per-size counts, and
 * saves the result to the server. initData fetches the selectable goods, which fill a sales-sorted
 * search list and a recent-goods strip; when an individual id was passed, the existing count is
 * then fetched and merged into both. Picking goods from either list appends it to mStockGoodsList
 * through updateStockListView, and the multi-add button opens InOutMultiCountActivity, whose
 * result is merged back in onActivityResult. Each change to the inventory adapter runs
 * StockDataSetObserver to refresh totals, and updateAddTable marks the added goods in the search
 * adapter by goods id. Saving removes the one-hand size entries, uploads the matrix, calls
 * updateActivity on three other screens and finishes.
 */
package trade.juniu.store.view.impl;

import android.app.Activity;
import android.content.Intent;
import android.database.DataSetObserver;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnFocusChange;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.bigkoo.alertview.AlertView;
import com.bigkoo.alertview.OnItemClickListener;
import com.blankj.utilcode.utils.KeyboardUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import rx.Subscription;

import trade.juniu.R;
import trade.juniu.activity.InOutMultiCountActivity;
import trade.juniu.adapter.Callback.OnMultiAddClick;
import trade.juniu.adapter.ChooseGoodsRecentAdapter;
import trade.juniu.adapter.ChooseGoodsSellsAdapter;
import trade.juniu.application.common.BaseSubscriber;
import trade.juniu.application.utils.CommonUtil;
import trade.juniu.application.utils.JSONUtil;
import trade.juniu.application.utils.JuniuUtil;
import trade.juniu.application.utils.PreferencesUtil;
import trade.juniu.application.utils.RxUtil;
import trade.juniu.application.utils.StatusBarUtil;
import trade.juniu.application.view.impl.SimpleActivity;
import trade.juniu.application.widget.CustomEditText;
import trade.juniu.application.widget.DividerItemDecoration;
import trade.juniu.model.ChooseGoods;
import trade.juniu.model.EventBus.ContextEvent;
import trade.juniu.model.Goods;
import trade.juniu.model.GoodsColor;
import trade.juniu.model.GoodsSize;
import trade.juniu.network.HttpService;
import trade.juniu.network.HttpSubscriber;
import trade.juniu.store.adapter.UpdateInventoryAdapter;
import trade.juniu.store.entity.IndividualDetailEntity;

public class UpdateInventoryActivity extends SimpleActivity {

    /**
     * Request code for InOutMultiCountActivity, checked in onActivityResult.
     */
    private static final int REQUEST_MULTI_ADD = 1002;

    @BindView(R.id.tv_in_out_stock_title)
    TextView tvInOutStockTitle;
    @BindView(R.id.lv_in_out_stock)
    ListView lvInOutStock;
    @BindView(R.id.tv_in_out_stock_amount)
    TextView tvInOutStockAmount;
    @BindView(R.id.tv_in_out_stock_style_count)
    TextView tvInOutStockStyleCount;
    @BindView(R.id.tv_in_out_stock_confirm)
    TextView tvInOutStockConfirm;
    @BindView(R.id.iv_in_out_empty)
    ImageView ivInOutEmpty;
    @BindView(R.id.et_choose_goods_search)
    CustomEditText etChooseGoodsSearch;
    @BindView(R.id.lv_choose_goods_search)
    ListView lvChooseGoodsSearch;
    @BindView(R.id.ll_choose_goods_search)
    LinearLayout llChooseGoodsSearch;
    @BindView(R.id.et_in_out_stock_choose)
    CustomEditText etInOutStockChoose;
    @BindView(R.id.iv_common_back)
    ImageView ivCommonBack;
    @BindView(R.id.rl_in_out_search_confirm)
    RelativeLayout rlInOutSearchConfirm;

    /**
     * Not annotated, so ButterKnife.bind(this) leaves them empty; initView looks them up inside
     * the separately inflated list header.
     */
    TextView tvChooseGoodsRecent;
    RecyclerView rvChooseGoodsRecent;

    private UpdateInventoryAdapter mInventoryAdapter; // 盘点商品条目数据适配器
    private ChooseGoodsRecentAdapter mChooseGoodsRecentAdapter; // 最近商品数据适配器
    private ChooseGoodsSellsAdapter mChooseGoodsSellsAdapter; // 商品销量数据适配器

    /**
     * Backs mInventoryAdapter; its entries are what getGoodsInOutStockCount sums and what
     * updateInventory uploads.
     */
    private List<ChooseGoods> mStockGoodsList = new ArrayList<>(); // 选择的商品
    /**
     * Reassigned in loadChooseGoodsList, so RecentGoodsItemClickListener reads the refreshed list
     * by position.
     */
    private List<ChooseGoods> mRecentGoodsList = new ArrayList<>(); // 最近商品
    /**
     * Reassigned to the sorted result in loadChooseGoodsList, and that new list is passed back to
     * the adapter there.
     */
    private List<ChooseGoods> mSellsGoodsList = new ArrayList<>(); // 商品销量

    private ContextEvent contextEvent;//EventBus对象
    private boolean mFirstStart = true;


    /**
     * Read from intent extras with a default of 0; an individual id of 0 skips loading an existing
     * count, and a content id of 0 is sent as null.
     */
    private int mInventoryId, mIndividualId, mContentId;

    /**
     * Passes the three ids as extras that initData reads back, and slides the screen in from the
     * bottom.
     */
    public static void startActivity(Activity activity, int inventoryId, int individualId, int contentId) {
        Intent intent = new Intent(activity, UpdateInventoryActivity.class);
        intent.putExtra("inventoryId", inventoryId);
        intent.putExtra("individualId", individualId);
        intent.putExtra("contentId", contentId);
        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.slide_bottom_in,R.anim.stay_in_out);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_in_out_stock);
        StatusBarUtil.setStatusBarColor(this, R.color.cyanDark);
        ButterKnife.bind(this);
        super.onCreate(savedInstanceState);

    }

    @Override
    protected void initData() {

        mInventoryId = getIntent().getIntExtra("inventoryId",0);
        mIndividualId = getIntent().getIntExtra("individualId",0);
        mContentId = getIntent().getIntExtra("contentId",0);

        contextEvent = new ContextEvent(this);
        // Starts the load chain: goods list first, then the existing count when mIndividualId is
        // non-zero.
        storeGoodsSelect();
    }

    @Override
    protected void initView() {
        mInventoryAdapter = new UpdateInventoryAdapter(this, mStockGoodsList);
        // The observer refreshes the empty-state image and the totals after each
        // notifyDataSetChanged on this adapter.
        mInventoryAdapter.registerDataSetObserver(new StockDataSetObserver());
        mInventoryAdapter.setInventoryCallBack(new InventoryCallBackImpl());
        mInventoryAdapter.setOnMultiAddClick(new OnInventoryMultiAddClick());
        mInventoryAdapter.setOnDeleteClickListener(new DeleteClickListener());
        lvInOutStock.setAdapter(mInventoryAdapter);

        // 最近商品头部控件
        View headerView = LayoutInflater.from(this).inflate(R.layout.header_common_choose_goods_listview,
                lvChooseGoodsSearch, false);
        tvChooseGoodsRecent = ButterKnife.findById(headerView, R.id.tv_choose_goods_recent);
        rvChooseGoodsRecent = ButterKnife.findById(headerView, R.id.rv_choose_goods_recent);

        // header 控件初始化
        RecyclerView.LayoutManager chooseLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(this, LinearLayoutManager.HORIZONTAL,
                R.drawable.common_choose_goods_divider);
        rvChooseGoodsRecent.setLayoutManager(chooseLayoutManager);
        rvChooseGoodsRecent.addItemDecoration(dividerItemDecoration);
        rvChooseGoodsRecent.setHasFixedSize(true);
        mChooseGoodsRecentAdapter = new ChooseGoodsRecentAdapter(this, mRecentGoodsList);
        mChooseGoodsRecentAdapter.setItemClickListener(new RecentGoodsItemClickListener());
        rvChooseGoodsRecent.setAdapter(mChooseGoodsRecentAdapter);

        // 商品搜索列表控件初始化
        lvChooseGoodsSearch.addHeaderView(headerView, null, false);
        mChooseGoodsSellsAdapter = new ChooseGoodsSellsAdapter(this, mSellsGoodsList);
        mChooseGoodsSellsAdapter.setShowMultiAdd(true);
        // Shares the inventory list's multi-add handler, so both lists open the same multi-count
        // flow.
        mChooseGoodsSellsAdapter.setOnMultiAddClick(new OnInventoryMultiAddClick());
        lvChooseGoodsSearch.setAdapter(mChooseGoodsSellsAdapter);

        // 点击销量商品列表条目控件事件
        lvChooseGoodsSearch.setOnItemClickListener(new SellsGoodsItemClickListener());
        lvChooseGoodsSearch.setOnScrollListener(new SearchScrollListener());

        // 商品搜索控件内容监听事件
        etChooseGoodsSearch.addTextChangedListener(new SearchTextWatcher());

        // 保存盘点按钮
        loadConfirmTotalView();
        RxUtil.preventDoubleClick(tvInOutStockConfirm, aVoid -> updateInventory());

        // Runs while the stock list is still empty, so the search adapter starts with no goods
        // marked as added.
        updateAddTable();
    }

    @Override
    protected void onDestroy() {
        // Removes the sticky ContextEvent posted when the multi-count screen was opened.
        EventBus.getDefault().removeStickyEvent(contextEvent);
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // Routed through back() so the system back key first closes the search overlay, as the
        // back icon does.
        back();
    }

    @OnClick(R.id.iv_common_back)
    void back() {
        // isShown() is true only when the view and all its ancestors are visible, so an open
        // search overlay is closed and no exit prompt is shown.
        if (llChooseGoodsSearch.isShown()) {
            hideSearchListView();
        } else {
            // alertview 进行提示盘点
            new AlertView(getString(R.string.tv_common_hint), getString(R.string.inventory_result_dialog_message),
                    getString(R.string.tv_common_cancel), null, new String[]{getString(R.string.common_ensure)},
                    this, AlertView.Style.Alert, new FinishInventoryItemClickListener()).show();
        }
    }

    @OnFocusChange(R.id.et_in_out_stock_choose)
    void choose() {
        // The focus listener also fires when focus is lost, so the search list opens only while
        // the field actually holds focus.
        if (etInOutStockChoose.isFocused()) {
            showSearchListView();
        }
    }


    private void storeGoodsSelect() {
        //请求网络获取可选商品列表
        HttpService httpService = HttpService.getInstance();
        Subscription subscription = httpService.storeGoodsSelect()
                .compose(getLoadingTransformer())
                .subscribe(new HttpSubscriber<JSONObject>() {

                    @Override
                    public void onNext(JSONObject dataObject) {
                        // The hidden-price preference is written only when the key is present;
                        // otherwise the stored value stays as it was.
                        if (dataObject.containsKey("hidden_price")){
                            int hiddenPrice = dataObject.getIntValue("hidden_price");
                            PreferencesUtil.putInt(UpdateInventoryActivity.this,"HIDDEN_PRICE",hiddenPrice);
                        }

                        String goodsListString = dataObject.getString("goods_list_for_select");
                        // A missing or empty goods list can leave this null; it is replaced with
                        // an empty list so the transform and load steps can loop safely.
                        List<ChooseGoods> chooseGoodsList = JSON.parseArray(goodsListString, ChooseGoods.class);
                        if (chooseGoodsList == null) {
                            chooseGoodsList = new ArrayList<>();
                        }
                        chooseGoodsList = transformGoodsColorSize(chooseGoodsList);
                        loadChooseGoodsList(chooseGoodsList);
                    }
                });
        addSubscrebe(subscription);
    }

    private void getInventoryIndividualDetail(){
        HttpService httpService = HttpService.getInstance();
        // A content id of 0 is sent as null rather than "0".
        Subscription subscription = httpService.getInventoryIndividualDetail(mInventoryId,mIndividualId,mContentId==0?null:String.valueOf(mContentId))
                .compose(getLoadingTransformer())
                .doOnUnsubscribe(() -> mFirstStart = false)
                .subscribe(new GetInventoryIndividualSubscriber());
        addSubscrebe(subscription);
    }

    /**
     * Merges an existing count into both lists: every returned entry is added to the stock list,
     * and the search list gets a match marked as added or the entry appended.
     */
    class GetInventoryIndividualSubscriber extends BaseSubscriber<IndividualDetailEntity>{
        @Override
        public void onNext(IndividualDetailEntity individualDetailEntity) {
            List<ChooseGoods> chooseGoodsList = JuniuUtil.getChooseGoodsListFromIndividual(individualDetailEntity);
            if (chooseGoodsList != null){
                for (ChooseGoods chooseGoods : chooseGoodsList) {
                    // Looked up before the entry is added anywhere, and matched by
                    // ChooseGoods.equals, so an equal goods in the search list is flagged instead
                    // of duplicated.
                    int index = mSellsGoodsList.indexOf(chooseGoods);
                    chooseGoods.setAdd(true);
                    chooseGoods.setShowMultiAdd(true);
                    // The stock list keeps the entry from the detail response, not the search
                    // list's instance.
                    mStockGoodsList.add(chooseGoods);
                    if (index == -1){
                        mSellsGoodsList.add(chooseGoods);
                    }else {
                        mSellsGoodsList.get(index).setAdd(true);
                    }
                }
                mChooseGoodsSellsAdapter.notifyDataSetChanged(mSellsGoodsList);
                mInventoryAdapter.notifyDataSetChanged(mStockGoodsList);
                // Refreshes the added marks from the inventory adapter now that it holds the
                // merged entries.
                updateAddTable();
            }
        }
    }

    /***
     * 改变商品的价格以及颜色尺码列表的赋值
     *
     * @param chooseGoodsList 商品列表
     * @return 变化后的商品列表
     */
    private List<ChooseGoods> transformGoodsColorSize(List<ChooseGoods> chooseGoodsList) {
        for (ChooseGoods chooseGoods : chooseGoodsList) {

            // 颜色尺码列表
            List<String> goodsColorSizeStringList = chooseGoods.getGoodsSkuContentList();
            // These two steps pair with removeOneHandFromGoodsColorSize before upload and with the
            // one-hand skip in getSelectedGoodsEntity.
            List<GoodsColor> colorSizeList = JuniuUtil.getStockGoodsColorSizeList(goodsColorSizeStringList);
            colorSizeList = JuniuUtil.getGoodsColorSizeWithOneHand(colorSizeList);
            // 设置商品颜色尺码列表
            chooseGoods.setColorSizeList(colorSizeList);

            resetChooseGoodsPrice(chooseGoods);

        }
        return chooseGoodsList;
    }

    /**
     * Changes the goods in place and returns the same object; the caller ignores the return value.
     */
    private ChooseGoods resetChooseGoodsPrice(ChooseGoods chooseGoods) {

        // 重置选择商品的价格
        double goodsPrice = chooseGoods.getGoodsWholesalePrice();
        // The wholesale price becomes the origin price for each selectable goods.
        chooseGoods.setOriginPrice(goodsPrice);

        return chooseGoods;
    }

    /**
     * 加载选择商品的列表
     *
     * @param chooseGoodsList 产品列表
     */
    private void loadChooseGoodsList(List<ChooseGoods> chooseGoodsList) {
        // Appended rather than replaced, then sorted into a new list that the adapter receives
        // through both calls below.
        mSellsGoodsList.addAll(chooseGoodsList);
        // 销量列表  推荐列表
        mSellsGoodsList = JuniuUtil.sortGoodsListBySellsAmount(mSellsGoodsList);
        // Recent goods are built only from this response, not from entries already in
        // mSellsGoodsList.
        mRecentGoodsList = JuniuUtil.getRecentGoodsList(chooseGoodsList);

        mChooseGoodsSellsAdapter.notifyDataSetChanged(mSellsGoodsList);
        mChooseGoodsSellsAdapter.setSellsGoodsList(mSellsGoodsList);
        mChooseGoodsRecentAdapter.notifyDataSetChanged(mRecentGoodsList);
        // Hides both the header title and the strip when there is nothing recent, so no empty
        // header row remains.
        if (mChooseGoodsRecentAdapter.getItemCount() == 0) {
            // 最近列表为空 设置不显示
            tvChooseGoodsRecent.setVisibility(View.GONE);
            rvChooseGoodsRecent.setVisibility(View.GONE);
        }

        // The detail is fetched only after the goods list is loaded, so the merge can match
        // entries against mSellsGoodsList.
        if (mIndividualId != 0){
            getInventoryIndividualDetail();
        }
    }

    private void updateInventory(){
        //商品盘点最新库存
        String inventoryMatrix = getInventoryColorSizeMatrix();

        HttpService httpService = HttpService.getInstance();
        Subscription subscription = httpService.updateInventory(mInventoryId,mIndividualId,inventoryMatrix,mContentId==0?null:String.valueOf(mContentId))
                .compose(getLoadingTransformer())
                .subscribe(new UpdateInventorySubscriber());
        addSubscrebe(subscription);
    }

    class UpdateInventorySubscriber extends BaseSubscriber<JSONObject>{
        @Override
        public void onNext(JSONObject jsonObject) {
            CommonUtil.toast(getString(R.string.tv_update_inventory_success));
            // The other screen is refreshed with the individual id returned by the server, which
            // may be new when none was passed in.
            PersonalInventoryActivity.updateActivity(jsonObject.getIntValue("goods_inventory_individual_id"));
            InventoryDetailsActivity.updateActivity();
            IndividualDetailActivity.updateActivity();
            finish();
        }
    }


    /**
     * Removes the one-hand entries from every stock entry, then builds the goods-id and sku string
     * from the whole stock list.
     */
    private String getInventoryColorSizeMatrix() {
        for (ChooseGoods goodsEntity : mStockGoodsList) {
            List<GoodsColor> goodsColorList = goodsEntity.getColorSizeList();
            goodsColorList = JuniuUtil.removeOneHandFromGoodsColorSize(goodsColorList);
            goodsEntity.setColorSizeList(goodsColorList);
        }
        return JuniuUtil.getInventoryGoodsIdSkuIdString(mStockGoodsList);
    }

    /**
     * 加载盘点信息显示界面
     */
    private void loadConfirmTotalView() {
        // 盘点商品的款数与总数量
        int goodsStockStyleCount = mStockGoodsList.size();
        int inOutStockCount = getGoodsInOutStockCount();

        // 盘点页面标题
        tvInOutStockTitle.setText(R.string.inventory_title);

        // 盘点的商品总数量
        String amountString = String.format(getString(R.string.tv_in_out_stock_amount),
                getString(R.string.inventory_title), Math.abs(inOutStockCount));
        tvInOutStockAmount.setText(amountString);

        // 商品总款数量
        String styleString = String.format(getString(R.string.tv_in_out_stock_style), goodsStockStyleCount);
        // Finds the count's digits in the formatted text so only they are colored; for a count of
        // 12, the span covers the two characters "12".
        int styleIndex = styleString.indexOf(String.valueOf(goodsStockStyleCount));
        SpannableString styleSpannable = new SpannableString(styleString);
        styleSpannable.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.cyanDark)), styleIndex,
                styleIndex + String.valueOf(goodsStockStyleCount).length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvInOutStockStyleCount.setText(styleSpannable);

        // 保存按钮内容
        String confirmString = String.format(getString(R.string.tv_in_out_stock_confirm),
                getString(R.string.tv_common_save));
        tvInOutStockConfirm.setText(confirmString);

    }

    /**
     * 获取选择盘点商品的总数量
     *
     * @return 商品盘点的总数量
     */
    private int getGoodsInOutStockCount() {
        // Sums chooseCount over every stock entry and returns 0 for an empty list.
        int goodsInOutStockAmount = 0;
        for (ChooseGoods chooseGoods : mStockGoodsList) {
            goodsInOutStockAmount += chooseGoods.getChooseCount();
        }
        return goodsInOutStockAmount;
    }

    /**
     * 隐藏搜索界面并恢复按钮显示样式
     */
    private void hideSearchListView() {
        llChooseGoodsSearch.setVisibility(View.GONE);
        rlInOutSearchConfirm.setVisibility(View.VISIBLE);
        // setSelection is skipped when there are no entries.
        if (mStockGoodsList.size() > 0) {
            lvInOutStock.setSelection(0);
        }
        // Puts the back arrow back; showSearchListView switches it to a close icon while the
        // overlay is open.
        ivCommonBack.setImageResource(R.drawable.iv_common_back);
        KeyboardUtils.hideSoftInput(this, etChooseGoodsSearch);
    }

    /**
     * 显示商品选择列表界面
     */
    private void showSearchListView() {
        // Redrawn before being shown so the added marks match the current stock list.
        mChooseGoodsSellsAdapter.notifyDataSetChanged();
        llChooseGoodsSearch.setVisibility(View.VISIBLE);
        rlInOutSearchConfirm.setVisibility(View.GONE);
        // Focus moves to the search field so the keyboard opens there rather than on the choose
        // field.
        etChooseGoodsSearch.requestFocus();
        ivCommonBack.setImageResource(R.drawable.iv_common_close);
        KeyboardUtils.showSoftInput(this, etChooseGoodsSearch);
    }

    /**
     * 商品盘点条目监听
     */
    class StockDataSetObserver extends DataSetObserver {
        @Override
        public void onChanged() {

            // Shows the empty-state image only when the adapter has no rows.
            if (mInventoryAdapter.getCount() > 0) {
                ivInOutEmpty.setVisibility(View.GONE);
            } else {
                ivInOutEmpty.setVisibility(View.VISIBLE);
            }

            // 刷新盘点总计显示
            loadConfirmTotalView();
            // Scrolls to the first expanded entry; updateStockListView leaves only the newest
            // entry expanded.
            for (ChooseGoods chooseGoods : mStockGoodsList) {
                if (chooseGoods.isExpand()) {
                    int index = mStockGoodsList.indexOf(chooseGoods);
                    lvInOutStock.setSelection(index);
                    break;
                }
            }
        }
    }

    /**
     * Rebuilds the search adapter's added-goods ids from the inventory adapter's data, then
     * redraws the search list.
     */
    private void updateAddTable() {
        List<String> list = getGoodsList();
        mChooseGoodsSellsAdapter.setAddGoodsList(list);
        mChooseGoodsSellsAdapter.notifyDataSetChanged();
    }

    private List<String> getGoodsList() {
        List<String> list = new ArrayList<>();
        // Reads the adapter's own data list, so the ids reflect the rows shown.
        for (ChooseGoods goods : mInventoryAdapter.getDataList()) {
            list.add(goods.getGoodsId());
        }
        return list;
    }


    class DeleteClickListener implements UpdateInventoryAdapter.OnDeleteClickListener {
        @Override
        public void onDelete(int position) {
            // Removes the row from the adapter's data list; the notify below runs
            // StockDataSetObserver, which refreshes the totals.
            mInventoryAdapter.getDataList().remove(position);
            mInventoryAdapter.notifyDataSetChanged();

            // 更新已添加商品标记
            updateAddTable();

        }
    }

    /**
     * 商品盘点界面点击事件
     */
    private class OnInventoryMultiAddClick implements OnMultiAddClick {
        @Override
        public void onMultiAddClick(int position, ChooseGoods chooseGoods) {
            // 转到多件入库界面
            // 如果该商品被添加项，那么获取到添加项
            if (mStockGoodsList.contains(chooseGoods)) {
                int index = mStockGoodsList.indexOf(chooseGoods);
                chooseGoods = mStockGoodsList.get(index);
                chooseGoods.setShowMultiAdd(true);
            }

            Intent intent = new Intent(UpdateInventoryActivity.this, InOutMultiCountActivity.class);
            // The type and text extras identify this as a stock count for the shared multi-count
            // screen.
            intent.putExtra("goodsStockType", "3");
            intent.putExtra("goodsStockText", getString(R.string.inventory_title));
            Goods goodsEntity = getSelectedGoodsEntity(chooseGoods);
            intent.putExtra("goodsEntity", goodsEntity);
            // An empty list is passed because the multi-count screen needs no other stock goods
            // here.
            intent.putExtra("stockGoodsList", new ArrayList<Goods>());
            intent.putExtra("isInventory", true);
            intent.putExtra("chooseType", chooseGoods.getChooseType());
            //发布事件
            EventBus.getDefault().postSticky(contextEvent);
            startActivityForResult(intent, REQUEST_MULTI_ADD);
            overridePendingTransition(R.anim.slide_bottom_in,R.anim.stay_in_out);
            // 隐藏搜索界面
            hideSearchListView();
        }
    }


    /**
     * 盘点修改回调
     */
    class InventoryCallBackImpl implements UpdateInventoryAdapter.InventoryCallBack {
        @Override
        public void onInventoryChanged() {
            // Recomputes the totals when the adapter reports an edit made inside a row.
            loadConfirmTotalView();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case REQUEST_MULTI_ADD:
                    // 获取该商品条目
                    Goods goods = data.getParcelableExtra("chooseGoods");
                    int chooseType = data.getIntExtra("chooseType", -1);
                    ChooseGoods chooseGoods = new ChooseGoods();
                    // Integer.valueOf throws NumberFormatException if the returned count string is
                    // not a whole number.
                    chooseGoods.setChooseCount(Integer.valueOf(goods.getGoodsChooseCount()));
                    chooseGoods.setGoodsId(goods.getGoodsId());
                    chooseGoods.setColorSizeList(goods.getColorSizeList());
                    chooseGoods.setChooseType(chooseType);

                    // 判断商品条目中是否已经添加项，如果已经添加，那么直接更改数据
                    if (mStockGoodsList.contains(chooseGoods)) {
                        ChooseGoods chooseGoodsInList = mStockGoodsList.get(mStockGoodsList.indexOf(chooseGoods));
                        // Quantities are added, not replaced: an entry at 4 that gets 3 back
                        // becomes 7.
                        chooseGoodsInList.setChooseCount(chooseGoodsInList.getChooseCount() + chooseGoods.getChooseCount());
                        for (GoodsColor goodsColorInList : chooseGoodsInList.getColorSizeList()) {
                            for (GoodsColor goodsColor : chooseGoods.getColorSizeList()) {
                                if (goodsColor.getColor().equals(goodsColorInList.getColor())) {
                                    for (GoodsSize goodsSize : goodsColor.getSizeList()) {
                                        for (GoodsSize goodsSizeInList : goodsColorInList.getSizeList()) {
                                            // 当添加的尺码在原列表中时，直接修改数据
                                            if (goodsSize.getSize().equals(goodsSizeInList.getSize())) {
                                                // A matching size adds the returned count to its
                                                // inventory; for example, M at inventory 2 with 3
                                                // returned becomes 5.
                                                goodsSizeInList.setInventory(goodsSize.getCount() + goodsSizeInList.getInventory());
                                            } else if (goodsSizeInList.getSize().equals(getString(R.string.tv_common_one_hand))) {
                                                goodsSizeInList.setCount(0);
                                                goodsSizeInList.setInventory(0);
                                            }
                                        }
                                    }
                                }
                            }
                        }

                        mInventoryAdapter.notifyDataSetChanged();

                        updateAddTable();
                    }

                    break;
            }
        }
    }

    /**
     * 获取选中的商品实体类
     *
     * @param chooseGoods 选择商品的实体类
     * @return goodsEntity 用于多件入库界面的实体类
     */
    private Goods getSelectedGoodsEntity(ChooseGoods chooseGoods) {
        // parseInt throws NumberFormatException when the goods id is not numeric; the id is stored
        // back as a String.
        int goodsId = Integer.parseInt(chooseGoods.getGoodsId());
        String goodsStyleSerial = chooseGoods.getGoodsStyleSerial();
        List<String> goodsImageInfo = chooseGoods.getGoodsImageInfo();

        Goods goodsEntity = new Goods();
        goodsEntity.setGoodsId(String.valueOf(goodsId));
        goodsEntity.setGoodsStyleSerial(goodsStyleSerial);
        goodsEntity.setGoodsImageInfo(goodsImageInfo);

        // new颜色尺码列表
        List<GoodsColor> newGoodsColorList = new ArrayList<>();
        for (GoodsColor goodsColor : chooseGoods.getColorSizeList()) {
            GoodsColor newGoodsColor = new GoodsColor();
            newGoodsColor.setColor(goodsColor.getColor());

            List<GoodsSize> newGoodsSizeList = new ArrayList<>();
            for (GoodsSize goodsSize : goodsColor.getSizeList()) {
                // 一手不被添加
                if (!goodsSize.getSize().equals(getString(R.string.tv_common_one_hand))) {
                    GoodsSize newGoodsSize = new GoodsSize();
                    newGoodsSize.setInventory(goodsSize.getInventory());
                    newGoodsSize.setSize(goodsSize.getSize());
                    // The count is prefilled from the current inventory, so the multi-count screen
                    // opens showing the sizes already counted.
                    newGoodsSize.setCount(goodsSize.getInventory());
                    newGoodsSizeList.add(newGoodsSize);
                }
            }

            newGoodsColor.setSizeList(newGoodsSizeList);
            newGoodsColorList.add(newGoodsColor);
        }

        // The matrix is built from the filtered copy, so one-hand entries never reach it.
        String goodsStockMatrix = JuniuUtil.getGoodsColorStockAmountForMultiAddString(newGoodsColorList);
        goodsEntity.setGoodsStockMatrix(goodsStockMatrix);

        goodsEntity = JuniuUtil.resetGoodsChooseMatrixCountWithoutSort(goodsEntity, newGoodsColorList);
        // The total is taken from the stock entry, not recomputed from the copied sizes.
        goodsEntity.setGoodsChooseCount(String.valueOf(chooseGoods.getChooseCount()));

        return goodsEntity;
    }

    /**
     * 点击销量里列表商品条目显示列表
     */
    class SellsGoodsItemClickListener implements AdapterView.OnItemClickListener {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            etChooseGoodsSearch.setText("");
            // The header row takes position 0, so list position 1 is adapter item 0.
            ChooseGoods chooseGoods = mChooseGoodsSellsAdapter.getItem(position - 1);
            chooseGoods.setAdd(true);
            chooseGoods.setShowMultiAdd(true);

            // The stock list gets the object returned by JSONUtil.getSerializeClass, not the
            // search-list item; recent-list clicks add the item itself.
            ChooseGoods goods= JSONUtil.getSerializeClass(chooseGoods);
            updateStockListView(goods);
            hideSearchListView();
        }
    }

    /**
     * 更新商品条目List
     *
     * @param chooseGoods 商品实体类
     */
    private void updateStockListView(ChooseGoods chooseGoods) {
        // 添加商品后刷新商品条目列表
        for (ChooseGoods stockGoods : mStockGoodsList) {
            // All rows are collapsed so the new one is the only expanded row, which
            // StockDataSetObserver then scrolls to.
            stockGoods.setExpand(false);
        }
        chooseGoods.setExpand(true);
        mStockGoodsList.add(chooseGoods);
        mInventoryAdapter.notifyDataSetChanged(mStockGoodsList);
        updateAddTable();
        // 滚动到新添加的商品
        lvInOutStock.smoothScrollToPositionFromTop(mStockGoodsList.size() - 1, 0);
        KeyboardUtils.hideSoftInput(this, etChooseGoodsSearch);
    }


    /**
     * 最近商品列表商品条目点击事件回调
     */
    class RecentGoodsItemClickListener implements ChooseGoodsRecentAdapter.OnItemClickListener {
        @Override
        public void onItemClick(int position) {
            etChooseGoodsSearch.setText("");
            ChooseGoods chooseGoods = mRecentGoodsList.get(position);
            chooseGoods.setAdd(true);
            chooseGoods.setShowMultiAdd(true);

            updateStockListView(chooseGoods);
            hideSearchListView();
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
            // Each edit refilters the sales list through the adapter's Filter; an empty text is
            // passed as well.
            mChooseGoodsSellsAdapter.getFilter().filter(s);
        }
    }


    class SearchScrollListener implements AbsListView.OnScrollListener {
        @Override
        public void onScrollStateChanged(AbsListView absListView, int scrollState) {
            // Any scroll-state change, including the start of a scroll, hides the keyboard.
            KeyboardUtils.hideSoftInput(UpdateInventoryActivity.this, etChooseGoodsSearch);
        }

        @Override
        public void onScroll(AbsListView absListView, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

        }
    }

    class FinishInventoryItemClickListener implements OnItemClickListener {
        @Override
        public void onItemClick(Object o, int position) {
            // 0 is the index of the only button in the others array, the confirm button, so only
            // that choice leaves the screen.
            if (position == 0) {
                KeyboardUtils.hideSoftInput(UpdateInventoryActivity.this);
                finish();
                // Slides the screen out toward the bottom, matching the slide-in used when it
                // opened.
                overridePendingTransition(R.anim.stay_in_out,R.anim.slide_bottom_out);
            }
        }
    }
}
