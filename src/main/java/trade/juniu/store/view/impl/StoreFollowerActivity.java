/*
 * Lists a store's followers with pull-to-refresh, paged loading, a "new" count header and an
 * empty-state image, and opens a visitor detail screen when a row is tapped. CustomerPresenter
 * drives the data: a pull clears the adapter and calls refreshCustomerList, reaching the list end
 * calls getCustomerList(false), and the presenter answers through the CustomerView methods here.
 * Results from the detail screen go back to the presenter through refreshItemData, and RESULT_OK
 * is passed on to this activity's own caller.
 */
package trade.juniu.store.view.impl;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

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

public final class StoreFollowerActivity extends BaseActivity implements CustomerView {

    @BindView(R.id.tv_follower_title)
    TextView tvFollowerTitle;
    @BindView(R.id.rv_follower)
    RecyclerView rvFollower;
    @BindView(R.id.srl_follower)
    SwipeRefreshLayout srlFollower;

    @Inject
    CustomerPresenter mPresenter;

    private CustomerAdapter mCustomerAdapter;

    private TextView mHeadView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_store_follower);
        StatusBarUtil.setStatusBarColor(this, R.color.cyanDark);
        // Must follow setContentView so the required views exist; srlFollower and rvFollower are
        // used by the init steps below.
        ButterKnife.bind(this);

        initSwipeRefreshLayout();
        // The adapter has to exist before the header and the empty view are attached to it and
        // before the RecyclerView receives it.
        initFollowerAdapter();
        initHeadView();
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
        return this.mPresenter;
    }

    //初始化列表的下拉刷新
    private void initSwipeRefreshLayout() {
        //刷新
        srlFollower.setColorSchemeResources(R.color.pinkDark);
        srlFollower.setOnRefreshListener(new RefreshListener());
    }

    //初始化列表的适配器
    private void initFollowerAdapter() {

        mCustomerAdapter = new CustomerAdapter();
        mCustomerAdapter.setOnLoadMoreListener(new LoadMoreListener());
    }

    private void initHeadView() {

        // Inflated with no parent and cast to TextView, so the layout's root must be a TextView;
        // it stays hidden until setNewCount.
        mHeadView = (TextView) LayoutInflater.from(this).inflate(R.layout.view_follower_headview, null);
        mHeadView.setVisibility(View.GONE);
        mCustomerAdapter.addHeaderView(mHeadView);
    }

    //初始化没有数据时的提示
    private void initEmpty() {
        ImageView ivEmpty = new ImageView(this);
        ivEmpty.setImageResource(R.drawable.iv_no_customer);
        // 120dp of padding on each side narrows the empty-state image.
        ivEmpty.setPadding(SizeUtils.dp2px(this, 120), 0,
                SizeUtils.dp2px(this, 120), 0);
        mCustomerAdapter.setEmptyView(ivEmpty);
        // Hidden at first so the image does not show before the first load; only a failed or empty
        // load reveals it.
        mCustomerAdapter.getEmptyView().setVisibility(View.INVISIBLE);
    }

    private void initRecyleView() {

        // An 8dp transparent divider gives spacing between rows.
        int height = SizeUtils.dp2px(getApplicationContext(), 8);
        RecycleViewDivider recyleViewDivider = new RecycleViewDivider(this,
                LinearLayoutManager.VERTICAL, height, android.R.color.transparent);

        rvFollower.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        rvFollower.setAdapter(mCustomerAdapter);
        rvFollower.addItemDecoration(recyleViewDivider);
        rvFollower.addOnItemTouchListener(new ItemClickListener());
    }

    @OnClick(R.id.iv_common_back)
    void back() {
        finish();
    }


    @Override
    public int viewType() {
        return 102;
    }

    @Override
    public void loadCustomerList(List<CustomerEntity> entityList) {
        // Appends rather than replaces, so each loaded page adds to the rows already shown.
        mCustomerAdapter.addData(entityList);
    }

    @Override
    public void loadCustomerListComplete() {
        mCustomerAdapter.loadMoreComplete();
    }

    @Override
    public void loadCustomerListFailed() {
        // A failure reveals the empty-state image and puts the adapter's load-more into its failed
        // state.
        mCustomerAdapter.getEmptyView().setVisibility(View.VISIBLE);
        mCustomerAdapter.loadMoreFail();
    }

    @Override
    public void loadCustomerListEnd() {
        // An end with no rows at all is handled like a failure so the empty image appears;
        // otherwise the adapter is told there are no more pages.
        if (mCustomerAdapter.getData().size() == 0)
            loadCustomerListFailed();
        else
            mCustomerAdapter.loadMoreEnd();
    }

    @Override
    public void setRefreshing(boolean refreshing) {
        srlFollower.setRefreshing(false);
    }

    @Override
    public void notifyDataSetChanged(List<CustomerEntity> list) {
        mCustomerAdapter.setNewData(list);
    }

    @Override
    public void setTitleCount(int count) {

        // The count is shown in brackets only when nonzero; for a count of 5 the title reads the
        // base string followed by "(5)".
        if (count == 0) {
            tvFollowerTitle.setText(getString(R.string.tv_follower_title));
        } else {
            tvFollowerTitle.setText(getString(R.string.tv_follower_title) + "(" + count + ")");
        }
    }

    @Override
    public void setNewCount(int count) {
        // Once revealed by this call the header stays visible; nothing here hides it again.
        mHeadView.setVisibility(View.VISIBLE);
        mHeadView.setText(getString(R.string.tv_follower_new) + "(" + count + ")");
    }

    /**
     * 从访客详情返回后，让Presenter刷新对应Item的数据
     *
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            // Falls back to 0 when the detail screen returns no id.
            int weChatId = data.getIntExtra("wechat_user_id", 0);

            VisitorInfoEntity visitorInfoEntity = data.getParcelableExtra("visitor_info_ok");

            // The presenter gets the adapter's live list so it can update the matching row in
            // place.
            mPresenter.refreshItemData(weChatId, visitorInfoEntity, mCustomerAdapter.getData());
            // Passes the change on so the screen that opened this one also sees RESULT_OK.
            setResult(RESULT_OK);
        }
    }

    /*
    ------内部类------
     */

    //刷新的内部类
    class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {

        @Override
        public void onRefresh() {
            // The list is emptied first so the refreshed pages are not appended after the old
            // rows.
            mCustomerAdapter.setNewData(new ArrayList<>());
            mPresenter.refreshCustomerList();
        }
    }

    //加载更多内部类
    class LoadMoreListener implements BaseQuickAdapter.RequestLoadMoreListener {

        @Override
        public void onLoadMoreRequested() {
            // The false argument goes to the presenter unchanged; this listener never sends true.
            mPresenter.getCustomerList(false);
        }
    }

    //条目被点击的内部类
    class ItemClickListener extends OnItemClickListener {

        @Override
        public void onSimpleItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {

            // The detail screen opens only if verifyPermission runs the callback for code "402".
            PermissionUtils.verifyPermission(StoreFollowerActivity.this, "402",
                    () -> {
                Intent intent = new Intent(StoreFollowerActivity.this,
                        VisitorInfoActivity.class);
                intent.putExtra("wechat_user_id", mCustomerAdapter.getItem(i).getWeChatId());
                // Request code 0 is ignored on return; only the result code is checked.
                startActivityForResult(intent, 0);
            });
        }
    }
}
