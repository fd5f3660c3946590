/*
 * Shows a paged list of stock change records, either for all goods or for one style name passed in
 * the launch intent, with filters for time range, employee and change type, plus totals of pieces
 * added and removed. initData turns preferences and intent extras into filter fields, and initView
 * wires the popups and listeners, then requests the employees and the first page. Every filter
 * change, pull-to-refresh, load-more or successful return from a detail screen goes through
 * getStockHistory, which picks the multi-goods or single-style request by whether the style name
 * is empty. Responses are flattened into one list per mode and shown through an adapter created on
 * the first response. mPage counts loaded pages, and setting it back to 0 before a request makes
 * the next response replace the list instead of adding to it.
 */
package trade.juniu.activity;

import android.content.Context;
import android.content.Intent;
import android.database.DataSetObserver;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import rx.Subscription;
import rx.functions.Action0;

import trade.juniu.R;
import trade.juniu.adapter.StockSingleAdapter;
import trade.juniu.adapter.StockTotalAdapter;
import trade.juniu.application.BaseApplication;
import trade.juniu.application.utils.DateUtil;
import trade.juniu.application.utils.JuniuUtil;
import trade.juniu.application.utils.PermissionUtils;
import trade.juniu.application.utils.PreferencesUtil;
import trade.juniu.application.utils.RxUtil;
import trade.juniu.application.utils.StatusBarUtil;
import trade.juniu.application.view.impl.SimpleActivity;
import trade.juniu.application.widget.DatePopupWindow;
import trade.juniu.application.widget.LoadMoreListView;
import trade.juniu.application.widget.RolePopupWindow;
import trade.juniu.application.widget.ScreenBasePopupWindow;
import trade.juniu.application.widget.ScreenChangePopupWindow;
import trade.juniu.application.widget.ScreenTabView;
import trade.juniu.fragment.CalendarFragment;
import trade.juniu.model.Employee;
import trade.juniu.model.StockRecordSingle;
import trade.juniu.model.StockRecordTotal;
import trade.juniu.network.HttpService;
import trade.juniu.network.HttpSubscriber;
import trade.juniu.stock.view.impl.RecordDetailActivity;

/**
 * 描述:库存记录的Activity
 */
public class StockRecordActivity extends SimpleActivity {
    /**
     * Request code for the record detail screen; onActivityResult reloads only when a result with
     * this code comes back as RESULT_OK.
     */
    private static final int DELETE = 391;

    @BindView(R.id.lv_stock_record)
    LoadMoreListView lvStockRecord;

    //标题
    @BindView(R.id.tv_stock_record_title)
    TextView tvStockRecordTitle;

    @BindView(R.id.srl_stock_record)
    SwipeRefreshLayout srlStockRecord;

    //筛选
    @BindView(R.id.stv_stock_record_time)
    ScreenTabView stvStockRecordTime;
    @BindView(R.id.stv_stock_record_user)
    ScreenTabView stvStockRecordUser;
    @BindView(R.id.stv_stock_record_type)
    ScreenTabView stvStockRecordType;

    //空页面
    @BindView(R.id.fl_stock_record_empty)
    FrameLayout flStockRecordEmpty;

    //底部统计
    @BindView(R.id.fl_stock_statistics)
    FrameLayout flStockStatistics;
    @BindView(R.id.tv_stock_add)
    TextView tvStockAdd;
    @BindView(R.id.tv_stock_reduce)
    TextView tvStockReduce;

    @BindView(R.id.ll_stock_statistics)
    LinearLayout llStockStatistics;
    @BindView(R.id.ll_stock_record)
    LinearLayout llStockRecord;

    //页数
    private int mPage = 0;

    // 第一次加载数据，使用全局加载动画，之后使用局部加载动画
    private boolean mFirstGetData = true;

    //条件参数
    private String mStartTimestamp;
    /**
     * The start and end of the time filter are sent to the server as they stand. They come from
     * the intent, from DateUtil.getTimes or from the calendar, and they stay null in single-style
     * mode until a time is chosen.
     */
    private String mEndTimestamp;
    /**
     * Null sends no employee filter, an empty string means the "all" entry, and for role "1" it
     * starts as the user's own id.
     */
    private String mEmployeeId;
    /**
     * JSON array text of type codes; it is parsed in initView to pick the type tab label and is
     * passed to the type popup.
     */
    private String mTypeList = "[1,2,3,4,5,6,7]";

