/*
 * Shows the stock transfers for inbound or outbound goods, lets the user narrow them by status,
 * date range, store or serial number, and starts the flows that create a new transfer. Views are
 * bound with ButterKnife, and the presenter and model are injected through a Dagger component. The
 * model is the shared state: it holds the stock type, every filter, the refresh flag and the list
 * the adapter shows. Each filter change writes the filter into the model, sets refresh to true,
 * empties the adapter, then calls mPresenter.updateAllotType(). The presenter answers through the
 * AllotCenterView callbacks near the end, which push the model's list and counts back into the
 * views.
 */
package trade.juniu.allot.view.impl;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.util.ArrayList;

import javax.inject.Inject;

import trade.juniu.R;
import trade.juniu.allot.adapter.AllotCenterAdapter;
import trade.juniu.allot.injection.AllotCenterModule;
import trade.juniu.allot.injection.DaggerAllotCenterComponent;
import trade.juniu.allot.model.AllotCenterEntity;
import trade.juniu.allot.model.AllotCenterModel;
import trade.juniu.allot.presenter.AllotCenterPresenter;
import trade.juniu.allot.view.AllotCenterView;
import trade.juniu.allot.widget.CustomRadiaoButton;
import trade.juniu.allot.widget.FilterAllotStatusPopWindow;
import trade.juniu.allot.widget.FilterAllotStorePopWindow;
import trade.juniu.allot.widget.SelectAllotTypeBottomDialog;
import trade.juniu.application.injection.AppComponent;
import trade.juniu.application.presenter.BasePresenter;
import trade.juniu.application.utils.CommonUtil;
import trade.juniu.application.utils.DateUtil;
import trade.juniu.application.utils.JuniuUtil;
import trade.juniu.application.utils.StatusBarUtil;
import trade.juniu.application.view.impl.BaseActivity;
import trade.juniu.application.widget.CustomerListDialogFragment;
import trade.juniu.application.widget.DatePopupWindow;
import trade.juniu.application.widget.ScreenBasePopupWindow;
import trade.juniu.application.widget.ScreenTabView;
import trade.juniu.application.widget.StoreListDialogFragment;
import trade.juniu.databinding.ActivityAllotCenterBinding;
import trade.juniu.fragment.CalendarFragment;
import trade.juniu.model.StoreApply;
import trade.juniu.model.allot.AllotItemStatus;

/*
 * 调拨中心
 */
public final class AllotCenterActivity extends BaseActivity implements AllotCenterView {

