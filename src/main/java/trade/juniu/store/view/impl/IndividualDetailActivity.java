/*
 * Shows one person's stock-count detail for an inventory: it loads rows through HttpService, lists
 * them in a RecyclerView, and lets the user filter by goods style serial, reorder by counted
 * amount, edit a row or the whole count, or revoke the count. mList holds the server rows in
 * received order and is the source for search and both sorts; the adapter shows either mList
 * itself or a filtered or sorted copy. Reloads come from the first load, pull-to-refresh and a
 * sticky IndividualDetailEvent delivered while the screen is resumed. The change and revoke views
 * are visible only while the inventory is not finished.
 */
package trade.juniu.store.view.impl;

import android.content.Context;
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
import com.bigkoo.alertview.AlertView;
import com.bigkoo.alertview.OnItemClickListener;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Subscription;

import trade.juniu.R;
import trade.juniu.application.common.BaseSubscriber;
import trade.juniu.application.utils.JuniuUtil;
import trade.juniu.application.utils.StatusBarUtil;
import trade.juniu.application.view.impl.SimpleActivity;
import trade.juniu.application.widget.ScreenBasePopupWindow;
import trade.juniu.application.widget.ScreenItemPopupWindow;
import trade.juniu.application.widget.ScreenTabView;
import trade.juniu.model.EventBus.IndividualDetailEvent;
import trade.juniu.network.HttpService;
import trade.juniu.store.adapter.IndividualAdapter;
import trade.juniu.store.entity.IndividualDetailEntity;

public class IndividualDetailActivity extends SimpleActivity{

    /**
     * Filled by the view binder and set back to null when it unbinds.
     */
    @BindView(R.id.tv_individual_details_creater)
    TextView mTvIndividualDetailsCreater;
    @BindView(R.id.rv_individual_detail)
    RecyclerView mRvIndividualDetail;
    @BindView(R.id.srl_individual_detail)
    SwipeRefreshLayout mSrlIndividualDetail;

    @BindView(R.id.tv_individual_goods_serial_number)
    TextView tvIndividualGoodsSerialNumber;

    @BindView(R.id.tv_individual_amount)
    TextView tvIndividualAmount;

    @BindView(R.id.et_individual_search)
    EditText etIndividualSearch;

    @BindView(R.id.stv_individua_sort)
    ScreenTabView stvIndividuaSort;

    @BindView(R.id.abl_individual_detail)
    AppBarLayout ablIndividualDetail;

    @BindView(R.id.tv_individual_change)
    TextView tvIndividualChange;

    @BindView(R.id.tv_individual_revoke)
    TextView tvIndividualRevoke;

    private IndividualAdapter mAdapter;
    /**
     * Server rows in received order; cleared and refilled on each load, and never sorted in place.
     */
    private List<IndividualDetailEntity.GoodsInventoryIndividualDetail.GoodsInventoryList> mList = new ArrayList<>();
    private int mInventoryId;
    private int mIndividualId;
    /**
     * A value of 0 means no content id; it is sent to the server as null.
     */
    private int mContentId;
    private boolean mInventoryFinish;
    private ScreenItemPopupWindow itemPopupWindow;
    private List<ScreenItemPopupWindow.ScreenItemEntity> entityList;
    /**
     * Set just before the search box is cleared from code, so that search() skips the one text
     * callback this causes.
     */
    private boolean isSetSearchText = false;
    // 是否获取焦点更新
    private boolean isWindowFocusChanged = false;

    /**
     * The extra keys must match the ones initData reads; creater is only used for display.
     */
    public static void startActivity(Context context, int inventoryId, int individualId, String creater, int contentId, boolean inventoryFinish){
        Intent intent = new Intent(context, IndividualDetailActivity.class);
        intent.putExtra("inventoryId", inventoryId);
        intent.putExtra("individualId", individualId);
        intent.putExtra("creater", creater);
        intent.putExtra("contentId", contentId);
        intent.putExtra("inventoryFinish", inventoryFinish);
        context.startActivity(intent);
    }