    /**
     * After loading, index 0 holds the added "all" entry, so popup positions line up with this
     * list.
     */
    private List<Employee> mEmployeeList = new ArrayList<>();

    /**
     * The type popup supplies the item and label JSON that every record request sends.
     */
    private ScreenChangePopupWindow changePopupWindow;
    private RolePopupWindow mRolePopupWindow;

    private final static String GOODSSTYLENAME = "goodsStyleName";

    //商品库存记录的数据
    private List<StockRecordTotal.GoodsStockVaryHistoryListEntity.ListEntity> mTotalGoodsStockList;
    /**
     * Flat lists fed to the adapters; each response's groups are appended here, and the list is
     * cleared only when mPage is 0.
     */
    private List<StockRecordSingle.GoodsStockVaryListEntity.ListEntity> mSingleGoodsStockList;

    private DatePopupWindow datePopupWindow;
    /**
     * Index into dateList that picks a preset range; 4 is the custom range chosen in the calendar.
     */
    private int dateIndex = 0;
    private List<String> dateList;

    //商品款号名称
    private String mGoodsStyleName;
    //多商品库存记录
    private StockTotalAdapter mStockTotalAdapter;

    //单商品库存记录
    private StockSingleAdapter mStockSingleAdapter;

    /**
     * Read only by the multi-goods request, which uses it for its refresh and loading
     * transformers; it turns false when that first subscription ends.
     */
    private boolean mFirstStart = true;


