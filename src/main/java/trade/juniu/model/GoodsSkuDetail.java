/*
 * One SKU row (a colour and size of a goods item) mapped from JSON. It carries ids, colour and
 * size sort values, names and several quantity figures. Its first eleven JSON keys are the same as
 * GoodsStock's. Beyond those, it adds amount, delivery and stock-handling quantities, plus two
 * fields without annotations, allotCount and isFocus. Those two start at 0 and false on each new
 * instance. The class has no logic beyond accessors and a debug string.
 */
package trade.juniu.model;

import com.alibaba.fastjson.annotation.JSONField;

public class GoodsSkuDetail {
    @JSONField(name = "goods_id")
    private int goodsId;
    @JSONField(name = "goods_sku_id")
    private int goodsSkuId;
    @JSONField(name = "color_id")
    private int colorId;
    @JSONField(name = "size_id")
    private int sizeId;
    @JSONField(name = "color_sort")
    private int colorSort;
    @JSONField(name = "size_sort")
    private int sizeSort;
    @JSONField(name = "goods_stock_amount")
    private int goodsStockAmount;
    @JSONField(name = "owe_delivery_amount")
    private int oweDeliveryAmount;  //缺货数
    @JSONField(name = "sell_amount")
    private int sellAmount;
    @JSONField(name = "color")
    private String color;
    @JSONField(name = "size")
    private String size;
    /**
     * An int count here, whereas GoodsSize keeps its amount as a double.
     */
    @JSONField(name = "amount")
    private int amount;
    @JSONField(name = "delivery_amount")
    private int deliveryAmount;         //付款发货
    @JSONField(name = "stock_amount")
    private int stockAmount;            //待处理库存
    /**
     * Has no JSONField annotation, so it does not follow the snake_case key scheme used above. It
     * stays 0 unless set.
     */
    private int allotCount;             //兑现

    /**
     * Has no annotation and is omitted from toString; it starts false on each new instance.
     */
    private boolean isFocus;        //此尺码是否具有焦点

    public int getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(int goodsId) {
        this.goodsId = goodsId;
    }

    public int getGoodsSkuId() {
        return goodsSkuId;
    }

    public void setGoodsSkuId(int goodsSkuId) {
        this.goodsSkuId = goodsSkuId;
    }

    public int getColorId() {
        return colorId;
    }

    public void setColorId(int colorId) {
        this.colorId = colorId;
    }

    public int getSizeId() {
        return sizeId;
    }

    public void setSizeId(int sizeId) {
        this.sizeId = sizeId;
    }

    public int getColorSort() {
        return colorSort;
    }

    public void setColorSort(int colorSort) {
        this.colorSort = colorSort;
    }

    public int getSizeSort() {
        return sizeSort;
    }

    public void setSizeSort(int sizeSort) {
        this.sizeSort = sizeSort;
    }

    public int getGoodsStockAmount() {
        return goodsStockAmount;
    }

    public void setGoodsStockAmount(int goodsStockAmount) {
        this.goodsStockAmount = goodsStockAmount;
    }

    public int getOweDeliveryAmount() {
        return oweDeliveryAmount;
    }

    public void setOweDeliveryAmount(int oweDeliveryAmount) {
        this.oweDeliveryAmount = oweDeliveryAmount;
    }

    public int getSellAmount() {
        return sellAmount;
    }

    public void setSellAmount(int sellAmount) {
        this.sellAmount = sellAmount;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public String getSize() {
        return size;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public int getAmount() {
        return amount;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public int getDeliveryAmount() {
        return deliveryAmount;
    }

    public void setDeliveryAmount(int deliveryAmount) {
        this.deliveryAmount = deliveryAmount;
    }

    public int getStockAmount() {
        return stockAmount;
    }

    public void setStockAmount(int stockAmount) {
        this.stockAmount = stockAmount;
    }

    public int getAllotCount() {
        return allotCount;
    }

    public void setAllotCount(int allotCount) {
        this.allotCount = allotCount;
    }

    public boolean isFocus() {
        return isFocus;
    }

    public void setFocus(boolean focus) {
        isFocus = focus;
    }

    /**
     * Debug output covering every field except isFocus.
     */
    @Override
    public String toString() {
        return "GoodsSkuDetail{" +
                "goodsId=" + goodsId +
                ", goodsSkuId=" + goodsSkuId +
                ", colorId=" + colorId +
                ", sizeId=" + sizeId +
                ", colorSort=" + colorSort +
                ", sizeSort=" + sizeSort +
                ", goodsStockAmount=" + goodsStockAmount +
                ", oweDeliveryAmount=" + oweDeliveryAmount +
                ", sellAmount=" + sellAmount +
                ", color='" + color + '\'' +
                ", size='" + size + '\'' +
                ", amount=" + amount +
                ", deliveryAmount=" + deliveryAmount +
                ", stockAmount=" + stockAmount +
                ", allotCount=" + allotCount +
                '}';
    }
}
