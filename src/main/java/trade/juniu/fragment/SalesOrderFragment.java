/*
 * Shows a paged list of sales orders from the server, narrowed by a date range, an employee and a
 * filter type kept in fields. The calendar dialog, employee popup, filter popup, pull-to-refresh,
 * load-more, a result from the detail screen and a ShopManageEvent all update those fields and
 * mOrderPage, then call getOrderList. getOrderList merges the response into mOrderList through
 * loadOrderList. Page 1 replaces the list and later pages append to it. getEmployees fills the
 * employee popup, whose row positions must line up with mEmployeeList.
 */
package trade.juniu.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import rx.Subscription;

import trade.juniu.R;
import trade.juniu.activity.OrderDetailActivity;
import trade.juniu.application.utils.JuniuUtil;
import trade.juniu.application.utils.PermissionUtils;
import trade.juniu.application.utils.PreferencesUtil;
import trade.juniu.application.utils.RecylerMoveUtils;
import trade.juniu.application.view.impl.SimpleFragment;
import trade.juniu.application.widget.OrderFilterPopupWindow;
import trade.juniu.application.widget.RolePopupWindow;
import trade.juniu.model.Employee;
import trade.juniu.model.EventBus.ShopManageEvent;
import trade.juniu.model.Order;
import trade.juniu.network.HttpService;
import trade.juniu.network.HttpSubscriber;
import trade.juniu.order.adapter.OrderCommonAdapter;

public class SalesOrderFragment extends SimpleFragment {
    @BindView(R.id.rv_order)
    RecyclerView rvOrder;
    @BindView(R.id.srl_order)
    SwipeRefreshLayout srlOrder;

    @BindView(R.id.ll_order)
    LinearLayout llOrder;
    @BindView(R.id.rb_order_time)
    RadioButton rbOrderTime;
    @BindView(R.id.rb_order_employee)
    RadioButton rbOrderEmployee;
    @BindView(R.id.rb_order_filter)
    RadioButton rbOrderFilter;
    @BindView(R.id.rg_order)
    RadioGroup rgOrder;
    @BindView(R.id.ll_sales_order_triangle)
    LinearLayout llSalesOrderTriangle;

    private OrderCommonAdapter mOrderAdapter;
    private OrderFilterPopupWindow mOrderFilterPopupWindow;
    private RolePopupWindow mRolePopupWindow;

    /**
     * Sent on every getOrderList call exactly as they stand; refreshSalesOrderList sets all four
     * back to null.
     */
    private String mStartTimestamp, mEndTimestamp, mEmployeeId, mFilterType;
    /**
     * 1-based page to request next: every filter change resets it to 1 so loadOrderList replaces
     * rather than appends, and load-more increments it.
     */
    private int mOrderPage = 1;

    /**
     * Replaced wholesale by getEmployees; index i must match row i of the employee popup, with
     * index 0 the all-store entry.
     */
    private List<Employee> mEmployeeList = new ArrayList<>();
    /**
     * The single instance handed to the adapter; loadOrderList changes it in place and item clicks
     * read it by position.
     */
    private List<Order> mOrderList = new ArrayList<>();

    private RecylerMoveUtils moveUtils;

