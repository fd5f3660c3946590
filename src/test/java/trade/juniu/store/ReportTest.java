/*
 * Walks from today's daily report to the past reports and back into one old report. Today's
 * report, started with a null id, loads the dailyReport page without report_id. The list's first
 * page holds two reports, and tapping the 2020-01-01 row reopens the report page with report_id 30
 * and the past-reports link hidden.
 */
package trade.juniu.store;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;

import org.junit.Test;

import trade.juniu.R;
import trade.juniu.store.view.impl.DailyReportActivity;
import trade.juniu.store.view.impl.PastReportActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 5: today's daily report and the past reports, each of which reopens its own report. */
public class ReportTest extends StoreTest {

    @Test
    public void pastReportsOpenTheReportOfTheirDay() {
        Activity home = host();
        DailyReportActivity.startDailyReportActivity(home, null);
        DailyReportActivity today = launch(shadowOf(home).getNextStartedActivity());
        String url = shadowOf((WebView) today.findViewById(R.id.wv_daily_report)).getLastLoadedUrl();
        assertTrue(url, url.contains("#/dailyReport?") && !url.contains("report_id"));

        click(today.findViewById(R.id.tv_daily_report_past));
        Intent past = shadowOf(today).getNextStartedActivity();
        assertEquals(PastReportActivity.class.getName(), past.getComponent().getClassName());

        // Two reports, 31 and 30; the row tapped later is report 30's date.
        server.answer("v2/store/11/report/list", "{\"report_list\":[{\"daily_report_id\":31,\"report_date\":\"2020-01-02\"},"
                + "{\"daily_report_id\":30,\"report_date\":\"2020-01-01\"}]}");
        PastReportActivity reports = launch(past);
        nextPagesAnswer("v2/store/11/report/list", "{\"report_list\":[]}");
        assertTrue(firstRequest("v2/store/11/report/list").query.contains("page=1"));
        waitFor(() -> texts(reports).contains("2020-01-01"));
        // Rows also show the store name.
        assertTrue(texts(reports).contains("东门女装"));

        tap(findText(reports.getWindow().getDecorView(), "2020-01-01"));
        DailyReportActivity old = launch(shadowOf(reports).getNextStartedActivity());
        String oldUrl = shadowOf((WebView) old.findViewById(R.id.wv_daily_report)).getLastLoadedUrl();
        assertTrue(oldUrl, oldUrl.contains("report_id=30"));
        // An old report hides the link to the past reports.
        assertEquals(android.view.View.GONE, old.findViewById(R.id.tv_daily_report_past).getVisibility());
    }
}
