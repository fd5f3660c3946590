/*
 * Holds a flag and an unfinished-allot count from the keys is_mark and allot_unfinished_count.
 * Absent keys leave false and 0, and the accessors only read or write those two fields.
 */
package trade.juniu.model.allot;

import com.alibaba.fastjson.annotation.JSONField;

public class AllotMarkBean {
    @JSONField(name = "is_mark")
    private boolean isMark;
    @JSONField(name = "allot_unfinished_count")
    private int allotUnfinishedCount;

    public boolean isIsMark() {
        return isMark;
    }

    public void setIsMark(boolean isMark) {
        this.isMark = isMark;
    }

    public int getAllotUnfinishedCount() {
        return allotUnfinishedCount;
    }

    public void setAllotUnfinishedCount(int allotUnfinishedCount) {
        this.allotUnfinishedCount = allotUnfinishedCount;
    }
}
