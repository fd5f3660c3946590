/*
 * Event payload carrying a price change: the new goods price as a double, a discount as a float, a
 * coupon id, three if/then/else values and a flag. Each field is independent and nothing is
 * computed here. Unset numbers read as 0, strings as null and changeTotalPrice as false.
 */
package trade.juniu.model.EventBus;

/**
 * 改价结果
 */
public class ChangePriceEvent {

    private double goodsPrice;
    /**
     * A float rather than a double like goodsPrice, so arithmetic mixing the two widens the
     * discount to double.
     */
    private float goodsDiscount;
    private String couponId;
    private int ifValue;
    private String thenValue;
    private String elseValue;
    private boolean changeTotalPrice;

    public double getGoodsPrice() {
        return goodsPrice;
    }

    public void setGoodsPrice(double goodsPrice) {
        this.goodsPrice = goodsPrice;
    }

    public float getGoodsDiscount() {
        return goodsDiscount;
    }

    public void setGoodsDiscount(float goodsDiscount) {
        this.goodsDiscount = goodsDiscount;
    }

    public String getCouponId() {
        return couponId;
    }

    public void setCouponId(String couponId) {
        this.couponId = couponId;
    }

    public int getIfValue() {
        return ifValue;
    }

    public void setIfValue(int ifValue) {
        this.ifValue = ifValue;
    }

    public String getThenValue() {
        return thenValue;
    }

    public void setThenValue(String thenValue) {
        this.thenValue = thenValue;
    }

    public String getElseValue() {
        return elseValue;
    }

    public void setElseValue(String elseValue) {
        this.elseValue = elseValue;
    }

    public boolean isChangeTotalPrice() {
        return changeTotalPrice;
    }

    public void setChangeTotalPrice(boolean changeTotalPrice) {
        this.changeTotalPrice = changeTotalPrice;
    }
}
