/*
 * Plain holder for one goods SKU by color and size, with its stock and sales figures. Every figure
 * is stored as given and none is computed from the others, so updating one count leaves the rest
 * unchanged.
 */
package trade.juniu.model;

/**
 * 商品的颜色尺码库存
 */
public class GoodsColorSize {

    private String goodsId;
    private String goodsStyle;
    private String color;
    private String size;
    /**
     * A separate String id alongside goodsId. Neither id is checked against the color and size
     * strings.
     */
    private String goodsSkuId;
    private int amount;
    private int goodsStockAmount;
    private int inventory;
    private int oweDeliveryAmount;
    private int returnCount;
    /**
     * salesAmount is the only double. The other figures are ints that start at 0, so an unset
     * count cannot be told apart from a real zero.
     */
    private double salesAmount;
    private int salesCount;
    /**
     * The Negativ spelling is part of the accessor names getModificationNegativAmount and
     * setModificationNegativAmount, so any name-based mapping uses that spelling as the property
     * name. Correcting it changes the mapped key.
     */
    private int modificationNegativAmount;
    private int modificationPositiveAmount;

    public String getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public String getGoodsStyle() {
        return goodsStyle;
    }

    public void setGoodsStyle(String goodsStyle) {
        this.goodsStyle = goodsStyle;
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

    public String getGoodsSkuId() {
        return goodsSkuId;
    }

    public void setGoodsSkuId(String goodsSkuId) {
        this.goodsSkuId = goodsSkuId;
    }

    public int getAmount() {
        return amount;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public int getGoodsStockAmount() {
        return goodsStockAmount;
    }

    public void setGoodsStockAmount(int goodsStockAmount) {
        this.goodsStockAmount = goodsStockAmount;
    }

    public int getInventory() {
        return inventory;
    }

    public void setInventory(int inventory) {
        this.inventory = inventory;
    }

    public int getOweDeliveryAmount() {
        return oweDeliveryAmount;
    }

    public void setOweDeliveryAmount(int oweDeliveryAmount) {
        this.oweDeliveryAmount = oweDeliveryAmount;
    }

    public int getReturnCount() {
        return returnCount;
    }

    public void setReturnCount(int returnCount) {
        this.returnCount = returnCount;
    }

    public double getSalesAmount() {
        return salesAmount;
    }

    public void setSalesAmount(double salesAmount) {
        this.salesAmount = salesAmount;
    }

    public int getSalesCount() {
        return salesCount;
    }

    public void setSalesCount(int salesCount) {
        this.salesCount = salesCount;
    }

    public int getModificationNegativAmount() {
        return modificationNegativAmount;
    }

    public void setModificationNegativAmount(int modificationNegativAmount) {
        this.modificationNegativAmount = modificationNegativAmount;
    }

    public int getModificationPositiveAmount() {
        return modificationPositiveAmount;
    }

    public void setModificationPositiveAmount(int modificationPositiveAmount) {
        this.modificationPositiveAmount = modificationPositiveAmount;
    }
}
