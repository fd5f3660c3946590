/*
 * Shows past daily reports as a paged list. getReportList(page) fetches one page: page 1 replaces
 * the whole list, both on first load and on pull-to-refresh, and later pages are appended through
 * the adapter's load-more callback, which asks for mPage + 1. mPage is set only when a page
 * answers, so after a failure the next load-more asks for the same page again. Tapping a row opens
 * DailyReportActivity with that report's id.
 */
package trade.juniu.store.view.impl;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.util.List;

import rx.Subscription;
import trade.juniu.R;
import trade.juniu.application.utils.StatusBarUtil;
import trade.juniu.application.view.impl.SimpleActivity;
import trade.juniu.model.PastReport;
import trade.juniu.network.HttpService;
import trade.juniu.network.HttpSubscriber;
import trade.juniu.store.adapter.PastReportAdapter;

/**
 * 往期日报
 */
public class PastReportActivity extends SimpleActivity {

    private PastReportAdapter mAdapter;
    private SwipeRefreshLayout mSrlPastReport;
    /**
     * Last page number that answered. Example: after pages 1 and 2 load, mPage is 2 and the next
     * load-more asks for 3.
     */
    private int mPage;

    public static void startPastReportActivity(Context context) {
        context.startActivity(new Intent(context, PastReportActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_past_report);
        StatusBarUtil.setStatusBarColor(this, R.color.cyanDark);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView() {
        findViewById(R.id.iv_common_back).setOnClickListener(v -> finish());
        mSrlPastReport = (SwipeRefreshLayout) findViewById(R.id.srl_past_report);
        mSrlPastReport.setColorSchemeResources(R.color.pinkDark);
        // Pull-to-refresh always restarts at page 1, so the list is replaced rather than appended.
        mSrlPastReport.setOnRefreshListener(() -> getReportList(1));
        RecyclerView rvPastReport = (RecyclerView) findViewById(R.id.rv_past_report);
        rvPastReport.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new PastReportAdapter();
        rvPastReport.setAdapter(mAdapter);
        mAdapter.setOnLoadMoreListener(() -> getReportList(mPage + 1));
        rvPastReport.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The tapped report's numeric id is passed on as a string.
                PastReport report = mAdapter.getItem(position);
                DailyReportActivity.startDailyReportActivity(PastReportActivity.this,
                        String.valueOf(report.getDailyReportId()));
            }
        });
        getReportList(1);
    }

    private void getReportList(int page) {
        Subscription subscription = HttpService.getInstance().getReportList(page)
                .subscribe(new HttpSubscriber<JSONObject>() {
                    @Override
                    public void onNext(JSONObject jsonObject) {
                        super.onNext(jsonObject);
                        mSrlPastReport.setRefreshing(false);
                        // A null or empty result from report_list is treated the same way by the
                        // checks below.
                        List<PastReport> list = JSON.parseArray(jsonObject.getString("report_list"), PastReport.class);
                        mPage = page;
                        // Page 1 replaces the data even when it is empty, which clears the list. A
                        // later page adds rows only when it has some.
                        if (page == 1) {
                            mAdapter.setNewData(list);
                        } else if (list != null && !list.isEmpty()) {
                            mAdapter.addData(list);
                        }
                        // A null or empty page ends load-more, so the adapter stops asking for
                        // more. Otherwise load-more completes and may fire again for mPage + 1.
                        if (list == null || list.isEmpty()) {
                            mAdapter.loadMoreEnd();
                        } else {
                            mAdapter.loadMoreComplete();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // mPage has not moved, so a retried load-more requests the same page.
                        mSrlPastReport.setRefreshing(false);
                        mAdapter.loadMoreFail();
                    }
                });
        addSubscrebe(subscription);
    }
}
