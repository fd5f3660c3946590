/*
 * Holds one transaction row of a debt and remittance listing as parsed by fastjson. Each annotated
 * field is bound to the snake_case JSON key named in its annotation, and the getters and setters
 * expose it under a Java name. IDs are ints and amounts are doubles, so a key missing from the
 * payload leaves 0 or 0.0 rather than null.
 */
package trade.juniu.model.ChargeOff;

import com.alibaba.fastjson.annotation.JSONField;

public class OweRemitOrderList {

    @JSONField(name = "transaction_id")
    private int transactionId;
    @JSONField(name = "transaction_daily_serial")
    private int transactionDailySerial;
    @JSONField(name = "transaction_type")
    private int transactionType;
    @JSONField(name = "transaction_debt")
    private double transactionDebt;
    @JSONField(name = "created_at")
    private String createdAt;
    @JSONField(name = "transaction_fee")
    private double transactionFee;
    @JSONField(name = "remit_amount")
    private double remitAmount;
    @JSONField(name = "charge_off_amount")
    private double chargeOffAmount;
    @JSONField(name = "small_change_amount")
    private double smallChangeAmount;
    @JSONField(name = "transaction_balance_due")
    private double transactionBalanceDue;
    private double chargeSum;

    public int getTransactionId() {
        return transactionId;
    }

    public void setTransactionId(int transactionId) {
        this.transactionId = transactionId;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public int getTransactionDailySerial() {
        return transactionDailySerial;
    }

    public void setTransactionDailySerial(int transactionDailySerial) {
        this.transactionDailySerial = transactionDailySerial;
    }

    public int getTransactionType() {
        return transactionType;
    }

    public void setTransactionType(int transactionType) {
        this.transactionType = transactionType;
    }

    public double getTransactionDebt() {
        return transactionDebt;
    }

    public void setTransactionDebt(double transactionDebt) {
        this.transactionDebt = transactionDebt;
    }

    public double getTransactionFee() {
        return transactionFee;
    }

    public void setTransactionFee(double transactionFee) {
        this.transactionFee = transactionFee;
    }

    public double getRemitAmount() {
        return remitAmount;
    }

    public void setRemitAmount(double remitAmount) {
        this.remitAmount = remitAmount;
    }

    public double getChargeOffAmount() {
        return chargeOffAmount;
    }

    public void setChargeOffAmount(double chargeOffAmount) {
        this.chargeOffAmount = chargeOffAmount;
    }

    public double getSmallChangeAmount() {
        return smallChangeAmount;
    }

    public void setSmallChangeAmount(double smallChangeAmount) {
        this.smallChangeAmount = smallChangeAmount;
    }

    public double getTransactionBalanceDue() {
        return transactionBalanceDue;
    }

    public void setTransactionBalanceDue(double transactionBalanceDue) {
        this.transactionBalanceDue = transactionBalanceDue;
    }

    public double getChargeSum() {
        return chargeSum;
    }

    public void setChargeSum(double chargeSum) {
        this.chargeSum = chargeSum;
    }
}
