/*
 * Holds one RemitRecordDetail in a package-private field. With no constructor taking it, the field
 * stays null until setRecordDetail is called.
 */
package trade.juniu.model.EventBus;

import trade.juniu.model.remit.RemitRecordDetail;

public class EditOtherRemitEvent {

    RemitRecordDetail recordDetail;

    public RemitRecordDetail getRecordDetail() {
        return recordDetail;
    }

    public void setRecordDetail(RemitRecordDetail recordDetail) {
        this.recordDetail = recordDetail;
    }
}
