/*
 * Shows order-book transfer totals, plus a per-customer list and a per-goods list, filtered by an
 * operator and a time range. initData loads the employee list, which builds the role popup, and
 * computes the time range from dateIndex; getTimes then starts the first request through
 * getNetWork. parseResponse refills both adapters, the summary texts and the no-data panel.
 * Choosing a role, a preset period or a calendar range, or pulling to refresh, updates
 * operate_user_id or the timestamps and calls getNetWork again. A toggle switches which list is
 * visible, and tapping a row opens a detail screen that carries the current filters.
 */
package trade.juniu.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.qiniu.android.utils.StringUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import rx.Subscription;
import rx.functions.Action0;

import trade.juniu.R;
import trade.juniu.activity.TransferCustomerActivity;
import trade.juniu.activity.TransferGoodsActivity;
import trade.juniu.adapter.TransferBuyerAdapter;
import trade.juniu.adapter.TransferGoodsAdapter;
import trade.juniu.application.utils.DateUtil;
import trade.juniu.application.utils.JuniuUtil;
import trade.juniu.application.utils.PermissionUtils;
import trade.juniu.application.utils.PreferencesUtil;
import trade.juniu.application.utils.RecyclerViewAdapterHelper;
import trade.juniu.application.view.impl.SimpleFragment;
import trade.juniu.application.widget.DateChoosePopupWindow;
import trade.juniu.application.widget.DividerItemDecoration;
import trade.juniu.application.widget.RolePopupWindow;
import trade.juniu.model.Employee;
import trade.juniu.model.TransferBuyer;
import trade.juniu.model.TransferGoods;
import trade.juniu.model.TransferInfo;
import trade.juniu.network.HttpService;
import trade.juniu.network.HttpSubscriber;

public class BookTransferFragment extends SimpleFragment {

    @BindView(R.id.tv_transfer_operate_choose)
    TextView tvTransferOperateChoose;
    @BindView(R.id.iv_operate_choose)
    ImageView ivOperateChoose;
    @BindView(R.id.tv_transfer_date_choose)
    TextView tvTransferDateChoose;
    @BindView(R.id.iv_date_choose)
    ImageView ivDateChoose;
    @BindView(R.id.ll_transfer_choose)
    LinearLayout llTransferChoose;
    @BindView(R.id.tv_transfer_sale_number)
    TextView tvTransferSaleNumber;
    @BindView(R.id.tv_transfer_sale_data)
    TextView tvTransferSaleData;
    @BindView(R.id.tv_transfer_price_sum)
    TextView tvTransferPriceSum;
    @BindView(R.id.tv_transfer_data_show)
    TextView tvTransferDataShow;
    @BindView(R.id.rb_transfer_change)
    ToggleButton rbTransferChange;
    @BindView(R.id.lv_transfer_buyer)
    RecyclerView lvTransferBuyer;
    @BindView(R.id.lv_transfer_goods)
    RecyclerView lvTransferGoods;
    @BindView(R.id.ll_no_data)
    LinearLayout llNoData;
    @BindView(R.id.app_bar_layout)
    AppBarLayout appBarLayout;
    @BindView(R.id.sfl_layout)
    SwipeRefreshLayout sflLayout;

    /**
     * Created only inside the employee request's callback in getEmployees, not in initView.
     */
    private RolePopupWindow rolePopup;
    private DateChoosePopupWindow timePopup;
    private TransferBuyerAdapter buyerAdapter;
    private TransferGoodsAdapter goodsAdapter;

    /**
     * These three values are sent with every request and forwarded to both detail screens. A null
     * operate_user_id means the first, whole-store entry of the role popup is selected.
     */
    private String start_timestamp = null;
    private String end_timestamp = null;
    private String operate_user_id = null;

    /**
     * Both adapters are built with these lists, but parseResponse replaces the lists with freshly
     * parsed ones and hands them to reloadList. Row positions therefore index the most recently
     * parsed list.
     */
    private List<TransferBuyer> transferBuyers = new ArrayList<>();
    private List<TransferGoods> transferGoods = new ArrayList<>();
    /**
     * Position in dateList and in the date popup. Value 4 stands for a range picked in the
     * calendar rather than a preset period.
     */
    private int dateIndex = 0;
    private List<String> dateList = new ArrayList<>();

    /**
     * A single animation instance is shared by both arrow icons.
     */
    private Animation mRotateAnimation;

