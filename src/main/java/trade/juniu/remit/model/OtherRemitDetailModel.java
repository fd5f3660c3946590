/*
 * Plain holder for a remit record detail screen's state: history id, remit id, remit type and a
 * RemitRecordDetail. The ints stay 0 and the detail stays null until their setters run. No method
 * here validates values or calls any BaseObservable notification.
 */
package trade.juniu.remit.model;

import android.databinding.BaseObservable;

import trade.juniu.model.remit.RemitRecordDetail;

public class OtherRemitDetailModel extends BaseObservable {
    private int otherRemitHistoryId;
    private int remitId;
    /**
     * A raw int with no default constant, unlike CreatMillRemitModel, so it stays 0 until
     * setRemitType runs.
     */
    private int remitType;
    private RemitRecordDetail otherRemitDetail;

    public void setOtherRemitHistoryId(int otherRemitHistoryId) {
        this.otherRemitHistoryId = otherRemitHistoryId;
    }


    public int getOtherRemitHistoryId() {
        return otherRemitHistoryId;
    }

    public int getRemitId() {
        return remitId;
    }

    public void setRemitId(int remitId) {
        this.remitId = remitId;
    }

    public int getRemitType() {
        return remitType;
    }

    public void setRemitType(int remitType) {
        this.remitType = remitType;
    }

    public void setOtherRemitDetail(RemitRecordDetail otherRemitDetail) {
        this.otherRemitDetail = otherRemitDetail;
    }

    public RemitRecordDetail getOtherRemitDetail() {
        return otherRemitDetail;
    }

}
