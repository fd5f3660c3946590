/*
 * Maps one goods record to and from JSON with fastjson. Each @JSONField gives the snake_case key
 * that fastjson binds to a camelCase field when it reads or writes this object. The getters and
 * setters only pass values through. The id and the two sums are ints; prices and several list-like
 * values are held as text.
 */
package trade.juniu.model.ChangeReturn;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

public class CROrderGoodsInfo {
    /**
     * Kept as text rather than a boolean, so callers compare its string value.
     */
    @JSONField(name = "goods_delete")
    private String goodsDelete;
    /**
     * An int, so a record without this key leaves it at 0.
     */
    @JSONField(name = "goods_id")
    private int goodsId;
    @JSONField(name = "goods_style_serial")
    private String goodsStyleSerial;
    @JSONField(name = "coupon_info")
    private String couponInfo;
    @JSONField(name = "goods_with_privilege")
    private String goodsWithPrivilege;
    /**
     * The only list-typed field; each image entry is a plain string.
     */
    @JSONField(name = "goods_image_info")
    private List<String> goodsImageInfo;
    /**
     * Declared as a String, unlike goodsImageInfo, so any structure in this value is left for the
     * caller to parse. remarkList, couponInfo and goodsWithPrivilege are also kept as text.
     */
    @JSONField(name = "goods_order_content_list")
    private String goodsOrderContentList;
    /**
     * Both sums are ints and stay 0 when their keys are absent.
     */
    @JSONField(name = "goods_sell_amount_sum")
    private int goodsSellAmountSum;
    @JSONField(name = "goods_owe_delivery_amount_sum")
    private int goodsOweDeliveryAmountSum;
    /**
     * Prices stay strings, so no rounding or number parsing happens here.
     */
    @JSONField(name = "consultative_price")
    private String consultativePrice;
    @JSONField(name = "goods_wholesale_price")
    private String goodsWholesalePrice;
    @JSONField(name = "remark_list")
    private String remarkList;

    public String getGoodsDelete() {
        return goodsDelete;
    }

    public void setGoodsDelete(String goodsDelete) {
        this.goodsDelete = goodsDelete;
    }

    public int getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(int goodsId) {
        this.goodsId = goodsId;
    }

    public String getGoodsStyleSerial() {
        return goodsStyleSerial;
    }

    public void setGoodsStyleSerial(String goodsStyleSerial) {
        this.goodsStyleSerial = goodsStyleSerial;
    }

    public List<String> getGoodsImageInfo() {
        return goodsImageInfo;
    }

    public void setGoodsImageInfo(List<String> goodsImageInfo) {
        this.goodsImageInfo = goodsImageInfo;
    }

    public String getGoodsOrderContentList() {
        return goodsOrderContentList;
    }

    public void setGoodsOrderContentList(String goodsOrderContentList) {
        this.goodsOrderContentList = goodsOrderContentList;
    }

    public int getGoodsSellAmountSum() {
        return goodsSellAmountSum;
    }

    public void setGoodsSellAmountSum(int goodsSellAmountSum) {
        this.goodsSellAmountSum = goodsSellAmountSum;
    }

    public int getGoodsOweDeliveryAmountSum() {
        return goodsOweDeliveryAmountSum;
    }

    public void setGoodsOweDeliveryAmountSum(int goodsOweDeliveryAmountSum) {
        this.goodsOweDeliveryAmountSum = goodsOweDeliveryAmountSum;
    }

    public String getConsultativePrice() {
        return consultativePrice;
    }

    public void setConsultativePrice(String consultativePrice) {
        this.consultativePrice = consultativePrice;
    }

    public String getGoodsWholesalePrice() {
        return goodsWholesalePrice;
    }

    public void setGoodsWholesalePrice(String goodsWholesalePrice) {
        this.goodsWholesalePrice = goodsWholesalePrice;
    }

    public String getRemarkList() {
        return remarkList;
    }

    public void setRemarkList(String remarkList) {
        this.remarkList = remarkList;
    }

    /**
     * The coupon and privilege accessors sit after the others but bind to the same annotated
     * fields as everything above.
     */
    public String getCouponInfo() {
        return couponInfo;
    }

    public void setCouponInfo(String couponInfo) {
        this.couponInfo = couponInfo;
    }

    public String getGoodsWithPrivilege() {
        return goodsWithPrivilege;
    }

    public void setGoodsWithPrivilege(String goodsWithPrivilege) {
        this.goodsWithPrivilege = goodsWithPrivilege;
    }
}
