/*
 * Wraps one page of allot records parsed by fastjson: allotList holds AllotCenterItem entries,
 * alongside in and out sums, a different_count figure and an off-duty status code. The totals are
 * read as sent and are not recomputed from allotList, so an empty list can coexist with nonzero
 * sums.
 */
package trade.juniu.model.allot;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

public class AllotCenterList {
    @JSONField(name = "different_count")
    private int differentCount;
    /**
     * Stays null, not empty, when allot_list is absent from the input.
     */
    @JSONField(name = "allot_list")
    private List<AllotCenterItem> allotList;
    @JSONField(name = "allot_in_sum")
    private int allotInSum;
    @JSONField(name = "allot_out_sum")
    private int allotOutSum;
    @JSONField(name = "off_duty_status")
    private int offDutyStatus;

    public int getDifferentCount() {
        return differentCount;
    }

    public void setDifferentCount(int differentCount) {
        this.differentCount = differentCount;
    }

    public List<AllotCenterItem> getAllotList() {
        return allotList;
    }

    public void setAllotList(List<AllotCenterItem> allotList) {
        this.allotList = allotList;
    }

    public int getAllotInSum() {
        return allotInSum;
    }

    public void setAllotInSum(int allotInSum) {
        this.allotInSum = allotInSum;
    }

    public int getAllotOutSum() {
        return allotOutSum;
    }

    public void setAllotOutSum(int allotOutSum) {
        this.allotOutSum = allotOutSum;
    }

    public int getOffDutyStatus() {
        return offDutyStatus;
    }

    public void setOffDutyStatus(int offDutyStatus) {
        this.offDutyStatus = offDutyStatus;
    }


}
