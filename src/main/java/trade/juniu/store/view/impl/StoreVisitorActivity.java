/*
 * Shows a paged list of store visitors, acting as the CustomerView of the injected
 * CustomerPresenter. Swipe-to-refresh clears the rows and asks the presenter to refresh, and
 * reaching the end of the list asks it for another page. The presenter answers through the view
 * callbacks, which append or replace rows, end or fail paging, and update the title and header
 * counts. Tapping a row opens VisitorInfoActivity once a permission check passes, and its OK
 * result goes back to the presenter with the current rows.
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

public final class StoreVisitorActivity extends BaseActivity implements CustomerView {

    @Inject
    CustomerPresenter mPresenter;

    @BindView(R.id.tv_follower_title)
    TextView tvFollowerTitle;

    @BindView(R.id.rv_visitor)
    RecyclerView rvVisitor;

    @BindView(R.id.srl_visitor)
    SwipeRefreshLayout srlVisitor;


    private CustomerAdapter mCustomerAdapter;

    /**
     * Header row above the list. It stays GONE until setNewCount shows it with a count.
     */
    private TextView mHeadView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_store_visitor);
        StatusBarUtil.setStatusBarColor(this, R.color.cyanDark);
        // Views must be bound before the init steps below, which all read the bound fields. The
        // adapter is built before the header, list and empty view because each of those attaches
        // to it.
        ButterKnife.bind(this);
        initSwipeRefreshLayout();
        initFollowerAdapter();
        initHeadView();
        initRecyleView();
        initEmpty();
    }

    @Override
    protected void setupComponent(@NonNull AppComponent parentComponent) {
        // Builds the component with this activity as the view module's argument, then fills the
        // @Inject field mPresenter.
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

    /**
     * init SwipeRefreshLayout
     */
    private void initSwipeRefreshLayout() {
        srlVisitor.setColorSchemeResources(R.color.pinkDark);
        srlVisitor.setOnRefreshListener(new RefreshListener());
    }

    private void initFollowerAdapter() {
        mCustomerAdapter = new CustomerAdapter();
        mCustomerAdapter.setOnLoadMoreListener(new LoadMoreListener());
    }


    private void initHeadView() {
        // The cast requires the root of this layout to be a TextView.
        mHeadView = (TextView) LayoutInflater.from(this).inflate(R.layout.view_follower_headview, null);
        mHeadView.setVisibility(View.GONE);
        mCustomerAdapter.addHeaderView(mHeadView);
    }


    private void initRecyleView() {

        // 8 dp converted to pixels for this screen's density. The divider is transparent, so it
        // only adds an 8 dp gap between rows.
        int dividerHeight = SizeUtils.dp2px(getApplicationContext(), 8);
        final RecycleViewDivider recycleViewDivider = new RecycleViewDivider(
                this, LinearLayoutManager.VERTICAL,
                dividerHeight, android.R.color.transparent);
        rvVisitor.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        rvVisitor.setAdapter(mCustomerAdapter);
        rvVisitor.addItemDecoration(recycleViewDivider);
        rvVisitor.addOnItemTouchListener(new ItemClickListener());
    }


    private void initEmpty() {
        ImageView ivEmpty = new ImageView(this);
        ivEmpty.setImageResource(R.drawable.iv_no_customer);
        // 120 dp of padding on each side narrows the area the image is drawn in.
        ivEmpty.setPadding(SizeUtils.dp2px(this, 120), 0, SizeUtils.dp2px(this, 120), 0);
        mCustomerAdapter.setEmptyView(ivEmpty);
        // The empty image starts invisible. Only loadCustomerListFailed shows it, either directly
        // or through loadCustomerListEnd when there are no rows.
        mCustomerAdapter.getEmptyView().setVisibility(View.INVISIBLE);
    }

    @OnClick(R.id.iv_common_back)
    void back() {
        finish();
    }

    @Override
    public int viewType() {
        return 101;
    }

    @Override
    public void loadCustomerList(List<CustomerEntity> entityList) {
        mCustomerAdapter.addData(entityList);
    }

    @Override
    public void loadCustomerListComplete() {
        mCustomerAdapter.loadMoreComplete();
    }

    @Override
    public void loadCustomerListFailed() {
        // Shows the empty image and lets the adapter mark the load-more step as failed.
        mCustomerAdapter.getEmptyView().setVisibility(View.VISIBLE);
        mCustomerAdapter.loadMoreFail();
    }

    @Override
    public void loadCustomerListEnd() {
        // An end of data with zero rows is treated as a failure. For example, a first page with no
        // visitors gives size 0 and shows the empty image, while 20 loaded rows simply stop
        // further paging.
        if (mCustomerAdapter.getData().size() == 0) {
            loadCustomerListFailed();
            return;
        }
        mCustomerAdapter.loadMoreEnd();
    }

    @Override
    public void setRefreshing(boolean refreshing) {
        srlVisitor.setRefreshing(refreshing);
    }

    @Override
    public void notifyDataSetChanged(List<CustomerEntity> list) {
        mCustomerAdapter.setNewData(list);
    }

    @Override
    public void setTitleCount(int count) {
        // A count of 0 shows the bare title, while a count of 12 shows the title followed by
        // "(12)".
        if (0 == count) {
            tvFollowerTitle.setText(getString(R.string.tv_store_visitor_title));
            return;
        }
        tvFollowerTitle.setText(getString(R.string.tv_store_visitor_title) + "(" + count + ")");
    }

    @Override
    public void setNewCount(int count) {
        // Unlike the title, every count is shown here, 0 included, and the first call makes the
        // header visible.
        mHeadView.setVisibility(View.VISIBLE);
        mHeadView.setText(getString(R.string.tv_store_visitor_new) + "(" + count + ")");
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
            // The rows are cleared before the presenter reloads, so data delivered after the
            // refresh starts from an empty list.
            mCustomerAdapter.setNewData(new ArrayList<>());
            mPresenter.refreshCustomerList();
        }
    }

    class ItemClickListener extends OnItemClickListener {
        @Override
        public void onSimpleItemClick(BaseQuickAdapter baseQuickAdapter, View view, final int position) {
            // The intent is built and started only if the permission check runs this callback. The
            // tapped position is captured so the row's id is read at that time.
            PermissionUtils.verifyPermission(StoreVisitorActivity.this, "402", () -> {
                Intent intent = new Intent(StoreVisitorActivity.this, VisitorInfoActivity.class);
                intent.putExtra("wechat_user_id", mCustomerAdapter.getItem(position).getWeChatId());
                startActivityForResult(intent, 0);
            });
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK is handled, and requestCode is not checked. The returned id and entity go
        // to refreshItemData together with the adapter's current row list.
        if (resultCode == RESULT_OK) {
            int weChatId = data.getIntExtra("wechat_user_id", 0);
            VisitorInfoEntity entity = data.getParcelableExtra("visitor_info_ok");
            mPresenter.refreshItemData(weChatId, entity, mCustomerAdapter.getData());
        }
    }
}
