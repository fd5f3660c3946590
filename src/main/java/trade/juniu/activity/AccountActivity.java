/*
 * Shows one payment method's cash account for a chosen period: total money in, total refunded, and
 * a list of entries limited to that method. The opening intent supplies the title, theme color,
 * method id and starting period, and initView then loads the data. Each later change calls
 * getNetWork again with the current start and end timestamps: a pull to refresh, a preset chosen
 * in the date popup, or a range picked in the calendar dialog. Each response goes through
 * parseResponse, which rewrites the totals, replaces the list and relabels the date header from
 * dateIndex.
 */
package trade.juniu.activity;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.qiniu.android.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

import rx.Subscription;

import trade.juniu.R;
import trade.juniu.adapter.AccountAdapter;
import trade.juniu.application.utils.CommonUtil;
import trade.juniu.application.utils.DateUtil;
import trade.juniu.application.utils.JuniuUtil;
import trade.juniu.application.utils.StatusBarUtil;
import trade.juniu.application.view.impl.SimpleActivity;
import trade.juniu.application.widget.DatePopupWindow;
import trade.juniu.fragment.CalendarFragment;
import trade.juniu.model.Account;
import trade.juniu.network.HttpService;
import trade.juniu.network.HttpSubscriber;

public class AccountActivity extends SimpleActivity {

