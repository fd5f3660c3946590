/*
 * Shows the result of one stocktake. It fetches the result for the inventory id passed in the
 * intent, keeps the per-item rows in mList in the order they arrive, and fills the summary texts.
 * The sort popup and the search box both feed the adapter from mList: the sorts work on a JSON
 * deep copy and the search builds a filtered list, so mList keeps its fetched order for the
 * default order and for later searches. Choosing a sort clears the search text, and
 * isSetSearchText stops that clear from resetting the list. The bottom buttons either finish the
 * stocktake on the server or open the adjust screen, and a successful outcome of either returns
 * RESULT_OK to the caller.
 */
package trade.juniu.store.view.impl;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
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
import com.bigkoo.alertview.OnItemClickListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import rx.Subscription;

import trade.juniu.R;
import trade.juniu.application.common.BaseSubscriber;
import trade.juniu.application.utils.CommonUtil;
import trade.juniu.application.utils.JuniuUtil;
import trade.juniu.application.utils.StatusBarUtil;
import trade.juniu.application.view.impl.SimpleActivity;
import trade.juniu.application.widget.ScreenBasePopupWindow;
import trade.juniu.application.widget.ScreenItemPopupWindow;
import trade.juniu.application.widget.ScreenTabView;
import trade.juniu.network.HttpService;
import trade.juniu.store.adapter.InventoryResultAdapter;
import trade.juniu.store.entity.InventoryResultEntity;

public class InventoryResultActivity extends SimpleActivity {

    @BindView(R.id.rv_individual_result)
    RecyclerView rvIndividualResult;

    /**
     * Master copy of the rows as fetched; each fetch clears it and refills it in place, and the
     * sort methods never reorder it.
     */
    private List<InventoryResultEntity.GoodsInventoryResult.GoodsInventoryList> mList = new ArrayList<>();

    private InventoryResultAdapter mAdapter;
    private int mInventoryId;
    /**
     * Taken from the isFinish extra; when true, initView hides both bottom action buttons.
     */
    private boolean mIsFinish;

    @BindView(R.id.srl_individual_result)
    SwipeRefreshLayout srlIndividualResult;
    @BindView(R.id.tv_inventory_result_inventory)
    TextView tvInventoryResultInventory;
    @BindView(R.id.tv_inventory_result_stock)
    TextView tvInventoryResultStock;
    @BindView(R.id.tv_inventory_result_negative)
    TextView tvInventoryResultNegative;
    @BindView(R.id.tv_inventory_result_positive)
    TextView tvInventoryResultPositive;
    @BindView(R.id.tv_inventory_result_residue)
    TextView tvInventoryResultResidue;

    /**
     * Stays true until the first detail request's subscription ends; after that, refreshes pass
     * false to getLoadingTransformer.
     */
    private boolean mFirstStart = true;
    @BindView(R.id.et_inventory_search)
    EditText etInventorySearch;
    @BindView(R.id.stv_inventory_sort)
    ScreenTabView stvInventorySort;
    @BindView(R.id.abl_inventory_detail)
    AppBarLayout ablInventoryDetail;
    /**
     * Built once in initData from entityList; its selected item decides both the tab label and
     * which list ScreenCompleteListener hands to the adapter.
     */
    private ScreenItemPopupWindow itemPopupWindow;
    private List<ScreenItemPopupWindow.ScreenItemEntity> entityList;
    @BindView(R.id.tv_inventory_result_bottom_left)
    TextView tvInventoryResultBottomLeft;
    @BindView(R.id.tv_inventory_result_bottom_right)
    TextView tvInventoryResultBottomRight;