    /**
     * Posted as sticky, so the event is kept until an instance registers in onResume and consumes
     * it, even if this screen is paused when it is posted.
     */
    public static void updateActivity(){
        EventBus.getDefault().postSticky(new IndividualDetailEvent());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The binding must follow setContentView, because the views are looked up in the content
        // just set.
        setContentView(R.layout.activity_individual_detail);
        ButterKnife.bind(this);
        StatusBarUtil.setStatusBarColor(this, R.color.cyanDark);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Register here and unregister in onPause, so events arrive only while in front; a sticky
        // event posted meanwhile arrives on the next resume.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        isWindowFocusChanged = true;
    }

    @Override
    protected void initData() {
        // A missing extra defaults to 0 or false.
        mInventoryId = getIntent().getIntExtra("inventoryId", 0);
        mIndividualId = getIntent().getIntExtra("individualId", 0);
        String creater = getIntent().getStringExtra("creater");
        mContentId = getIntent().getIntExtra("contentId", 0);
        mInventoryFinish = getIntent().getBooleanExtra("inventoryFinish", false);
        mTvIndividualDetailsCreater.setText(getString(R.string.tv_item_inventory_detail_user_name, creater));
        // The tab text comes from the popup's selected item; at first this is the 1101 entry, the
        // only one built as selected.
        entityList = getInventoryScreenList();
        itemPopupWindow = new ScreenItemPopupWindow(stvIndividuaSort, entityList);
        itemPopupWindow.setOnScreenCompleteListener(new ScreenCompleteListener());
        stvIndividuaSort.setScreenName(itemPopupWindow.getSelectItem().getTxt());
        getIndividualDetail(true);
    }

