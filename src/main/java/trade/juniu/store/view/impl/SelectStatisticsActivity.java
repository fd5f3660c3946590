/*
 * Screen where the user picks goods from a sortable, category-filtered list and returns their ids
 * to the caller. The presenter loads goods into the shared model and calls updateGoodsList back.
 * That callback marks goods whose ids are in mGoodsIdList as selected, so choices survive each
 * reload. Taps on list rows, on search results, or on select all/none change the Goods select
 * flags and mGoodsIdList together, then call updateView. updateView refreshes the counter, the
 * "none" label colour and the select-all checkbox. A search overlay filters the model's style
 * list; tapping a result toggles the matching goods row and scrolls it to the top. Confirm puts
 * the id list on the launching Intent as "goodsIdList" and finishes.
 */
package trade.juniu.store.view.impl;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.utils.KeyboardUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import trade.juniu.R;
import trade.juniu.activity.ClassActivity;
import trade.juniu.application.injection.AppComponent;
import trade.juniu.application.presenter.BasePresenter;
import trade.juniu.application.utils.CommonUtil;
import trade.juniu.application.utils.PermissionUtils;
import trade.juniu.application.utils.StatusBarUtil;
import trade.juniu.application.view.impl.SimpleActivity;
import trade.juniu.application.widget.CategoryPopupWindow;
import trade.juniu.application.widget.CustomEditText;
import trade.juniu.application.widget.DividerItemDecoration;
import trade.juniu.model.GoodsModel;
import trade.juniu.model.StorageCategory;
import trade.juniu.store.adapter.SelectStatisticsAdapter;
import trade.juniu.store.adapter.SelectStatisticsSearchAdapter;
import trade.juniu.store.injection.DaggerSelectStatisticsViewComponent;
import trade.juniu.store.injection.SelectStatisticsViewModule;
import trade.juniu.store.model.SelectStatisticsModel;
import trade.juniu.store.presenter.SelectStatisticsPresenter;
import trade.juniu.store.view.SelectStatisticsView;

/**
 * Acts as the view for SelectStatisticsPresenter and as the pull-to-refresh listener; every
 * refresh path ends in mPresenter.getGoods(false).
 */
