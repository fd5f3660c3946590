/*
 * Lets the user build a list of goods with per-colour and per-size quantities for the stock change
 * type passed in the intent, then submit it. initData reads the type and its display text and
 * loads the selectable goods from the server. The response fills the sales-sorted search list and
 * the recent-goods header and, when a sticky ReeditStockEvent supplied an earlier record, copies
 * that record's counts onto matching goods to pre-fill mStockGoodsList, the list behind the main
 * adapter. Picking goods from search or recent moves them into that list, and multi-add opens
 * InOutMultiCountActivity and merges its result back. Confirm checks the counts and shows the
 * label dialog, whose callback submits the colour-size matrix through changeGoodsStock.
 */
package trade.juniu.activity;

import android.content.Intent;
import android.database.DataSetObserver;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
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
import com.blankj.utilcode.utils.KeyboardUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import trade.juniu.R;
import trade.juniu.adapter.Callback.OnMultiAddClick;
import trade.juniu.adapter.ChooseGoodsRecentAdapter;
import trade.juniu.adapter.ChooseGoodsSellsAdapter;
import trade.juniu.adapter.InOutStockAdapter;
import trade.juniu.application.utils.CommonUtil;
import trade.juniu.application.utils.JuniuUtil;
import trade.juniu.application.utils.PreferencesUtil;
import trade.juniu.application.utils.StatusBarUtil;
import trade.juniu.application.view.impl.SimpleActivity;
import trade.juniu.application.widget.CustomEditText;
import trade.juniu.application.widget.DividerItemDecoration;
import trade.juniu.fragment.StockLabelFragment;
import trade.juniu.model.ChooseGoods;
import trade.juniu.model.EventBus.ContextEvent;
import trade.juniu.model.EventBus.ReeditStockEvent;
import trade.juniu.model.Goods;
import trade.juniu.model.GoodsColor;
import trade.juniu.model.GoodsSize;
import trade.juniu.model.GoodsStockVaryListEntity;
import trade.juniu.model.Inventory;
import trade.juniu.network.HttpService;
import trade.juniu.network.HttpSubscriber;
import trade.juniu.stock.InOutStockSelectLabelBottomDialog;

public class InOutStockActivity extends SimpleActivity {

