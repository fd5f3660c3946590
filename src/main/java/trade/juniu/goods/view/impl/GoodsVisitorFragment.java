/*
 * Lists the visitors of one goods item and lets the user open a visitor's details. The injected
 * presenter does the loading. This fragment asks it for the next page when the adapter requests
 * more, and for a fresh list on pull-to-refresh. The presenter answers through the
 * GoodsVisitorView methods, which append pages, set the load-more state, replace all rows or
 * redraw one row. A row tap opens VisitorInfoActivity for a result, and a RESULT_OK reply goes
 * back to the presenter together with the adapter's current data.
 */
package trade.juniu.goods.view.impl;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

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
import trade.juniu.application.view.impl.BaseFragment;
import trade.juniu.application.widget.RecycleViewDivider;
import trade.juniu.goods.injection.DaggerGoodsVisitorViewComponent;
import trade.juniu.goods.injection.GoodsVisitorViewModule;
import trade.juniu.goods.presenter.GoodsVisitorPresenter;
import trade.juniu.goods.view.GoodsVisitorView;
import trade.juniu.store.adapter.CustomerAdapter;
import trade.juniu.store.entity.CustomerEntity;
import trade.juniu.store.entity.VisitorInfoEntity;
import trade.juniu.store.view.impl.VisitorInfoActivity;

/**
 * 商品详情：访客
 */
public final class GoodsVisitorFragment extends BaseFragment implements GoodsVisitorView {

    /**
     * Filled by setupComponent through the Dagger component, then handed to the base class through
     * getBasePresenter.
     */
    @Inject
    GoodsVisitorPresenter mPresenter;

    private SwipeRefreshLayout srlVisitor;

    private TextView tvVisitorAll;

    private CustomerAdapter mCustomerAdapter;

    private String mGoodsId;

    /**
     * The id travels in the arguments bundle under goodsId and is read back in onCreate.
     */
    public static GoodsVisitorFragment newInstance(String goodsId) {
        Bundle bundle = new Bundle();
        bundle.putString("goodsId", goodsId);
        GoodsVisitorFragment fragment = new GoodsVisitorFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Read before super.onCreate, so getGoodsId already returns the id during anything the
        // base onCreate runs.
        mGoodsId = getArguments().getString("goodsId");
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_goods_visitor, container, false);
        tvVisitorAll = ButterKnife.findById(view, R.id.tv_goods_visitor_all);
        srlVisitor = ButterKnife.findById(view, R.id.srl_visitor);
        srlVisitor.setColorSchemeResources(R.color.pinkDark);
        srlVisitor.setOnRefreshListener(new RefreshListener());

        mCustomerAdapter = new CustomerAdapter();
        // Load-more requests from the adapter go to the presenter's getVisitorList, whose result
        // comes back through loadVisitorList and the loadVisitorList status methods.
        mCustomerAdapter.setOnLoadMoreListener(new LoadMoreListener());
        RecyclerView rvVisitor = ButterKnife.findById(view, R.id.rv_visitor);
        // 8 dp converted to pixels for the screen density, for example 24 px at a density factor
        // of 3, and drawn as a transparent gap between rows.
        int dividerHeight = SizeUtils.dp2px(getContext(), 8);
        rvVisitor.addItemDecoration(new RecycleViewDivider(getContext(), LinearLayoutManager.VERTICAL,
                dividerHeight, android.R.color.transparent));
        rvVisitor.setLayoutManager(new LinearLayoutManager(getContext()));
        rvVisitor.setAdapter(mCustomerAdapter);
        // Row taps are caught by an item touch listener on the list, not by listeners set on each
        // row view.
        rvVisitor.addOnItemTouchListener(new ItemClickListener());
        return view;
    }

    @Override
    protected void setupComponent(@NonNull AppComponent parentComponent) {
        // Builds the component with this fragment as the view of GoodsVisitorViewModule, then
        // injects mPresenter; nothing using the presenter may run before this.
        DaggerGoodsVisitorViewComponent.builder()
                .appComponent(parentComponent)
                .goodsVisitorViewModule(new GoodsVisitorViewModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected BasePresenter getBasePresenter() {
        return mPresenter;
    }

    @Override
    public void setRefreshing(boolean refreshing) {
        srlVisitor.setRefreshing(refreshing);
    }

    @Override
    public void setFollowerAll(String desc) {
        tvVisitorAll.setText(getString(R.string.tv_goods_visitor_all, desc));
    }

    @Override
    public void loadVisitorList(List<CustomerEntity> visitorList) {
        // Appends one page to the rows already shown, while notifyDataSetChanged replaces them
        // instead.
        mCustomerAdapter.addData(visitorList);
    }

    /**
     * The three load-more calls map to adapter states: a failed page, a finished page with more to
     * come, and the end of the list, after which the adapter requests no more pages.
     */
    @Override
    public void loadVisitorListFailed() {
        mCustomerAdapter.loadMoreFail();
    }

    @Override
    public void loadVisitorListComplete() {
        mCustomerAdapter.loadMoreComplete();
    }

    @Override
    public void loadVisitorListEnd() {
        mCustomerAdapter.loadMoreEnd();
    }

    @Override
    public void notifyDataSetChanged(List<CustomerEntity> visitorList) {
        mCustomerAdapter.setNewData(visitorList);
    }

    @Override
    public void notifyItemStatusChanged(int position) {
        // Presenter positions count data rows only, so the adapter's header rows are added; for
        // example, data position 3 with one header redraws adapter row 4.
        mCustomerAdapter.notifyItemChanged(position + mCustomerAdapter.getHeaderLayoutCount());
    }

    @Override
    public String getGoodsId() {
        return mGoodsId;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK replies are applied; the reply carries the visitor's WeChat id and a
        // VisitorInfoEntity, which the presenter receives together with the adapter's current
        // list.
        if (resultCode == Activity.RESULT_OK) {
            // 0 is returned when the reply has no wechat_user_id extra.
            int weChatId = data.getIntExtra("wechat_user_id", 0);
            VisitorInfoEntity entity = data.getParcelableExtra("visitor_info_ok");
            mPresenter.refreshItemData(weChatId, entity, mCustomerAdapter.getData());
        }
    }

    class LoadMoreListener implements BaseQuickAdapter.RequestLoadMoreListener {
        @Override
        public void onLoadMoreRequested() {
            mPresenter.getVisitorList();
        }
    }

    class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {
        @Override
        public void onRefresh() {
            // Empties the rows before asking the presenter for fresh data, so old visitors
            // disappear at once rather than mixing with the new first page.
            mCustomerAdapter.setNewData(new ArrayList<>());
            mPresenter.refreshVisitorList();
        }
    }

    class ItemClickListener extends OnItemClickListener {
        @Override
        public void onSimpleItemClick(BaseQuickAdapter baseQuickAdapter, View view, final int position) {
            // 查看访客资料
            PermissionUtils.verifyPermission(getActivity(), "402", () -> {
                Intent intent = new Intent(getContext(), VisitorInfoActivity.class);
                // getItem indexes the adapter's data list, so position here must be a data index,
                // not an adapter row that includes headers.
                intent.putExtra("wechat_user_id", mCustomerAdapter.getItem(position).getWeChatId());
                // Request code 0; the reply arrives in onActivityResult, which checks only the
                // result code, not the request code.
                startActivityForResult(intent, 0);
            });
        }
    }
}
