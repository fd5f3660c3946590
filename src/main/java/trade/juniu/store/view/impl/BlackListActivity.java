/*
 * Activity that shows a pageable, pull-to-refresh list of CustomerEntity rows and acts as the
 * CustomerView for an injected CustomerPresenter. User gestures go to the presenter (refresh, load
 * more), and the CustomerView callbacks feed the CustomerAdapter and its load-more footer. Tapping
 * a row opens VisitorInfoActivity once a permission check passes; when that screen returns OK, the
 * presenter is given the returned details with the adapter's rows, and this activity also reports
 * OK to its own caller.
 */
package trade.juniu.store.view.impl;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.utils.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import trade.juniu.R;
import trade.juniu.application.injection.AppComponent;
import trade.juniu.application.presenter.BasePresenter;
import trade.juniu.application.utils.PermissionUtils;
import trade.juniu.application.utils.StatusBarUtil;
import trade.juniu.application.view.impl.BaseActivity;
import trade.juniu.application.widget.RecycleViewDivider;
import trade.juniu.store.adapter.CustomerAdapter;
import trade.juniu.store.entity.CustomerEntity;
import trade.juniu.store.entity.VisitorInfoEntity;
import trade.juniu.store.injection.CustomerViewModule;
import trade.juniu.store.injection.DaggerCustomerViewComponent;
import trade.juniu.store.presenter.CustomerPresenter;
import trade.juniu.store.view.CustomerView;

/**
 * @Description: 会员列表 (新)
 */
public final class BlackListActivity extends BaseActivity implements CustomerView {

    @BindView(R.id.rv_black_list)
    RecyclerView rvBlackList;
    @BindView(R.id.srl_black_list)
    SwipeRefreshLayout srlFollower;

    /**
     * Filled by setupComponent; it must be set before any refresh or load-more callback runs.
     */
    @Inject
    CustomerPresenter mPresenter;