    /**
     * One-shot flag: ScreenCompleteListener sets it just before clearing the search text, and the
     * search call that the clear triggers consumes it.
     */
    private boolean isSetSearchText = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Views are bound before super.onCreate, so any code that super.onCreate runs already sees
        // the bound fields.
        setContentView(R.layout.activity_inventory_result);
        ButterKnife.bind(this);
        StatusBarUtil.setStatusBarColor(this, R.color.cyanDark);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initData() {
        // Defaults to 0 when the extra is missing, and that value is then sent as is in both
        // server requests.
        mInventoryId = getIntent().getIntExtra("inventoryId", 0);
        mIsFinish = getIntent().getBooleanExtra("isFinish", false);
        entityList = getInventoryScreenList();
        // The popup must exist before the tab label is set, because the label is read from the
        // popup's selected item.
        itemPopupWindow = new ScreenItemPopupWindow(stvInventorySort, entityList);
        itemPopupWindow.setOnScreenCompleteListener(new ScreenCompleteListener());
        stvInventorySort.setScreenName(itemPopupWindow.getSelectItem().getTxt());
        getIndividualDetail();
    }

    @Override
    protected void initView() {
        srlIndividualResult.setColorSchemeResources(R.color.pinkDark);
        // Pull to refresh refetches the whole result through the same path as the first load.
        srlIndividualResult.setOnRefreshListener(() -> getIndividualDetail());
        // A finished stocktake hides both the finish and the adjust buttons, so neither action can
        // start from here.
        tvInventoryResultBottomLeft.setVisibility(mIsFinish ? View.GONE : View.VISIBLE);
        tvInventoryResultBottomRight.setVisibility(mIsFinish ? View.GONE : View.VISIBLE);
        mAdapter = new InventoryResultAdapter(this);
        rvIndividualResult.setLayoutManager(new LinearLayoutManager(this));
        rvIndividualResult.setAdapter(mAdapter);
        // AppBarLayout reports an offset of 0 when fully expanded and negative values such as -120
        // as it collapses; refresh is enabled only at 0 or above, so a downward drag while the bar
        // is collapsed scrolls the page and does not start a refresh.
        ablInventoryDetail.addOnOffsetChangedListener((appBarLayout, verticalOffset) ->
                srlIndividualResult.setEnabled(verticalOffset >= 0));
    }

    /**
     * 关闭页面
     */
    @OnClick(R.id.iv_common_back)
    public void onBack() {
        finish();
    }

    /**
     * 搜索
     */
    @OnTextChanged(R.id.et_inventory_search)
    void search() {
        // This text change comes from ScreenCompleteListener clearing the box, so it is skipped
        // once and the sort about to be applied is not replaced by the operation order.
        if (isSetSearchText) {
            isSetSearchText = false;
            return;
        }

        String search = etInventorySearch.getText().toString().trim();
        // Empty or whitespace-only input, such as "  " after trim, restores the full list in
        // fetched order and does not filter on an empty string.
        if (TextUtils.isEmpty(search)) {
            sortOperation();
            return;
        }

        // Search results ignore the current sort and follow mList's fetched order.
        mAdapter.setNewData(getSearchList(search));
    }

    /**
     * 盘盈多-少
     */
    private void sortOverageMax() {
        InventoryOverageComparator comparator = new InventoryOverageComparator(true);
        // The round trip through JSON builds new row objects, so sorting copyList leaves mList and
        // its order untouched; the other three sort methods repeat this step with their own
        // comparator.
        JSONArray jsonArray = (JSONArray) JSON.toJSON(mList);
        List<InventoryResultEntity.GoodsInventoryResult.GoodsInventoryList> copyList = JSON.parseArray(jsonArray.toString(),
                InventoryResultEntity.GoodsInventoryResult.GoodsInventoryList.class);
        Collections.sort(copyList, comparator);
        mAdapter.setNewData(copyList);
    }

    /**
     * 盘盈少-多
     */
    private void sortOverageMin() {
        InventoryOverageComparator comparator = new InventoryOverageComparator(false);
        JSONArray jsonArray = (JSONArray) JSON.toJSON(mList);
        List<InventoryResultEntity.GoodsInventoryResult.GoodsInventoryList> copyList = JSON.parseArray(jsonArray.toString(),
                InventoryResultEntity.GoodsInventoryResult.GoodsInventoryList.class);
        Collections.sort(copyList, comparator);
        mAdapter.setNewData(copyList);
    }

