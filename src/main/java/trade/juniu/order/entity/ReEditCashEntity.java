/*
 * Holds one record parsed with fastjson, where each @JSONField name maps a snake_case key onto a
 * camelCase field. The fields cover the order, the operator, an amount, and separate id, name and
 * color fields for remittance and refund methods. The class only stores these through plain
 * getters and setters, with no checks or derived values. Keys missing from the input leave int
 * fields at 0, the double at 0.0 and strings at null, so a 0 id cannot be told apart from an
 * absent key.
 */
package trade.juniu.order.entity;

import com.alibaba.fastjson.annotation.JSONField;

public class ReEditCashEntity {

    /**
     * The JSON key, not the Java field name, decides which value lands here; renaming the field is
     * harmless, but changing this name stops the value from being read.
     */
    @JSONField(name = "order_id")
    private int orderId;

    @JSONField(name = "type")
    private String type;

    @JSONField(name = "operate_user_name")
    private String operateUserName;
    /**
     * Kept as text, unlike orderCreateTotalPrice, so callers must parse it before doing
     * arithmetic.
     */
    @JSONField(name = "amount")
    private String amount;
    
    /**
     * Stored as a raw int; this class gives its values no meaning.
     */
    @JSONField(name = "operate_delete")
    private int operateDelete;

    /**
     * The only floating-point field; fastjson converts a numeric JSON value into this double.
     */
    @JSONField(name = "order_create_total_price")
    private double orderCreateTotalPrice;

    /**
     * Also kept as text, even though it is named like a quantity.
     */
    @JSONField(name = "order_create_goods_amount")
    private String orderCreateGoodsAmount;

    @JSONField(name = "remit_method_color")
    private String remitMethodColor;

    /**
     * Remittance and refund each have their own id and method fields, and whichever set is absent
     * from the payload stays at its defaults.
     */
    @JSONField(name = "order_remittance_id")
    private int orderRemittanceId;

    /**
     * Held as the raw string from the payload; no parsing or time-zone handling happens here.
     */
    @JSONField(name = "operate_timestamp")
    private String operateTimestamp;

    @JSONField(name = "order_refund_id")
    private int orderRefundId;

    @JSONField(name = "refund_method")
    private String refundMethod;
    
    @JSONField(name = "refund_method_id")
    private int refundMethodId;

    @JSONField(name = "remit_method")
    private String remitMethod;

    @JSONField(name = "remit_method_id")
    private int remitMethodId;

    public double getOrderCreateTotalPrice() {
        return orderCreateTotalPrice;
    }

    public void setOrderCreateTotalPrice(double orderCreateTotalPrice) {
        this.orderCreateTotalPrice = orderCreateTotalPrice;
    }

    public String getRemitMethod() {
        return remitMethod;
    }

    public void setRemitMethod(String remitMethod) {
        this.remitMethod = remitMethod;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public int getRemitMethodId() {
        return remitMethodId;
    }

    public void setRemitMethodId(int remitMethodId) {
        this.remitMethodId = remitMethodId;
    }

    public int getRefundMethodId() {
        return refundMethodId;
    }

    public void setRefundMethodId(int refundMethodId) {
        this.refundMethodId = refundMethodId;
    }

    public String getOperateUserName() {
        return operateUserName;
    }

    public void setOperateUserName(String operateUserName) {
        this.operateUserName = operateUserName;
    }

    public int getOrderId() {
        return orderId;
    }

    public void setOrderId(int orderId) {
        this.orderId = orderId;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public int getOperateDelete() {
        return operateDelete;
    }

    public void setOperateDelete(int operateDelete) {
        this.operateDelete = operateDelete;
    }

    public String getOrderCreateGoodsAmount() {
        return orderCreateGoodsAmount;
    }

    public void setOrderCreateGoodsAmount(String orderCreateGoodsAmount) {
        this.orderCreateGoodsAmount = orderCreateGoodsAmount;
    }

    public String getRemitMethodColor() {
        return remitMethodColor;
    }

    public void setRemitMethodColor(String remitMethodColor) {
        this.remitMethodColor = remitMethodColor;
    }

    public int getOrderRemittanceId() {
        return orderRemittanceId;
    }

    public void setOrderRemittanceId(int orderRemittanceId) {
        this.orderRemittanceId = orderRemittanceId;
    }

    public String getOperateTimestamp() {
        return operateTimestamp;
    }

    public void setOperateTimestamp(String operateTimestamp) {
        this.operateTimestamp = operateTimestamp;
    }

    public int getOrderRefundId() {
        return orderRefundId;
    }

    public void setOrderRefundId(int orderRefundId) {
        this.orderRefundId = orderRefundId;
    }

    public String getRefundMethod() {
        return refundMethod;
    }

    public void setRefundMethod(String refundMethod) {
        this.refundMethod = refundMethod;
    }
}
