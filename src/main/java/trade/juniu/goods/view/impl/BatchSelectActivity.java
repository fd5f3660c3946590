/*
 * Shows a goods list for batch selection. It loads the list through HttpService and keeps the full
 * result in mBatchList, then shows either a filtered and sorted subset built by setSortData from
 * the screen popups and the chosen SortEntity, or a search subset built from the search box.
 * Selection flags live on the BatchSelect objects themselves, and the shown lists hold the same
 * objects as mBatchList. That lets getSelectJSON collect selected goods ids from mBatchList for
 * the counter, the edit screen and batch deletion. A pull-to-refresh saves those ids in
 * mSelectArray and reapplies them to the newly parsed list.
 */
package trade.juniu.goods.view.impl;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.bigkoo.alertview.AlertView;
import com.blankj.utilcode.utils.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import rx.Subscription;

import trade.juniu.R;
import trade.juniu.application.common.BaseSubscriber;
import trade.juniu.application.utils.CommonUtil;
import trade.juniu.application.utils.PreferencesUtil;
import trade.juniu.application.utils.RxUtil;
import trade.juniu.application.utils.StatusBarUtil;
import trade.juniu.application.view.impl.SimpleActivity;
import trade.juniu.application.widget.BatchMorePopupWindow;
import trade.juniu.application.widget.ScreenBasePopupWindow;
import trade.juniu.application.widget.ScreenMorePopupWindow;
import trade.juniu.application.widget.ScreenPricePopupWindow;
import trade.juniu.application.widget.ScreenTabView;
import trade.juniu.application.widget.SortPopupWindow;
import trade.juniu.goods.adapter.BatchSelectAdapter;
import trade.juniu.goods.entity.SortEntity;
import trade.juniu.model.BatchSelect;
import trade.juniu.model.StorageCategory;
import trade.juniu.network.HttpService;

/**
 * 批量选择商品页面
 */

public class BatchSelectActivity extends SimpleActivity {

    @BindView(R.id.rv_batch)
    RecyclerView rvBatch;
    @BindView(R.id.srl_batch)
    SwipeRefreshLayout srlBatch;
    @BindView(R.id.et_batch_search)
    EditText etBatchSearch;
    @BindView(R.id.tv_batch_all_selete)
    TextView tvBatchAllSelete;
    @BindView(R.id.tv_batch_num_select)
    TextView tvBatchNumSelect;
    @BindView(R.id.stv_batch_more)
    ScreenTabView stvBatchMore;
    @BindView(R.id.stv_batch_price)
    ScreenTabView stvBatchPrice;
    @BindView(R.id.stv_batch_sort)
    ScreenTabView stvBatchSort;

    /**
     * mBatchList is the full server list and stays null until the first response arrives; the
     * adapter may hold a filtered or searched list of the same objects.
     */
    private BatchSelectAdapter mAdapter;
    private List<BatchSelect> mBatchList;
    /**
     * Passed to the loading transformers of each request and set to false once the first request
     * is unsubscribed, so only the first load uses the first-start mode.
     */
    private boolean mFirstStart = true;
    /**
     * Set by the refresh listener before it clears the search box, so the text change this causes
     * does not replace the adapter data; BatchSubscriber resets it when the new list arrives.
     */
    private boolean isRefresh = false;
    /**
     * Ids selected at the last pull-to-refresh, which changeGoodsSelect reapplies to newly parsed
     * objects; other reloads reuse the last saved value, which is null before any refresh.
     */
    private JSONArray mSelectArray;

    private ScreenMorePopupWindow morePopupWindow;
    private ScreenPricePopupWindow pricePopupWindow;
    private List<StorageCategory> categoryList;
    private SortEntity mSortEntity;
    private SortPopupWindow sortPopupWindow;
    private List<SortEntity> sortList;