    /**
     * Request code for InOutMultiCountActivity; onActivityResult merges a result only when both
     * this code and RESULT_OK match.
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

    private InOutStockAdapter mInOutStockAdapter;
    private ChooseGoodsRecentAdapter mChooseGoodsRecentAdapter;
    private ChooseGoodsSellsAdapter mChooseGoodsSellsAdapter;
    /**
     * Type string from the intent; it is passed to the stock adapter, to the label dialog, to the
     * multi-count screen and to changeGoodsStock.
     */
    private String mGoodsStockType;
    private String mGoodsStockText;
    /**
     * Goods chosen for this stock change. The same list object is handed to InOutStockAdapter, so
     * adding, removing or reordering here changes what the main list shows once the adapter is
     * notified.
     */
    private List<ChooseGoods> mStockGoodsList = new ArrayList<>();
    private List<ChooseGoods> mRecentGoodsList = new ArrayList<>();
    /**
     * Goods available for search. loadChooseGoodsList replaces this reference with a sorted list,
     * so the sells adapter must be handed the new reference afterwards.
     */
    private List<ChooseGoods> mSellsGoodsList = new ArrayList<>();
    /**
     * Views inside the search list header; they are looked up from the inflated header in initView
     * because they are not part of the bound content view.
     */
    TextView tvChooseGoodsRecent;
    RecyclerView rvChooseGoodsRecent;
    private String mGoodsStockRemark;
    /**
     * Filled by the reedit event and overwritten by the label dialog's onEnsure; sent with the
     * change request.
     */
    private String mGoodsStockHistoryCreateAt;
    private String mGoodsStockHistoryId;
    private List<GoodsStockVaryListEntity.GoodsStockVaryList> mGoodsStockRecordDetail;
    private boolean isFromReedit;                               // 是否从重新编辑进入
    private String mSelectedLabelId;                            // 选中的盘点标签ID
    private boolean mIsPrint;                                   // 是否立即打印
    private ContextEvent contextEvent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_in_out_stock);
        StatusBarUtil.setStatusBarColor(this, R.color.cyanDark);
        ButterKnife.bind(this);
        // EventBus hands any sticky ReeditStockEvent already posted to
        // onGetDataFromStockRecordDetail during register(), so the reedit fields are set before
        // super.onCreate runs.
        EventBus.getDefault().register(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initData() {
        mGoodsStockType = getIntent().getStringExtra("goodsStockType");
        mGoodsStockText = getIntent().getStringExtra("goodsStockText");
        // The request runs asynchronously, and its response handler uses the adapters and header
        // views created in initView.
        storeGoodsSelect();
        contextEvent = new ContextEvent(this);
    }

    @Override
    protected void initView() {
        mInOutStockAdapter = new InOutStockAdapter(this, mGoodsStockType, mStockGoodsList);
        // The observer refreshes the empty image, the totals and the scroll position on every
        // adapter change.
        mInOutStockAdapter.registerDataSetObserver(new StockDataSetObserver());
        mInOutStockAdapter.setCountCallBack(new CountCallBackImpl());
        mInOutStockAdapter.setOnMultiAddClick(new OnInOutStockMultiAdd());
        lvInOutStock.setAdapter(mInOutStockAdapter);
        //Init CommonChooseGoodsRecyclerView
        View headerView = LayoutInflater.from(this)
                .inflate(R.layout.header_common_choose_goods_listview, lvChooseGoodsSearch, false);
        tvChooseGoodsRecent = ButterKnife.findById(headerView, R.id.tv_choose_goods_recent);
        rvChooseGoodsRecent = ButterKnife.findById(headerView, R.id.rv_choose_goods_recent);
        RecyclerView.LayoutManager chooseLayoutManager = new LinearLayoutManager(this,
                LinearLayoutManager.HORIZONTAL, false);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(this,
                0,
                R.drawable.common_choose_goods_divider);

        rvChooseGoodsRecent.setLayoutManager(chooseLayoutManager);
        rvChooseGoodsRecent.addItemDecoration(dividerItemDecoration);
        rvChooseGoodsRecent.setHasFixedSize(true);
        mChooseGoodsRecentAdapter = new ChooseGoodsRecentAdapter(this, mRecentGoodsList);
        mChooseGoodsRecentAdapter.setItemClickListener(new RecentGoodsItemClickListener());
        rvChooseGoodsRecent.setAdapter(mChooseGoodsRecentAdapter);
        // The header is added as non-selectable before setAdapter, which older platform versions
        // require; because it occupies position 0, sells item clicks subtract 1 from the position.
        lvChooseGoodsSearch.addHeaderView(headerView, null, false);
        mChooseGoodsSellsAdapter = new ChooseGoodsSellsAdapter(this, mSellsGoodsList, true);
        mChooseGoodsSellsAdapter.setOnMultiAddClick(new OnInOutStockMultiAdd());
        lvChooseGoodsSearch.setAdapter(mChooseGoodsSellsAdapter);
        lvChooseGoodsSearch.setOnItemClickListener(new SellsGoodsItemClickListener());
        lvChooseGoodsSearch.setOnScrollListener(new SearchScrollListener());
        etChooseGoodsSearch.addTextChangedListener(new SearchTextWatcher());

        // The reedit entry shows a different title and sets isFromReedit, which later chooses the
        // dialog mode passed in confirm().
        if ("reedit".equals(getIntent().getStringExtra("from"))) {
            tvInOutStockTitle.setText(mGoodsStockText + getString(R.string.tv_in_out_stock_reedit_part));
            isFromReedit = true;
        } else {
            tvInOutStockTitle.setText(getString(R.string.tv_title_in_out_stock, mGoodsStockText));
        }
        loadConfirmTotalView();
    }


    @Override
    public void onBackPressed() {
        back();
    }

    @Override
    protected void onDestroy() {
        // Clears the ContextEvent this screen posted as sticky before opening the multi-count
        // screen, so it is not delivered to later subscribers.
        EventBus.getDefault().removeStickyEvent(contextEvent);
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @OnClick(R.id.iv_common_back)
    void back() {
        // While the search overlay is showing, back only closes the overlay and keeps the activity
        // open.
        if (llChooseGoodsSearch.isShown()) {
            hideSearchListView();
        } else {
            finish();
            overridePendingTransition(R.anim.stay_in_out, R.anim.slide_bottom_out);
        }
    }

    @OnFocusChange(R.id.et_in_out_stock_choose)
    void choose() {
        if (etInOutStockChoose.isFocused()) showSearchListView();
    }

    @OnClick(R.id.tv_in_out_stock_confirm)
    void confirm() {

        // Submitting is blocked with the same hint when the list is empty or any goods has a count
        // of exactly zero; negative counts pass this check.
        if (mStockGoodsList.size() == 0) {
            CommonUtil.toast(getString(R.string.tv_common_good_amount_hint));
            return;
        }
        //判断mStockGoodsList中的每一项数量是否为0
        for (ChooseGoods chooseGoodsEntity : mStockGoodsList) {
            if (chooseGoodsEntity.getChooseCount() == 0) {
                CommonUtil.toast(getString(R.string.tv_common_good_amount_hint));
                return;
            }
        }

        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction ft = fragmentManager.beginTransaction();
        // Any dialog left under the "remark" tag is removed in the same transaction, so only one
        // label dialog is attached.
        Fragment fragment = fragmentManager.findFragmentByTag("remark");
        if (fragment != null) ft.remove(fragment);
        InOutStockSelectLabelBottomDialog inOutStockSelectLabelBottomDialog = InOutStockSelectLabelBottomDialog
                        .newInstance(mGoodsStockText, mGoodsStockType, mGoodsStockHistoryCreateAt
                                , isFromReedit ? 103 : 102);
        inOutStockSelectLabelBottomDialog.setOnEnsureListener(new StockLabelBottomCallBack());
        ft.add(inOutStockSelectLabelBottomDialog, "remark");
        // commitAllowingStateLoss avoids an exception if the activity state has already been
        // saved, at the cost that the dialog may not be restored.
        ft.commitAllowingStateLoss();
    }

    private void storeGoodsSelect() {
        HttpService httpService = HttpService.getInstance();
        Subscription subscription = httpService.storeGoodsSelect()
                .compose(this.<JSONObject>getLoadingTransformer())
                .subscribe(new HttpSubscriber<JSONObject>() {
                    @Override
                    public void onNext(JSONObject dataObject) {
                        // 隐私模式
                        if (dataObject.containsKey("hidden_price")) {
                            int hiddenPrice = dataObject.getIntValue("hidden_price");
                            PreferencesUtil.putInt(InOutStockActivity.this, "HIDDEN_PRICE", hiddenPrice);
                        }
                        String goodsListString = dataObject.getString("goods_list_for_select");
                        List<ChooseGoods> chooseGoodsList = JSON
                                .parseArray(goodsListString, ChooseGoods.class);
                        // A missing or null goods list becomes an empty list, so the loading and
                        // reedit steps still run.
                        if (chooseGoodsList == null) chooseGoodsList = new ArrayList<>();
                        //transform
                        chooseGoodsList = transformGoodsColorSize(chooseGoodsList);
                        loadChooseGoodsList(chooseGoodsList);
                    }
                });
        addSubscrebe(subscription);
    }

    /**
     * Mutates each goods in place, replacing its SKU strings with a colour list that JuniuUtil
     * completes, and returns the same list object.
     */
    private List<ChooseGoods> transformGoodsColorSize(List<ChooseGoods> chooseGoodsList) {
        for (ChooseGoods chooseGoods : chooseGoodsList) {
            List<String> goodsColorSizeStringList = chooseGoods.getGoodsSkuContentList();
            //把list<String>转换成list<GoodsColor>但是数据不完整，color下面只有color和sizeList
            List<GoodsColor> colorSizeList = JuniuUtil.getStockGoodsColorSizeList(goodsColorSizeStringList);
            //补充剩余数据
            colorSizeList = JuniuUtil.getGoodsColorSizeWithOneHand(colorSizeList);
            chooseGoods.setColorSizeList(colorSizeList);
        }
        return chooseGoodsList;
    }

    private void loadChooseGoodsList(List<ChooseGoods> chooseGoodsList) {
        // New goods are appended, and the combined list is then sorted by sales amount into a new
        // list.
        mSellsGoodsList.addAll(chooseGoodsList);
        mSellsGoodsList = JuniuUtil.sortGoodsListBySellsAmount(mSellsGoodsList);
        mRecentGoodsList = JuniuUtil.getRecentGoodsList(chooseGoodsList);
        mChooseGoodsSellsAdapter.notifyDataSetChanged(mSellsGoodsList);
        mChooseGoodsSellsAdapter.setSellsGoodsList(mSellsGoodsList);
        mChooseGoodsRecentAdapter.notifyDataSetChanged(mRecentGoodsList);
        // With no recent goods, the recent label and row are hidden so the header takes no space.
        if (mChooseGoodsRecentAdapter.getItemCount() == 0) {
            tvChooseGoodsRecent.setVisibility(View.GONE);
            rvChooseGoodsRecent.setVisibility(View.GONE);
        }

        // Reedit pre-fill has to run after loading, because it matches record entries against
        // mSellsGoodsList.
        initReeditRecord();
    }

    /**
     * Does nothing unless a ReeditStockEvent supplied a record. Example: a record entry for goods
     * 12 with Red S=2 and Red M=3 sets those sizes on goods "12", gives it chooseCount 5, and
     * appends it to mStockGoodsList; colours or sizes missing from the goods are skipped.
     */
    private void initReeditRecord() {
        if (mGoodsStockRecordDetail != null) {
            for (GoodsStockVaryListEntity.GoodsStockVaryList entity : mGoodsStockRecordDetail) { //通过recordDetail找出mSellsGoodsList中对应的商品,给它赋总件数，颜色，尺码
                for (ChooseGoods goods : mSellsGoodsList) {
                    // The total restarts for every goods, so only a goods whose id matches keeps a
                    // sum.
                    int totalGoodsCount = 0;
                    // Record ids are numeric while goods ids are strings, hence the String.valueOf
                    // before comparing.
                    if (goods.getGoodsId().equals(String.valueOf(entity.getGoodsId()))) {
                        List<GoodsColor> stockColorList = JuniuUtil.converV2ColorSizeToV1(entity.getGoodsColorSizeList());
                        //现有盘点界面的colorSize与重新编辑记录中的colorSize做匹配
                        for (GoodsColor goodsColor : goods.getColorSizeList()) {
                            for (GoodsColor goodsColor1 : stockColorList) {
                                if (goodsColor.getColor().equals(goodsColor1.getColor())) {
                                    for (GoodsSize goodsSize : goodsColor1.getSizeList()) {
                                        for (GoodsSize goodsSize1 : goodsColor.getSizeList()) {
                                            if (goodsSize.getSize().equals(goodsSize1.getSize())) {
                                                goodsSize1.setCount(goodsSize.getCount());
                                                totalGoodsCount += goodsSize.getCount();
                                            }
                                        }
                                    }
                                }

                            }
                        }
                        goods.setChooseCount(totalGoodsCount);
                        mStockGoodsList.add(goods);
                    }
                }
            }
            mInOutStockAdapter.notifyDataSetChanged(mStockGoodsList);
            loadConfirmTotalView();
        }
    }

    /**
     * Reads the remark, label id and history fields that StockLabelBottomCallBack sets just before
     * calling this; on success it shows a toast, returns RESULT_OK and finishes.
     */
    private void inOutStock() {
        String goodsColorSizeMatrix = getGoodsColorSizeMatrix();
        HttpService httpService = HttpService.getInstance();
        Subscription subscription =
                httpService.changeGoodsStock(mGoodsStockType, goodsColorSizeMatrix, mGoodsStockRemark,
                        getExistFlag(), mSelectedLabelId ,mGoodsStockHistoryId, mGoodsStockHistoryCreateAt)
                        .compose(this.<JSONObject>getLoadingTransformer())
                        .subscribe(new HttpSubscriber<JSONObject>() {
                            @Override
                            public void onNext(JSONObject jsonObject) {
                                String message = String.format(getString(R.string.tv_common_success), mGoodsStockText);
                                CommonUtil.toast(message);
                                setResult(RESULT_OK);
                                finish();
                            }
                        });
        addSubscrebe(subscription);
    }

    /**
     * For each chosen goods, one-hand entries and zero-count sizes are dropped, and a Goods
     * carrying only the id and the remaining colours is serialised by JuniuUtil.
     */
    private String getGoodsColorSizeMatrix() {
        List<Goods> goodsList = new ArrayList<>();
        for (ChooseGoods goodsEntity : mStockGoodsList) {
            List<GoodsColor> goodsColorList = goodsEntity.getColorSizeList();
            goodsColorList = JuniuUtil.removeOneHandFromGoodsColorSize(goodsColorList);
            goodsColorList = JuniuUtil.getSizeNotZeroGoodsColorList(goodsColorList);
            Goods goods = new Goods();
            goods.setColorSizeList(goodsColorList);
            goods.setGoodsId(goodsEntity.getGoodsId());
            goodsList.add(goods);
        }
        return JuniuUtil.getGoodsColorSizeString(goodsList);
    }

    private void loadConfirmTotalView() {
        int goodsStockStyleCount = mStockGoodsList.size();
        int inOutStockCount = getGoodsInOutStockCount();
        String amountString = String.format(getString(R.string.tv_in_out_stock_amount),
                mGoodsStockText, Math.abs(inOutStockCount));
        tvInOutStockAmount.setText(amountString);
        String styleString = String.format(getString(R.string.tv_in_out_stock_style),
                goodsStockStyleCount);
        // The span colours the first place where the count's digits occur in the formatted text;
        // with 12 styles it covers the two characters of the first "12".
        int styleIndex = styleString.indexOf(String.valueOf(goodsStockStyleCount));
        SpannableString styleSpannable = new SpannableString(styleString);
        styleSpannable.setSpan(
                new ForegroundColorSpan(ContextCompat.getColor(this, R.color.cyanDark)),
                styleIndex,
                styleIndex + String.valueOf(goodsStockStyleCount).length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvInOutStockStyleCount.setText(styleSpannable);
        String confirmString = String.format(getString(R.string.tv_in_out_stock_confirm), mGoodsStockText);
        tvInOutStockConfirm.setText(confirmString);
    }


    /**
     * Signed sum of chooseCount over the chosen goods; it returns 0 for an empty list.
     */
    private int getGoodsInOutStockCount() {
        int goodsInOutStockAmount = 0;
        for (ChooseGoods chooseGoods : mStockGoodsList) {
            goodsInOutStockAmount += chooseGoods.getChooseCount();
        }
        return goodsInOutStockAmount;
    }


    private void hideSearchListView() {
        llChooseGoodsSearch.setVisibility(View.GONE);
        rlInOutSearchConfirm.setVisibility(View.VISIBLE);
        // setSelection is called only when there is at least one row.
        if (mStockGoodsList.size() > 0)
            lvInOutStock.setSelection(0);
        ivCommonBack.setImageResource(R.drawable.iv_common_back);
    }

    private void showSearchListView() {
        // The sells adapter is refreshed before showing, so flags changed on shared goods objects
        // appear in the list.
        mChooseGoodsSellsAdapter.notifyDataSetChanged();
        llChooseGoodsSearch.setVisibility(View.VISIBLE);
        rlInOutSearchConfirm.setVisibility(View.GONE);
        etChooseGoodsSearch.requestFocus();
        ivCommonBack.setImageResource(R.drawable.iv_common_close);
        KeyboardUtils.showSoftInput(this, etChooseGoodsSearch);
    }


    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == REQUEST_MULTI_ADD) {
                Observable.create(new Observable.OnSubscribe<Void>() {
                    @Override
                    public void call(Subscriber<? super Void> subscriber) {
                        // Runs on a new thread. The count string is parsed with its sign: "-5" or
                        // " -5" gives -5 (spaces are trimmed and every '-' removed before
                        // negating), and "4" gives 4.
                        final Goods goods = data.getParcelableExtra("chooseGoods");
                        final int chooseType = data.getIntExtra("chooseType", -1);
                        int chooseCount;
                        if (goods.getGoodsChooseCount().contains("-")) {
                            chooseCount = -Integer.parseInt(goods.getGoodsChooseCount().trim().replace("-",""));
                        } else {
                            chooseCount = Integer.parseInt(goods.getGoodsChooseCount());
                        }
                        final ChooseGoods chooseGoods = new ChooseGoods();
                        chooseGoods.setChooseCount(chooseCount);
                        chooseGoods.setGoodsId(goods.getGoodsId());
                        chooseGoods.setColorSizeList(goods.getColorSizeList());
                        chooseGoods.setChooseType(chooseType);
                        // The result is merged only when an equal goods is already in
                        // mStockGoodsList. The counts add up, and each matching colour and size
                        // adds its count, for example Red S=2 plus Red S=3 becomes 5; a one-hand
                        // size that does not match the returned size is reset to 0.
                        if (mStockGoodsList.contains(chooseGoods)) {                          //合并之后的结果是：如果原列表中已有当前商品时，则返回结果的chooseGoods的所有color拿出来，与原列表中chooseGoods的对应color的sizeList对应的position相加，形成新的chooseGoods,赋值给原chooseGoods的colorSizeList
                            ChooseGoods chooseGoodsInList = mStockGoodsList.get(mStockGoodsList.indexOf(chooseGoods));
                            chooseGoodsInList.setChooseCount(chooseGoodsInList.getChooseCount() + chooseGoods.getChooseCount());
                            for (GoodsColor goodsColorInList : chooseGoodsInList.getColorSizeList()) {
                                for (GoodsColor goodsColor : chooseGoods.getColorSizeList()) {
                                    if (goodsColor.getColor().equals(goodsColorInList.getColor())) {
                                        for (GoodsSize goodsSize : goodsColor.getSizeList()) {
                                            for (GoodsSize goodsSizeInList : goodsColorInList.getSizeList()) {
                                                if (goodsSize.getSize().equals(goodsSizeInList.getSize())) {
                                                    goodsSizeInList.setCount(goodsSize.getCount() + goodsSizeInList.getCount());
                                                } else {
                                                    if (goodsSizeInList.getSize().equals(getString(R.string.tv_common_one_hand))) {
                                                        goodsSizeInList.setCount(0);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        subscriber.onCompleted();
                    }
                }).subscribeOn(Schedulers.newThread())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Subscriber<Void>() {
                            @Override
                            public void onCompleted() {
                                // The adapter is notified on the main thread after the merge
                                // finishes on the worker thread.
                                mInOutStockAdapter.notifyDataSetChanged(mStockGoodsList);
                            }

                            @Override
                            public void onError(Throwable e) {

                            }

                            @Override
                            public void onNext(Void aVoid) {

                            }
                        });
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
            // Filters the sells list on every edit, including the clears done by the item click
            // listeners, which reset the filter.
            mChooseGoodsSellsAdapter.getFilter().filter(s);
        }
    }

    class CountCallBackImpl implements InOutStockAdapter.CountCallBack {

        @Override
        public void onCountChanged() {
            loadConfirmTotalView();
        }
    }

    class RecentGoodsItemClickListener implements ChooseGoodsRecentAdapter.OnItemClickListener {

        @Override
        public void onItemClick(int position) {
            etChooseGoodsSearch.setText("");
            ChooseGoods chooseGoods = mRecentGoodsList.get(position);
            // Marks the picked goods as added and shows its multi-add control before it is moved
            // into the stock list.
            chooseGoods.setAdd(true);
            chooseGoods.setShowMultiAdd(true);
            updateStockListView(chooseGoods);
            hideSearchListView();
        }
    }

    /**
     * Collapses every row and expands the chosen goods. If an equal goods is already listed, the
     * listed instance, with its counts, is moved to the end; otherwise the chosen goods is
     * appended. Either way it ends up last, and the list scrolls to it.
     */
    private void updateStockListView(ChooseGoods chooseGoods) {
        for (ChooseGoods goodsEntity : mStockGoodsList) {
            goodsEntity.setExpand(false);
        }
        chooseGoods.setExpand(true);
        if (mStockGoodsList.contains(chooseGoods)) {
            int index = mStockGoodsList.indexOf(chooseGoods);
            ChooseGoods chooseGoodsTmp = mStockGoodsList.get(index);
            mStockGoodsList.remove(chooseGoods);
            mStockGoodsList.add(chooseGoodsTmp);
        } else {
            mStockGoodsList.add(chooseGoods);
        }
        mInOutStockAdapter.notifyDataSetChanged(mStockGoodsList);
        lvInOutStock.smoothScrollToPositionFromTop(mStockGoodsList.size() - 1, 0);
    }

    class SellsGoodsItemClickListener implements AdapterView.OnItemClickListener {

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            etChooseGoodsSearch.setText("");
            // The position is shifted by one because of the non-selectable header view at the top
            // of this list.
            ChooseGoods chooseGoods = mChooseGoodsSellsAdapter.getItem(position - 1);
            chooseGoods.setAdd(true);
            chooseGoods.setShowMultiAdd(true);
            updateStockListView(chooseGoods);
            hideSearchListView();
        }
    }

    class SearchScrollListener implements AbsListView.OnScrollListener {

        @Override
        public void onScrollStateChanged(AbsListView view, int scrollState) {
            // Any change of scroll state hides the soft keyboard.
            KeyboardUtils.hideSoftInput(InOutStockActivity.this, etChooseGoodsSearch);
        }

        @Override
        public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        }
    }

    private class OnInOutStockMultiAdd implements OnMultiAddClick {

        @Override
        public void onMultiAddClick(int position, final ChooseGoods chooseGoods) {
            Observable.create(new Observable.OnSubscribe<Goods>() {
                @Override
                public void call(Subscriber<? super Goods> subscriber) {
                    ChooseGoods choseGoodsTmp;
                    if (mStockGoodsList.contains(chooseGoods)) {
                        int index = mStockGoodsList.indexOf(chooseGoods);
                        choseGoodsTmp = mStockGoodsList.get(index);
                        chooseGoods.setShowMultiAdd(true);
                    } else {
                        choseGoodsTmp = chooseGoods;
                    }
                    subscriber.onNext(getSelectedGoodsEntity(choseGoodsTmp));
                }
            }).subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Subscriber<Goods>() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {

                        }

                        @Override
                        public void onNext(Goods goods) {
                            Intent intent = new Intent(InOutStockActivity.this, InOutMultiCountActivity.class);
                            intent.putExtra("goodsStockType", mGoodsStockType);
                            intent.putExtra("goodsStockText", mGoodsStockText);
                            intent.putExtra("goodsEntity", goods);
                            // An empty list is passed as stockGoodsList.
                            intent.putExtra("stockGoodsList", new ArrayList<ChooseGoods>());
                            intent.putExtra("isInventory", true);
                            intent.putExtra("chooseType", goods.getChooseType());
                            // The ContextEvent is posted sticky so the next screen can receive it;
                            // onDestroy removes it.
                            EventBus.getDefault().postSticky(contextEvent);
                            startActivityForResult(intent, REQUEST_MULTI_ADD);
                            overridePendingTransition(R.anim.slide_bottom_in, R.anim.stay_in_out);
                            //收起下拉
                            hideSearchListView();
                        }
                    });
        }
    }

    /**
     * Copies the goods into a new Goods, leaving out every one-hand size. goodsId must be numeric,
     * because parseInt throws otherwise. The count is stored as a string, which onActivityResult
     * later parses back with its sign.
     */
    private Goods getSelectedGoodsEntity(ChooseGoods chooseGoods) {
        int goodsId = Integer.parseInt(chooseGoods.getGoodsId());
        String goodsStyleSerial = chooseGoods.getGoodsStyleSerial();
        List<String> goodsImageInfo = chooseGoods.getGoodsImageInfo();
        Goods goodsEntity = new Goods();
        goodsEntity.setGoodsId(String.valueOf(goodsId));
        goodsEntity.setGoodsStyleSerial(goodsStyleSerial);
        goodsEntity.setGoodsImageInfo(goodsImageInfo);
        goodsEntity.setChooseType(chooseGoods.getChooseType());
        List<GoodsColor> newGoodsColorList = new ArrayList<>();
        for (GoodsColor goodsColor : chooseGoods.getColorSizeList()) {
            GoodsColor newGoodsColor = new GoodsColor();
            newGoodsColor.setColor(goodsColor.getColor());
            List<GoodsSize> newGoodsSizeList = new ArrayList<>();
            for (GoodsSize goodsSize : goodsColor.getSizeList()) {
                if (!goodsSize.getSize().equals(getString(R.string.tv_common_one_hand))) {
                    GoodsSize newGoodsSize = new GoodsSize();
                    newGoodsSize.setInventory(goodsSize.getInventory());
                    newGoodsSize.setSize(goodsSize.getSize());
                    newGoodsSize.setCount(goodsSize.getCount());
                    newGoodsSizeList.add(newGoodsSize);
                }
            }
            newGoodsColor.setSizeList(newGoodsSizeList);
            newGoodsColorList.add(newGoodsColor);
        }
        String goodsStockMatrix =
                JuniuUtil.getGoodsColorStockAmountForMultiAddString(newGoodsColorList);
        goodsEntity.setGoodsStockMatrix(goodsStockMatrix);
        //将Goods的colorList减掉不需要的数据
        goodsEntity = JuniuUtil.resetGoodsChooseMatrixCountWithoutSort(goodsEntity, newGoodsColorList);
        goodsEntity.setGoodsChooseCount(String.valueOf(chooseGoods.getChooseCount()));
        return goodsEntity;
    }

    //盘点从重新编辑进入的标志
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)//接收ReeditStockEvent
    public void onGetDataFromStockRecordDetail(ReeditStockEvent reeditStockEvent) {
        mGoodsStockHistoryCreateAt = reeditStockEvent.getCreateAt();
        mGoodsStockHistoryId = reeditStockEvent.getGoodsStockHistoryId();
        mGoodsStockRecordDetail = reeditStockEvent.getGoodsStockRecordDetail();
        isFromReedit = true;
        // Removing the sticky event after reading it stops it from being redelivered to a later
        // instance of this screen.
        EventBus.getDefault().removeStickyEvent(reeditStockEvent);
    }

    class StockDataSetObserver extends DataSetObserver {

        @Override
        public void onChanged() {
            // The empty image is shown exactly when the adapter has no rows.
            if (mInOutStockAdapter.getCount() > 0) {
                ivInOutEmpty.setVisibility(View.GONE);
            } else {
                ivInOutEmpty.setVisibility(View.VISIBLE);
            }
            loadConfirmTotalView();
            // Scrolls to the first expanded goods, which is the one updateStockListView just
            // placed last.
            for (ChooseGoods chooseGoods : mStockGoodsList) {
                if (chooseGoods.isExpand()) {
                    int index = mStockGoodsList.indexOf(chooseGoods);
                    lvInOutStock.setSelection(index);
                    break;
                }
            }
        }
    }

    class StockLabelCallback implements StockLabelFragment.LabelSelectedCallBack {

        @Override
        public void onLabelSelected(String label) {
            // Uses the chosen label as the remark and submits right away.
            mGoodsStockRemark = label;
            inOutStock();
        }
    }

    class StockLabelBottomCallBack implements InOutStockSelectLabelBottomDialog.StockSelectLabelCallback {

        @Override
        public void onEnsure(Inventory inventory, String remard, String creatAt, boolean print) {
            // Stores every choice from the dialog before inOutStock() reads these fields for the
            // request.
            mSelectedLabelId = inventory.getId();
            mGoodsStockHistoryCreateAt = creatAt;
            mGoodsStockRemark = remard;
            mIsPrint = print;
            inOutStock();
        }
    }

}
