/*
 * One SKU's stock record mapped from JSON by fastjson, keyed by goods, SKU, colour and size ids
 * with their sort values. It holds stock, owed-delivery and sale counts, colour and size names,
 * and available stock. Its eleven shared keys match GoodsSkuDetail. It has no derived values, side
 * effects or call-order needs; each getter returns what was set or mapped.
 */
package trade.juniu.model;

import com.alibaba.fastjson.annotation.JSONField;

public class GoodsStock {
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
    /**
     * An int that stays 0 when the key is missing, which cannot be told apart from a real stock of
     * zero.
     */
    @JSONField(name = "goods_stock_amount")
    private int goodsStockAmount;
    @JSONField(name = "owe_delivery_amount")
    private int oweDeliveryAmount;
    @JSONField(name = "sell_amount")
    private int sellAmount;
    @JSONField(name = "color")
    private String color;
    @JSONField(name = "size")
    private String size;
    /**
     * Mapped from available_amount. GoodsSize has a same-named field, but nothing here copies
     * between the two.
     */
    @JSONField(name = "available_amount")
    private int availableAmount;    //可用库存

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

    public int getAvailableAmount() {
        return availableAmount;
    }

    public void setAvailableAmount(int availableAmount) {
        this.availableAmount = availableAmount;
    }
}
