/*
 * Holds the figures for one finished delivery: a goods count, a style count, a list of sizes, a
 * list of stock changes and a map from string keys to integer counts. Each value is set and read
 * through plain accessors.
 */
package trade.juniu.store.model;

import java.util.HashMap;
import java.util.List;

import trade.juniu.model.GoodsStockVaryListEntity;
import trade.juniu.model.SizeEntity;

public class DeliverSuccessModel {
    private int goodsCount, styleCount;
    /**
     * Every setter below stores the caller's reference itself, so later changes to a passed list
     * or map show through the getters.
     */
    private List<SizeEntity> skuList;
    private List<GoodsStockVaryListEntity> stockList;
    private HashMap<String, Integer> skuMap;

    public int getGoodsCount() {
        return goodsCount;
    }

    public void setGoodsCount(int goodsCount) {
        this.goodsCount = goodsCount;
    }

    public int getStyleCount() {
        return styleCount;
    }

    public void setStyleCount(int styleCount) {
        this.styleCount = styleCount;
    }

    public List<SizeEntity> getSkuList() {
        return skuList;
    }

    public void setSkuList(List<SizeEntity> skuList) {
        this.skuList = skuList;
    }

    public List<GoodsStockVaryListEntity> getStockList() {
        return stockList;
    }

    public void setStockList(List<GoodsStockVaryListEntity> stockList) {
        this.stockList = stockList;
    }

    public HashMap<String, Integer> getSkuMap() {
        return skuMap;
    }

    public void setSkuMap(HashMap<String, Integer> skuMap) {
        this.skuMap = skuMap;
    }
}
