/*
 * Shows a customer's statement in a WebView for a chosen time range: all time, today, the month
 * preset, or a custom range from a calendar dialog. Each choice first calls changeScreenTab to
 * mark the chosen tab. It then calls onChangeTime, which stores the bounds in mStartTime and
 * mEndTime and rebuilds the WebView to load the statement URL for mCustomerId. share() forwards
 * those stored bounds to StatementShareActivity, so the shared page uses the range last shown.
 */
package trade.juniu.book;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.orhanobut.logger.Logger;

import trade.juniu.R;
import trade.juniu.application.utils.CommonUtil;
import trade.juniu.application.utils.DateUtil;
import trade.juniu.application.utils.JuniuUtil;
import trade.juniu.application.utils.StatusBarUtil;
import trade.juniu.application.view.impl.SimpleActivity;
import trade.juniu.application.widget.JNWebViewClient;
import trade.juniu.application.widget.ScreenTabView;
import trade.juniu.fragment.CalendarFragment;
import trade.juniu.network.HttpUrl;

/**
 * 对账单详情页
 */

public class StatementActivity extends SimpleActivity {

    @BindView(R.id.tv_statement_all_time)
    TextView tvStatementAllTime;
    @BindView(R.id.tv_statement_today)
    TextView tvStatementToday;
    @BindView(R.id.tv_statement_month)
    TextView tvStatementMonth;
    @BindView(R.id.stv_statement_select_time)
    ScreenTabView stvStatementSelectTime;
    @BindView(R.id.tv_statement_name)
    TextView tvStatementName;
    @BindView(R.id.fl_statement_details)
    FrameLayout flStatementDetails;

    WebView wvStatementDetails;

    /**
     * These extras keys must match the ones initData reads back. The name is only shown in the
     * header, while the id goes into every URL.
     */
    public static void startActivity(Context context, String customerName, String customerId) {
        Intent intent = new Intent(context, StatementActivity.class);
        intent.putExtra("mCustomerName", customerName);
        intent.putExtra("mCustomerId", customerId);
        context.startActivity(intent);
    }

    private String mCustomerName;
    private String mCustomerId;

    // 开始结束时间 时间戳
    private String mStartTime;
    private String mEndTime;