    /**
     * Filled by AllotCenterActivity$$ViewBinder during ButterKnife.bind in onCreate and set to
     * null on unbind, so no code may touch these views before that call.
     */
    @BindView(R.id.iv_common_back)
    ImageView ivCommonBack;
    @BindView(R.id.rb_allot_center_in_goods)
    CustomRadiaoButton rbAllotCenterInGoods;
    @BindView(R.id.rb_allot_center_out_goods)
    CustomRadiaoButton rbAllotCenterOutGoods;
    @BindView(R.id.rb_allot_sort_state)
    ScreenTabView stvAllotSortState;
    @BindView(R.id.rb_allot_sort_time)
    ScreenTabView stvAllotSortTime;
    @BindView(R.id.rb_allot_sort_store)
    ScreenTabView stvAllotSortStore;
    @BindView(R.id.rg_allot_filter)
    RadioGroup rgAllotFilter;
    @BindView(R.id.srl_view)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.rv_allot_center)
    RecyclerView rvAllotCenter;
    @BindView(R.id.tv_allot_action)
    TextView tvAllotAction;
    @BindView(R.id.tv_allot_different_count)
    TextView tvAllotDifferentCount;
    @BindView(R.id.ll_allot_different_count)
    LinearLayout llAllotDifferentCount;
    @BindView(R.id.rg_allot_center_type)
    RadioGroup rgAllotCenterType;
    @BindView(R.id.fl_allot_action)
    FrameLayout flAllotAction;
    @BindView(R.id.et_allot_center_search)
    EditText etAllotCenterSearch;
    /**
     * Set by the Dagger injection in setupComponent; initView reads mAllotCenterModel, so
     * injection must have run before onCreate reaches it.
     */
    @Inject
    AllotCenterPresenter mPresenter;
    @Inject
    AllotCenterModel mAllotCenterModel;
    ActivityAllotCenterBinding mBinding;
    /**
     * Rebuilt on every tap of the status tab and null until the first one, which is why
     * selectAllotType checks it before passing on the stock type.
     */
    private FilterAllotStatusPopWindow mFilterAllotStatusPopupWindow;
    private FilterAllotStorePopWindow mFilterAllotStorePopWindow;

    private AllotCenterAdapter mAllotCenterAdapter;

    /**
     * Date range produced either by DateUtil.getTimes or by the calendar callback; it reaches the
     * model only when a date filter or filterDiffAllot applies it.
     */
    private String start_timestamp;
    private String end_timestamp;
    private CustomerListDialogFragment customerListDialogFragment;
    private DatePopupWindow datePopupWindow;
    /**
     * Index into R.array.book_date_choose: 4 opens the calendar instead of computing a range, and
     * filterDiffAllot sets it to 5.
     */
    private int lastDateIndex = 0; //保存上一次选择日期的类型

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps the keyboard hidden on entry, even though the layout contains the search box.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        StatusBarUtil.setStatusBarColor(this, R.color.cyanDark);
        setContentView(R.layout.activity_allot_center);
        // Must run before initView, because every view initView touches is one of the fields bound
        // here.
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        // The adapter is built over the model's current list, so the first screen shows whatever
        // the model already holds.
        mAllotCenterAdapter = new AllotCenterAdapter(this, mAllotCenterModel.getCurrentShowAllotList());
        mAllotCenterAdapter.setNewData(mAllotCenterModel.getCurrentShowAllotList());
        rvAllotCenter.setLayoutManager(new LinearLayoutManager(this));
        rvAllotCenter.setAdapter(mAllotCenterAdapter);

        // Adds 10 dp below every row; the dp value is converted to pixels once, when the
        // decoration is created.
        rvAllotCenter.addItemDecoration(new RecyclerView.ItemDecoration() {
            int padding = CommonUtil.dp2px(10);

            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                outRect.set(0, 0, 0, padding);
            }
        });

        mAllotCenterAdapter.setOnLoadMoreListener(new MyRequestLoadMoreListener());
        swipeRefreshLayout.setColorSchemeResources(R.color.pinkDark);//SwipeRefreshLayout里进度条的颜色
        swipeRefreshLayout.setOnRefreshListener(new MySwipeRefreshLayoutRefreshListener());
        // Child clicks and row clicks are separate touch listeners, and both resolve the row
        // through its adapter position.
        rvAllotCenter.addOnItemTouchListener(new MyOnAllotRecordItemChildClick());
        rvAllotCenter.addOnItemTouchListener(new MyOnAllotRecordItemClick());


        stvAllotSortState.setScreenName(getString(R.string.tv_allot_center_sort_by_status));
        stvAllotSortTime.setScreenName(getString(R.string.tv_allot_center_sort_by_time));
        stvAllotSortStore.setScreenName(getString(R.string.tv_allot_center_sort_by_store));

        // The status tab builds a new popup on each tap and the time tab reuses one. The store tab
        // gets no click listener here; it is passed to FilterAllotStorePopWindow as that popup's
        // anchor.
        stvAllotSortState.setOnScreenClickListener(new ScreenTabView.OnScreenClickListener() {
            @Override
            public void OnScreenClick() {
                showFilterAllotStatePopWindow();
            }
        });
        stvAllotSortTime.setOnScreenClickListener(new ScreenTabView.OnScreenClickListener() {
            @Override
            public void OnScreenClick() {
                showSortAllotByTimePopWindow();
            }
        });


        mFilterAllotStorePopWindow = new FilterAllotStorePopWindow(stvAllotSortStore);
        mFilterAllotStorePopWindow.setOnScreenCompleteListener(new OnFilterAllotStoreListener());

        // Search runs only from the keyboard's action key; see EditorActionListener.
        etAllotCenterSearch.setOnEditorActionListener(new EditorActionListener());
    }

    @Override
    protected void setupComponent(@NonNull AppComponent parentComponent) {
        DaggerAllotCenterComponent.builder()
                .appComponent(parentComponent)
                .allotCenterModule(new AllotCenterModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected BasePresenter getBasePresenter() {
        return mPresenter;
    }

    @OnClick(R.id.iv_common_back)
    public void back() {
        finish();
    }

    @OnCheckedChanged({R.id.rb_allot_center_in_goods, R.id.rb_allot_center_out_goods})
    void selectAllotType(CompoundButton view, boolean isChecked) {
        Log.d("view", view.getText().toString() + isChecked);
        if (isChecked) {
            mAllotCenterModel.setRefresh(true);
            if (view.getId() == R.id.rb_allot_center_out_goods) {
                mAllotCenterModel.setAllotStockType(2);
                tvAllotAction.setText(getString(R.string.tv_allot_center_allot_goods_out));
                flAllotAction.setVisibility(View.VISIBLE);
            } else if (view.getId() == R.id.rb_allot_center_in_goods) {
                mAllotCenterModel.setAllotStockType(1);
                tvAllotAction.setText(getString(R.string.tv_allot_center_goods_in));
                flAllotAction.setVisibility(View.VISIBLE);
            }
            // A status popup that already exists is given the new stock type; one not yet built
            // receives it through show() when first opened.
            if (mFilterAllotStatusPopupWindow != null) {
                mFilterAllotStatusPopupWindow.setLastSelectType(mAllotCenterModel.getAllotStockType());
            }

            mAllotCenterModel.setRefresh(true);
            // The adapter is emptied before the request, so rows of the previous stock type never
            // remain beside the new results.
            mAllotCenterAdapter.setNewData(new ArrayList<>());
            mPresenter.updateAllotType();
        }
    }

    @OnClick(R.id.tv_allot_different_count)
    void filterDiffAllot() {
        // Applies a fixed filter: date index 5 goes to DateUtil.getTimes for the range, and "4" is
        // written as the status. Both tab labels are then rewritten to match.
        lastDateIndex = 5;
        getTimes();
        mAllotCenterModel.setFilterStartTimeStamp(start_timestamp);
        mAllotCenterModel.setFilterEndTimeStamp(end_timestamp);

        mAllotCenterModel.setFilterStatus("4");
        // Goes through the presenter's own entry point rather than updateAllotType, and does not
        // set refresh or clear the adapter here.
        mPresenter.filterStatusDifferentCount();
        stvAllotSortState.setScreenName(getString(R.string.tv_allot_instock_receive_diff));
        stvAllotSortTime.setScreenName(getString(R.string.tv_allot_center_all_time));
    }

    class EditorActionListener implements TextView.OnEditorActionListener {

        @Override
        public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
            // Only the keyboard's search action runs the query. The typed text becomes the
            // serial-id filter, and returning true consumes the action; any other action returns
            // false and falls through to default handling.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                mAllotCenterModel.setAllotSerialId(v.getText().toString());
                mAllotCenterModel.setRefresh(true);
                mAllotCenterAdapter.setNewData(new ArrayList<>());
                mPresenter.updateAllotType();

                return true;
            }

            return false;
        }
    }

    /**
     * 点击过滤调拨状态
     */
    private void showFilterAllotStatePopWindow() {
        // A fresh popup is built on every tap, so this field always points at the latest one,
        // which OnFilterAllotStatusListener reads its selection from.
        mFilterAllotStatusPopupWindow = new FilterAllotStatusPopWindow(stvAllotSortState);

        mFilterAllotStatusPopupWindow.setOnScreenCompleteListener(new OnFilterAllotStatusListener());
        mFilterAllotStatusPopupWindow.show(mAllotCenterModel.getAllotStockType());
    }

    class OnFilterAllotStatusListener implements ScreenBasePopupWindow.OnScreenCompleteListener {

        @Override
        public void onComplete() {
            // Picking a status also clears the start and end timestamps in the model. For example,
            // after filterDiffAllot has set a range, choosing any status here drops that range.
            AllotItemStatus status = mFilterAllotStatusPopupWindow.getmSelectedAllotStatus();
            stvAllotSortState.setScreenName(status.getTitle());
            mAllotCenterModel.setFilterStatus(String.valueOf(status.getType()));
            mAllotCenterAdapter.setNewData(new ArrayList<>());

            mAllotCenterModel.setRefresh(true);
            mAllotCenterModel.setFilterEndTimeStamp(null);
            mAllotCenterModel.setFilterStartTimeStamp(null);
            mPresenter.updateAllotType();
        }
    }

    /**
     * 点击过滤调拨门店
     */
    class OnFilterAllotStoreListener implements ScreenBasePopupWindow.OnScreenCompleteListener {

        @Override
        public void onComplete() {
            // Store id and tab label come from the popup's current selection; the status and date
            // filters in the model are left as they are.
            StoreApply storeApply = mFilterAllotStorePopWindow.getStoreApply();

            mAllotCenterModel.setFilterStoreId(storeApply.getStoreId());
            stvAllotSortStore.setScreenName(storeApply.getStoreName());

            mAllotCenterModel.setRefresh(true);
            mAllotCenterAdapter.setNewData(new ArrayList<>());
            mPresenter.updateAllotType();
        }

    }

    /**
     * 点击过滤调拨日期
     */
    private void showSortAllotByTimePopWindow() {

        // Built on the first tap with the lastDateIndex of that moment, then reused on later taps.
        if (datePopupWindow == null) {
            datePopupWindow = new DatePopupWindow(this, stvAllotSortTime, lastDateIndex, new OnFilterAllotByDateListener());
        }
        datePopupWindow.show(stvAllotSortTime);
    }

    private void getTimes() {
        // DateUtil.getTimes returns a pair for the index, with the start at position 0 and the end
        // at position 1.
        String[] times = DateUtil.getTimes(lastDateIndex, this);
        start_timestamp = times[0];
        end_timestamp = times[1];
    }

    class OnFilterAllotByDateListener implements DatePopupWindow.OnItemChooseListener {

        @Override
        public void onItemChoose(int position) {
            lastDateIndex = position;
            if (lastDateIndex == 4) {
                showCalender();
            } else {
                getTimes();
                mAllotCenterModel.setFilterStartTimeStamp(start_timestamp);
                mAllotCenterModel.setFilterEndTimeStamp(end_timestamp);

                mAllotCenterModel.setRefresh(true);
                mAllotCenterAdapter.setNewData(new ArrayList<>());
                mPresenter.updateAllotType();
            }
            stvAllotSortTime.setScreenName(getResources().getStringArray(R.array.book_date_choose)[position]);
        }
    }

    private void showCalender() {
        // The callback is attached right after show; the calendar only invokes it once the user
        // picks dates.
        CalendarFragment calendarFragment = new CalendarFragment();
        calendarFragment.show(getSupportFragmentManager(), "CALENDAR_FRAGMENT");
        calendarFragment.setCalendarCallBack(new OnCalendarCallback());
    }

    private class OnCalendarCallback implements CalendarFragment.CalendarCallBack {

        @Override
        public void onDateSelected(String startTimestamp, String endTimestamp) {
            start_timestamp = startTimestamp;
            end_timestamp = endTimestamp;

            mAllotCenterModel.setFilterStartTimeStamp(start_timestamp);
            mAllotCenterModel.setFilterEndTimeStamp(end_timestamp);

            mAllotCenterModel.setRefresh(true);
            mAllotCenterAdapter.setNewData(new ArrayList<>());
            mPresenter.updateAllotType();
        }
    }

    /********************************************** event相关 ********************************************/

    public void showSelectAllotType() {
        // Reached only from the in-goods tab: type 1 goes straight to store selection and type 2
        // asks for a customer first.
        SelectAllotTypeBottomDialog dialog = SelectAllotTypeBottomDialog.newInstance();
        dialog.setOnAllotApplyTypeClickListener(new SelectApplyAllotClick());
        dialog.show(getSupportFragmentManager(), "allot_type");
    }

    private class SelectApplyAllotClick implements SelectAllotTypeBottomDialog.OnAllotApplyTypeClickListener {

        @Override
        public void onClick(int type) {
            // Any type other than 1 or 2 is ignored.
            if (type == 1)
                showSelectStore(1, false);
            else if (type == 2)
                showSelectClient();
        }
    }

    public void showSelectClient() {
        // The customer dialog is created once and reused. Its callback stores the customer's id
        // and name in the model, then opens store selection with isCustomer set to true.
        if (customerListDialogFragment == null) {
            customerListDialogFragment = CustomerListDialogFragment.newInstance();
            customerListDialogFragment.setOnCustomerClickListemer(customer -> {
                mAllotCenterModel.setAllotCustomerId(customer.getCustomerId());
                mAllotCenterModel.setAllotCustomerName(customer.getCustomerName());
                showSelectStore(1, true);
            });
        }
        customerListDialogFragment.show(getSupportFragmentManager(), "CALENDAR_FRAGMENT");
    }

    public void showSelectStore(int allotStockType, boolean isCustomer) {
        // The chosen store is saved in the model, and the next screen is started with values read
        // back from there. isCustomer picks the order flow, which also takes the customer id and
        // name, over the store flow, which takes the stock type.
        StoreListDialogFragment storeListDialogFragment = StoreListDialogFragment.newInstance(allotStockType);
        storeListDialogFragment.setOnStoreListClickListener(storeApply -> {
            mAllotCenterModel.setAllotStoreId(String.valueOf(storeApply.getStoreId()));
            mAllotCenterModel.setAllotStoreName(storeApply.getStoreName());
            if (isCustomer) {
                ApplyOrderAllotActivity.startApplyOrderAllotActivity(this, mAllotCenterModel.getAllotStoreId(),
                        mAllotCenterModel.getAllotStoreName(), mAllotCenterModel.getAllotCustomerId(),
                        mAllotCenterModel.getAllotCustomerName());
            } else {
                ApplyStoreAllotActivity.startApplyStoreAllotActivity(this, allotStockType, mAllotCenterModel.getAllotStoreId(),
                        mAllotCenterModel.getAllotStoreName());
            }
        });
        storeListDialogFragment.show(getSupportFragmentManager(), "CALENDAR_FRAGMENT");
    }

    @OnClick(R.id.fl_allot_action)
    public void selectStore() {
        showSelectStorePopupWindow();
    }

    private void showSelectStorePopupWindow() {
        // In-goods lets the user choose the kind of transfer first; out-goods goes directly to
        // store selection with stock type 2.
        if (rbAllotCenterInGoods.isChecked()) {
            showSelectAllotType();
        } else {
            showSelectStore(2, false);
        }
    }

    /*
     * swipelayout listener
     */
    class MySwipeRefreshLayoutRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
        @Override
        public void onRefresh() {
            // Reloads from a cleared list and stops the spinner after 1500 ms whether or not data
            // has arrived; updateLoadMoreEnd may stop it sooner.
            mAllotCenterModel.setRefresh(true);
            mAllotCenterAdapter.setNewData(new ArrayList<>());
            mPresenter.updateAllotType();
            swipeRefreshLayout.postDelayed(new Runnable() {
                @Override
                public void run() {
                    swipeRefreshLayout.setRefreshing(false);
                }
            }, 1500);
        }
    }

    /*
     * request more
     */
    class MyRequestLoadMoreListener implements BaseQuickAdapter.RequestLoadMoreListener {
        @Override
        public void onLoadMoreRequested() {
            // No refresh flag is set here, so the presenter is asked for more data with the
            // filters already in the model.
            mPresenter.updateAllotType();
        }
    }


    class MyOnAllotRecordItemClick extends OnItemClickListener {

        @Override
        public void onSimpleItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
            // position is used directly as an index into the adapter's data, so each row must map
            // one-to-one to an entry of that list.
            AllotCenterEntity item = mAllotCenterAdapter.getData().get(position);
            AllotDetailActivity.startActivity(AllotCenterActivity.this, mAllotCenterModel.getAllotStockType(), item.getAllotId());
        }
    }

    class MyOnAllotRecordItemChildClick extends OnItemChildClickListener {
        @Override
        public void onSimpleItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
            AllotCenterEntity item = mAllotCenterAdapter.getData().get(position);
            switch (view.getId()) {
                // Only the phone icon has a child action; it dials the store phone of the row that
                // was tapped.
                case R.id.iv_item_transfer_center_phone:
                    CommonUtil.dailPhone(AllotCenterActivity.this, item.getStorePhone());
                    break;

                default:
                    break;
            }
        }
    }

    /********************************************** presenter相关 ****************************************/
    @Override
    public void updateAllotList() {
        // Finishes the pending load-more first, then enables paging or ends it depending on
        // whether the model reports more data. Types 1 and 2 differ only in the action label; any
        // other type skips both the label and the paging update but still shows the list.
        mAllotCenterAdapter.loadMoreComplete();
        if (mAllotCenterModel.getAllotStockType() == 1) {
            tvAllotAction.setText(getString(R.string.tv_allot_center_goods_in));
            mAllotCenterAdapter.setEnableLoadMore(!mAllotCenterModel.isHasNoMoreData());
            if (mAllotCenterModel.isHasNoMoreData()) {
                mAllotCenterAdapter.loadMoreEnd();
            }

        } else if (mAllotCenterModel.getAllotStockType() == 2) {
            tvAllotAction.setText(getString(R.string.tv_allot_center_allot_goods_out));
            mAllotCenterAdapter.setEnableLoadMore(!mAllotCenterModel.isHasNoMoreData());
            if (mAllotCenterModel.isHasNoMoreData()) {
                mAllotCenterAdapter.loadMoreEnd();
            }
        }

        // The adapter gets the model's list on every update, so the screen always mirrors the
        // model's current contents.
        mAllotCenterAdapter.setNewData(mAllotCenterModel.getCurrentShowAllotList());
    }

    @Override
    public void updateLoadMoreEnd() {
        mAllotCenterAdapter.loadMoreEnd();
        // Also stops the pull-to-refresh spinner, which would otherwise wait for the 1500 ms
        // timer.
        swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void updateLoadMoreComplete() {
        mAllotCenterAdapter.loadMoreComplete();
    }

    @Override
    public void updateDifferentCount() {
        // A count of zero hides the whole difference row. Any other count shows it with the count
        // filled into the string; for example, 3 fills the placeholder with 3. The tab badges are
        // then set to the in and out totals.
        if (mAllotCenterModel.getDifferentCount() != 0) {
            llAllotDifferentCount.setVisibility(View.VISIBLE);
            tvAllotDifferentCount.setVisibility(View.VISIBLE);
            tvAllotDifferentCount.setText(getString(R.string.tv_allot_in_stock_different_count, mAllotCenterModel.getDifferentCount()));
        } else {
            llAllotDifferentCount.setVisibility(View.GONE);
        }
        rbAllotCenterInGoods.setNumber(mAllotCenterModel.getAllotInSum());
        rbAllotCenterOutGoods.setNumber(mAllotCenterModel.getAllotOutSum());

        JuniuUtil.shouldShowOffWorkNote(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK return triggers a reload; the adapter is not cleared first, so the old
        // rows stay until the new list arrives.
        if (resultCode == RESULT_OK) {
            mAllotCenterModel.setRefresh(true);
            mPresenter.updateAllotType();
        }
    }
}
