/*
 * Holds one remittance record that fastjson maps from snake_case JSON keys onto camelCase fields,
 * renaming some on the way, such as remittance_timestamp to remitTimestamp and remittance_method
 * to remitMethod. Every field has a plain getter and setter with no checks, so a missing numeric
 * key leaves 0 and a missing text key leaves null.
 */
package trade.juniu.model.remit;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * @desction: 汇款记录里的单条记录
 */
public class RemitRecordDetail {

    /**
     * Stored as an int, so the amount is a whole number in whatever unit the JSON uses; an absent
     * key reads as 0.
     */
    @JSONField(name = "remittance_amount")
    private int remittanceAmount;

    /**
     * Kept as the raw JSON string with no date parsing, and it is exposed through
     * getRemitTimestamp rather than a name matching the key.
     */
    @JSONField(name = "remittance_timestamp")
    private String remitTimestamp;

    @JSONField(name = "username")
    private String username;

    /**
     * An absent order_remittance_id key leaves 0, which cannot be told apart from a real id of 0
     * here.
     */
    @JSONField(name = "order_remittance_id")
    private int orderRemittanceId;

    @JSONField(name = "remittance_method")
    private String remitMethod;

    @JSONField(name = "remark_info")
    private String remarkInfo;

    /**
     * remitType and operateDelete are plain int codes; this class gives their values no meaning
     * and leaves both at 0 when their keys are absent.
     */
    @JSONField(name = "remit_type")
    private int remitType;

    @JSONField(name = "label_name")
    private String labelName;

    @JSONField(name = "operate_delete")
    private int operateDelete;

    public int getOrderRemittanceId() {
        return orderRemittanceId;
    }

    public void setOrderRemittanceId(int orderRemittanceId) {
        this.orderRemittanceId = orderRemittanceId;
    }

    public int getRemittanceAmount() {
        return remittanceAmount;
    }

    public void setRemittanceAmount(int remittanceAmount) {
        this.remittanceAmount = remittanceAmount;
    }

    public String getRemitTimestamp() {
        return remitTimestamp;
    }

    public void setRemitTimestamp(String remitTimestamp) {
        this.remitTimestamp = remitTimestamp;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getRemitMethod() {
        return remitMethod;
    }

    public void setRemitMethod(String remitMethod) {
        this.remitMethod = remitMethod;
    }

    public String getRemarkInfo() {
        return remarkInfo;
    }

    public void setRemarkInfo(String remarkInfo) {
        this.remarkInfo = remarkInfo;
    }

    public int getRemitType() {
        return remitType;
    }

    public void setRemitType(int remitType) {
        this.remitType = remitType;
    }

    public String getLabelName() {
        return labelName;
    }

    public void setLabelName(String labelName) {
        this.labelName = labelName;
    }

    public int getOperateDelete() {
        return operateDelete;
    }

    public void setOperateDelete(int operateDelete) {
        this.operateDelete = operateDelete;
    }
}