    public static void startBatchSelectActivity(Context context) {

        Intent intent = new Intent(context, BatchSelectActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {

        setContentView(R.layout.activity_batch_select);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        ButterKnife.bind(this);
        StatusBarUtil.setStatusBarCyanDark(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initData() {

        categoryList = new ArrayList<>();
        sortList = getSortList();
        // The first entry, updated_at descending, starts selected and becomes the active sort.
        sortList.get(0).setSelect(true);//初始选中排序
        mSortEntity = sortList.get(0);
    }

    @Override
    protected void initView() {

        srlBatch.setColorSchemeResources(R.color.pinkDark);
        srlBatch.setOnRefreshListener(new RefreshListener());
        mAdapter = new BatchSelectAdapter(this);
        rvBatch.setLayoutManager(new LinearLayoutManager(this));
        rvBatch.setAdapter(mAdapter);
        rvBatch.addOnItemTouchListener(new ItemClickListener());

        morePopupWindow = new ScreenMorePopupWindow(stvBatchMore, true, false);
        morePopupWindow.setOnScreenCompleteListener(new ScreenCompleteListener());
        pricePopupWindow = new ScreenPricePopupWindow(stvBatchPrice, this);
        pricePopupWindow.setOnScreenCompleteListener(new ScreenCompleteListener());
        sortPopupWindow = new SortPopupWindow(this, sortList);
        sortPopupWindow.setItemClickListener(new SortItemClickListener());
        sortPopupWindow.setOnDismissListener(() -> stvBatchSort.change(false));
        stvBatchSort.setOnScreenClickListener(new ScreenSortListener());
        stvBatchMore.setScreenName(getString(R.string.tv_common_sale_title));
        stvBatchPrice.setScreenName(getString(R.string.tv_screen_price_all));
        setSortText(mSortEntity);
        // The counter reads 0 here because mBatchList is still null and getSelectJSON returns an
        // empty array.
        setNumSelect();
        getBatchList();
    }

    @OnClick(R.id.iv_common_back)
    void back() {

        finishActivity();
    }

    @OnClick(R.id.tv_batch_all_selete)
    void allSelect(View view) {

        // The toggle's new state is copied only to the items the adapter currently shows, so with
        // a search or filter active hidden goods keep their flags. The counter still counts
        // selections across all of mBatchList.
        view.setSelected(!view.isSelected());
        for (int i = 0; i < mAdapter.getData().size(); i++) {

            mAdapter.getData().get(i).setSelect(view.isSelected());

        }
        setNumSelect();
        mAdapter.notifyDataSetChanged();
    }

    @OnClick(R.id.tv_batch_all_clean)
    void allClean() {

        tvBatchAllSelete.setSelected(false);
        // Clears every item of mBatchList, including ones hidden by search or filters.
        for (int i = 0; i < mBatchList.size(); i++) {

            mBatchList.get(i).setSelect(false);

        }
        setNumSelect();
        mAdapter.notifyDataSetChanged();
    }

    @OnTextChanged(R.id.et_batch_search)
    void search() {

        // Empty text restores the full mBatchList in loaded order, without the filters or sort
        // that setSortData applies. Other text keeps goods whose style serial contains the trimmed
        // text, e.g. "A12" matches "XA123". Text of only spaces passes the length check but trims
        // to "", which indexOf finds at 0, so every item matches.
        if (!isRefresh) {
            tvBatchAllSelete.setSelected(false);
            if (etBatchSearch.getText().toString().length() == 0) {
                mAdapter.setNewData(mBatchList);
            } else {
                mAdapter.setNewData(getSearchStyle(etBatchSearch.getText().toString().trim()));
            }
        }
    }

    @OnClick(R.id.tv_batch_more)
    void more(View view) {

        BatchMorePopupWindow morePopupWindow = new BatchMorePopupWindow(this);
        morePopupWindow.setOnBatechMoreClickListener(new BatchMoreClikcListener());
        // A new popup is built on each tap, offset -5dp horizontally and 8dp vertically from the
        // tapped view.
        morePopupWindow.showAsDropDown(view, SizeUtils.dp2px(this, -5), SizeUtils.dp2px(this, 8));
    }

    @OnClick(R.id.tv_batch_edit)
    void edit() {

        JSONArray jsonArray = getSelectJSON();
        // Sends the selected ids as a JSON string together with their count.
        BatchEditActivity.startBatchEditActivity(this, jsonArray.toJSONString(),jsonArray.size());
    }

    /**
     * 获取批量列表信息
     */
    private void getBatchList() {

        HttpService httpService = HttpService.getInstance();
        // Each call starts a new request, and BatchSubscriber replaces mBatchList with the result.
        Subscription subscription = httpService.getBatchList()
                .compose(RxUtil.refreshScheduler(srlBatch, mFirstStart))
                .compose(getLoadingTransformer(mFirstStart))
                .doOnUnsubscribe(() -> mFirstStart = false)
                .subscribe(new BatchSubscriber());
        addSubscrebe(subscription);
    }

    /**
     * 获取库存分类列表信息
     */
    private void getGoodsCategory(JSONArray jsonArray) {

        // Sums category_goods_num over the entries, with getIntValue giving 0 for a missing value,
        // and shows the total on the more tab. BatchSubscriber runs setSortData afterwards, which
        // overwrites this text with the filtered count. A null array leaves the text as it was.
        if (jsonArray != null) {
            categoryList.clear();
            JSONObject object;
            int allNumber = 0;
            for (int i = 0; i < jsonArray.size(); i++) {
                object = jsonArray.getJSONObject(i);
                int num = object.getIntValue("category_goods_num");
                allNumber += num;
            }
            setCategoryText(allNumber);
        }
    }

    /**
     * 获取搜索货号集合
     *
     * @param style 搜索货号
     * @return 包含搜索货号的集合
     */
    private List<BatchSelect> getSearchStyle(String style) {

        List<BatchSelect> list = new ArrayList<>();
        // Matches substrings case-sensitively over the whole mBatchList and ignores the screen
        // filters. The result holds the same objects, so toggling one also changes mBatchList.
        for (int i = 0; i < mBatchList.size(); i++) {
            if (mBatchList.get(i).getGoodsStyleSerial().indexOf(style) != -1) {
                list.add(mBatchList.get(i));
            }
        }
        return list;
    }

    /**
     * 获取已选商品数组Json
     *
     * @return 已选商品数组
     */
    private JSONArray getSelectJSON() {

        JSONArray jsonArray = new JSONArray();
        // Reads selection from mBatchList rather than the adapter, so selected goods hidden by a
        // search or filter are still included.
        if (mBatchList != null) {

            for (int i = 0; i < mBatchList.size(); i++) {

                if (mBatchList.get(i).isSelect()) {

                    jsonArray.add(mBatchList.get(i).getGoodsId());
                }
            }
        }
        return jsonArray;
    }

    /**
     * 设置销售文字
     *
     * @param number 商品数量
     */
    private void setCategoryText(int number) {

        stvBatchMore.setScreenName(String.format(getString(R.string.tv_common_sale), number));
    }

    public void setSortText(SortEntity sortEntity) {

        String sortText = sortEntity.getSortText();
        stvBatchSort.setScreenName(sortText);
    }

    public void setNumSelect() {

        tvBatchNumSelect.setText(String.format(getString(R.string.tv_batch_num_select), getSelectJSON().size()));
    }

    /**
     * 根据选择项目排序
     *
     * @param entity       排序条件
     * @param batchSelects 需要排序的集合
     * @return 排序后的集合
     */
    private List<BatchSelect> getSortNewList(SortEntity entity, List<BatchSelect> batchSelects) {

        // Sorts the given list in place and returns it. The updated_at key always sorts by goods
        // timestamp descending, whatever its order; goods_style_serial uses SortStyleComparator,
        // and any other key uses SortTimeComparator, both with the entity's order.
        if (entity.getSortKey().equals("updated_at")) {

            Comparator comparator = new SortTimeComparator("desc");
            Collections.sort(batchSelects, comparator);
        } else if (entity.getSortKey().equals("goods_style_serial")) {

            Comparator comparator = new SortStyleComparator(entity.getSortOrder());
            Collections.sort(batchSelects, comparator);

        } else {

            Comparator comparator = new SortTimeComparator(entity.getSortOrder());
            Collections.sort(batchSelects, comparator);
        }
        return batchSelects;
    }

    /**
     * 获取排序List（updated_at:desc，goods_style_serial:desc，goods_style_serial:asc，goods_timestamp:desc，goods_timestamp:asc）
     */
    public List<SortEntity> getSortList() {

        // The list order decides the positions the sort popup reports, so entries take
        // string-array items 0, 3, 4, 1, 2 in that order; the array needs at least five items.
        String[] sortStringArray = getResources().getStringArray(R.array.spinner_sort_list);
        List<SortEntity> sortEntityList = new ArrayList<>();
        sortEntityList.add(new SortEntity(sortStringArray[0], "updated_at", "desc"));
        sortEntityList.add(new SortEntity(sortStringArray[3], "goods_style_serial", "desc"));
        sortEntityList.add(new SortEntity(sortStringArray[4], "goods_style_serial", "asc"));
        sortEntityList.add(new SortEntity(sortStringArray[1], "goods_timestamp", "desc"));
        sortEntityList.add(new SortEntity(sortStringArray[2], "goods_timestamp", "asc"));
        return sortEntityList;
    }

    /**
     * 设置选中刷新后的集合
     */
    private void changeGoodsSelect() {

        if (mSelectArray != null) {
            // Only sets flags to true and never clears one.
            for (int i = 0; i < mBatchList.size(); i++) {
                if (mSelectArray.contains(mBatchList.get(i).getGoodsId())) {
                    mBatchList.get(i).setSelect(true);
                }
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);
        // Any RESULT_OK reloads the list, whatever the request code.
        if (resultCode == RESULT_OK) {

           getBatchList();
        }
    }

    /**
     * 设置筛选内容
     */
    private void setSortData() {

        // Rebuilds the shown list from the full mBatchList, so search narrowing is replaced even
        // though the search box keeps its text.
        List<BatchSelect> sortList = new ArrayList<>();
        for (BatchSelect bean : mBatchList) {

            //商品状态
            String status = morePopupWindow.getScreenData(5);
            // An empty slot-5 value becomes "0", and "0" applies no status filter. Slots 0 to 4
            // are null when unset and otherwise hold a JSON id array the item must appear in.
            if (TextUtils.isEmpty(status)) {
                status="0";
            }
            if (!status.equals("0")) {
                if (!String.valueOf(bean.getGoodsStatus()).equals(status)) continue;
            }
            //商品分类
            String category = morePopupWindow.getScreenData(0);
            if (category != null) {
                if (!isContainsId(bean.getStorageCategoryId(), category)) continue;
            }
            //品牌
            String brand = morePopupWindow.getScreenData(1);
            if (brand != null) {
                if (!isContainsId(bean.getBrandId(), brand)) continue;
            }
            //年代
            String age = morePopupWindow.getScreenData(2);
            if (age != null) {
                if (!isContainsId(bean.getAgeId(), age)) continue;
            }
            //季节
            String season = morePopupWindow.getScreenData(3);
            if (season != null) {
                if (!isContainsId(bean.getSeasonId(), season)) continue;
            }
            //自定义
            String label = morePopupWindow.getScreenData(4);
            if (label != null) {
                if (!isContainsId(bean.getLabelId(), label)) continue;
            }
            //价格设置：筛除不符合价格条件的商品
            int priceType = pricePopupWindow.getScreenType();
            // Type 102 drops goods with a nonzero cost price and 104 those with a zero cost price.
            // Type 103 drops goods whose VIP2 and VIP3 prices are both nonzero, and 105 those
            // where both are zero. Any other type keeps every item.
            if ((priceType == 102 && bean.getGoodsCostPrice() != 0)
                    || (priceType == 103 && bean.getGoodsPriceVip2() != 0 && bean.getGoodsPriceVip3() != 0)
                    || (priceType == 104 && bean.getGoodsCostPrice() == 0)
                    || (priceType == 105 && bean.getGoodsPriceVip2() == 0 && bean.getGoodsPriceVip3() == 0)) {
                continue;
            }
            sortList.add(bean);
        }
        // The more tab shows how many goods passed the filters.
        setCategoryText(sortList.size());
        sortList = getSortNewList(mSortEntity, sortList);
        mAdapter.setNewData(sortList);
    }

    private boolean isContainsId(int id, String data) {

        // Parses data on each call; e.g. data "[3,7]" with id 7 gives true, because contains
        // compares the boxed id with the parsed elements by equals.
        JSONArray jsonArray = JSON.parseArray(data);
        return jsonArray.contains(id);
    }

    /**
     * 删除选中的商品
     */
    private void deleteGoods() {

        HttpService httpService = HttpService.getInstance();
        // Deletes every selected id in mBatchList, including hidden goods, in one request; only
        // onNext is overridden, so the reload runs only after a successful response.
        Subscription subscription = httpService.deleteBatch(getSelectJSON().toJSONString())
                .subscribe(new BaseSubscriber<String>() {
                    @Override
                    public void onNext(String s) {

                        CommonUtil.toast(getString(R.string.tv_common_delete_success));
                        getBatchList();
                    }
                });
        addSubscrebe(subscription);
    }

    class BatchMoreClikcListener implements BatchMorePopupWindow.OnBatechMoreClickListener {

        @Override
        public void onDeleteClick() {

            // An empty selection shows a toast instead of the dialog. In the dialog, position 1 is
            // delete because the button array lists cancel first.
            if (getSelectJSON().size() == 0) {

                CommonUtil.toast(getString(R.string.tv_batch_delete_toast));
            } else {

                String title = getString(R.string.tv_common_hint);
                String msg = getString(R.string.tv_batch_delete_msg);
                new AlertView(title, msg, null, null, new String[]{getString(R.string.tv_common_cancel), getString(R.string.tv_common_delete)}, BatchSelectActivity.this,
                        AlertView.Style.Alert, (o, position) -> {
                    if (position == 1) {

                        deleteGoods();
                    }
                }).show();
            }
        }
    }

    class ItemClickListener extends OnItemClickListener {

        @Override
        public void onSimpleItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {

            // i indexes the adapter's shown list, not mBatchList; both hold the same objects, so
            // getSelectJSON sees the toggle.
            mAdapter.getData().get(i).setSelect(!mAdapter.getData().get(i).isSelect());
            mAdapter.notifyDataSetChanged();
            setNumSelect();
        }
    }

    class SortTimeComparator implements Comparator<BatchSelect> {

        private String type;

        public SortTimeComparator(String type) {

            this.type = type;
        }

        @Override
        public int compare(BatchSelect o1, BatchSelect o2) {

            // "desc" puts the larger timestamp first; any other value sorts ascending.
            return type.equals("desc") ? o2.getGoodsTimestamp().compareTo(o1.getGoodsTimestamp()) : o1.getGoodsTimestamp().compareTo(o2.getGoodsTimestamp());
        }
    }

    class SortStyleComparator implements Comparator<BatchSelect> {

        private String type;

        public SortStyleComparator(String type) {

            this.type = type;
        }

        @Override
        public int compare(BatchSelect o1, BatchSelect o2) {

            // With "desc", o1 is compared to o2, so serials come out in ascending string order,
            // e.g. "A1" before "B2"; any other value reverses that.
            return type.equals("desc") ? o1.getGoodsStyleSerial().compareTo(o2.getGoodsStyleSerial()) : o2.getGoodsStyleSerial().compareTo(o1.getGoodsStyleSerial());

        }
    }

    class BatchSubscriber extends BaseSubscriber<JSONObject> {

        @Override
        public void onNext(JSONObject jsonObject) {

            // Order matters: selections are restored before the counter updates, and setSortData
            // runs last so the shown list and the more-tab count reflect the new data.
            isRefresh = false;
            // HIDDEN_PRICE is stored only when the key is present; otherwise the stored value
            // stays unchanged.
            if (jsonObject.containsKey("hidden_price")) { //隐藏价格

                int hiddenPrice = jsonObject.getIntValue("hidden_price");
                PreferencesUtil.putInt(BatchSelectActivity.this, "HIDDEN_PRICE", hiddenPrice);
            }
            getGoodsCategory(jsonObject.getJSONArray("category_list"));
            String goods_list = jsonObject.getString("goods_list");
            mBatchList = JSON.parseArray(goods_list, BatchSelect.class);
            changeGoodsSelect();
            setNumSelect();
            setSortData();
        }
    }

    class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {

        @Override
        public void onRefresh() {

            // isRefresh is set before clearing the search box so the search call this triggers is
            // skipped. The selected ids are saved before the reload replaces every BatchSelect
            // object.
            isRefresh = true;
            etBatchSearch.setText("");
            mSelectArray=getSelectJSON();
            getBatchList();
        }
    }

    class ScreenSortListener implements ScreenTabView.OnScreenClickListener {

        @Override
        public void OnScreenClick() {

            sortPopupWindow.show(stvBatchSort);
        }
    }

    class SortItemClickListener implements SortPopupWindow.onItemClickListener {

        @Override
        public void onSortPopupClick(int position) {

            mSortEntity = sortList.get(position);
            setSortText(mSortEntity);
            // Re-sorts in place whatever list the adapter holds, so a search or filter result
            // keeps its membership.
            mAdapter.setNewData(getSortNewList(mSortEntity, mAdapter.getData()));
        }
    }

    class ScreenCompleteListener implements ScreenBasePopupWindow.OnScreenCompleteListener {

        @Override
        public void onComplete() {

            // Each popup completion reapplies every filter and the active sort over the full list.
            setSortData();
        }
    }
}
