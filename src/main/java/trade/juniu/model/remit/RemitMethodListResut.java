/*
 * Wraps the one list of RemitMethodLabel that fastjson reads from the remit_method_label_list key;
 * the field is package-private and stays null when that key is missing.
 */
package trade.juniu.model.remit;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

public class RemitMethodListResut {
    @JSONField(name = "remit_method_label_list")
    List<RemitMethodLabel> remitMethodLabelList;

    public List<RemitMethodLabel> getRemitMethodLabelList() {
        return remitMethodLabelList;
    }

    public void setRemitMethodLabelList(List<RemitMethodLabel> remitMethodLabelList) {
        this.remitMethodLabelList = remitMethodLabelList;
    }
}