    @BindView(R.id.tv_account_title)
    TextView tvAccountTitle;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.tv_cash_date)
    TextView tvCashDate;
    @BindView(R.id.iv_cash_arrows)
    ImageView ivCashArrows;
    @BindView(R.id.tv_cash_in)
    TextView tvCashIn;
    @BindView(R.id.tv_cash_out)
    TextView tvCashOut;
    @BindView(R.id.ll_show)
    LinearLayout llShow;
    @BindView(R.id.lv_account)
    ListView lvAccount;
    @BindView(R.id.sfl_layout)
    SwipeRefreshLayout sflLayout;

    private AccountAdapter mAdapter;
    private Context mContext = this;
    private DatePopupWindow datePopup;

    /**
     * Selected period. 4 means a custom range taken from CalendarFragment. Any other value is both
     * a preset index into dateList and the argument passed to DateUtil.getTimes.
     */
    private int dateIndex;

    /**
     * Current range sent to the server. Null or empty values are sent as they are, and with
     * dateIndex 4 the header then shows the all-time label.
     */
    private String start_timestamp = null;
    private String end_timestamp = null;

    private String remitMethodId;

    private Animation mRotateAnimation;

    private List<String> dateList = new ArrayList<>();
    private List<Account> accountList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_account);
        ButterKnife.bind(this);
        super.onCreate(savedInstanceState);
    }

    @OnClick(R.id.iv_common_back)
    void back() {
        finish();
    }

    /**
     * The arrow rotates while the popup opens, and the popup's dismiss listener clears the
     * animation when it closes.
     */
    @OnClick(R.id.ll_time_choose)
    void timeChoose(View view) {
        ivCashArrows.startAnimation(mRotateAnimation);
        datePopup.show(view);
    }

    @Override
    protected void initData() {
        super.initData();
        // getExtras is dereferenced directly, so this screen must be started with an intent
        // carrying extras. Missing keys give null strings or a dateIndex of 0.
        Bundle bundle = getIntent().getExtras();
        tvAccountTitle.setText(bundle.getString("name"));
        dateIndex = bundle.getInt("dateIndex");
        remitMethodId = bundle.getString("remitMethodId");
        start_timestamp = bundle.getString("start_timestamp");
        end_timestamp = bundle.getString("end_timestamp");
        String color = bundle.getString("color");
        // The color extra is hex digits without the leading #, so FF8800 becomes #FF8800.
        // Color.parseColor throws IllegalArgumentException for anything it cannot parse, including
        // a missing extra.
        rlTitle.setBackgroundColor(Color.parseColor("#" + color));
        llShow.setBackgroundColor(Color.parseColor("#" + color));
        StatusBarUtil.setStatusBarColorDrawable(mContext, CommonUtil.turnHexToColorDrawable(color));

        String[] date = getResources().getStringArray(R.array.book_date_choose);
        for (int i = 0; i < date.length; i++) {
            dateList.add(date[i]);
        }

        mRotateAnimation = AnimationUtils.loadAnimation(mContext, R.anim.rotate_bottom_top);

    }

    @Override
    protected void initView() {
        super.initView();

        sflLayout.setColorSchemeResources(R.color.pinkDark);
        sflLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getNetWork();
            }
        });

        // The popup starts with the incoming dateIndex selected. Choosing 4 only opens the
        // calendar and leaves the fetch to its callback, while any other choice recomputes the
        // range and fetches at once.
        datePopup = new DatePopupWindow(mContext, llShow, dateIndex, new DatePopupWindow.OnItemChooseListener() {
            @Override
            public void onItemChoose(int position) {
                dateIndex = position;
                if (dateIndex == 4) {
                    showCalender();
                } else {
                    getTimes();
                }
            }
        });
        datePopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                ivCashArrows.clearAnimation();
            }
        });

        mAdapter = new AccountAdapter(accountList, mContext);
        lvAccount.setAdapter(mAdapter);

        getNetWork();

    }

    private void getTimes() {
        String[] times = DateUtil.getTimes(dateIndex, mContext);
        start_timestamp = times[0];
        end_timestamp = times[1];

        getNetWork();
    }

    /**
     * Reads remitMethodId and both timestamps at call time, so callers must update those fields
     * before calling.
     */
    private void getNetWork() {

        sflLayout.setRefreshing(true);
        HttpService httpService = HttpService.getInstance();
        Subscription subscription = httpService.getBookCashAccount(remitMethodId, start_timestamp, end_timestamp)
                .subscribe(new HttpSubscriber<JSONObject>() {
                    @Override
                    public void onNext(JSONObject jsonObject) {
                        super.onNext(jsonObject);
                        parseResponse(jsonObject);
                    }
                });
        addSubscrebe(subscription);
        sflLayout.setRefreshing(false);

    }

    private void parseResponse(JSONObject data) {

        // Both totals pass through JuniuUtil.getDecimalDotTwo and are prefixed with the
        // tv_common_rmb string. A missing key passes null to that helper.
        String remittanceAmountSum = JuniuUtil.getDecimalDotTwo(data.getString("order_remittance_amount_sum"));
        tvCashIn.setText(getString(R.string.tv_common_rmb) + remittanceAmountSum);

        String refundAmount = JuniuUtil.getDecimalDotTwo(data.getString("order_refund_amount_sum"));
        tvCashOut.setText(getString(R.string.tv_common_rmb) + refundAmount);

        // 清空ListView数据
        accountList.clear();

        // 设置账简数据并解析
        if (data.getString("order_remittance_refund_list") != null) {
            String listStr = data.getString("order_remittance_refund_list");
            // Parsing replaces the field with a new list rather than filling the cleared one, so
            // the adapter sees the new data only through reloadList below. With no list key, the
            // cleared list is reloaded and the screen empties.
            accountList = JSON.parseArray(listStr, Account.class);
        }

        for (Account account : accountList) {

            List<Account.ListBean> list = new ArrayList<>();
            // Keeps only entries whose remit_method_id equals this screen's method: when
            // remitMethodId is 1, an account holding entries for methods 1 and 2 keeps only those
            // for 1. Accounts left empty stay in the list. remitMethodId must be non-null whenever
            // an account has entries, since equals is called on it.
            for (Account.ListBean bean : account.getList()) {
                if (remitMethodId.equals(bean.getRemit_method_id())) {
                    list.add(bean);
                }
            }
            account.setList(list);
        }

        mAdapter.reloadList(accountList);

        // A custom range shows the formatted span in 14 sp text, or the all-time label at 20 sp
        // when either end is empty. Presets show their dateList label at 20 sp; for example,
        // dateIndex 1 shows the second string of book_date_choose.
        if (dateIndex == 4) {
            if (StringUtils.isNullOrEmpty(start_timestamp) || StringUtils.isNullOrEmpty(end_timestamp)) {
                tvCashDate.setText(R.string.R_string_tv_text_all);
                tvCashDate.setTextSize(20);
            } else {
                String timeInfo = DateUtil.getShowTime(start_timestamp, end_timestamp);
                tvCashDate.setText(timeInfo);
                tvCashDate.setTextSize(14);
            }
        } else {
            tvCashDate.setText(dateList.get(dateIndex));
            tvCashDate.setTextSize(20);
        }

    }

    /**
     * Picking a range stores both timestamps and fetches again. The popup has already set
     * dateIndex to 4, so the next header uses the custom-range branch.
     */
    private void showCalender() {
        CalendarFragment calendarFragment = new CalendarFragment();
        calendarFragment.show(getSupportFragmentManager(), "CALENDAR_FRAGMENT");

        calendarFragment.setCalendarCallBack(new CalendarFragment.CalendarCallBack() {
            @Override
            public void onDateSelected(String startTimestamp, String endTimestamp) {

                start_timestamp = startTimestamp;
                end_timestamp = endTimestamp;
                getNetWork();
            }
        });
    }

}