    /**
     * 启动当前Activity
     *
     * @param context        用于启动本地Activity的上下文环境
     * @param goodsStyleName 商品款号名称
     * @param timeType       时间筛选类型
     * @param startTimestamp 开始时间点
     * @param endTimestamp   结束时间点
     */
    public static void startStockRecordActivity(Context context, String goodsStyleName, int timeType,
                                                String startTimestamp, String endTimestamp, String typeList) {
        // A non-empty goodsStyleName selects single-style mode. In that mode initData ignores the
        // timestamp and type extras, while dateIndex is always read, with 0 as the default.
        Intent intent = new Intent(context, StockRecordActivity.class);
        intent.putExtra(GOODSSTYLENAME, goodsStyleName);
        intent.putExtra("dateIndex", timeType);
        intent.putExtra("startTimestamp", startTimestamp);
        intent.putExtra("endTimestamp", endTimestamp);
        intent.putExtra("typeList", typeList);
        context.startActivity(intent);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout and bindings are set before super.onCreate, so the view fields are filled
        // before anything the base onCreate triggers.
        setContentView(R.layout.activity_stock_record);
        StatusBarUtil.setStatusBarCyanDark(this);
        ButterKnife.bind(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initData() {
        //如果角色为店员，员工为默认值
        String role = PreferencesUtil.getString(BaseApplication
                .getBaseApplicationContext(), "ROLE");
        String userId = PreferencesUtil.getString(BaseApplication
                .getBaseApplicationContext(), "USER_ID");
        // A role of "1" limits the records to the user's own by default; getEmployees later
        // selects the same user in the popup.
        if ("1".equals(role)) {
            mEmployeeId = userId;
        }

        //初始化数据集
        mTotalGoodsStockList = new ArrayList<>();
        mSingleGoodsStockList = new ArrayList<>();

        //获取款号
        mGoodsStyleName = getIntent().getStringExtra(GOODSSTYLENAME);
        dateIndex = getIntent().getIntExtra("dateIndex", 0);

        //如果不是单款号过来的
        if (TextUtils.isEmpty(mGoodsStyleName)) {
            // Only multi-goods launches carry the time range and type list.
            mStartTimestamp = getIntent().getStringExtra("startTimestamp");
            mEndTimestamp = getIntent().getStringExtra("endTimestamp");
            String typeList = getIntent().getStringExtra("typeList");
            // A missing or empty list falls back to all seven type codes, the same as the field's
            // default.
            if (TextUtils.isEmpty(typeList)) {
                typeList = "[1,2,3,4,5,6,7]";
            }
            mTypeList = typeList;
        }

        // The labels are copied in resource order, so dateList.get(dateIndex) needs an index
        // within the array's length.
        String[] date = getResources().getStringArray(R.array.book_date_choose);
        dateList = new ArrayList<>();
        for (int i = 0; i < date.length; i++) {
            dateList.add(date[i]);
        }
    }

    @Override
    protected void initView() {
        //设置下拉刷新
        srlStockRecord.setColorSchemeResources(R.color.pinkDark);
        // Pull-to-refresh resets the paging and reloads; see RefreshListener.
        srlStockRecord.setOnRefreshListener(new StockRecordActivity.RefreshListener());

        //设置记录名称
        if (!TextUtils.isEmpty(mGoodsStyleName)) {
            // The single-style title appends "-" and the style name to the base title.
            tvStockRecordTitle.setText(getResources()
                    .getString(R.string.tv_stock_record_title) + "-" + mGoodsStyleName);
        }

        //人员筛选
        mRolePopupWindow = new RolePopupWindow(this);
        // Employee choices go to EmployeeItemClickListener, which updates mEmployeeId and may
        // reload.
        mRolePopupWindow.setOnItemChooseListener(new EmployeeItemClickListener());
        mRolePopupWindow.setOnDismissListener(new TimeDismissListener());

        //类型更改
        changePopupWindow = new ScreenChangePopupWindow(stvStockRecordType);
        changePopupWindow.setOnDismissListener(new UserDismissListener());
        changePopupWindow.setOnScreenCompleteListener(new ChangeScreenListener());
        // The popup gets mTypeList before getStockHistory runs below, because each request reads
        // its item and label from this popup.
        changePopupWindow.setScreenSelect(mTypeList);

        //设置条目点击监听
        stvStockRecordTime.setOnScreenClickListener(new TimeScreenClickListener());
        stvStockRecordUser.setOnScreenClickListener(new UserScreenClickListener());

        //初始化标题
        if (dateIndex != 4) {
            // Any preset index shows its label from dateList.
            stvStockRecordTime.setScreenName(dateList.get(dateIndex));
        } else {
            //如果过滤的时间类型为自定义
            //并且时间范围为范围时间
            if (!TextUtils.isEmpty(mGoodsStyleName) || TextUtils.isEmpty(mStartTimestamp)) {
                // For a custom index in single-style mode, or when no range was passed, the
                // generic time label is shown.
                stvStockRecordTime.setScreenName(getString(R.string.rb_stock_record_time));
            } else {
                // For a custom range passed from the caller, the tab shows that range as formatted
                // dates.
                setSelectTime(mStartTimestamp, mEndTimestamp);
            }
        }

        stvStockRecordUser.setScreenName(getString(R.string.rb_stock_record_user));

        JSONArray jsonArray = JSON.parseArray(mTypeList);
        // For example "[3]" has one entry, so the tab shows that type's name; the default
        // seven-entry list gets the generic type label.
        if (jsonArray.size() == 1) {
            stvStockRecordType.setScreenName(JuniuUtil.getStockTypeName(BaseApplication
                    .getBaseApplicationContext(), jsonArray.get(0).toString()));
        } else {
            stvStockRecordType.setScreenName(getString(R.string.rb_stock_record_type));
        }

        //设置员工集合
        getEmployees();
        //获取记录列表
        getStockHistory();

        //时间选择
        datePopupWindow = new DatePopupWindow(this, stvStockRecordTime,
                dateIndex, new DateClickListener());
    }

    /**
     * 获取库存记录
     */
    private void getStockHistory() {
        //如果款号名字为空，获取多商品库存记录，否则获取单商品库存记录
        if (TextUtils.isEmpty(mGoodsStyleName)) {
            // An empty style name means all goods; otherwise only the named style is requested.
            getGoodsStockVaryHistoryList();
        } else {
            getGoodsStockVaryList();
        }
    }

    /**
     * 获取员工列表
     */
    private void getEmployees() {
        // Fills the employee popup once the list arrives; it does not trigger a record reload.
        HttpService httpService = HttpService.getInstance();
        Subscription subscription = httpService.getEmployees()
                .subscribe(new HttpSubscriber<JSONObject>() {
                    @Override
                    public void onNext(JSONObject jsonObject) {
                        super.onNext(jsonObject);
                        // The employee array arrives as a string under this exact key and is
                        // parsed into Employee objects.
                        String employeeListString = jsonObject.getString("emplpyees");
                        mEmployeeList = JSON.parseArray(employeeListString, Employee.class);
                        //员工列表排序
                        Collections.sort(mEmployeeList, new Comparator<Employee>() {
                            @Override
                            public int compare(Employee o1, Employee o2) {
                                // Sorts by role string in descending order, e.g. roles "1","3","2"
                                // become "3","2","1".
                                return o2.getRole().compareTo(o1.getRole());
                            }
                        });
                        //新建所有员工
                        Employee employee = new Employee();
                        // The "all" entry is added after sorting so it stays at index 0;
                        // EmployeeItemClickListener maps position 0 to an empty employee id.
                        employee.setUsername(getString(R.string.tv_order_all_store));
                        employee.setRole("1");
                        mEmployeeList.add(0, employee);
                        //初始化人员筛选
                        mRolePopupWindow.initPopupWindow(stvStockRecordUser, mEmployeeList);
                        //如果用户是店员且不是管理员，则选中对应的员工
                        String mUserId = PreferencesUtil.getString(StockRecordActivity.this, "USER_ID");
                        String role = PreferencesUtil.getString(StockRecordActivity.this, "ROLE");
                        // For role "1" the popup preselects the user's own entry, matching the id
                        // set in initData.
                        if ("1".equals(role)) {
                            mRolePopupWindow.selectUser(mUserId);
                        }
                    }
                });
        addSubscrebe(subscription);
    }

    /**
     * 获取多商品历史库存记录
     */
    private void getGoodsStockVaryHistoryList() {
        // The server page is one more than the count of loaded pages: mPage 0 requests "1", and
        // after one non-empty response mPage is 1 and the next request asks for "2".
        String page = String.valueOf(mPage + 1);
        HttpService httpService = HttpService.getInstance();
        // The request carries the type popup's item and label JSON, the time range, the employee
        // id and the page.
        Subscription subscription = httpService.goodsStockVaryHistoryList(changePopupWindow.getScreenItem(),
                mStartTimestamp, mEndTimestamp, mEmployeeId, page,
                changePopupWindow.getScreenLabel())
                .compose(RxUtil.refreshScheduler(srlStockRecord, mFirstStart))
                .compose(getLoadingTransformer(mFirstStart))
                .doOnUnsubscribe(new Action0() {
                    @Override
                    public void call() {
                        // Clearing the flag when the subscription ends means later requests build
                        // their refresh and loading transformers with false.
                        mFirstStart = false;
                    }
                })
                .compose(getLoadingTransformer(mFirstGetData))
                .subscribe(new HttpSubscriber<StockRecordTotal>() {
                    @Override
                    public void onNext(StockRecordTotal stockRecordTotal) {
                        //设置统计数据
                        tvStockAdd.setText(Math.abs(stockRecordTotal.getPositiveCount())
                                + BaseApplication.getBaseApplicationContext().getString(R.string.tv_common_piece));
                        tvStockReduce.setText(Math.abs(stockRecordTotal.getNegativeCount())
                                + BaseApplication.getBaseApplicationContext().getString(R.string.tv_common_piece));

                        //加载库存数据
                        loadTotalStockList(stockRecordTotal);
                    }

                    @Override
                    public void onCompleted() {
                        // Completion and error both clear mFirstGetData and stop the
                        // pull-to-refresh spinner, so later loads no longer pass true to the
                        // loading transformer.
                        mFirstGetData = false;
                        srlStockRecord.setRefreshing(false);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mFirstGetData = false;
                        srlStockRecord.setRefreshing(false);
                    }
                });
        addSubscrebe(subscription);
    }


    /**
     * 获取单商品库存记录
     */
    private void getGoodsStockVaryList() {
        // Paging works as in the multi-goods request: the page sent is mPage + 1.
        String page = String.valueOf(mPage + 1);
        HttpService httpService = HttpService.getInstance();
        // Unlike the multi-goods call, this one adds the style name and has no refresh scheduler;
        // the spinner is stopped only in onCompleted and onError.
        Subscription subscription = httpService.goodsStockVaryList(changePopupWindow.getScreenItem(),
                mGoodsStyleName, mStartTimestamp, mEndTimestamp, mEmployeeId, page,
                changePopupWindow.getScreenLabel())
                .compose(getLoadingTransformer(mFirstGetData))
                .subscribe(new HttpSubscriber<StockRecordSingle>() {
                    @Override
                    public void onNext(StockRecordSingle stockRecordSingle) {
                        //设置统计数据
                        tvStockAdd.setText(Math.abs(stockRecordSingle.getPositiveCount())
                                + BaseApplication.getBaseApplicationContext().getString(R.string.tv_common_piece));
                        tvStockReduce.setText(Math.abs(stockRecordSingle.getNegativeCount())
                                + BaseApplication.getBaseApplicationContext().getString(R.string.tv_common_piece));

                        //加载库存数据
                        loadSingleStockList(stockRecordSingle);
                    }

                    @Override
                    public void onCompleted() {
                        mFirstGetData = false;
                        srlStockRecord.setRefreshing(false);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mFirstGetData = false;
                        srlStockRecord.setRefreshing(false);
                    }
                });
        addSubscrebe(subscription);
    }


    /**
     * 加载多商品库存列表
     *
     * @param stockRecord 返回的库存记录
     */
    private void loadTotalStockList(StockRecordTotal stockRecord) {
        //第一页加载则初始化数据
        if (mPage == 0) {
            // A first-page response replaces old rows and turns load-more back on, which is why
            // every filter change sets mPage to 0 first.
            mTotalGoodsStockList.clear();
            lvStockRecord.onLoadMoreFinished(false);
        }

        //记录集合为空说明这次请求所获取的数据集合已经遍历完成
        List<StockRecordTotal.GoodsStockVaryHistoryListEntity> goodsStockVaryHistoryList;
        goodsStockVaryHistoryList = stockRecord.getGoodsStockVaryHistoryList();
        // A missing group list is treated as empty, so it ends paging instead of throwing.
        if (goodsStockVaryHistoryList == null) {
            goodsStockVaryHistoryList = new ArrayList<>();
        }

        // An empty page marks the end and does not advance mPage: pages 1 and 2 with data leave
        // mPage at 2, and an empty page 3 finishes loading with mPage still 2.
        if (goodsStockVaryHistoryList.size() == 0) {
            //如果这次数据集合为空，加载结束
            lvStockRecord.onLoadMoreFinished(true);
        } else {
            //否则页数自增，允许加载
            lvStockRecord.onLoadMoreFinished(false);
            mPage += 1;
        }

        //将每个月的集合放入活动集合
        for (int i = 0; i < goodsStockVaryHistoryList.size(); i++) {
            // Each group's inner list is appended in the order received, which flattens the groups
            // into one scroll list.
            mTotalGoodsStockList.addAll(
                    goodsStockVaryHistoryList.get(i).getList());
        }

        //刷新记录列表
        if (mStockTotalAdapter == null) {
            // The first response creates the adapter and attaches the empty-view observer,
            // load-more and item click listeners; before that, scrolling cannot trigger load-more.
            mStockTotalAdapter = new StockTotalAdapter(this, mTotalGoodsStockList);
            mStockTotalAdapter.registerDataSetObserver(new StockRecordActivity.StockRecordDataSetObserver());
            lvStockRecord.setAdapter(mStockTotalAdapter);
            lvStockRecord.setLoadMoreListener(new StockRecordActivity.LoadMoreListener());
            lvStockRecord.setOnItemClickListener(new StockRecordActivity.ItemClickListener());
            // This first notify fires the observer, so the empty view or the list is shown right
            // after the first load.
            mStockTotalAdapter.notifyDataSetChanged();
        } else {
            // Later responses reuse the adapter and pass it the same shared list through its own
            // notify overload.
            mStockTotalAdapter.notifyDataSetChanged(mTotalGoodsStockList);
        }
    }

    /**
     * 加载单商品库存列表
     *
     * @param stockRecord 返回的库存记录
     */
    private void loadSingleStockList(StockRecordSingle stockRecord) {
        //第一页加载则初始化数据
        if (mPage == 0) {
            // Same reset as the multi-goods list: page 0 clears the rows and turns load-more back
            // on.
            mSingleGoodsStockList.clear();
            lvStockRecord.onLoadMoreFinished(false);
        }

        //记录集合为空说明这次请求所获取的数据集合已经遍历完成
        List<StockRecordSingle.GoodsStockVaryListEntity> goodsStockVaryList;
        goodsStockVaryList = stockRecord.getGoodsStockVaryList();
        if (goodsStockVaryList == null) {
            goodsStockVaryList = new ArrayList<>();
        }

        // An empty page ends loading here too without advancing mPage.
        if (goodsStockVaryList.size() == 0) {
            //如果这次数据集合为空，加载结束
            lvStockRecord.onLoadMoreFinished(true);
        } else {
            //否则页数自增，允许加载
            lvStockRecord.onLoadMoreFinished(false);
            mPage += 1;
        }

        //将每个月的集合放入活动集合
        for (int i = 0; i < goodsStockVaryList.size(); i++) {
            mSingleGoodsStockList.addAll(
                    goodsStockVaryList.get(i).getList());
        }

        //刷新记录列表
        if (mStockSingleAdapter == null) {
            // Set up like the multi-goods adapter, with the same observer and listeners.
            mStockSingleAdapter = new StockSingleAdapter(this, mSingleGoodsStockList);
            mStockSingleAdapter.registerDataSetObserver(new StockRecordActivity.StockRecordDataSetObserver());
            lvStockRecord.setAdapter(mStockSingleAdapter);
            lvStockRecord.setLoadMoreListener(new StockRecordActivity.LoadMoreListener());
            lvStockRecord.setOnItemClickListener(new StockRecordActivity.ItemClickListener());
            mStockSingleAdapter.notifyDataSetChanged();
        } else {
            mStockSingleAdapter.notifyDataSetChanged(mSingleGoodsStockList);
        }
    }

    /**
     * 设置时间样式
     *
     * @param startTime  开始时间
     * @param endTimestamp 结束时间
     */
    private void setSelectTime(String startTime, String endTimestamp) {
        // With no range at all the tab shows the generic order time label.
        if (startTime == null && endTimestamp == null) {
            stvStockRecordTime.setScreenName(getString(R.string.rb_order_time));
        } else {
            try {
                // Values are URL-decoded before formatting; if decoding throws, the raw strings
                // are formatted instead.
                startTime = URLDecoder.decode(startTime, "UTF-8");
                endTimestamp = URLDecoder.decode(endTimestamp, "UTF-8");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
            startTime = JuniuUtil.getTimeFromMonthToDay(startTime);
            endTimestamp = JuniuUtil.getTimeFromMonthToDay(endTimestamp);

            // A range that formats to the same day shows one value; otherwise it shows
            // "start-end".
            if (startTime.equals(endTimestamp)) {
                stvStockRecordTime.setScreenName(startTime);
            } else {
                stvStockRecordTime.setScreenName(startTime + "-" + endTimestamp);
            }
        }
    }

    /**
     * 设置类型改变
     */
    private void setSelectChange() {
        //设置条目筛选条件
        stvStockRecordType.setScreenName(getString(R.string.rb_stock_record_type));

        //根据popupWindow的选择，改变筛选条件
        JSONArray jsonItem = JSON.parseArray(changePopupWindow.getScreenItem());
        // Either popup value may parse to null, which the checks below allow for.
        JSONArray jsonLabel = JSON.parseArray(changePopupWindow.getScreenLabel());

        // Two or more items keep the generic label; otherwise a single label wins over a single
        // item; in any other case the generic label set above stays.
        if (jsonItem != null && jsonItem.size() >= 2) {
            stvStockRecordType.setScreenName(getString(R.string.rb_stock_record_type));
        } else if (jsonLabel != null && jsonLabel.size() == 1) {
            stvStockRecordType.setScreenName(changePopupWindow.getLabelName(jsonLabel.getString(0)));
        } else if (jsonItem != null && jsonItem.size() == 1) {
            stvStockRecordType.setScreenName(changePopupWindow.getItemName(jsonItem.getString(0)));
        }
    }

    private void showCalender() {
        // 弹出日历
        CalendarFragment calendarFragment = new CalendarFragment();
        // The chosen range comes back through CalendarCallBack, which stores it, updates the tab
        // and reloads from page 0.
        calendarFragment.setCalendarCallBack(new CalendarCallBack());
        calendarFragment.show(getSupportFragmentManager(), "CALENDAR_FRAGMENT");
    }

    /**
     * 获取所选时间范围
     */
    private void getTimes() {
        // DateUtil.getTimes returns start at index 0 and end at index 1 for the preset dateIndex;
        // this only stores them and does not reload.
        String[] times = DateUtil.getTimes(dateIndex, this);
        mStartTimestamp = times[0];
        mEndTimestamp = times[1];
    }

    //点击返回
    @OnClick(R.id.iv_common_back)
    void back() {
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed detail screens leave the list as it is.
        if (resultCode != RESULT_OK) {
            return;
        }
        if (requestCode == DELETE) {
            // A successful return from the detail screen requests the records again with the
            // current filters.
            getStockHistory();
        }
    }

    /**
     * POPUPWINDOW 销毁监听
     */
    class TimeDismissListener implements PopupWindow.OnDismissListener {
        @Override
        public void onDismiss() {
            // Returns the time tab to its unselected look when the employee popup closes.
            stvStockRecordTime.change(false);
        }
    }

    /**
     * 时间选择外部点击事件
     */
    class TimeScreenClickListener implements ScreenTabView.OnScreenClickListener {
        @Override
        public void OnScreenClick() {
            // The date popup is anchored to the time tab; choices arrive in DateClickListener.
            datePopupWindow.show(stvStockRecordTime);
        }
    }

    /**
     * 数据集合变化监听
     */
    class StockRecordDataSetObserver extends DataSetObserver {
        @Override
        public void onChanged() {
            //集合为空时显示无记录
            if (mStockTotalAdapter != null) {
                // An empty list hides the list and both statistics views and shows the empty view;
                // any rows reverse that.
                if (mTotalGoodsStockList.size() == 0) {
                    lvStockRecord.setVisibility(View.GONE);
                    flStockRecordEmpty.setVisibility(View.VISIBLE);
                    llStockStatistics.setVisibility(View.GONE);
                    flStockStatistics.setVisibility(View.GONE);
                } else {
                    lvStockRecord.setVisibility(View.VISIBLE);
                    flStockRecordEmpty.setVisibility(View.INVISIBLE);
                    llStockStatistics.setVisibility(View.VISIBLE);
                    flStockStatistics.setVisibility(View.VISIBLE);
                }
            }

            // Only one of the two adapters is ever created, because the mode follows
            // mGoodsStyleName, which is set only in initData.
            if (mStockSingleAdapter != null) {
                if (mSingleGoodsStockList.size() == 0) {
                    lvStockRecord.setVisibility(View.GONE);
                    flStockRecordEmpty.setVisibility(View.VISIBLE);
                    llStockStatistics.setVisibility(View.GONE);
                    flStockStatistics.setVisibility(View.GONE);
                } else {
                    lvStockRecord.setVisibility(View.VISIBLE);
                    flStockRecordEmpty.setVisibility(View.INVISIBLE);
                    llStockStatistics.setVisibility(View.VISIBLE);
                    flStockStatistics.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    /**
     * POPUPWINDOW 销毁监听
     */
    class UserDismissListener implements PopupWindow.OnDismissListener {
        @Override
        public void onDismiss() {
            stvStockRecordTime.change(false);
        }
    }

    /**
     * 空列表加载监听
     */
    class LoadEmptyListener implements LoadMoreListView.OnLoadMoreListener {
        @Override
        public void onMoreLoading() {
            lvStockRecord.onLoadMoreFinished(true);
        }
    }

    /**
     * 加载更多监听
     */
    class LoadMoreListener implements LoadMoreListView.OnLoadMoreListener {
        @Override
        public void onMoreLoading() {
            // Load-more does not reset mPage, so the next page is requested and appended.
            getStockHistory();
        }
    }

    /**
     * 调出人员选择框
     */
    class UserScreenClickListener implements ScreenTabView.OnScreenClickListener {
        @Override
        public void OnScreenClick() {
            // The employee popup opens only from the granted callback, so without the permission
            // the tap does nothing here.
            PermissionUtils.verifyPermission(StockRecordActivity.this, "512",
                    new PermissionUtils.OnPermissionGrantedCallback() {
                        @Override
                        public void onPermissionGranted() {
                            mRolePopupWindow.show(stvStockRecordUser);
                        }
                    });
        }
    }

    /**
     * 类型筛选完成监听
     */
    class ChangeScreenListener implements ScreenBasePopupWindow.OnScreenCompleteListener {
        /**
         * A new type selection resets paging, relabels the type tab through setSelectChange, then
         * reloads with the popup's new item and label.
         */
        @Override
        public void onComplete() {
            //重置页数
            mPage = 0;
            //设置选择
            setSelectChange();
            //重新请求
            getStockHistory();
        }
    }

    /**
     * 时间下拉框选择监听
     */
    class DateClickListener implements DatePopupWindow.OnItemChooseListener {
        @Override
        public void onItemChoose(int position) {
            // The index is stored before branching; for the custom index the range and label stay
            // as they were until the calendar returns.
            dateIndex = position;
            // 4 为自定义时间
            if (dateIndex == 4) {
                showCalender();
            } else {
                //获取日期范围
                getTimes();
                //更改表头
                stvStockRecordTime.setScreenName(dateList.get(dateIndex));

                //刷新对应日期记录的新数据
                mPage = 0;
                // A preset choice computes its range, relabels the tab and reloads from page 0.
                getStockHistory();
            }
        }
    }

    /**
     * 员工下拉框选择监听
     */
    class EmployeeItemClickListener implements RolePopupWindow.OnItemChooseListener {
        @Override
        public void onItemChoose(int position, boolean isLoad) {

            // Positions index mEmployeeList, where 0 is the added "all" entry.
            Employee employee = mEmployeeList.get(position);
            if (position == 0) {
                // The empty id stands for all employees; other positions send that employee's id.
                mEmployeeId = "";
            } else {
                mEmployeeId = employee.getId();
            }
            //当且仅当点击其他销售员时，刷新数据
            if (isLoad) {
                // Only choices the popup marks as loading reload the records; the tab label is
                // updated either way.
                mPage = 0;
                getStockHistory();
            }

            //更改表头
            String employeeName = employee.getUsername();
            // The tab shows the chosen entry's username, including the "all" label at position 0.
            stvStockRecordUser.setScreenName(employeeName);
        }
    }

    /**
     * PULL DOWN TO REFRESH
     */
    class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {

        @Override
        public void onRefresh() {
            //刷新数据
            mPage = 0;
            // Resetting mPage makes the response replace the list rather than append to it.
            getStockHistory();
        }
    }

    /**
     * 日历选择监听接口
     */
    class CalendarCallBack implements CalendarFragment.CalendarCallBack {
        @Override
        public void onDateSelected(String startDate, String endTimestamp) {
            // The calendar strings are stored as they are for the request; setSelectTime decodes
            // copies only for display.
            mStartTimestamp = startDate;
            mEndTimestamp = endTimestamp;
            // 设置表头时间范围
            setSelectTime(startDate, endTimestamp);

            // A new range always reloads from the first page.
            mPage = 0;
            getStockHistory();
        }
    }

    /**
     * ListView点击事件
     */
    class ItemClickListener implements AdapterView.OnItemClickListener {
        @Override
        public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
            //打开详细记录
            Intent intent = new Intent(StockRecordActivity.this, RecordDetailActivity.class);

            //判断是单独商品库存记录还是多商品库存记录
            if (TextUtils.isEmpty(mGoodsStyleName)) {
                // The click position indexes the flat list, so it matches the row shown by the
                // adapter.
                String goodsStockHistoryId = mTotalGoodsStockList.get(position).getGoodsStockVaryHistoryId();
                intent.putExtra("goodsStockHistoryId", goodsStockHistoryId);

                String goodsStockType = mTotalGoodsStockList.get(position).getGoodsStockType();
                intent.putExtra("goodsStockType", goodsStockType);

                // Only the first 16 characters of the timestamp are passed, and a shorter
                // timestamp would throw here.
                String goodsStockTimestamp = mTotalGoodsStockList.get(position)
                        .getGoodsStockVaryHistoryTimestamp().substring(0, 16);
                intent.putExtra("goodsStockTimestamp", goodsStockTimestamp);

                String operateUserName = mTotalGoodsStockList.get(position).getOperateUserName();
                intent.putExtra("operateUserName", operateUserName);

                int goodsStockAmount = mTotalGoodsStockList.get(position).getGoodsStockVaryHistoryAmountVarySum();
                int goodsStyleCount = mTotalGoodsStockList.get(position).getGoodsStyleSerialCount();
                // The amount is sent without sign and both numbers go as strings, e.g. a change of
                // -8 is sent as "8".
                intent.putExtra("goodsStockAmount", String.valueOf(Math.abs(goodsStockAmount)));
                intent.putExtra("goodsStyleCount", String.valueOf(goodsStyleCount));

                String goodsRecordMark = mTotalGoodsStockList.get(position).getRemark();
                intent.putExtra("goodsRecordMark", goodsRecordMark);
            } else {
                // Single-style rows pass only id, type, timestamp and operator; the amount, style
                // count and remark extras are not set.
                String goodsStockId = mSingleGoodsStockList.get(position).getGoodsStockVaryHistoryId();
                intent.putExtra("goodsStockHistoryId", goodsStockId);

                String goodsStockType = mSingleGoodsStockList.get(position).getGoodsStockType();
                intent.putExtra("goodsStockType", goodsStockType);

                String goodsStockTimestamp = mSingleGoodsStockList.get(position).getGoodsStockTimestamp().substring(0, 16);
                intent.putExtra("goodsStockTimestamp", goodsStockTimestamp);

                String operateUserName = mSingleGoodsStockList.get(position).getOperateUserName();
                intent.putExtra("operateUserName", operateUserName);
            }


            // Started with the DELETE request code, so an OK result from the detail screen reloads
            // the records in onActivityResult.
            startActivityForResult(intent, DELETE);
        }
    }
}
