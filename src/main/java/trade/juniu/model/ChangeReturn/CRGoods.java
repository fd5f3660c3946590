/*
 * Plain holder for one goods entry: an id, an original price and a price difference kept as
 * strings, plus a list of GoodsColor entries. Nothing is parsed or checked here, so callers
 * convert the price text themselves.
 */
package trade.juniu.model.ChangeReturn;

import java.util.List;

import trade.juniu.model.GoodsColor;

public class CRGoods {
    private String goodsId;
    private String originPrice;
    /**
     * Defaults to "0" so it reads as a number before any setter runs, while the other fields stay
     * null until set.
     */
    private String deltaPrice = "0";
    private List<GoodsColor> colorList;

    public String getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public String getOriginPrice() {
        return originPrice;
    }

    public void setOriginPrice(String originPrice) {
        this.originPrice = originPrice;
    }

    public String getDeltaPrice() {
        return deltaPrice;
    }

    public void setDeltaPrice(String deltaPrice) {
        this.deltaPrice = deltaPrice;
    }

    public List<GoodsColor> getColorList() {
        return colorList;
    }

    public void setColorList(List<GoodsColor> colorList) {
        this.colorList = colorList;
    }
}