    /**
     * 盘亏多-少
     */
    private void sortLossMax() {
        InventoryLossComparator comparator = new InventoryLossComparator(true);
        JSONArray jsonArray = (JSONArray) JSON.toJSON(mList);
        List<InventoryResultEntity.GoodsInventoryResult.GoodsInventoryList> copyList = JSON.parseArray(jsonArray.toString(),
                InventoryResultEntity.GoodsInventoryResult.GoodsInventoryList.class);
        Collections.sort(copyList, comparator);
        mAdapter.setNewData(copyList);
    }

    /**
     * 盘亏少-多
     */
    private void sortLossMin() {
        InventoryLossComparator comparator = new InventoryLossComparator(false);
        JSONArray jsonArray = (JSONArray) JSON.toJSON(mList);
        List<InventoryResultEntity.GoodsInventoryResult.GoodsInventoryList> copyList = JSON.parseArray(jsonArray.toString(),
                InventoryResultEntity.GoodsInventoryResult.GoodsInventoryList.class);
        Collections.sort(copyList, comparator);
        mAdapter.setNewData(copyList);
    }

    /**
     * Builds the five sort choices. The switch in ScreenCompleteListener.onComplete matches each
     * tag, and only the first entry is created with its boolean set to true.
     */
    public List<ScreenItemPopupWindow.ScreenItemEntity> getInventoryScreenList() {
        List<ScreenItemPopupWindow.ScreenItemEntity> entityList = new ArrayList<>();
        entityList.add(new ScreenItemPopupWindow.ScreenItemEntity(
                getString(R.string.tv_inventory_sort_operation), 0x44d, true));
        entityList.add(new ScreenItemPopupWindow.ScreenItemEntity(
                getString(R.string.tv_inventory_sort_overage_max), 0x44e, false));
        entityList.add(new ScreenItemPopupWindow.ScreenItemEntity(
                getString(R.string.tv_inventory_sort_overage_min), 0x44f, false));
        entityList.add(new ScreenItemPopupWindow.ScreenItemEntity(
                getString(R.string.tv_inventory_sort_loss_max), 0x450, false));
        entityList.add(new ScreenItemPopupWindow.ScreenItemEntity(
                getString(R.string.tv_inventory_sort_loss_min), 0x451, false));
        return entityList;
    }


    /**
     * 操作顺序排序
     */
    private void sortOperation() {
        // Passes mList itself, which holds the rows in the order they were fetched.
        mAdapter.setNewData(mList);
    }


    /**
     * 筛选搜索之后的集合
     */
    private List<InventoryResultEntity.GoodsInventoryResult.GoodsInventoryList> getSearchList(String search) {
        List<InventoryResultEntity.GoodsInventoryResult.GoodsInventoryList> searchList = new ArrayList<>();
        for (InventoryResultEntity.GoodsInventoryResult.GoodsInventoryList entity : mList) {
            // Case-sensitive substring match on the style serial: searching "A1" keeps "XA12" but
            // not "xa12".
            if (entity.getGoodsStyleSerial().indexOf(search) != -1) {
                searchList.add(entity);
            }
        }
        return searchList;
    }


    /**
     * 获取盘点结果详情
     */
    private void getIndividualDetail() {
        HttpService httpService = HttpService.getInstance();
        // doOnUnsubscribe sets mFirstStart to false once this request's subscription ends, so
        // requests made after that build the loading transformer with false.
        Subscription subscription = httpService.getInventoryResult(mInventoryId)
                .compose(getLoadingTransformer(mFirstStart))
                .doOnUnsubscribe(() -> mFirstStart = false)
                .subscribe(new GetInventoryResultSubscriber());
        addSubscrebe(subscription);
    }

