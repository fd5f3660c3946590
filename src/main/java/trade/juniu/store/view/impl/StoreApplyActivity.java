/*
 * Lists the other stores that belong to a boss, whose id arrives as the bossId extra, and lets the
 * user apply to join one. A child click on a row sends a join request only when that row's apply
 * status is neither 0 nor 1. A successful request sets RESULT_OK for StoreManageActivity's
 * APPLY_SHOP request and reloads the list so the row's new status shows.
 */
package trade.juniu.store.view.impl;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;

import rx.Subscription;
import trade.juniu.R;
import trade.juniu.application.utils.CommonUtil;
import trade.juniu.application.utils.StatusBarUtil;
import trade.juniu.application.view.impl.SimpleActivity;
import trade.juniu.model.StoreApply;
import trade.juniu.network.HttpService;
import trade.juniu.network.HttpSubscriber;
import trade.juniu.store.adapter.StoreApplyAdapter;

/**
 * 申请加入同一老板的其他门店
 */
public class StoreApplyActivity extends SimpleActivity {

    /**
     * Set in initData from the launcher's extra and used for every list fetch; it is null if the
     * extra was missing.
     */
    private String mBossId;
    private StoreApplyAdapter mAdapter;
    private SwipeRefreshLayout mSrlStoreApply;

    public static void startShopApplyActivity(Activity activity, String bossId) {
        Intent intent = new Intent(activity, StoreApplyActivity.class);
        intent.putExtra("bossId", bossId);
        // Started for result, so through RESULT_OK the caller learns that at least one application
        // was sent.
        activity.startActivityForResult(intent, StoreManageActivity.APPLY_SHOP);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_store_apply);
        StatusBarUtil.setStatusBarCyanDark(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initData() {
        mBossId = getIntent().getStringExtra("bossId");
    }

    @Override
    protected void initView() {
        findViewById(R.id.iv_common_back).setOnClickListener(v -> finish());
        mSrlStoreApply = (SwipeRefreshLayout) findViewById(R.id.srl_store_apply);
        mSrlStoreApply.setColorSchemeResources(R.color.pinkDark);
        // Pull-to-refresh fetches the whole list again for the same mBossId.
        mSrlStoreApply.setOnRefreshListener(this::getStoreList);
        RecyclerView rvStoreApply = (RecyclerView) findViewById(R.id.rv_store_apply);
        rvStoreApply.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new StoreApplyAdapter();
        rvStoreApply.setAdapter(mAdapter);
        // A child click, not a row click: only views the adapter registers as clickable children
        // fire this.
        rvStoreApply.addOnItemTouchListener(new OnItemChildClickListener() {
            @Override
            public void onSimpleItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                StoreApply storeApply = mAdapter.getItem(position);
                // 0 已申请 1 已加入，其余可申请
                if (storeApply.getApplyStatus() != 0 && storeApply.getApplyStatus() != 1) {
                    // Example: status 2, or any value other than 0 and 1, sends the request, while
                    // 0 or 1 ignore the tap.
                    applyJoinStore(storeApply);
                }
            }
        });
        getStoreList();
    }

    private void getStoreList() {
        Subscription subscription = HttpService.getInstance().getOtherStoreList(mBossId)
                .subscribe(new HttpSubscriber<JSONObject>() {
                    @Override
                    public void onNext(JSONObject jsonObject) {
                        super.onNext(jsonObject);
                        mSrlStoreApply.setRefreshing(false);
                        // other_store_list is parsed into StoreApply objects and replaces all
                        // rows.
                        mAdapter.setNewData(JSON.parseArray(jsonObject.getString("other_store_list"), StoreApply.class));
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mSrlStoreApply.setRefreshing(false);
                    }
                });
        addSubscrebe(subscription);
    }

    private void applyJoinStore(StoreApply storeApply) {
        Subscription subscription = HttpService.getInstance()
                .applyJoinStore(String.valueOf(storeApply.getBossId()), storeApply.getStoreId())
                .compose(getLoadingTransformer())
                .subscribe(new HttpSubscriber<String>() {
                    @Override
                    public void onNext(String result) {
                        super.onNext(result);
                        CommonUtil.toast(R.string.tv_join_apply_success);
                        // setResult does not close the screen. The user may apply to more stores,
                        // and the caller still sees RESULT_OK when this screen finishes.
                        setResult(RESULT_OK);
                        // Reloads so the row picks up the status the server now reports.
                        getStoreList();
                    }
                });
        addSubscrebe(subscription);
    }
}