    public static BookTransferFragment newInstance() {
        return new BookTransferFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_transfer, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    protected void initData() {
        super.initData();
        mRotateAnimation = AnimationUtils.loadAnimation(getContext(),
                R.anim.rotate_bottom_top);

        // The array is copied in order, so an index into dateList matches the popup position
        // stored in dateIndex.
        String[] date = getResources().getStringArray(R.array.book_date_choose);
        for (int i = 0; i < date.length; i++) {
            dateList.add(date[i]);
        }
        // Both requests start here; getTimes is what triggers the first data load.
        getEmployees();
        getTimes();
    }

    @OnClick(R.id.ll_role_choose)
    void roleChoose() {
        // The role popup opens only once the check for permission code "510" passes; the time
        // chooser below has no such check.
        PermissionUtils.verifyPermission(getActivity(), "510", new PermissionUtils.OnPermissionGrantedCallback() {
            @Override
            public void onPermissionGranted() {
                rolePopup.popUP();
                ivOperateChoose.startAnimation(mRotateAnimation);
            }
        });
    }

    @OnClick(R.id.ll_time_choose)
    void timeChoose() {
        timePopup.popUP();
        ivDateChoose.startAnimation(mRotateAnimation);
    }

    /**
     * Passed to getLoadingTransformer. It turns false when the first request's subscription ends,
     * so every later request passes false.
     */
    private boolean mFirstStart = true;

    @Override
    protected void initView() {
        super.initView();

        sflLayout.setColorSchemeResources(R.color.pinkDark);
        // A pull to refresh reloads the data with the current operator and time filters unchanged.
        sflLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getNetWork();
            }
        });

        appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // 下拉刷新只有在数据刷新到顶部的时候才能调用
                if (verticalOffset == 0) {
                    sflLayout.setEnabled(true);// 设置刷新可用
                } else {
                    sflLayout.setEnabled(false);
                }
            }
        });

        timePopup = new DateChoosePopupWindow(getContext(), new DateChoosePopupWindow.OnItemChooseListener() {
            @Override
            public void onItemChoose(int position) {
                // The popup highlights the chosen row before the branch, even when the choice is
                // the calendar.
                timePopup.changePosition(position);
                dateIndex = position;

                // For example, choosing position 2 computes that preset's range and requests data
                // at once. Choosing 4 opens the calendar and sends nothing until a range is picked
                // there.
                if (dateIndex == 4) {
                    showCalender();
                } else {
                    getTimes();
                }
            }
        });
        timePopup.initPopupWindow(llTransferChoose, dateList);
        timePopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Stops the arrow rotation however the popup is closed, including a tap outside
                // it.
                ivDateChoose.clearAnimation();
            }
        });

        LinearLayoutManager buyerManager = new LinearLayoutManager(getContext());
        buyerAdapter = new TransferBuyerAdapter(transferBuyers, getContext(), LayoutInflater.from(getContext()));
        lvTransferBuyer.setLayoutManager(buyerManager);
        lvTransferBuyer.setAdapter(buyerAdapter);
        lvTransferBuyer.addItemDecoration(new DividerItemDecoration(getContext(), 1));
        // The tapped position indexes transferBuyers, which is the same list last passed to
        // reloadList.
        buyerAdapter.setOnItemClickListener(new RecyclerViewAdapterHelper.OnItemClickListener() {
            @Override
            public void onItemClick(int position, Object data) {
                intentCustomer(position);
            }
        });

        LinearLayoutManager goodsManager = new LinearLayoutManager(getContext());
        goodsAdapter = new TransferGoodsAdapter(transferGoods, getContext(), LayoutInflater.from(getContext()));
        lvTransferGoods.setLayoutManager(goodsManager);
        lvTransferGoods.setAdapter(goodsAdapter);
        lvTransferGoods.addItemDecoration(new DividerItemDecoration(getContext(), 1));
        goodsAdapter.setOnItemClickListener(new RecyclerViewAdapterHelper.OnItemClickListener() {
            @Override
            public void onItemClick(int position, Object data) {
                intentGoods(position);
            }
        });

        // The listener fires only on changes, so the initial visibility of the two lists comes
        // from the layout. When checked, the buyer list is shown; when unchecked, the goods list
        // is shown.
        rbTransferChange.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    lvTransferBuyer.setVisibility(View.VISIBLE);
                    lvTransferGoods.setVisibility(View.GONE);
                } else {
                    lvTransferBuyer.setVisibility(View.GONE);
                    lvTransferGoods.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    private void getTimes() {
        // Both bounds are replaced before the request, so a preset choice discards any earlier
        // calendar range.
        String[] times = DateUtil.getTimes(dateIndex, getContext());
        start_timestamp = times[0];
        end_timestamp = times[1];
        getNetWork();
    }

    private void intentCustomer(int i) {
        String customerId = transferBuyers.get(i).getBuyer_user_id();
        String name = transferBuyers.get(i).getBuyer_user_info().getCustomer_name();
        String uri = transferBuyers.get(i).getBuyer_user_info().getCustomer_wechat_avatar();
        String vip = transferBuyers.get(i).getBuyer_user_info().getVip();

        Bundle bundle = new Bundle();
        bundle.putString("name", name);
        bundle.putString("customerId", customerId);
        bundle.putString("uri", uri);
        // The detail screen gets the same operator, range and period index, so its figures match
        // this summary.
        bundle.putInt("index", dateIndex);
        bundle.putString("operateUserId", operate_user_id);
        bundle.putString("start_timestamp", start_timestamp);
        bundle.putString("end_timestamp", end_timestamp);
        bundle.putString("vip", vip);
        Intent intent = new Intent(getContext(), TransferCustomerActivity.class);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    private void intentGoods(int i) {
        Intent intent = new Intent(getContext(), TransferGoodsActivity.class);
        TransferGoods goods = transferGoods.get(i);
        String goods_id = goods.getGoods_id();
        String name = goods.getGoods_detail().getGoods_style_serial();
        // The image uri stays empty when the goods have no image list or an empty one; otherwise
        // it is the first image.
        String uri = "";
        TransferGoods.GoodsDetailBean bean = goods.getGoods_detail();
        if (bean.getGoods_image_info() != null && bean.getGoods_image_info().size() != 0) {
            uri = bean.getGoods_image_info().get(0);
        }

        Bundle bundle = new Bundle();
        bundle.putString("goodsId", goods_id);
        bundle.putString("name", name);
        bundle.putInt("index", dateIndex);
        bundle.putString("uri", uri);
        bundle.putString("operateUserId", operate_user_id);
        bundle.putString("start_timestamp", start_timestamp);
        bundle.putString("end_timestamp", end_timestamp);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    private void getNetWork() {
        HttpService httpService = HttpService.getInstance();
        // The loading transformer receives mFirstStart as it is at call time, before
        // doOnUnsubscribe can change it.
        Subscription subscription = httpService.getBookTransfer(operate_user_id, start_timestamp, end_timestamp)
                .compose(getLoadingTransformer(mFirstStart))
                .doOnUnsubscribe(new Action0() {
                    @Override
                    public void call() {
                        mFirstStart = false;
                    }
                })
                .subscribe(new HttpSubscriber<String>() {
                    @Override
                    public void onNext(String s) {
                        super.onNext(s);
                        parseResponse(s);
                    }
                });
        // The subscription is handed to the base class through addSubscrebe.
        addSubscrebe(subscription);

        // 一秒后停止下拉刷新的动画
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                sflLayout.setRefreshing(false);
            }
        }, 1000);
    }

    private void parseResponse(String response) {

        // The response is a JSON object; its summary object and two list fields are read by name
        // below.
        JSONObject data = JSON.parseObject(response);
        String order_book_transfer_info = data.getString("order_book_transfer_info");
        final TransferInfo transferInfo = JSON.parseObject(order_book_transfer_info, TransferInfo.class);

        // The list is cleared first, so a response without the customer list key leaves the buyer
        // list empty instead of showing stale rows.
        transferBuyers.clear();
        if (data.getString("order_book_transfer_customer_list") != null) {
            String order_book_transfer_customer_list = data.getString("order_book_transfer_customer_list");
            transferBuyers = JSON.parseArray(order_book_transfer_customer_list, TransferBuyer.class);
        }
        buyerAdapter.reloadList(transferBuyers, true);

        transferGoods.clear();
        if (data.getString("order_book_transfer_goods_list") != null) {
            String order_book_transfer_goods_list = data.getString("order_book_transfer_goods_list");
            transferGoods = JSON.parseArray(order_book_transfer_goods_list, TransferGoods.class);
        }
        goodsAdapter.reloadList(transferGoods, true);

        // The no-data panel follows the goods list only, even while the buyer list is the one
        // shown.
        if (transferGoods.size() == 0) {
            llNoData.setVisibility(View.VISIBLE);
        } else {
            llNoData.setVisibility(View.GONE);
        }

        // In calendar mode the labels show the picked range; if either timestamp is null or empty,
        // the labels fall back to the all-time texts. Otherwise the preset's name from dateList
        // fills the same three templates.
        if (dateIndex == 4) {
            if (!StringUtils.isNullOrEmpty(start_timestamp) && !StringUtils.isNullOrEmpty(end_timestamp)) {
                String timeInfo = DateUtil.getShowTime(start_timestamp, end_timestamp);
                tvTransferDateChoose.setText(getString(R.string.tv_common_time_data, timeInfo));
                tvTransferSaleData.setText(getString(R.string.tv_time_info_sale_amount, timeInfo));
                tvTransferDataShow.setText(getString(R.string.tv_transaction_detail_timeinfo, timeInfo));
            } else {
                tvTransferDateChoose.setText(R.string.tv_common_all_data);
                tvTransferSaleData.setText(R.string.tv_all_sales_amount);
                tvTransferDataShow.setText(R.string.tv_transaction_detail_all);
            }
        } else {
            tvTransferDateChoose.setText(getString(R.string.tv_common_time_data, dateList.get(dateIndex)));
            tvTransferSaleData.setText(getString(R.string.tv_time_info_sale_amount, dateList.get(dateIndex)));
            tvTransferDataShow.setText(getString(R.string.tv_transaction_detail_timeinfo, dateList.get(dateIndex)));
        }

        // The piece count is the summary's goods amount followed by the unit string. The price
        // uses the summary total, formatted by getDecimalDotTwo.
        tvTransferSaleNumber.setText(transferInfo.getOrder_goods_amount_sum() + getString(R.string.tv_common_piece));
        tvTransferPriceSum.setText(getString(R.string.tv_common_transaction_amount, JuniuUtil.getDecimalDotTwo(transferInfo.getOrder_total_price_sum())));
    }

    private void getEmployees() {
        final HttpService httpService = HttpService.getInstance();
        Subscription subscription = httpService.getEmployees().subscribe(new HttpSubscriber<JSONObject>() {
            @Override
            public void onNext(JSONObject jsonObject) {
                super.onNext(jsonObject);
                final String employeeListString = jsonObject.getString("emplpyees");
                final List<Employee> employeeList = JSON.parseArray(employeeListString, Employee.class);
                // The list is sorted by role string in descending order; this is a text
                // comparison, so "3" sorts before "2", and "10" sorts after "9".
                Collections.sort(employeeList, new Comparator<Employee>() {
                    @Override
                    public int compare(Employee o1, Employee o2) {
                        return o2.getRole().compareTo(o1.getRole());
                    }
                });
                // This entry is inserted at position 0 after sorting, so it always heads the list.
                // Choosing it sets operate_user_id to null, which means no operator filter.
                Employee employee = new Employee();
                employee.setUsername("全店");
                employee.setRole("1");
                employeeList.add(0, employee);
                final List<Employee> tempEmployeeList = employeeList;
                rolePopup = new RolePopupWindow(getContext(), new RolePopupWindow.OnItemChooseListener() {
                    @Override
                    public void onItemChoose(int position, boolean isLoad) {
                        // Position 0 clears the operator filter. When isLoad is false only the
                        // label changes and no request is sent.
                        ivOperateChoose.clearAnimation();
                        if (position != 0) {
                            operate_user_id = tempEmployeeList.get(position).getId();
                        } else {
                            operate_user_id = null;
                        }
                        if (isLoad) {
                            getNetWork();
                        }
                        tvTransferOperateChoose.setText(tempEmployeeList.get(position).getUsername() + getString(R.string.tv_home_account_book));
                    }
                });

                rolePopup.initPopupWindow(llTransferChoose, tempEmployeeList);
                rolePopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        ivOperateChoose.clearAnimation();
                    }
                });

                // Asks the popup to select the entry for the user id stored under "USER_ID".
                String mUserId = PreferencesUtil.getString(getContext(), "USER_ID");
                rolePopup.selectUser(mUserId);
            }
        });
        addSubscrebe(subscription);
    }

    private void showCalender() {
        // A new calendar is created each time. The callback is attached right after show, before
        // any date can be picked.
        CalendarFragment calendarFragment = new CalendarFragment();
        calendarFragment.show(getChildFragmentManager(), "CALENDAR_FRAGMENT");
        calendarFragment.setCalendarCallBack(new CalendarFragment.CalendarCallBack() {
            @Override
            public void onDateSelected(String startTimestamp, String endTimestamp) {
                // dateIndex stays 4 here, so parseResponse labels the results with this range.
                start_timestamp = startTimestamp;
                end_timestamp = endTimestamp;
                getNetWork();
            }
        });
    }
}