    @Override
    protected void initView() {
        mSrlIndividualDetail.setColorSchemeResources(R.color.pinkDark);
        mSrlIndividualDetail.setOnRefreshListener(new RefreshListener());

        // The adapter gets mList itself, so a reload that refills mList and calls setNewData shows
        // the new rows.
        mAdapter = new IndividualAdapter(this, mList, mInventoryFinish);
        mRvIndividualDetail.setLayoutManager(new LinearLayoutManager(this));
        mRvIndividualDetail.setAdapter(mAdapter);
        mRvIndividualDetail.addOnItemTouchListener(new ItemChildClickListener());

        ablIndividualDetail.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // The offset is 0 when the app bar is fully open and negative as it collapses, so
                // pull-to-refresh works only with the bar fully open.
                mSrlIndividualDetail.setEnabled(verticalOffset >= 0);
            }
        });

        // 修改和撤销只有在未结束盘点时才能操作
        tvIndividualChange.setVisibility(mInventoryFinish ? View.GONE : View.VISIBLE);
        // The same flag also reaches the adapter above, which gets it at construction.
        tvIndividualRevoke.setVisibility(!mInventoryFinish ? View.VISIBLE : View.GONE);
    }

    /**
     * 监听盘点数量是否进行更新
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void updateInventoryDate(IndividualDetailEvent event) {
        // Removed so the same event is not delivered again on the next register.
        EventBus.getDefault().removeStickyEvent(event);

        // Skips the reload if the event arrives before the window has ever changed focus, for
        // example on the first onResume.
        if (isWindowFocusChanged){
            getIndividualDetail(true);
        }
    }

    @OnClick(R.id.iv_common_back)
    public void onBack(){
        finish();
    }

    @OnClick(R.id.tv_individual_revoke)
    public void revoke(){
        // The button array order sets the click positions: 0 is cancel and 1 is continue.
        AlertView alertView = new AlertView(getString(R.string.tv_common_revoke), getString(R.string.tv_individual_revoke_msg),
                null, null, new String[]{getString(R.string.tv_goods_delete_cancel), getString(R.string.tv_goods_delete_continue)},
                IndividualDetailActivity.this, AlertView.Style.Alert, new RevokeClickListener());
        alertView.show();
    }

    @OnClick(R.id.tv_individual_change)
    public void onChange(){
        UpdateInventoryActivity.startActivity(this, mInventoryId, mIndividualId, mContentId);
    }

    @OnTextChanged(R.id.et_individual_search)
    void search(){
        // Consumes the flag, so only the callback caused by the programmatic clear is ignored.
        if (isSetSearchText){
            isSetSearchText = false;
        }else {
            String search = etIndividualSearch.getText().toString().trim();
            // Empty or whitespace-only input shows mList in received order, whatever sort the tab
            // shows.
            if (TextUtils.isEmpty(search)){
                sortOperation();
            }else {
                mAdapter.setNewData(getSearchList(search));
            }
        }
    }

    private void sortOperation(){
        mAdapter.setNewData(mList);
    }

    private void sortInventoryMax(){
        Comparator comparator = new InventoryComparator(true);
        // The fastjson round trip builds a separate list of new row objects, so sorting leaves
        // mList in its received order for search and the operation sort.
        JSONArray jsonArray = (JSONArray) JSON.toJSON(mList);
        List<IndividualDetailEntity.GoodsInventoryIndividualDetail.GoodsInventoryList> list = JSON.parseArray(jsonArray.toString(), IndividualDetailEntity.GoodsInventoryIndividualDetail.GoodsInventoryList.class);
        // Descending: rows with sums 5, 12 and 3 come out as 12, 5, 3.
        Collections.sort(list, comparator);
        mAdapter.setNewData(list);
    }

    private void sortInventoryMin(){
        Comparator comparator = new InventoryComparator(false);
        JSONArray jsonArray = (JSONArray) JSON.toJSON(mList);
        List<IndividualDetailEntity.GoodsInventoryIndividualDetail.GoodsInventoryList> list = JSON.parseArray(jsonArray.toString(), IndividualDetailEntity.GoodsInventoryIndividualDetail.GoodsInventoryList.class);
        // Ascending: sums 5, 12 and 3 come out as 3, 5, 12.
        Collections.sort(list, comparator);
        mAdapter.setNewData(list);
    }

    /**
     * 盘点排序
     */
    public List<ScreenItemPopupWindow.ScreenItemEntity> getInventoryScreenList(){
        // The tags are what ScreenCompleteListener switches on: 1102 sorts by most, 1103 by least,
        // and 1101 falls to the received order.
        List<ScreenItemPopupWindow.ScreenItemEntity> entityList = new ArrayList<>();
        entityList.add(new ScreenItemPopupWindow.ScreenItemEntity(
                getString(R.string.tv_inventory_sort_operation),
                1101,
                true));
        entityList.add(new ScreenItemPopupWindow.ScreenItemEntity(
                getString(R.string.tv_inventory_sort_number_max),
                1102,
                false));
        entityList.add(new ScreenItemPopupWindow.ScreenItemEntity(
                getString(R.string.tv_inventory_sort_number_min),
                1103,
                false));
        return entityList;
    }

    /**
     * 服务器获取盘点详情
     * @param isFirstStart 是否是首次加载
     */
    private void getIndividualDetail(boolean isFirstStart){
        HttpService httpService = HttpService.getInstance();
        // A content id of 0 becomes null, and 42 becomes "42".
        Subscription subscription = httpService.getInventoryIndividualDetail(mInventoryId, mIndividualId, mContentId == 0 ? null : String.valueOf(mContentId))
                .compose(getLoadingTransformer(isFirstStart))
                .subscribe(new GetIndividualDetailSubscriber());
        addSubscrebe(subscription);
    }

    private List<IndividualDetailEntity.GoodsInventoryIndividualDetail.GoodsInventoryList> getSearchList(String search){
        List<IndividualDetailEntity.GoodsInventoryIndividualDetail.GoodsInventoryList> searchList = new ArrayList<>();
        for (IndividualDetailEntity.GoodsInventoryIndividualDetail.GoodsInventoryList entity : mList){
            // Case-sensitive substring match: "A1" matches "XA12" but not "xa12".
            if (entity.getGoodsStyleSerial().indexOf(search) != -1){
                searchList.add(entity);
            }
        }
        return searchList;
    }

    class RevokeClickListener implements OnItemClickListener{

        @Override
        public void onItemClick(Object o, int position) {
            // Only position 1, the continue button, revokes; cancel does nothing.
            if (position == 1){
                revokeIndividual();
            }
        }
    }

    /**
     * 撤销盘点任务
     */
    private void revokeIndividual(){
        HttpService httpService = HttpService.getInstance();
        Subscription subscription = httpService.deletePersonalInventory(mContentId, mIndividualId, mInventoryId)
                .compose(getLoadingTransformer())
                .subscribe(new BaseSubscriber<String>() {
                    @Override
                    public void onNext(String s) {
                        // On success, the two related screens are told to update before this one
                        // closes.
                        InventoryDetailsActivity.updateActivity();
                        PersonalInventoryActivity.updateActivity();
                        finishActivity();
                    }
                });
        addSubscrebe(subscription);
    }

    class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {

        @Override
        public void onRefresh() {
            // Passes false, unlike the first load and the event-driven reload, which pass true.
            getIndividualDetail(false);
        }
    }

    class ScreenCompleteListener implements ScreenBasePopupWindow.OnScreenCompleteListener {
        @Override
        public void onComplete() {
            String txt = itemPopupWindow.getSelectItem().getTxt();
            int tag = itemPopupWindow.getSelectItem().getTag();
            stvIndividuaSort.setScreenName(txt);
            // The flag is set only when there is text to clear, so that search() skips exactly the
            // clear's callback.
            if (!TextUtils.isEmpty(etIndividualSearch.getText().toString())){
                isSetSearchText = true;
                etIndividualSearch.setText("");
            }
            // The default branch handles 1101 and any other tag.
            switch (tag){
                case 1102:
                    sortInventoryMax();
                    break;
                case 1103:
                    sortInventoryMin();
                    break;
                default:
                    sortOperation();
                    break;
            }
        }
    }

    class ItemChildClickListener extends OnItemChildClickListener {
        @Override
        public void onSimpleItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {

            // i indexes the adapter's current data, which may be a search result or a sorted copy,
            // so the row is read from the adapter and not from mList.
            IndividualDetailEntity.GoodsInventoryIndividualDetail.GoodsInventoryList entity =
                    mAdapter.getData().get(i);
            switch (view.getId()) {
                case R.id.tv_item_individual_change:
                    ModifyInventoryActivity.startActivity(IndividualDetailActivity.this,
                            entity, i, mIndividualId, mContentId, mInventoryId);
                    break;
            }
        }
    }

    class GetIndividualDetailSubscriber extends BaseSubscriber<IndividualDetailEntity> {
        @Override
        public void onNext(IndividualDetailEntity entity) {
            // mList is refilled in place so the adapter keeps the same list object; a null result
            // leaves it empty.
            mList.clear();
            List<IndividualDetailEntity.GoodsInventoryIndividualDetail.GoodsInventoryList> list = JuniuUtil.getColorSizeListFromIndividual(entity);
            if (list != null){
                mList.addAll(list);
            }
            // This shows the received order and drops any search or sort on screen, while the
            // search box and tab text stay as they were.
            mAdapter.setNewData(mList);
            int amount = entity.getGoodsInventoryIndividualDetail().getGoodsInventoryAmount();
            int serialAmount = entity.getGoodsInventoryIndividualDetail().getGoodsSerialIdCount();
            tvIndividualAmount.setText(getString(R.string.tv_individual_amount, amount));
            tvIndividualGoodsSerialNumber.setText(getString(R.string.tv_individual_goods_serial_number, serialAmount));

            // Only a pull-to-refresh starts the spinner, so only then is there one to stop.
            if (mSrlIndividualDetail.isRefreshing()) {
                mSrlIndividualDetail.setRefreshing(false);
            }
        }
    }

    /**
     * 盘点排序
     */
    class InventoryComparator implements Comparator<IndividualDetailEntity.GoodsInventoryIndividualDetail.GoodsInventoryList> {
        /**
         * True orders by largest goods inventory amount sum first, false by smallest first.
         */
        private boolean isMax;

        public InventoryComparator(boolean isMax){
            this.isMax = isMax;
        }

        @Override
        public int compare(IndividualDetailEntity.GoodsInventoryIndividualDetail.GoodsInventoryList o1,
                           IndividualDetailEntity.GoodsInventoryIndividualDetail.GoodsInventoryList o2) {
            // The descending case swaps the operands, so o2 is compared to o1 and the larger sum
            // sorts first.
            return isMax ? Integer.valueOf(o2.getGoodsInventoryAmountSum()).compareTo(Integer.valueOf(o1.getGoodsInventoryAmountSum())) :
                    Integer.valueOf(o1.getGoodsInventoryAmountSum()).compareTo(Integer.valueOf(o2.getGoodsInventoryAmountSum()));
        }
    }

}
