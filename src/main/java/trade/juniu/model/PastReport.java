/*
 * Holds one past daily report's id and date, with fastjson JSONField annotations mapping the
 * snake_case keys daily_report_id and report_date onto camelCase fields.
 */
package trade.juniu.model;

import com.alibaba.fastjson.annotation.JSONField;

public class PastReport {

    @JSONField(name = "daily_report_id")
    private int dailyReportId;
    @JSONField(name = "report_date")
    private String reportDate;

    public int getDailyReportId() {
        return dailyReportId;
    }

    public void setDailyReportId(int dailyReportId) {
        this.dailyReportId = dailyReportId;
    }

    public String getReportDate() {
        return reportDate;
    }

    public void setReportDate(String reportDate) {
        this.reportDate = reportDate;
    }
}
