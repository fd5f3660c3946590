/*
 * Same table as StockColorAdapter, but getStock reads getStock instead of getCount, and reloadList
 * swaps in a new color list.
 */
package trade.juniu.adapter;

import android.content.Context;

import java.util.List;

import trade.juniu.model.GoodsColor;
import trade.juniu.model.GoodsSize;

/**
 * 商品详情的库存欠货表（getGoodsStockOweList 把库存放在 stock 里）
 */
public class StockOweColorAdapter extends StockColorAdapter {

    public StockOweColorAdapter(Context context, List<GoodsColor> list) {
        super(context, list);
    }

    public void reloadList(List<GoodsColor> list) {
        notifyDataSetChanged(list);
    }

    @Override
    protected int getStock(GoodsSize goodsSize) {
        return goodsSize.getStock();
    }
}
