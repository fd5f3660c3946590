/*
 * Shows per-goods stock statistics in a pull-to-refresh list and reloads them when the user pulls,
 * confirms the "more" filter popup, or returns from choosing goods. The injected model is bound to
 * the layout as its view model. Every load goes through mPresenter.getStockStatistics with the
 * chosen goods ids and five filter values read from the popup. The view callback
 * updateStockStatisticsList then takes the model's list into the adapter and stops the refresh
 * spinner.
 */
package trade.juniu.store.view.impl;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import trade.juniu.R;
import trade.juniu.application.injection.AppComponent;
import trade.juniu.application.presenter.BasePresenter;
import trade.juniu.application.utils.JuniuUtil;
import trade.juniu.application.utils.StatusBarUtil;
import trade.juniu.application.view.impl.SimpleActivity;
import trade.juniu.application.widget.ScreenBasePopupWindow;
import trade.juniu.application.widget.ScreenMorePopupWindow;
import trade.juniu.databinding.ActivityStockStatisticsBinding;
import trade.juniu.store.adapter.StockStatisticsAdapter;
import trade.juniu.store.entity.StockStatisticsEntity;
import trade.juniu.store.injection.DaggerStockStatisticsViewComponent;
import trade.juniu.store.injection.StockStatisticsViewModule;
import trade.juniu.store.model.StockStatisticsModel;
import trade.juniu.store.presenter.StockStatisticsPresenter;
import trade.juniu.store.view.StockStatisticsView;

public class StockStatisticsActivity extends SimpleActivity implements
        StockStatisticsView, SwipeRefreshLayout.OnRefreshListener {

    private ActivityStockStatisticsBinding mBinding;

    /**
     * Handed to the adapter at construction; when new data arrives the whole list is replaced, not
     * edited in place.
     */
    private List<StockStatisticsEntity.StoreStockStatisticsInfo.GoodsStatisticsList> mStatisticsList
            = new ArrayList<>();

    private StockStatisticsAdapter mAdapter;

    @Inject
    StockStatisticsModel mModel;

    @Inject
    StockStatisticsPresenter mPresenter;

    private ScreenMorePopupWindow morePopupWindow;

    /**
     * Goods ids chosen in SelectStatisticsActivity; it starts empty and is sent with every
     * statistics query.
     */
    private ArrayList<String> goodsIdList = new ArrayList<>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // Data binding inflates the layout and sets it as the content view in one step.
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_stock_statistics);

        mBinding.setViewModel(mModel);

        // Bound against the binding root so the back and statistics click handlers find their
        // views inside the inflated layout.
        ButterKnife.bind(this, mBinding.getRoot());

        StatusBarUtil.setStatusBarColor(this, R.color.cyanDark);

        init();
    }

    protected void init() {

        //下拉刷新初始化
        mBinding.srlStatistics.setColorSchemeResources(R.color.pinkDark);

        mBinding.srlStatistics.setOnRefreshListener(this);

        //更多按钮初始化
        mBinding.stvStockStatisticsMore.setScreenName(getString(R.string.stv_stock_statistics_more));

        // The adapter starts out on the empty list; rows appear only after the first
        // updateStockStatisticsList.
        mAdapter = new StockStatisticsAdapter(mStatisticsList, this);

        LayoutInflater layoutInflater = LayoutInflater.from(this);

        // The spacer header and the spacer footer are inflated separately because one View cannot
        // be attached to two parents.
        View headerView = layoutInflater.inflate(R.layout.header_stock_statistics_recyclerview, null, false);

        View emptyHeaderView = layoutInflater.inflate(R.layout.header_footer_stock_statistics, null, false);

        View emptyFooterView = layoutInflater.inflate(R.layout.header_footer_stock_statistics, null, false);

        mAdapter.addHeaderView(headerView);

        // Index 0 puts the spacer above the column header that was added just before it, giving
        // the order spacer, header, rows, spacer.
        mAdapter.addHeaderView(emptyHeaderView, 0);

        mAdapter.addFooterView(emptyFooterView);

        mBinding.rvStatistics.setLayoutManager(new LinearLayoutManager(this));

        mBinding.rvStatistics.setAdapter(mAdapter);

        morePopupWindow = new ScreenMorePopupWindow(mBinding.stvStockStatisticsMore, false, false);

        // Confirming the popup reruns the query with whatever filters are now selected.
        morePopupWindow.setOnScreenCompleteListener(new CompleteListener());

        mBinding.ctvStatistics.getCostCount();

    }

    /**
     * Sends the current goods ids and popup slots 0 through 4, in that order, as the query
     * arguments.
     */
    class CompleteListener implements ScreenBasePopupWindow.OnScreenCompleteListener {

        @Override
        public void onComplete() {

            mPresenter.getStockStatistics(goodsIdList,
                    morePopupWindow.getScreenData(0),
                    morePopupWindow.getScreenData(1),
                    morePopupWindow.getScreenData(2),
                    morePopupWindow.getScreenData(3),
                    morePopupWindow.getScreenData(4));
        }
    }

    @Override
    protected void setupComponent(@NonNull AppComponent parentComponent) {

        DaggerStockStatisticsViewComponent.builder()
                .appComponent(parentComponent)
                .stockStatisticsViewModule(new StockStatisticsViewModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected BasePresenter getBasePresenter() {
        return mPresenter;
    }

    @Override
    public void updateStockStatisticsList() {

        // The field now points at the model's own list, so the adapter and the activity share it.
        mStatisticsList = mModel.getStockStatisticsList();

        mAdapter.setNewData(mStatisticsList);

        // The spinner is stopped only if a pull started it, since loads from the popup or from the
        // goods selection never show it.
        if (mBinding.srlStatistics.isRefreshing()) {
            mBinding.srlStatistics.setRefreshing(false);
        }

        JuniuUtil.shouldShowOffWorkNote(this);
    }

    @OnClick(R.id.iv_common_back)
    public void onBack() {

        finish();
    }

    /**
     * 跳转到选择统计商品的界面
     *
     */
    @OnClick(R.id.ll_statistics_bottom_right)
    public void gotoSelectStatistics() {

        Intent intent = new Intent(this, SelectStatisticsActivity.class);

        // Request code 1 is not checked in onActivityResult, so any RESULT_OK result triggers a
        // reload.
        startActivityForResult(intent, 1);
    }

    @Override
    public void onRefresh() {

        // A pull keeps the current goods selection and filters and only fetches fresh numbers.
        mPresenter.getStockStatistics(goodsIdList,
                morePopupWindow.getScreenData(0),
                morePopupWindow.getScreenData(1),
                morePopupWindow.getScreenData(2),
                morePopupWindow.getScreenData(3),
                morePopupWindow.getScreenData(4));
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        // On cancel the previous goods selection and the shown data are kept.
        if (resultCode == RESULT_OK) {

            // The ids come back under the "goodsIdList" extra and replace the earlier selection
            // before the query runs.
            goodsIdList = data.getStringArrayListExtra("goodsIdList");

            mPresenter.getStockStatistics(goodsIdList,
                    morePopupWindow.getScreenData(0),
                    morePopupWindow.getScreenData(1),
                    morePopupWindow.getScreenData(2),
                    morePopupWindow.getScreenData(3),
                    morePopupWindow.getScreenData(4));
        }
    }

}
