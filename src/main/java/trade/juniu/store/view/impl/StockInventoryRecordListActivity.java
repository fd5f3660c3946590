/*
 * Lists stock inventory records and starts new ones. getRecordList fetches the full list and
 * replaces the adapter data. It runs on first load, on pull-to-refresh, after createInventory
 * succeeds and when the details screen returns RESULT_OK. Tapping a row opens
 * InventoryDetailsActivity for result, passing the record's id, its creator and the title text
 * shown in that row.
 */
package trade.juniu.store.view.impl;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.util.ArrayList;

import rx.Subscription;
import trade.juniu.R;
import trade.juniu.application.utils.StatusBarUtil;
import trade.juniu.application.view.impl.SimpleActivity;
import trade.juniu.network.HttpService;
import trade.juniu.network.HttpSubscriber;
import trade.juniu.store.adapter.StockInventoryRecordAdapter;
import trade.juniu.store.entity.StockInventoryRecordEntity;

/**
 * 库存盘点记录列表
 */
public class StockInventoryRecordListActivity extends SimpleActivity {

    /**
     * Request code for the details screen; only a RESULT_OK returned under this code triggers a
     * list reload.
     */
    private static final int REQUEST_INVENTORY_DETAILS = 1;

    private StockInventoryRecordAdapter mAdapter;
    private SwipeRefreshLayout mSrlInventoryRecord;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_stock_inventory_record_list);
        StatusBarUtil.setStatusBarColor(this, R.color.cyanDark);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView() {
        findViewById(R.id.iv_common_back).setOnClickListener(v -> finish());
        // Asks the server for a new inventory and then fetches the list again; no screen opens for
        // the new record here.
        findViewById(R.id.tv_inventory_record_create).setOnClickListener(v -> createInventory());
        mSrlInventoryRecord = (SwipeRefreshLayout) findViewById(R.id.srl_inventory_record);
        mSrlInventoryRecord.setColorSchemeResources(R.color.pinkDark);
        mSrlInventoryRecord.setOnRefreshListener(this::getRecordList);
        RecyclerView rvInventoryRecord = (RecyclerView) findViewById(R.id.rv_inventory_record);
        rvInventoryRecord.setLayoutManager(new LinearLayoutManager(this));
        // Starts with an empty list so the adapter has data before the first response arrives.
        mAdapter = new StockInventoryRecordAdapter(new ArrayList<>(), this);
        rvInventoryRecord.setAdapter(mAdapter);
        rvInventoryRecord.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                // 标题沿用列表行上的盘点标题
                CharSequence title = ((TextView) view.findViewById(R.id.tv_item_inventory_record_title)).getText();
                // getItem(position) is the record under the tap.
                startInventoryDetails(mAdapter.getItem(position), title.toString());
            }
        });
        getRecordList();
    }

    private void startInventoryDetails(StockInventoryRecordEntity.GoodsInventoryListBean bean, String title) {
        // Expects the record to carry create_user_info, because a null one would throw here. Its
        // username fills both the creater and createUserName extras.
        String userName = bean.getCreate_user_info().getUsername();
        Intent intent = new Intent(this, InventoryDetailsActivity.class);
        intent.putExtra("inventoryId", bean.getGoods_inventory_id());
        // The creator id is sent as a string extra, while inventoryId is passed as
        // getGoods_inventory_id returns it.
        intent.putExtra("createUserId", String.valueOf(bean.getCreate_user_id()));
        intent.putExtra("creater", userName);
        intent.putExtra("title", title);
        intent.putExtra("createUserName", userName);
        startActivityForResult(intent, REQUEST_INVENTORY_DETAILS);
    }

    private void getRecordList() {
        Subscription subscription = HttpService.getInstance().getStockInventoryRecordList()
                .subscribe(new HttpSubscriber<StockInventoryRecordEntity>() {
                    @Override
                    public void onNext(StockInventoryRecordEntity entity) {
                        super.onNext(entity);
                        mSrlInventoryRecord.setRefreshing(false);
                        // goods_inventory_list replaces all rows; there is no paging.
                        mAdapter.setNewData(entity.getGoods_inventory_list());
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mSrlInventoryRecord.setRefreshing(false);
                    }
                });
        addSubscrebe(subscription);
    }

    private void createInventory() {
        Subscription subscription = HttpService.getInstance().createInventory()
                .compose(getLoadingTransformer())
                .subscribe(new HttpSubscriber<JSONObject>() {
                    @Override
                    public void onNext(JSONObject jsonObject) {
                        super.onNext(jsonObject);
                        // The JSON answer is not read. Success only triggers a reload so the new
                        // record appears.
                        getRecordList();
                    }
                });
        addSubscrebe(subscription);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other request code, or a details screen that did not return RESULT_OK, leaves the
        // list as it is.
        if (requestCode == REQUEST_INVENTORY_DETAILS && resultCode == RESULT_OK) {
            getRecordList();
        }
    }
}
