/*
 * Holds a list of SizeEntity and a list of GoodsStockVaryListEntity. No constructor takes them, so
 * both stay null until their setters are called, and a reader must allow for null.
 */
package trade.juniu.model.EventBus;

import java.util.List;

import trade.juniu.model.GoodsStockVaryListEntity;
import trade.juniu.model.SizeEntity;

public class DeliverSuccessEvent {

    private List<SizeEntity> skuList;
    private List<GoodsStockVaryListEntity> stockList;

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
}