    /**
     * Layout and view binding run before super.onCreate, so the bound fields are already set when
     * the superclass's onCreate runs.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_statement);

        StatusBarUtil.setStatusBarCyanDark(this);
        ButterKnife.bind(this);

        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initData() {
        mCustomerName = getIntent().getStringExtra("mCustomerName");
        mCustomerId = getIntent().getStringExtra("mCustomerId");
    }

    @Override
    protected void initView() {

        // The custom-range tab uses its own listener rather than @OnClick, and a tap on it opens
        // the calendar dialog.
        stvStatementSelectTime.setOnScreenClickListener(new ScreenTabView.OnScreenClickListener() {
            @Override
            public void OnScreenClick() {
                selectTime(stvStatementSelectTime);
            }
        });

        tvStatementName.setText(mCustomerName);
        stvStatementSelectTime.setScreenName(getString(R.string.stv_statement_select_time));
        // Selecting today last triggers the first load, so mCustomerId must already hold the
        // intent value here.
        today(tvStatementToday);
    }

    @SuppressLint("SetJavaScriptEnabled")
    protected void initWebView() {
        // 销毁旧的WebView，每次重新创建
        if (wvStatementDetails != null) {
            // Child views are removed before destroy. The reference is then dropped so no later
            // call reaches the destroyed instance.
            wvStatementDetails.removeAllViews();
            wvStatementDetails.destroy();
            wvStatementDetails = null;
        }
        wvStatementDetails = new WebView(this);

        wvStatementDetails.getSettings().setJavaScriptEnabled(true);
        wvStatementDetails.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        wvStatementDetails.setWebViewClient(new JNWebViewClient());

        // Emptying the container removes the old WebView, so only the new one is shown.
        flStatementDetails.removeAllViews();
        flStatementDetails.addView(wvStatementDetails);
    }

    @OnClick(R.id.iv_common_back)
    void back() {
        finishActivity();
    }

    @OnClick(R.id.tv_statement_all_time)
    void allTime(View view) {
        changeScreenTab(view);
        // Both bounds null is the all-time case, and share() passes these nulls on unchanged.
        onChangeTime(null, null);
    }

    @OnClick(R.id.tv_statement_today)
    void today(View view) {
        changeScreenTab(view);
        // getTimes returns a two-element array with the start at index 0 and the end at index 1.
        // It differs from month() only in the period code.
        String[] times = DateUtil.getTimes(0, this);
        onChangeTime(times[0], times[1]);
    }

    @OnClick(R.id.tv_statement_month)
    void month(View view) {
        changeScreenTab(view);
        String[] times = DateUtil.getTimes(3, this);
        onChangeTime(times[0], times[1]);
    }

    @OnClick(R.id.iv_statement_share)
    void share() {
        StatementShareActivity.startActivity(this, mCustomerId, mStartTime, mEndTime);
    }


    //点击筛选
    void selectTime(View view) {
        changeScreenTab(view);
        showCalendarFragment();
    }

    //改变筛选条件
    public void changeScreenTab(View view) {
        tvStatementAllTime.setSelected(false);
        tvStatementToday.setSelected(false);
        tvStatementMonth.setSelected(false);
        // All four tabs are cleared first so that only the tapped one ends up selected. The
        // ScreenTabView needs change() rather than setSelected. For example, tapping the month
        // text unselects today, all time and the custom tab, then marks month.
        stvStatementSelectTime.change(false);
        if (view instanceof ScreenTabView) {
            stvStatementSelectTime.change(true);
        } else {
            view.setSelected(true);
        }
    }

    /**
     * 日历弹窗，自定义时间用
     */
    public void showCalendarFragment() {
        CalendarFragment calendarFragment = new CalendarFragment();
        calendarFragment.setCalendarCallBack(new CalendarCallBack());
        calendarFragment.show(getSupportFragmentManager(), "CALENDAR_FRAGMENT");
    }


    class CalendarCallBack implements CalendarFragment.CalendarCallBack {

        @Override
        public void onDateSelected(String startTimestamp, String endTimestamp) {

            // Two null values reset the tab label to the rb_order_time string. Any other pair
            // shows the two formatted dates joined by a dash.
            if(startTimestamp == null && endTimestamp == null){
                onChangeTime(startTimestamp, endTimestamp);
                stvStatementSelectTime.setScreenName(getString(R.string.rb_order_time));
            } else {
                onChangeTime(startTimestamp, endTimestamp);
                String startTimeStr = JuniuUtil.getTimeFromMonthToDay(startTimestamp);
                String endTimeStr = JuniuUtil.getTimeFromMonthToDay(endTimestamp);
                stvStatementSelectTime.setScreenName(startTimeStr + "-" + endTimeStr);
            }
        }
    }

    private void onChangeTime(String startTime, String endTime) {
        // The bounds are stored before the refresh because refreshWebView and share() read these
        // fields rather than taking parameters.
        this.mStartTime = startTime;
        this.mEndTime = endTime;

        refreshWebView();
    }


    public void refreshWebView() {

        // Each refresh starts from a new WebView, so nothing from the previous range stays on
        // screen.
        initWebView();

        HttpUrl httpUrl = HttpUrl.getInstance();
        String url;
        url = httpUrl.getCheckBillUrl(mCustomerId, mStartTime, mEndTime);

        wvStatementDetails.loadUrl(url);
        Logger.t("BookBaseFragment").d(url);
        
        CommonUtil.clearWebview(wvStatementDetails);
        wvStatementDetails.reload();
    }

}
