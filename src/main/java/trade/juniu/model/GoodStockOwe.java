/*
 * Holds the stock and delivery counts the server reports for one goods SKU, identified by goods,
 * SKU, color and size ids, with color and size names for display. Values come straight from JSON
 * through fastjson key annotations; none of the counts is computed from another here, so keeping
 * them consistent rests with whatever sets them.
 */
package trade.juniu.model;

import com.alibaba.fastjson.annotation.JSONField;

public class GoodStockOwe {

    /**
     * Ids stay Strings as received, so compare them with equals rather than by reference.
     */
    @JSONField(name = "goods_id")
    private String goodsId;
    @JSONField(name = "goods_sku_id")
    private String goodsSkuId;

    @JSONField(name = "color_id")
    private String colorId;
    @JSONField(name = "size_id")
    private String sizeId;

    /**
     * Both sort keys are text as well, so a string ordering places "10" ahead of "2"; convert them
     * before sorting numerically.
     */
    @JSONField(name = "color_sort")
    private String colorSort;

    @JSONField(name = "size_sort")
    private String sizeSort;
    /**
     * Every count is an int; a key missing from the payload leaves 0, which cannot be told apart
     * from a real zero count.
     */
    @JSONField(name = "goods_stock_amount")
    private    int    goodsStockAmount;
    @JSONField(name = "owe_delivery_amount")
    private    int    oweDeliveryAmount;
    @JSONField(name = "delivery_amount")
    private    int    deliveryAmount;
    @JSONField(name = "stock_amount")
    private    int    stockAmount;
    @JSONField(name = "sell_amount")
    private    int    sellAmount;
    @JSONField(name = "order_delivery_amount")
    private    int    orderDeliveryAmount;
    /**
     * availableAmount is taken as given, not worked out from stockAmount, sellAmount or the
     * delivery counts, so changing those through their setters leaves it as it was.
     */
    @JSONField(name = "available_amount")
    private    int    availableAmount;         //库存可用数量
    /**
     * color and size are the names beside colorId and sizeId; setting one does not update the
     * other.
     */
    @JSONField(name = "color")
    private String color;
    @JSONField(name = "size")
    private String size;

    public int getOrderDeliveryAmount() {
        return orderDeliveryAmount;
    }

    public void setOrderDeliveryAmount(int orderDeliveryAmount) {
        this.orderDeliveryAmount = orderDeliveryAmount;
    }

    public int getStockAmount() {
        return stockAmount;
    }

    public void setStockAmount(int stockAmount) {
        this.stockAmount = stockAmount;
    }

    public int getDeliveryAmount() {
        return deliveryAmount;
    }

    public void setDeliveryAmount(int deliveryAmount) {
        this.deliveryAmount = deliveryAmount;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public String getGoodsSkuId() {
        return goodsSkuId;
    }

    public void setGoodsSkuId(String goodsSkuId) {
        this.goodsSkuId = goodsSkuId;
    }

    public String getColorId() {
        return colorId;
    }

    public void setColorId(String colorId) {
        this.colorId = colorId;
    }

    public String getSizeId() {
        return sizeId;
    }

    public void setSizeId(String sizeId) {
        this.sizeId = sizeId;
    }

    public String getColorSort() {
        return colorSort;
    }

    public void setColorSort(String colorSort) {
        this.colorSort = colorSort;
    }

    public String getSizeSort() {
        return sizeSort;
    }

    public void setSizeSort(String sizeSort) {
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

    public int getAvailableAmount() {
        return availableAmount;
    }

    public void setAvailableAmount(int availableAmount) {
        this.availableAmount = availableAmount;
    }
}