    @BindView(R.id.fl_order_empty)
    FrameLayout flOrderEmpty;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_sales_order, container, false);

        // Binding must happen before initAdapter touches rvOrder; the EventBus registration pairs
        // with the unregister in onDestroy.
        ButterKnife.bind(this, view);
        EventBus.getDefault().register(this);

        initAdapter();
        return view;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void initData() {

        // "1" is also the value the filter popup falls back to when nothing is selected.
        mFilterType = "1";
        String role = PreferencesUtil.getString(getContext(), "ROLE");
        String userId = PreferencesUtil.getString(getContext(), "USER_ID");
        // Any role other than "3" restricts the list to the signed-in user; for "3" mEmployeeId
        // stays null.
        if (!"3".equals(role)) {
            mEmployeeId = userId;
        }
        // The two requests run independently; the order list does not wait for the employee list.
        getEmployees();
        getOrderList();
    }

    @Override
    protected void initView() {
        initSwitchModelView();
        srlOrder.setColorSchemeResources(R.color.pinkDark);
        srlOrder.setOnRefreshListener(new RefreshListener());
        mOrderFilterPopupWindow = new OrderFilterPopupWindow(getContext());
        mOrderFilterPopupWindow.setOnFilterSelectConfirmClickListener(new OnFilterConfirmClickListener());
        mRolePopupWindow = new RolePopupWindow(getContext());
        mRolePopupWindow.setOnItemChooseListener(new EmployeeItemClickListener());
    }


    private void initSwitchModelView() {
        boolean switchModel = PreferencesUtil.getBoolean(getContext(), "SWITCH_MODE", false);
        if (switchModel) {
            llSalesOrderTriangle.setVisibility(View.VISIBLE);
        } else {
            llSalesOrderTriangle.setVisibility(View.GONE);
        }
    }


    private void initAdapter() {
        mOrderAdapter = new OrderCommonAdapter();
        // Hands over mOrderList itself, so later changes to it show when setNewData is called
        // again.
        mOrderAdapter.setNewData(mOrderList);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        rvOrder.setLayoutManager(layoutManager);
        // Used to scroll back to the top whenever a filter changes.
        moveUtils = new RecylerMoveUtils(rvOrder, layoutManager);

        mOrderAdapter.setOnLoadMoreListener(new LoadMoreListener());
        rvOrder.addOnItemTouchListener(new OrderItemClickListener());
        rvOrder.setAdapter(mOrderAdapter);
    }

    /**
     * Clears every filter, including the user restriction from initData, leaving mFilterType null
     * rather than "1", then reloads employees and page 1.
     */
    @Subscribe
    public void refreshSalesOrderList(ShopManageEvent shopManageEvent) {
        mOrderPage = 1;
        mStartTimestamp = null;
        mEndTimestamp = null;
        mEmployeeId = null;
        mFilterType = null;
        getEmployees();
        getOrderList();
    }


    @OnClick(R.id.rb_order_time)
    void time() {
        CalendarFragment calendarFragment = new CalendarFragment();
        calendarFragment.setCalendarCallBack(new CalendarCallBack());
        calendarFragment.show(getChildFragmentManager(), "CALENDAR_FRAGMENT");
    }

    @OnClick(R.id.rb_order_employee)
    void employee(final View view) {
        // The popup opens only from the grant callback, so nothing happens without the permission.
        PermissionUtils.verifyPermission(getContext(), "511",
                new PermissionUtils.OnPermissionGrantedCallback() {
                    @Override
                    public void onPermissionGranted() {
                        mRolePopupWindow.show(view);
                    }
                }
        );
    }

    @OnClick(R.id.rb_order_filter)
    void filter(View view) {
        mOrderFilterPopupWindow.show(view);
    }

    private void getEmployees() {
        HttpService httpService = HttpService.getInstance();
        Subscription subscription = httpService.getEmployees().subscribe(new HttpSubscriber<JSONObject>() {
            @Override
            public void onNext(JSONObject jsonObject) {
                super.onNext(jsonObject);
                String employeeListString = jsonObject.getString("emplpyees");
                mEmployeeList = JSON.parseArray(employeeListString, Employee.class);
                // Descending by role compared as strings, so roles "1","3","2" become "3","2","1",
                // and "9" would precede "10".
                Collections.sort(mEmployeeList, new Comparator<Employee>() {
                    @Override
                    public int compare(Employee o1, Employee o2) {
                        return o2.getRole().compareTo(o1.getRole());
                    }
                });
                // The all-store entry is inserted at index 0 after sorting so it stays first;
                // EmployeeItemClickListener treats position 0 as this entry.
                Employee employee = new Employee();
                employee.setUsername(getString(R.string.tv_order_all_store));
                employee.setRole("1");
                mEmployeeList.add(0, employee);
                mRolePopupWindow.initPopupWindow(rgOrder, mEmployeeList);
                String mUserId = PreferencesUtil.getString(getContext(), "USER_ID");
                // Same role test as initData, so the preselected row matches the mEmployeeId set
                // there.
                if (!"3".equals(PreferencesUtil.getString(getContext(), "ROLE"))) {
                    mRolePopupWindow.selectUser(mUserId);
                }
            }
        });
        addSubscrebe(subscription);
    }

    private void getOrderList() {
        String page = String.valueOf(mOrderPage);
        HttpService httpService = HttpService.getInstance();
        // The four nulls are further filters this screen never sets; page is mOrderPage as a
        // string.
        Subscription subscription = httpService.transactionList(mStartTimestamp, mEndTimestamp, mEmployeeId, mFilterType, null, null, null, null, page)
                .subscribe(new HttpSubscriber<JSONObject>() {
                    @Override
                    public void onCompleted() {
                        // Stops the pull-to-refresh spinner; onError does the same, since Rx calls
                        // onCompleted only when there was no error.
                        srlOrder.setRefreshing(false);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        srlOrder.setRefreshing(false);
                    }

                    @Override
                    public void onNext(JSONObject jsonObject) {
                        // Each optional key is stored only when present, so a response without it
                        // keeps the previously saved value.
                        if (jsonObject.containsKey("hidden_price")) {
                            int hiddenPrice = jsonObject.getIntValue("hidden_price");
                            PreferencesUtil.putInt(getContext(), "HIDDEN_PRICE", hiddenPrice);
                        }

                        if (jsonObject.containsKey("off_duty_status")) {
                            int offDate = jsonObject.getIntValue("off_duty_status");
                            PreferencesUtil.putInt(getContext(), "OFF_DUTY_STATUS", offDate);
                        }
                        String orderListString = jsonObject.getString("transaction_list");
                        List<Order> orderList = JSON.parseArray(orderListString, Order.class);
                        // parseArray gives null for missing text; an empty list takes its place so
                        // loadOrderList can still end load-more.
                        if (orderList == null) {
                            orderList = new ArrayList<>();
                        }
                        orderList = JuniuUtil.transformOrderRemarkList(orderList);
                        loadOrderList(orderList);
                        onOffWorkTime();
                    }
                });
        addSubscrebe(subscription);
    }

    private void loadOrderList(List<Order> orderList) {
        if (mOrderPage == 1) {
            mOrderList.clear();
        }
        for (Order order : orderList) {
            // contains uses Order's equals, so rows already in the list are not added twice.
            if (!mOrderList.contains(order)) {
                mOrderList.add(order);
            }
        }
        mOrderAdapter.setNewData(mOrderList);
        // Only an empty page ends load-more; a short non-empty page leaves it on, so one more page
        // is requested and its emptiness stops it.
        if (orderList.size() == 0) {
            mOrderAdapter.loadMoreEnd();
        }
    }


    private void onOffWorkTime() {
        JuniuUtil.shouldShowOffWorkNote(getActivity());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Any OK result, such as one from the detail screen started with request code 0, reloads
        // page 1 and keeps the current filters.
        if (resultCode == Activity.RESULT_OK) {
            mOrderPage = 1;
            getOrderList();
        }
    }


    class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {
        @Override
        public void onRefresh() {
            mOrderPage = 1;

            // Display preferences are re-read on each refresh so settings changed elsewhere apply
            // to the reloaded rows.
            boolean isShowOweMoney = PreferencesUtil.getBoolean(getContext(),
                    "DEFAULT_SETTING_CUSTOMER_OWE", false);
            boolean isShowBalance = PreferencesUtil.getBoolean(getContext(),
                    "DEFAULT_SETTING_ORDER_BALANCE", true);
            mOrderAdapter.setShowOweMoney(isShowOweMoney);
            mOrderAdapter.setShowBalance(isShowBalance);

            getOrderList();
        }
    }

    class CalendarCallBack implements CalendarFragment.CalendarCallBack {
        @Override
        public void onDateSelected(String startTimestamp, String endTimestamp) {
            // Both null means the range was cleared: the label goes back to its default. Otherwise
            // the label shows both ends joined by "-".
            if (startTimestamp == null && endTimestamp == null) {
                mStartTimestamp = null;
                mEndTimestamp = null;
                rbOrderTime.setText(getString(R.string.rb_order_time));
            } else {
                mStartTimestamp = startTimestamp;
                mEndTimestamp = endTimestamp;
                String timeFromMonthToDay = JuniuUtil.getTimeFromMonthToDay(startTimestamp);
                String timeFromMonthToDay1 = JuniuUtil.getTimeFromMonthToDay(endTimestamp);
                rbOrderTime.setText(timeFromMonthToDay + "-" + timeFromMonthToDay1);
            }
            // Resetting the page, scrolling to the top and reloading is the same sequence every
            // filter change uses.
            mOrderPage = 1;
            moveUtils.moveToPosition(0);
            getOrderList();
        }
    }

    private class OnFilterConfirmClickListener implements OrderFilterPopupWindow.OnFilterSelectConfirmClickListener {
        @Override
        public void onClick(List<Integer> selectFilter) {
            // An empty selection falls back to "1"; one choice is sent as its number, e.g. [4]
            // gives "4", and several as a JSON array, e.g. [2,4] gives "[2,4]".
            if (selectFilter.isEmpty()) {
                mFilterType = "1";
            } else if (selectFilter.size() == 1) {
                mFilterType = String.valueOf(selectFilter.get(0));
            } else {
                mFilterType = JSON.toJSONString(selectFilter);
            }

            // Black whenever the resulting string contains the character '1', pink otherwise: "1"
            // and "[1,3]" are black, "4" is pink.
            rbOrderFilter.setTextColor(ContextCompat.getColor(rbOrderFilter.getContext(),
                    mFilterType.contains("1") ? R.color.blackText : R.color.pinkDark));
            mOrderPage = 1;
            moveUtils.moveToPosition(0);
            getOrderList();
        }
    }

    class EmployeeItemClickListener implements RolePopupWindow.OnItemChooseListener {
        @Override
        public void onItemChoose(int position, boolean isLoad) {

            // Looked up before the branch because the name is shown for every position, 0
            // included.
            Employee employee = mEmployeeList.get(position);
            // position 0 is the "all store" entry
            if (position == 0) {
                // The all-store choice sends an empty string, not the null that initData leaves
                // for role "3" and refreshSalesOrderList sets.
                mEmployeeId = "";
            } else {
                mEmployeeId = employee.getId();
            }

            mOrderPage = 1;
            moveUtils.moveToPosition(0);
            // With isLoad false, the selection and label still change and the page and scroll
            // position are reset, but nothing is fetched.
            if (isLoad) {
                getOrderList();
            }
            String employeeName = employee.getUsername();
            rbOrderEmployee.setText(employeeName);
        }
    }

    class OrderItemClickListener extends OnItemClickListener {
        @Override
        public void onSimpleItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
            // Indexes mOrderList by the adapter position, so the adapter must show exactly this
            // list with no header rows before it.
            Order order = mOrderList.get(position);

            Intent intent = new Intent(getContext(), OrderDetailActivity.class);
            intent.putExtra("orderId", order.getTransactionId());
            // When this screen returns RESULT_OK, onActivityResult reloads page 1.
            startActivityForResult(intent, 0);
        }


    }

    class LoadMoreListener implements BaseQuickAdapter.RequestLoadMoreListener {
        @Override
        public void onLoadMoreRequested() {
            // Asks for the next page with the filters unchanged; since mOrderPage is now above 1,
            // loadOrderList appends.
            mOrderPage += 1;
            getOrderList();
        }
    }

}