    /**
     * Holds every row on screen; its data list is also what refreshItemData receives after a
     * detail screen returns.
     */
    private CustomerAdapter mCustomerAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_black_list);
        StatusBarUtil.setStatusBarColor(this, R.color.cyanDark);
        // Binding must come before the init methods below, which all touch rvBlackList or
        // srlFollower.
        ButterKnife.bind(this);

        initSwipeRefreshLayout();
        // The adapter is created before initRecyleView and initEmpty, because both attach to it
        // and would otherwise meet a null adapter.
        initFollowerAdapter();
        initRecyleView();
        initEmpty();
    }

    @Override
    protected void setupComponent(@NonNull AppComponent appComponent) {
        // Builds the injection graph with this activity as the view and fills mPresenter;
        // getBasePresenter then hands that presenter to the base class.
        DaggerCustomerViewComponent.builder()
                .appComponent(appComponent)
                .customerViewModule(new CustomerViewModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected BasePresenter getBasePresenter() {
        return mPresenter;
    }

    private void initSwipeRefreshLayout() {
        srlFollower.setColorSchemeResources(R.color.pinkDark);
        srlFollower.setOnRefreshListener(new RefreshListener());
    }

    private void initFollowerAdapter() {
        mCustomerAdapter = new CustomerAdapter();
        mCustomerAdapter.setOnLoadMoreListener(new LoadMoreListener());
    }

    private void initEmpty() {
        ImageView ivEmpty = new ImageView(this);
        ivEmpty.setImageResource(R.drawable.iv_no_customer);
        ivEmpty.setPadding(SizeUtils.dp2px(this, 120), 0, SizeUtils.dp2px(this, 120), 0);
        mCustomerAdapter.setEmptyView(ivEmpty);
        // The empty image starts hidden so it does not show before the first page arrives; only
        // loadCustomerListFailed makes it visible.
        mCustomerAdapter.getEmptyView().setVisibility(View.INVISIBLE);
    }

    private void initRecyleView() {
        int dividerHeight = SizeUtils.dp2px(getApplicationContext(), 8);
        RecycleViewDivider recycleViewDivider = new RecycleViewDivider(this,
                LinearLayoutManager.VERTICAL, dividerHeight, android.R.color.transparent);
        rvBlackList.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        rvBlackList.setAdapter(mCustomerAdapter);
        rvBlackList.addItemDecoration(recycleViewDivider);
        // Row taps are caught by a touch listener on the RecyclerView rather than by the adapter.
        rvBlackList.addOnItemTouchListener(new ItemClickListener());
    }

    @OnClick(R.id.iv_common_back)
    void back() {
        finish();
    }

    @Override
    public int viewType() {
        return 103;
    }

    /**
     * 加载会员数据
     *
     * @param entityList 会员信息列表
     */
    @Override
    public void loadCustomerList(List<CustomerEntity> entityList) {
        // Appends to the rows already shown, so pages accumulate; a pull-to-refresh clears them
        // first in RefreshListener.
        mCustomerAdapter.addData(entityList);
    }

    @Override
    public void loadCustomerListComplete() {
        mCustomerAdapter.loadMoreComplete();
    }

    @Override
    public void loadCustomerListFailed() {
        // Also reached from loadCustomerListEnd when nothing was loaded, so the empty image
        // doubles as the no-members state.
        mCustomerAdapter.getEmptyView().setVisibility(View.VISIBLE);
        mCustomerAdapter.loadMoreFail();
    }

    @Override
    public void loadCustomerListEnd() {
        // Example: the first request ends with zero rows, so size is 0 and the screen shows the
        // empty image and a failed footer; with 20 rows already loaded it only marks the footer as
        // ended.
        if (mCustomerAdapter.getData().size() == 0) {
            loadCustomerListFailed();
        } else {
            mCustomerAdapter.loadMoreEnd();
        }
    }

    @Override
    public void setRefreshing(boolean refreshing) {
        srlFollower.setRefreshing(refreshing);
    }

    @Override
    public void notifyDataSetChanged(List<CustomerEntity> list) {
        // Replaces the whole list, unlike loadCustomerList, which appends.
        mCustomerAdapter.setNewData(list);
    }

    /**
     * 设置客户数量
     *
     * @param titleCount 客户数量
     */
    @Override
    public void setTitleCount(int titleCount) {

    }

    /**
     * 设置新增用户数量
     *
     * @param newUserFlw 新增用户数量
     */
    @Override
    public void setNewCount(int newUserFlw) {

    }

    /**
     * 会员信息点击事件
     */
    class ItemClickListener extends OnItemClickListener {

        @Override
        public void onSimpleItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
            // The detail screen opens only from the granted callback.
            PermissionUtils.verifyPermission(BlackListActivity.this, "402",
                    new PermissionUtils.OnPermissionGrantedCallback() {
                        @Override
                        public void onPermissionGranted() {
                            Intent intent = new Intent(BlackListActivity.this, VisitorInfoActivity.class);
                            // The row's WeChat id travels under the same key that onActivityResult
                            // reads back.
                            intent.putExtra("wechat_user_id", mCustomerAdapter.getItem(position).getWeChatId());
                            // Request code 0 is the only one this activity starts, which is why
                            // onActivityResult does not check requestCode.
                            startActivityForResult(intent, 0);
                        }
                    });
        }
    }

    /**
     * 下拉刷新
     */
    class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {

        @Override
        public void onRefresh() {
            // Clearing first drops stale rows at once; the fresh rows then arrive through the
            // CustomerView callbacks.
            mCustomerAdapter.setNewData(new ArrayList<>());
            mPresenter.refreshCustomerList();
        }
    }

    /**
     * 获取会员列表
     */
    class LoadMoreListener implements BaseQuickAdapter.RequestLoadMoreListener {

        @Override
        public void onLoadMoreRequested() {
            // Called by the adapter when it wants another page of rows.
            mPresenter.getCustomerList(false);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            // Falls back to 0 if the detail screen put no WeChat id in the result.
            int mWeChatId = data.getIntExtra("wechat_user_id", 0);
            VisitorInfoEntity visitorInfoEntity = data.getParcelableExtra("visitor_info_ok");

            // The presenter is handed the adapter's own data list together with the returned id
            // and details.
            mPresenter.refreshItemData(mWeChatId, visitorInfoEntity, mCustomerAdapter.getData());
            // Passes OK on, so this activity's caller also sees a successful result.
            setResult(BaseActivity.RESULT_OK);
        }
    }

}
