/*
 * Carries two lists of RemitMethodLabel that fastjson fills from the JSON keys remit_label_list
 * and refund_label_list, and each setter stores the list reference it is given.
 */
package trade.juniu.model.remit;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

public class RemitLabelAllList {
    @JSONField(name = "remit_label_list")
    private List<RemitMethodLabel> remitMethodLabelList;
    /**
     * Stays null if the JSON has no refund_label_list key, because nothing here supplies an empty
     * default.
     */
    @JSONField(name = "refund_label_list")
    private List<RemitMethodLabel> refundMethosLabelList;

    public List<RemitMethodLabel> getRemitMethodLabelList() {
        return remitMethodLabelList;
    }

    public void setRemitMethodLabelList(List<RemitMethodLabel> remitMethodLabelList) {
        this.remitMethodLabelList = remitMethodLabelList;
    }

    public List<RemitMethodLabel> getRefundMethosLabelList() {
        return refundMethosLabelList;
    }

    public void setRefundMethosLabelList(List<RemitMethodLabel> refundMethosLabelList) {
        this.refundMethosLabelList = refundMethosLabelList;
    }
}
