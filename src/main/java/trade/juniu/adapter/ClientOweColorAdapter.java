/*
 * Reuses StockColorAdapter for a customer's owed goods, answering its getStock hook with each
 * size's stock field.
 */
package trade.juniu.adapter;

import android.content.Context;

import java.util.List;

import trade.juniu.model.GoodsColor;
import trade.juniu.model.GoodsSize;

/**
 * 客户欠货的颜色尺码（getClientStockOweList 把库存放在 stock 里）
 */
public class ClientOweColorAdapter extends StockColorAdapter {

    public ClientOweColorAdapter(Context context, List<GoodsColor> list) {
        super(context, list);
    }

    @Override
    protected int getStock(GoodsSize goodsSize) {
        return goodsSize.getStock();
    }
}
