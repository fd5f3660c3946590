/*
 * Holds one goods row for a bill view: style, owed and sold quantities, a hide flag, a color list
 * and an image address. Every value is kept as set, with no checks or derived totals.
 */
package trade.juniu.model;

import java.util.List;

/**
 * 查看账单中的商品类
 */
public class ClientGoods {
    private String style;
    private int oweAmount;
	private int sellAmount;
    /**
     * Its accessors are isHide and setHide, so the bean property is named hide.
     */
    private boolean isHide;
    /**
     * Stores the caller's list itself, so later changes through either reference show in both.
     */
    private List<GoodsColor> colorList;
    private String goodUrl;

	public int getSellAmount() {
		return sellAmount;
	}

	public void setSellAmount(int sellAmount) {
		this.sellAmount = sellAmount;
	}

	public boolean isHide() {
        return isHide;
    }

    public void setHide(boolean hide) {
        isHide = hide;
    }

    public String getStyle() {
        return style;
    }

    public void setStyle(String style) {
        this.style = style;
    }

    public String getGoodUrl() {
        return goodUrl;
    }

    public void setGoodUrl(String goodUrl) {
        this.goodUrl = goodUrl;
    }

    public List<GoodsColor> getColorList() {
        return colorList;
    }

    public void setColorList(List<GoodsColor> colorList) {
        this.colorList = colorList;
    }


    public int getOweAmount() {
        return oweAmount;
    }

    public void setOweAmount(int oweAmount) {
        this.oweAmount = oweAmount;
    }

}
