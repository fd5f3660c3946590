/*
 * Holds order book summary values parsed from JSON: today's order count, owed delivery and
 * remittance totals, a total price sum and a limit flag. Two of its setters also write their value
 * to shared preferences. Filling this object, including fastjson deserialisation, which goes
 * through setters, therefore persists those values as a side effect.
 */
package trade.juniu.model;

import com.alibaba.fastjson.annotation.JSONField;

import trade.juniu.application.BaseApplication;
import trade.juniu.application.utils.PreferencesUtil;

public class OrderBook {

    @JSONField(name = "hidden_price")
    private int hiddenPrice;
    @JSONField(name = "off_duty_status")
    private int offDutyStatus;
    @JSONField(name = "today_order_count")
    private int todayOrderCount;
    @JSONField(name = "total_order_owe_delivery_amount")
    private int totalOrderOweDeliveryAmount;
    @JSONField(name = "total_order_owe_remittance_amount")
    private double totalOrderOweRemittanceAmount;
    @JSONField(name = "order_total_price_sum")
    private double orderTotalPriceSum;
    //订货宝额度限制
    @JSONField(name = "isBookLimits")
    private int isBookLimits;

    public int getTodayOrderCount() {
        return todayOrderCount;
    }

    public void setTodayOrderCount(int todayOrderCount) {
        this.todayOrderCount = todayOrderCount;
    }

    public int getTotalOrderOweDeliveryAmount() {
        return totalOrderOweDeliveryAmount;
    }

    public void setTotalOrderOweDeliveryAmount(int totalOrderOweDeliveryAmount) {
        this.totalOrderOweDeliveryAmount = totalOrderOweDeliveryAmount;
    }

    public double getTotalOrderOweRemittanceAmount() {
        return totalOrderOweRemittanceAmount;
    }

    public void setTotalOrderOweRemittanceAmount(double totalOrderOweRemittanceAmount) {
        this.totalOrderOweRemittanceAmount = totalOrderOweRemittanceAmount;
    }

    public double getOrderTotalPriceSum() {
        return orderTotalPriceSum;
    }

    public void setOrderTotalPriceSum(double orderTotalPriceSum) {
        this.orderTotalPriceSum = orderTotalPriceSum;
    }

    public int getIsBookLimits() {
        return isBookLimits;
    }

    public void setIsBookLimits(int isBookLimits) {
        this.isBookLimits = isBookLimits;
    }

    public int getHiddenPrice() {
        return hiddenPrice;
    }

    /**
     * Besides storing the field, saves the value under HIDDEN_PRICE through the application
     * context. That context must exist when this runs, and each call overwrites the stored value.
     */
    public void setHiddenPrice(int hiddenPrice) {
        this.hiddenPrice = hiddenPrice;
        PreferencesUtil.putInt(BaseApplication.getBaseApplicationContext(), "HIDDEN_PRICE", hiddenPrice);
    }

    public int getOffDutyStatus() {
        return offDutyStatus;
    }

    /**
     * Follows the same pattern as setHiddenPrice, persisting under OFF_DUTY_STATUS; the getter
     * returns only the field, not the stored preference.
     */
    public void setOffDutyStatus(int offDutyStatus) {
        this.offDutyStatus = offDutyStatus;
        PreferencesUtil.putInt(BaseApplication.getBaseApplicationContext(), "OFF_DUTY_STATUS", offDutyStatus);
    }
}