public class SelectStatisticsActivity extends SimpleActivity
        implements SelectStatisticsView, SwipeRefreshLayout.OnRefreshListener {


    @BindView(R.id.tv_select_statistics_create_time)
    TextView mTvSelectStatisticsCreateTime;
    @BindView(R.id.tv_select_statistics_stock)
    TextView mTvSelectStatisticsStock;
    @BindView(R.id.tv_select_statistics_category)
    TextView mTvSelectStatisticsCategory;
    @BindView(R.id.rv_select_statistics)
    RecyclerView mRvSelectStatistics;
    @BindView(R.id.srl_select_statistics)
    SwipeRefreshLayout mSrlSelectStatistics;
    @BindView(R.id.cb_select_statistics)
    CheckBox mCbSelectStatistics;
    @BindView(R.id.tv_select_statistics_confirm)
    TextView mTvSelectStatisticsConfirm;
    @BindView(R.id.rv_select_statistics_search)
    RecyclerView mRvSelectStatisticsSearch;
    @BindView(R.id.ll_search_cancel)
    LinearLayout mLlSearchCancel;
    @BindView(R.id.fl_select_statistics_search)
    FrameLayout mFlSelectStatisticsSearch;
    @BindView(R.id.tv_select_statistics_title_right)
    TextView mTvSelectStatisticsTitleRight;
    @BindView(R.id.et_stock_search)
    CustomEditText mEtStockSearch;

    /**
     * Both are injected in setupComponent. The model holds the goods list, the style list, the
     * category list, the sort key and order, and the category filter that the presenter reads.
     */
    @Inject
    SelectStatisticsPresenter mPresenter;
    @Inject
    SelectStatisticsModel mModel;

    private Drawable mSortUpDrawable;
    private Drawable mSortDownDrawable;

    private SelectStatisticsAdapter mAdapter;
    private SelectStatisticsSearchAdapter mSearchAdapter;
    private LinearLayoutManager mLinearLayoutManager;
    /**
     * Ids of the selected goods. It is kept apart from the Goods objects because a reload replaces
     * them, and updateGoodsList reapplies the selection from these ids.
     */
    private ArrayList<String> mGoodsIdList = new ArrayList<>();
    /**
     * True while the search overlay is open; back then closes the overlay instead of leaving the
     * screen.
     */
    private boolean isSearchShow;
    private String mSearchContent;

    /**
     * move and mIndex pass a pending scroll target from moveToPosition to
     * OnScrollListener.onScrolled, for rows that start below the visible range.
     */
    private boolean move = false;
    private int mIndex = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Views are bound before super.onCreate, so the annotated fields are already set while
        // super.onCreate runs.
        setContentView(R.layout.activity_select_statistics);
        ButterKnife.bind(this);
        StatusBarUtil.setStatusBarColor(this, R.color.cyanDark);
        super.onCreate(savedInstanceState);

        initSortDrawable();
    }

    @Override
    protected void setupComponent(@NonNull AppComponent parentComponent) {
        DaggerSelectStatisticsViewComponent.builder()
                .appComponent(parentComponent)
                .selectStatisticsViewModule(new SelectStatisticsViewModule(this))
                .build()
                .inject(this);
    }

    /**
     * The default sort is newest first; the sort click handlers compare against these exact key
     * and order strings.
     */
    @Override
    protected void initData() {
        super.initData();
        mModel.setSortKey("goods_timestamp");
        mModel.setSortOrder("desc");
    }

    @Override
    protected void initView() {
        mSrlSelectStatistics.setColorSchemeResources(R.color.pinkDark);
        mSrlSelectStatistics.setOnRefreshListener(this);

        // Sets only the raw input type, so the soft keyboard opens as a number pad.
        mEtStockSearch.setRawInputType(InputType.TYPE_CLASS_NUMBER);
        mEtStockSearch.addTextChangedListener(new SearchTextWatcher());
        // Focusing the search box opens the overlay, just as a click on it does.
        mEtStockSearch.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                if (hasFocus) {
                    onShowSearch();
                }
            }
        });

        // The adapters get the model's lists; later updates go through setNewData or
        // notifyDataSetChanged.
        mAdapter = new SelectStatisticsAdapter(mModel.getGoodsList(), this);
        mSearchAdapter = new SelectStatisticsSearchAdapter(mModel.getStyleList(), this);

        // The main list keeps its layout manager in a field because moveToPosition needs its first
        // and last visible positions.
        mLinearLayoutManager = new LinearLayoutManager(this);
        mRvSelectStatistics.setLayoutManager(mLinearLayoutManager);
        mRvSelectStatisticsSearch.setLayoutManager(new LinearLayoutManager(this));

        mRvSelectStatistics.setAdapter(mAdapter);
        mRvSelectStatisticsSearch.setAdapter(mSearchAdapter);

        mRvSelectStatistics.addOnItemTouchListener(new OnItemClickListener());
        mRvSelectStatisticsSearch.addOnItemTouchListener(new SearchOnItemClickListener());

        mRvSelectStatistics.addItemDecoration(new DividerItemDecoration(this,
                1, R.drawable.statistics_dialog_divider));
        mRvSelectStatisticsSearch.addItemDecoration(new DividerItemDecoration(this,
                1, R.drawable.statistics_dialog_divider));

        // Both lists use the scroll listener, so scrolling either one hides the keyboard; only the
        // main list uses the pending move.
        mRvSelectStatistics.addOnScrollListener(new OnScrollListener());
        mRvSelectStatisticsSearch.addOnScrollListener(new OnScrollListener());

        // The confirm label shows the selected count, which starts at 0 and is updated in
        // updateView.
        mTvSelectStatisticsConfirm.setText(getString(R.string.tv_select_statistics_confirm, 0));
    }

    /**
     * Bounds are set by hand because setCompoundDrawables draws a drawable at its current bounds;
     * without them the sort arrows would have no size.
     */
    private void initSortDrawable() {
        mSortUpDrawable = ContextCompat.getDrawable(this, R.drawable.rb_common_sort_up);
        mSortUpDrawable.setBounds(0, 0,
                mSortUpDrawable.getMinimumWidth(),
                mSortUpDrawable.getMinimumHeight());

        mSortDownDrawable = ContextCompat.getDrawable(this, R.drawable.rb_common_sort_down);
        mSortDownDrawable.setBounds(0, 0,
                mSortDownDrawable.getMinimumWidth(),
                mSortDownDrawable.getMinimumHeight());
    }

    /**
     * Back first closes the search overlay; a second press hides the keyboard and leaves the
     * screen.
     */
    @Override
    public void onBackPressed() {
        if (isSearchShow) {
            onSearchCancel();
        } else {
            KeyboardUtils.hideSoftInput(this);
            super.onBackPressed();
        }
    }

    @Override
    protected BasePresenter getBasePresenter() {
        return mPresenter;
    }

    @OnClick(R.id.iv_common_back)
    public void onMIvCommonBackClicked() {
        finish();
    }

    @OnClick(R.id.et_stock_search)
    public void onShowSearch() {
        mFlSelectStatisticsSearch.setVisibility(View.VISIBLE);
        mLlSearchCancel.setVisibility(View.VISIBLE);
        isSearchShow = true;
    }

    /**
     * Clearing the text also fires SearchTextWatcher, which refilters with an empty string before
     * the next search.
     */
    @OnClick(R.id.ll_search_cancel)
    public void onSearchCancel() {
        mFlSelectStatisticsSearch.setVisibility(View.GONE);
        mLlSearchCancel.setVisibility(View.GONE);
        isSearchShow = false;
        mEtStockSearch.setText("");
        KeyboardUtils.hideSoftInput(this, mEtStockSearch);
    }

    /**
     * Clears every loaded row and takes its id out of mGoodsIdList; ids of goods not in the
     * current list stay selected.
     */
    @OnClick(R.id.tv_select_statistics_title_right)
    public void onSelectNone() {
        for (GoodsModel.Goods goods : mModel.getGoodsList()) {
            goods.setSelect(false);
            mGoodsIdList.remove(goods.getGoodsId());
        }
        mAdapter.setNewData(mModel.getGoodsList());
        mTvSelectStatisticsTitleRight.setTextColor(
                ContextCompat.getColor(this, R.color.greyText));
        updateView();
    }

    /**
     * Toggles the create-time sort. Only timestamp+desc switches to asc with the down arrow; any
     * other state, including a stock sort, becomes timestamp+desc with the up arrow. For example,
     * the initial timestamp/desc state becomes asc on the first tap.
     */
    @OnClick(R.id.ll_select_statistics_create_time)
    public void onMLlSelectStatisticsCreateTimeClicked() {
        if ("goods_timestamp".equals(mModel.getSortKey())
                && "desc".equals(mModel.getSortOrder())) {
            mModel.setSortKey("goods_timestamp");
            mModel.setSortOrder("asc");

            mTvSelectStatisticsCreateTime.setTextColor(
                    ContextCompat.getColor(this, R.color.pinkDark));
            mTvSelectStatisticsCreateTime.setCompoundDrawables(null, null, mSortDownDrawable, null);
            // Only one column shows an arrow, so the other column's drawable is cleared.
            mTvSelectStatisticsStock.setCompoundDrawables(null, null, null, null);

            onRefresh();
        } else {
            mModel.setSortKey("goods_timestamp");
            mModel.setSortOrder("desc");

            mTvSelectStatisticsCreateTime.setTextColor(
                    ContextCompat.getColor(this, R.color.pinkDark));
            mTvSelectStatisticsCreateTime.setCompoundDrawables(null, null, mSortUpDrawable, null);
            mTvSelectStatisticsStock.setCompoundDrawables(null, null, null, null);

            onRefresh();
        }

        // The other sort column goes back to black whichever branch ran.
        mTvSelectStatisticsStock.setTextColor(ContextCompat.getColor(this, R.color.blackText));
    }

    /**
     * Same toggle as create time but on goods_stock_amount: stock+desc becomes asc, and any other
     * state becomes stock+desc.
     */
    @OnClick(R.id.ll_select_statistics_stock)
    public void onMLlSelectStatisticsStockClicked() {

        if ("goods_stock_amount".equals(mModel.getSortKey())
                && "desc".equals(mModel.getSortOrder())) {
            mModel.setSortKey("goods_stock_amount");
            mModel.setSortOrder("asc");

            mTvSelectStatisticsStock.setTextColor(
                    ContextCompat.getColor(this, R.color.pinkDark));
            mTvSelectStatisticsStock.setCompoundDrawables(null, null, mSortDownDrawable, null);
            mTvSelectStatisticsCreateTime.setCompoundDrawables(null, null, null, null);

            onRefresh();
        } else {
            mModel.setSortKey("goods_stock_amount");
            mModel.setSortOrder("desc");

            mTvSelectStatisticsStock.setTextColor(ContextCompat.getColor(this, R.color.pinkDark));
            mTvSelectStatisticsStock.setCompoundDrawables(null, null, mSortUpDrawable, null);
            mTvSelectStatisticsCreateTime.setCompoundDrawables(null, null, null, null);

            onRefresh();
        }

        mTvSelectStatisticsCreateTime.setTextColor(ContextCompat
                .getColor(this, R.color.blackText));
    }

    /**
     * The popup shows only after the category list has loaded; before that the click does nothing.
     */
    @OnClick(R.id.ll_select_statistics_category)
    public void onMLlSelectStatisticsCategoryClicked(View view) {
        List<StorageCategory> categoryList = mModel.getCategoryList();
        if (categoryList != null) {
            CategoryPopupWindow categoryPopupWindow
                    = new CategoryPopupWindow(this, categoryList);
            categoryPopupWindow.setOnItemClickListener(new CategoryItemClickListener());
            categoryPopupWindow.setFooterClickListener(new CategoryFooterClickListener());
            categoryPopupWindow.showAsDropDown(view);
        }
    }

    @OnClick(R.id.ll_select_statistics_all)
    public void onSelectAll() {
        // performClick flips the checkbox first, so isChecked below reads the state after the
        // click.
        mCbSelectStatistics.performClick();

        if (mCbSelectStatistics.isChecked()) {
            for (GoodsModel.Goods goods : mModel.getGoodsList()) {
                goods.setSelect(true);
                // The contains check keeps an id from being listed twice when some rows were
                // already selected.
                if (!mGoodsIdList.contains(goods.getGoodsId())) {
                    mGoodsIdList.add(goods.getGoodsId());
                }
            }
            mAdapter.setNewData(mModel.getGoodsList());
        } else {
            onSelectNone();
        }
        updateView();
    }

    /**
     * Confirm with nothing selected only shows a toast; otherwise the ids go back on the same
     * Intent that started this screen.
     */
    @OnClick(R.id.tv_select_statistics_confirm)
    public void onMTvSelectStatisticsConfirmClicked() {
        if (mGoodsIdList.size() == 0) {
            CommonUtil.toast(getString(R.string.activity_select_statistics_toast));
        } else {
            setResult(RESULT_OK, getIntent().putStringArrayListExtra("goodsIdList", mGoodsIdList));
            finish();
        }
    }


    /**
     * Called after the presenter loads goods. Each row whose id is already in mGoodsIdList is
     * marked selected, so selections survive sorting, filtering and refreshing.
     */
    @Override
    public void updateGoodsList() {

        for (String goodsId : mGoodsIdList) {
            for (GoodsModel.Goods goods : mModel.getGoodsList()) {
                if (goodsId.equals(goods.getGoodsId())) {
                    goods.setSelect(true);
                    break;
                }
            }
        }

        mAdapter.setNewData(mModel.getGoodsList());

        // Stops the spinner whether the reload came from a swipe or from a sort or category
        // change.
        if (mSrlSelectStatistics.isRefreshing()) {
            mSrlSelectStatistics.setRefreshing(false);
        }

        updateView();
    }

    @Override
    public void onRefresh() {
        mPresenter.getGoods(false);
    }

    /**
     * Any result that returns RESULT_OK reloads the categories, resets the category filter to all
     * and its label, and reloads the goods.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == RESULT_OK) {
            mPresenter.getCategoryList();

            mModel.setStorageCategoryId(null);
            mTvSelectStatisticsCategory.setText(getString(R.string.tv_select_statistics_category));
            mTvSelectStatisticsCategory
                    .setTextColor(ContextCompat.getColor(this, R.color.blackText));
            onRefresh();
        }
    }

    /**
     * Keeps the footer and header in step with mGoodsIdList after every selection change.
     */
    private void updateView() {

        mTvSelectStatisticsConfirm.setText(getString(R.string.tv_select_statistics_confirm,
                mGoodsIdList.size()));

        if (mGoodsIdList.size() > 0) {
            mTvSelectStatisticsTitleRight.setTextColor(ContextCompat.getColor(this, R.color.white));
        } else {
            mTvSelectStatisticsTitleRight
                    .setTextColor(ContextCompat.getColor(this, R.color.greyText));
        }

        // The checkbox is cleared at the first loaded row whose id is not selected, and otherwise
        // ends checked. With an empty goods list the loop never runs and the checkbox keeps its
        // state.
        for (GoodsModel.Goods goods : mModel.getGoodsList()) {
            if (!mGoodsIdList.contains(goods.getGoodsId())) {
                mCbSelectStatistics.setChecked(false);
                break;
            }
            mCbSelectStatistics.setChecked(true);
        }

    }

    private void setCategoryText(StorageCategory category, int position) {
        // Position 1 shows the plain category label in black; other positions show the category
        // name and goods count in pink.
        if (position == 1) {
            mTvSelectStatisticsCategory.setText(getString(R.string.tv_select_statistics_category));
            mTvSelectStatisticsCategory
                    .setTextColor(ContextCompat.getColor(this, R.color.blackText));
        } else {
            String categoryName = category.getStorageCategoryName();
            int goodsCount = category.getStorageCategoryGoodsNum();
            String categoryText = String.format(getString(R.string.rb_shelf_text), categoryName,
                    goodsCount);
            mTvSelectStatisticsCategory.setText(categoryText);
            mTvSelectStatisticsCategory
                    .setTextColor(ContextCompat.getColor(this, R.color.pinkDark));
        }
    }

    class SearchTextWatcher implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            mSearchContent = s.toString();
            // Runs on every change, including the setText("") on cancel, and filters the model's
            // style list by the new text.
            mSearchAdapter.getFilter(mModel.getStyleList()).filter(mSearchContent);
        }
    }
    class CategoryItemClickListener implements CategoryPopupWindow.OnItemClickListener {

        @Override
        public void onItemClick(int position) {
            // Popup positions are one-based against the category list, so position 1 maps to index
            // 0.
            StorageCategory storageCategory = mModel.getCategoryList().get(position - 1);
            setCategoryText(storageCategory, position);
            mModel.setStorageCategoryId(storageCategory.getStorageCategoryId());
            onRefresh();
        }
    }

    class CategoryFooterClickListener implements CategoryPopupWindow.OnFooterClickListener {

        @Override
        public void onItemClick() {
            // Opening ClassActivity first goes through a permission check; its result comes back
            // through onActivityResult.
            PermissionUtils.verifyPermission(SelectStatisticsActivity.this, "104",
                    new PermissionUtils.OnPermissionGrantedCallback(){
                        @Override
                        public void onPermissionGranted() {
                            Intent intent = new Intent(SelectStatisticsActivity.this,
                                    ClassActivity.class);
                            startActivityForResult(intent, 0);
                        }
                    });
        }
    }

    /**
     * Tapping a row flips its select flag and adds or removes its id to match.
     */
    class OnItemClickListener extends com.chad.library.adapter.base.listener.OnItemClickListener {

        @Override
        public void onSimpleItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
            boolean isSelect = mModel.getGoodsList().get(i).isSelect();


            mModel.getGoodsList().get(i).setSelect(!isSelect);
            mAdapter.setNewData(mModel.getGoodsList());

            // isSelect is the state before the flip: a row that was selected loses its id, and one
            // that was not gains it.
            if (isSelect) {
                mGoodsIdList.remove(mModel.getGoodsList().get(i).getGoodsId());
            } else {
                mGoodsIdList.add(mModel.getGoodsList().get(i).getGoodsId());
            }

            updateView();
        }
    }

    /**
     * A search result is matched back to the main list by goods id; the overlay closes and the
     * matching row is toggled and scrolled into place.
     */
    class SearchOnItemClickListener
            extends com.chad.library.adapter.base.listener.OnItemClickListener {

        @Override
        public void onSimpleItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {

            String goodsId = mSearchAdapter.getData().get(position).getGoodsId();

            onSearchCancel();
            KeyboardUtils.hideSoftInput(SelectStatisticsActivity.this, mEtStockSearch);
            for (int i = 0; i < mModel.getGoodsList().size(); i++) {
                if (mModel.getGoodsList().get(i).getGoodsId().equals(goodsId)) {
                    // notifyDataSetChanged redraws the toggled row before the scroll.
                    mModel.getGoodsList().get(i).setSelect(!mModel.getGoodsList().get(i).isSelect());
                    mAdapter.notifyDataSetChanged();
                    moveToPosition(i);

                    // The new flag decides whether the id is added or removed.
                    if (mModel.getGoodsList().get(i).isSelect()) {
                        mGoodsIdList.add(mModel.getGoodsList().get(i).getGoodsId());
                    } else {
                        mGoodsIdList.remove(mModel.getGoodsList().get(i).getGoodsId());
                    }
                    updateView();

                    break;
                }
            }

        }
    }

    // Scrolls the item to the top; when it is below the visible range, the final
    // adjustment is done in OnScrollListener once the scroll has happened.
    private void moveToPosition(int n) {
        mIndex = n;
        // Example with first visible 3 and last 8: n=2 scrolls up with scrollToPosition, which
        // puts the row at the top. n=5 scrolls by the top of child 2 to lift it to the top. n=12
        // only brings the row into view, and onScrolled finishes the scroll.
        int firstItem = mLinearLayoutManager.findFirstVisibleItemPosition();
        int lastItem = mLinearLayoutManager.findLastVisibleItemPosition();
        if (n <= firstItem) {
            mRvSelectStatistics.scrollToPosition(n);
        } else if ( n <= lastItem ){
            // Child indexes count from the first visible row, so the row's child is n - firstItem.
            int top = mRvSelectStatistics.getChildAt(n - firstItem).getTop();
            mRvSelectStatistics.scrollBy(0, top);
        } else {
            mRvSelectStatistics.scrollToPosition(n);
            move = true;
        }
    }

    /**
     * Shared by both lists: any change in scroll state hides the keyboard, and the first scroll
     * event after a pending move does the final alignment.
     */
    class OnScrollListener extends RecyclerView.OnScrollListener {
        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            KeyboardUtils.hideSoftInput(SelectStatisticsActivity.this, mEtStockSearch);
        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            if (move) {
                move = false;
                // The scroll to mIndex has now happened, so its child index is found from the new
                // first visible row; the bounds check skips the adjustment if the row is still not
                // laid out.
                int n = mIndex - mLinearLayoutManager.findFirstVisibleItemPosition();
                if ( 0 <= n && n < mRvSelectStatistics.getChildCount()) {
                    int top = mRvSelectStatistics.getChildAt(n).getTop();
                    mRvSelectStatistics.scrollBy(0, top);
                }
            }
        }
    }

}
