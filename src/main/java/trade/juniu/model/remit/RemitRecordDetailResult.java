/*
 * Wraps one RemitRecordDetail that fastjson reads from the key other_Remit_detail; the
 * package-private field stays null when that key is missing.
 */
package trade.juniu.model.remit;

import com.alibaba.fastjson.annotation.JSONField;

public class RemitRecordDetailResult {

    @JSONField(name = "other_Remit_detail")
    RemitRecordDetail remitRecordDetail;

    public RemitRecordDetail getRemitRecordDetail() {
        return remitRecordDetail;
    }

    public void setRemitRecordDetail(RemitRecordDetail remitRecordDetail) {
        this.remitRecordDetail = remitRecordDetail;
    }
}
