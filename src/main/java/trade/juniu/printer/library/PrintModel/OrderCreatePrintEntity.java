/*
 * Plain mutable holder of the values for an order-creation printout, with no logic of its own.
 * Every reference field starts as null and the price as 0.0 until its setter is called, so readers
 * must handle unset values.
 */
package trade.juniu.printer.library.PrintModel;

import java.util.List;

import trade.juniu.model.OrderOperationGoods;

public class OrderCreatePrintEntity {
    private List<String> goodsRemark;
    private OrderOperationGoods.CouponInfo couponInfo;
    /**
     * Table rows, with each inner list holding the cell texts of one row.
     */
    private List<List<String>> infoList;
    /**
     * The single price is a raw double, while the two amounts below are kept as ready-made
     * strings.
     */
    private double priceSingle;
    private String moneyAmount;
    private String goodsAmount;

    public List<String> getGoodsRemark() {
        return goodsRemark;
    }

    public void setGoodsRemark(List<String> goodsRemark) {
        this.goodsRemark = goodsRemark;
    }

    public OrderOperationGoods.CouponInfo getCouponInfo() {
        return couponInfo;
    }

    public void setCouponInfo(OrderOperationGoods.CouponInfo couponInfo) {
        this.couponInfo = couponInfo;
    }

    public List<List<String>> getInfoList() {
        return infoList;
    }

    public void setInfoList(List<List<String>> infoList) {
        this.infoList = infoList;
    }

    public double getPriceSingle() {
        return priceSingle;
    }

    public void setPriceSingle(double priceSingle) {
        this.priceSingle = priceSingle;
    }

    public String getMoneyAmount() {
        return moneyAmount;
    }

    public void setMoneyAmount(String moneyAmount) {
        this.moneyAmount = moneyAmount;
    }

    public String getGoodsAmount() {
        return goodsAmount;
    }

    public void setGoodsAmount(String goodsAmount) {
        this.goodsAmount = goodsAmount;
    }
}
