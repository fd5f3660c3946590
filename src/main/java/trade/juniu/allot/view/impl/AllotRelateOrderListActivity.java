/*
 * Shows the allot orders linked to one sales order, reusing the allot-center presenter, model and
 * adapter. startActivity passes the transaction id and title as extras, and setupComponent injects
 * the presenter and model and then puts the transaction id on the model so queries are narrowed to
 * it. The presenter works on the model and calls back through the AllotCenterView methods, which
 * push the model's current list and paging state into the adapter. Reaching the list end, and a
 * RESULT_OK return from a screen started for result, both ask the presenter to reload through
 * updateAllotType.
 */
package trade.juniu.allot.view.impl;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import javax.inject.Inject;

import trade.juniu.R;
import trade.juniu.allot.adapter.AllotCenterAdapter;
import trade.juniu.allot.injection.AllotCenterModule;
import trade.juniu.allot.injection.DaggerAllotCenterComponent;
import trade.juniu.allot.model.AllotCenterEntity;
import trade.juniu.allot.model.AllotCenterModel;
import trade.juniu.allot.presenter.AllotCenterPresenter;
import trade.juniu.allot.view.AllotCenterView;
import trade.juniu.application.injection.AppComponent;
import trade.juniu.application.presenter.BasePresenter;
import trade.juniu.application.utils.CommonUtil;
import trade.juniu.application.utils.StatusBarUtil;
import trade.juniu.application.view.impl.BaseActivity;

/*
 * 销售单关联的调拨单
 */
public final class AllotRelateOrderListActivity extends BaseActivity implements AllotCenterView {

    @Inject
    AllotCenterPresenter mPresenter;
    @Inject
    AllotCenterModel mAllotCenterModel;

    private AllotCenterAdapter mAllotCenterAdapter;

    /**
     * The extra keys "transactionId" and "title" must match the ones read in setupComponent and
     * initView.
     */
    public static void startActivity(Context context, String transactionId, String title) {
        Intent intent = new Intent(context, AllotRelateOrderListActivity.class);
        intent.putExtra("transactionId", transactionId);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setStatusBarColor(this, R.color.cyanDark);
        setContentView(R.layout.activity_allot_relate_order_list);
        initView();
    }

    @Override
    protected void setupComponent(@NonNull AppComponent parentComponent) {
        // Injection has to be done before initView runs, because initView dereferences
        // mAllotCenterModel and mPresenter; the transaction id is set on the model right after
        // injection, before any presenter call.
        DaggerAllotCenterComponent.builder()
                .appComponent(parentComponent)
                .allotCenterModule(new AllotCenterModule(this))
                .build()
                .inject(this);
        // 只查询该销售单的调入单
        mAllotCenterModel.setTransactionId(getIntent().getStringExtra("transactionId"));
    }

    @Override
    protected BasePresenter getBasePresenter() {
        return mPresenter;
    }

    private void initView() {
        ((TextView) findViewById(R.id.tv_common_title)).setText(getIntent().getStringExtra("title"));
        findViewById(R.id.iv_common_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        RecyclerView rvAllot = (RecyclerView) findViewById(R.id.rv_allot_relate_order);
        // The adapter starts from the model's current list; updateAllotList later replaces its
        // data with setNewData.
        mAllotCenterAdapter = new AllotCenterAdapter(this, mAllotCenterModel.getCurrentShowAllotList());
        rvAllot.setLayoutManager(new LinearLayoutManager(this));
        rvAllot.setAdapter(mAllotCenterAdapter);
        mAllotCenterAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Load-more has no separate paging call and goes through the same updateAllotType
                // used for the refresh in onActivityResult.
                mPresenter.updateAllotType();
            }
        });
        rvAllot.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes the adapter's data, which updateAllotList keeps equal to the
                // model's current list; the model's stock type travels with the allot id to the
                // detail screen.
                AllotCenterEntity item = mAllotCenterAdapter.getData().get(position);
                AllotDetailActivity.startActivity(AllotRelateOrderListActivity.this,
                        mAllotCenterModel.getAllotStockType(), item.getAllotId());
            }
        });
        rvAllot.addOnItemTouchListener(new OnItemChildClickListener() {
            @Override
            public void onSimpleItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the phone icon inside an item reacts, dialling that item's store phone;
                // other child clicks do nothing.
                if (view.getId() == R.id.iv_item_transfer_center_phone) {
                    CommonUtil.dailPhone(AllotRelateOrderListActivity.this,
                            mAllotCenterAdapter.getData().get(position).getStorePhone());
                }
            }
        });
    }

    @Override
    public void updateAllotList() {
        // Load-more is switched off once the model reports no more data, so the end-of-list
        // trigger stops firing, and then the adapter takes the model's current list.
        mAllotCenterAdapter.setEnableLoadMore(!mAllotCenterModel.isHasNoMoreData());
        mAllotCenterAdapter.setNewData(mAllotCenterModel.getCurrentShowAllotList());
    }

    /**
     * Left empty: this screen shows no count that this callback of the shared view interface would
     * update.
     */
    @Override
    public void updateDifferentCount() {
    }

    @Override
    public void updateLoadMoreComplete() {
        mAllotCenterAdapter.loadMoreComplete();
    }

    @Override
    public void updateLoadMoreEnd() {
        mAllotCenterAdapter.loadMoreEnd();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other result code leaves the list as it is; RESULT_OK sets the model's refresh flag
        // before the reload is requested.
        if (resultCode == RESULT_OK) {
            mAllotCenterModel.setRefresh(true);
            mPresenter.updateAllotType();
        }
    }
}
