/*
 * Shows a paged timeline of customers backed by the injected CustomerPresenter. It serves as that
 * presenter's CustomerView in the same way as the store visitor screen, but without title or
 * header counts. Swipe-to-refresh clears the rows and asks the presenter to refresh, and reaching
 * the end of the list asks it for another page. Tapping a row opens VisitorInfoActivity after a
 * permission check. An OK result is passed to the presenter with the current rows and then
 * reported back to this activity's caller.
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
import trade.juniu.store.adapter.TimeLineAdapter;
import trade.juniu.store.entity.CustomerEntity;
import trade.juniu.store.entity.VisitorInfoEntity;
import trade.juniu.store.injection.CustomerViewModule;
import trade.juniu.store.injection.DaggerCustomerViewComponent;
import trade.juniu.store.presenter.CustomerPresenter;
import trade.juniu.store.view.CustomerView;

public final class TimeLineActivity extends BaseActivity implements CustomerView {

    @Inject
    CustomerPresenter mPresenter;

    @BindView(R.id.srl_time_line)
    SwipeRefreshLayout srlTimeLine;

    @BindView(R.id.rv_time_line)
    RecyclerView rvTimeLine;

    /**
     * A single adapter shared by the list, the empty view and every presenter callback.
     */
    private TimeLineAdapter mTimeLineAdapter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_time_line);
        // Views are bound before the init steps below, which all read the bound fields. The
        // adapter is created before the list and the empty view attach to it.
        ButterKnife.bind(this);
        StatusBarUtil.setStatusBarColor(this, R.color.cyanDark);
        super.onCreate(savedInstanceState);
        initSwipeRefreshLayout();
        initTimeLineAdapter();
        initRecyleView();
        initEmpty();
    }

    @Override
    protected void setupComponent(@NonNull AppComponent parentComponent) {
        DaggerCustomerViewComponent.builder()
                .appComponent(parentComponent)
                .customerViewModule(new CustomerViewModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected BasePresenter getBasePresenter() {
        return mPresenter;
    }

    private void initSwipeRefreshLayout() {
        srlTimeLine.setColorSchemeResources(R.color.pinkDark);
        srlTimeLine.setOnRefreshListener(new RefreshListener());
    }

    private void initTimeLineAdapter() {
        mTimeLineAdapter = new TimeLineAdapter();
        mTimeLineAdapter.setOnLoadMoreListener(new LoadMoreListener());
    }

    private void initRecyleView() {

        // 8 dp converted to pixels. With a transparent color, the divider only leaves a gap
        // between rows.
        int dividerHeight = SizeUtils.dp2px(getApplicationContext(), 8);
        final RecycleViewDivider recycleViewDivider = new RecycleViewDivider(
                this, LinearLayoutManager.VERTICAL,
                dividerHeight, android.R.color.transparent);
        rvTimeLine.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        rvTimeLine.setAdapter(mTimeLineAdapter);
        rvTimeLine.addItemDecoration(recycleViewDivider);
        rvTimeLine.addOnItemTouchListener(new ItemClickListener());
    }

    private void initEmpty() {
        ImageView ivEmpty = new ImageView(this);
        ivEmpty.setImageResource(R.drawable.iv_no_customer);
        ivEmpty.setPadding(SizeUtils.dp2px(this, 120), 0, SizeUtils.dp2px(this, 120), 0);
        mTimeLineAdapter.setEmptyView(ivEmpty);
        // Hidden at start. It becomes visible only through loadCustomerListFailed.
        mTimeLineAdapter.getEmptyView().setVisibility(View.INVISIBLE);
    }

    @OnClick(R.id.iv_common_back)
    void back() {
        finish();
    }

    @Override
    public int viewType() {
        return 104;
    }

    @Override
    public void loadCustomerList(List<CustomerEntity> entityList) {
        mTimeLineAdapter.addData(entityList);
    }

    @Override
    public void loadCustomerListComplete() {
        mTimeLineAdapter.loadMoreComplete();
    }

    @Override
    public void loadCustomerListFailed() {
        mTimeLineAdapter.getEmptyView().setVisibility(View.VISIBLE);
        mTimeLineAdapter.loadMoreFail();
    }

    @Override
    public void loadCustomerListEnd() {
        // No rows at the end of data counts as a failure, so an empty timeline shows the empty
        // image instead of a finished list.
        if (mTimeLineAdapter.getData().size() == 0) {
            loadCustomerListFailed();
            return;
        }
        mTimeLineAdapter.loadMoreEnd();
    }

    @Override
    public void setRefreshing(boolean refreshing) {
        srlTimeLine.setRefreshing(false);
    }

    @Override
    public void notifyDataSetChanged(List<CustomerEntity> list) {
        mTimeLineAdapter.setNewData(list);
    }

    @Override
    public void setTitleCount(int count) {
    }


    @Override
    public void setNewCount(int count) {

    }

    class LoadMoreListener implements BaseQuickAdapter.RequestLoadMoreListener {
        @Override
        public void onLoadMoreRequested() {
            mPresenter.getCustomerList(false);
        }
    }

    class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {
        @Override
        public void onRefresh() {
            // The list is emptied first so that rows delivered after the refresh do not follow
            // stale ones.
            mTimeLineAdapter.setNewData(new ArrayList<>());
            mPresenter.refreshCustomerList();
        }
    }

    class ItemClickListener extends OnItemClickListener {

        @Override
        public void onSimpleItemClick(BaseQuickAdapter baseQuickAdapter, View view, final int position) {
            // The intent is built only inside the callback run by the permission check, and the
            // tapped position is captured for it.
            PermissionUtils.verifyPermission(TimeLineActivity.this, "402", () -> {
                Intent intent = new Intent(TimeLineActivity.this, VisitorInfoActivity.class);
                intent.putExtra("wechat_user_id", mTimeLineAdapter.getItem(position).getWeChatId());
                startActivityForResult(intent, 0);
            });
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            int weChatId = data.getIntExtra("wechat_user_id", 0);
            VisitorInfoEntity entity = data.getParcelableExtra("visitor_info_ok");
            mPresenter.refreshItemData(weChatId, entity, mTimeLineAdapter.getData());
            // This runs on RESULT_OK with any request code. After the presenter gets the row data,
            // RESULT_OK is also set so this activity's own caller sees the change when this
            // activity closes.
            setResult(RESULT_OK);
        }
    }
}
