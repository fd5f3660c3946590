/*
 * Holds the display values for one goods row of ChooseAllotGoodsAdapter. Price and stock are kept
 * as ready-formatted strings and bound as they are; the lack-of-stock flag decides whether the
 * warning icon is visible.
 */
package trade.juniu.allot.adapter;

public class ChooseAllotGoodsEntity {
    private String goodsId;
    private String goodsImageSrc;
    private String goodsShowPrice;
    /**
     * Already formatted for display; the adapter sets it as text without any conversion.
     */
    private String goodsStockFormat;
    private boolean isLackOfStock;

    public String getGoodsImageSrc () {
        return goodsImageSrc;
    }

    public void setGoodsImageSrc (String goodsImageSrc) {
        this.goodsImageSrc = goodsImageSrc;
    }

    public String getGoodsId () {
        return goodsId;
    }

    public void setGoodsId (String goodsId) {
        this.goodsId = goodsId;
    }

    public String getGoodsStockFormat () {
        return goodsStockFormat;
    }

    public void setGoodsStockFormat (String goodsStockFormat) {
        this.goodsStockFormat = goodsStockFormat;
    }

    public String getGoodsShowPrice () {
        return goodsShowPrice;
    }

    public void setGoodsShowPrice (String goodsShowPrice) {
        this.goodsShowPrice = goodsShowPrice;
    }

    public boolean isLackOfStock () {
        return isLackOfStock;
    }

    public void setLackOfStock (boolean lackOfStock) {
        isLackOfStock = lackOfStock;
    }
}