    /**
     * 是否结束盘点
     */
    @OnClick(R.id.tv_inventory_result_bottom_left)
    public void onMTvInventoryResultBottomLeftClicked() {
        // Besides cancel, the dialog has one button from the string array, and
        // FinishInventoryItemClickListener acts only on its position 0.
        AlertView alertView = new AlertView(getString(R.string.tv_common_hint),
                getString(R.string.inventory_result_dialog_message),
                getString(R.string.tv_common_cancel), null,
                new String[]{getString(R.string.finish_inventory_dialog_ensure)},
                this, AlertView.Style.Alert, new FinishInventoryItemClickListener());
        alertView.show();
    }

    @OnClick(R.id.tv_inventory_result_bottom_right)
    public void onMTvInventoryResultBottomRightClicked() {
        // With no fetched rows there is nothing to adjust, so a toast is shown and
        // InventoryAdjustActivity is not opened.
        if (mList == null || mList.size() == 0) {
            CommonUtil.toast(getString(R.string.inventory_result_toast));
            return;
        }
        Intent intent = new Intent(this, InventoryAdjustActivity.class);
        intent.putExtra("inventoryId", mInventoryId);
        // Uses request code 0, and onActivityResult checks only the result code.
        startActivityForResult(intent, 0);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // RESULT_OK from the adjust screen is passed on to this screen's caller and the screen
        // closes; any other result leaves it open.
        if (resultCode == RESULT_OK) {
            setResult(RESULT_OK);
            finish();
        }
    }

    /**
     * 盘亏比较器
     */
    class InventoryLossComparator implements Comparator<InventoryResultEntity.GoodsInventoryResult.GoodsInventoryList> {
        private boolean isMax;

        public InventoryLossComparator(boolean isMax) {
            this.isMax = isMax;
        }

        @Override
        public int compare(InventoryResultEntity.GoodsInventoryResult.GoodsInventoryList o1,
                           InventoryResultEntity.GoodsInventoryResult.GoodsInventoryList o2) {
            // Orders rows by getInventoryNegative compared as Integer values. With isMax true the
            // operands are swapped, so values 3, 7, 5 sort to 7, 5, 3; with false they sort to 3,
            // 5, 7.
            return isMax ? (Integer.valueOf(o2.getInventoryNegative()).compareTo(Integer.valueOf(o1.getInventoryNegative())))
                    : (Integer.valueOf(o1.getInventoryNegative()).compareTo(Integer.valueOf(o2.getInventoryNegative())));
        }
    }

    /**
     * 盘盈比较器
     */
    class InventoryOverageComparator implements Comparator<InventoryResultEntity.GoodsInventoryResult.GoodsInventoryList> {
        private boolean isMax;

        public InventoryOverageComparator(boolean isMax) {
            this.isMax = isMax;
        }

        @Override
        public int compare(InventoryResultEntity.GoodsInventoryResult.GoodsInventoryList o1,
                           InventoryResultEntity.GoodsInventoryResult.GoodsInventoryList o2) {
            // Same scheme on getInventoryPositive: isMax true puts the largest positive value
            // first, and false puts the smallest first.
            return isMax ? (Integer.valueOf(o2.getInventoryPositive()).compareTo(Integer.valueOf(o1.getInventoryPositive())))
                    : (Integer.valueOf(o1.getInventoryPositive()).compareTo(Integer.valueOf(o2.getInventoryPositive())));
        }
    }

    /**
     * 筛选
     */
    class ScreenCompleteListener implements ScreenBasePopupWindow.OnScreenCompleteListener {

        @Override
        public void onComplete() {
            // Reads the choice the user just confirmed; its tag decides which list the adapter
            // gets below.
            String txt = itemPopupWindow.getSelectItem().getTxt();
            int tag = itemPopupWindow.getSelectItem().getTag();
            stvInventorySort.setScreenName(txt);
            // The box must be cleared before sorting, because setText fires search right away and
            // that call sees isSetSearchText and returns, so the sorted list set afterwards stays.
            // If the box is already empty the flag is not set, since no text change would come to
            // consume it.
            if (!TextUtils.isEmpty(etInventorySearch.getText().toString())) {
                isSetSearchText = true;
                etInventorySearch.setText("");
            }
            switch (tag) {
                case 0x44d:
                // Any tag outside the five listed falls back to the fetched order.
                default:
                    sortOperation();
                    break;
                case 0x44e:
                    sortOverageMax();
                    break;
                case 0x44f:
                    sortOverageMin();
                    break;
                case 0x450:
                    sortLossMax();
                    break;
                case 0x451:
                    sortLossMin();
                    break;

            }
        }
    }

