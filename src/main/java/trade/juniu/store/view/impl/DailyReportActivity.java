/*
 * Screen that shows a daily report in a JavaScript-enabled WebView, loading the URL that HttpUrl
 * builds from a report id passed in the launch intent. Without an id it acts as today's report:
 * the past-report link is visible and the cost hint view fetches its count. With an id, the count
 * is skipped and the link is hidden.
 */
package trade.juniu.store.view.impl;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import trade.juniu.R;
import trade.juniu.application.utils.StatusBarUtil;
import trade.juniu.application.view.impl.SimpleActivity;
import trade.juniu.application.widget.CostHintTextView;
import trade.juniu.application.widget.JNWebViewClient;
import trade.juniu.network.HttpUrl;

/**
 * @Description: 今日日报
 */
public class DailyReportActivity extends SimpleActivity {

    @BindView(R.id.wv_daily_report)
    WebView wvDailyReport;
    @BindView(R.id.tv_daily_report_past)
    TextView tvDailyReportPast;
    @BindView(R.id.ctv_daily_report)
    CostHintTextView ctvDailyReport;

    private String mReportId;

    /**
     * Pass null for the current report; a non-null id opens that specific report and hides the
     * past-report link.
     */
    public static void startDailyReportActivity(Context context, String reportId) {
        Intent intent = new Intent(context, DailyReportActivity.class);
        intent.putExtra("report_id", reportId);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_daily_report);
        StatusBarUtil.setStatusBarColor(this, R.color.cyanDark);
        ButterKnife.bind(this);
        // Views are bound before super.onCreate, so initData and initView, which touch
        // ctvDailyReport and tvDailyReportPast, find bound views if the base class calls them
        // during its onCreate.
        super.onCreate(savedInstanceState);

        initWebView();
        // loadDailyReport reads mReportId, which only initData assigns.
        loadDailyReport();
    }

    @Override
    protected void initData() {
        mReportId = getIntent().getStringExtra("report_id");
        if (mReportId == null) {
            ctvDailyReport.getCostCount();
        }
    }

    @Override
    protected void initView() {
        tvDailyReportPast.setVisibility(mReportId == null ? View.VISIBLE : View.GONE);
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void initWebView() {
        wvDailyReport.getSettings().setJavaScriptEnabled(true);
        wvDailyReport.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        wvDailyReport.setWebViewClient(new JNWebViewClient());
    }

    @OnClick(R.id.iv_common_back)
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @OnClick(R.id.tv_daily_report_past)
    public void pastReport() {
        PastReportActivity.startPastReportActivity(this);
    }

    private void loadDailyReport() {
        HttpUrl httpUrl = HttpUrl.getInstance();
        String url = httpUrl.getDailyReport(mReportId);
        wvDailyReport.loadUrl(url);
    }

}
