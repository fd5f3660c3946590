/*
 * Carries a transfer order's id, its list of AllotRecordList entries and an initiative flag for
 * binding to a record view. The list is null until set and is stored by reference.
 */
package trade.juniu.allot.model;

import android.databinding.BaseObservable;

import java.util.List;

import trade.juniu.model.allot.AllotRecordList;

public class AllotRecordModel extends BaseObservable {

    private int allotId;

    private List<AllotRecordList> allotRecordList;

    /**
     * A boolean here, while the other models keep initiative as an int.
     */
    private boolean initiative;

    public void setAllotId(int allotId) {
        this.allotId = allotId;
    }

    public int getAllotId() {
        return allotId;
    }

    public List<AllotRecordList> getAllotRecordList() {
        return allotRecordList;
    }

    public void setAllotRecordList(List<AllotRecordList> allotRecordList) {
        this.allotRecordList = allotRecordList;
    }

    public boolean isInitiative() {
        return initiative;
    }

    public void setInitiative(boolean initiative) {
        this.initiative = initiative;
    }
}