    /**
     * 结束盘点
     */
    class FinishInventoryItemClickListener implements OnItemClickListener {
        @Override
        public void onItemClick(Object o, int position) {
            // Position 0 is the single confirm button passed in the dialog's string array; other
            // positions do nothing.
            if (position == 0) {
                HttpService httpService = HttpService.getInstance();
                Subscription subscription = httpService.postInventoryFinish(mInventoryId,
                        "0", null, null, null, 0)
                        .compose(getLoadingTransformer())
                        .subscribe(new PostInventoryFinishSubscriber());
                addSubscrebe(subscription);
            }
        }
    }

    /**
     * 结束盘点请求
     */
    class PostInventoryFinishSubscriber extends BaseSubscriber<JSONObject> {
        @Override
        public void onNext(JSONObject object) {
            // Success is reported to the caller with RESULT_OK before the screen closes.
            setResult(RESULT_OK);
            finish();
        }
    }


    /**
     * 获取盘点结果详情请求
     */
    class GetInventoryResultSubscriber extends BaseSubscriber<InventoryResultEntity> {
        @Override
        public void onNext(InventoryResultEntity entity) {
            // mList is refilled in place, not replaced, so every method that reads the field sees
            // the new rows; a null list from the conversion leaves it empty.
            mList.clear();
            List<InventoryResultEntity.GoodsInventoryResult.GoodsInventoryList> list =
                    JuniuUtil.getColorSizeListFromInventoryResult(entity);
            if (list != null) {
                mList.addAll(list);
            }
            // After each fetch the adapter shows the rows in fetched order, whatever sort or
            // search was active before.
            mAdapter.setNewData(mList);
            int inventorySerialCount = entity.getGoodsInventoryResult().getGoodsInventorySerialIdCount();
            int inventoryAmount = entity.getGoodsInventoryResult().getGoodsInventoryAmount();
            int stockSerialCount = entity.getGoodsInventoryResult().getGoodsStockSerialIdCount();
            int stockAmount = entity.getGoodsInventoryResult().getGoodsStockAmount();
            int negativeSerialCount = entity.getGoodsInventoryResult().getGoodsInventoryNegativeSerialIdCount();
            int negativeAmount = entity.getGoodsInventoryResult().getGoodsInventoryNegativeAmount();
            int positiveSerialCount = entity.getGoodsInventoryResult().getGoodsInventoryPositiveSerialIdCount();
            int positiveAmount = entity.getGoodsInventoryResult().getGoodsInventoryPositiveAmount();
            int residueAmount = entity.getGoodsInventoryResult().getGoodsSerialIdAmountUnfinished();
            // Each count and amount pair fills the same two-argument format string, while the
            // remaining line uses a one-argument format.
            tvInventoryResultInventory.setText(getString(R.string.tv_inventory_details_selected, inventorySerialCount, inventoryAmount));
            tvInventoryResultStock.setText(getString(R.string.tv_inventory_details_selected, stockSerialCount, stockAmount));
            tvInventoryResultNegative.setText(getString(R.string.tv_inventory_details_selected, negativeSerialCount, negativeAmount));
            tvInventoryResultPositive.setText(getString(R.string.tv_inventory_details_selected, positiveSerialCount, positiveAmount));
            tvInventoryResultResidue.setText(getString(R.string.tv_individual_goods_serial_number, residueAmount));
            // Stops the spinner that a pull to refresh started; the check skips the call when no
            // refresh is showing.
            if (srlIndividualResult.isRefreshing()) {
                srlIndividualResult.setRefreshing(false);
            }
        }
    }
}
