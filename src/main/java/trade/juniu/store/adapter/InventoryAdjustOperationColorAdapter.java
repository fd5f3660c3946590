/*
 * Shows stocktake adjustment colors and sizes exactly like InventoryResultOperationColorAdapter,
 * adding only a constructor that passes the arguments through.
 */
package trade.juniu.store.adapter;

import android.content.Context;

import java.util.List;

import trade.juniu.model.GoodsColor;

/**
 * 盘点调整的颜色尺码（只读），与盘点结果显示相同
 */
public class InventoryAdjustOperationColorAdapter extends InventoryResultOperationColorAdapter {

    public InventoryAdjustOperationColorAdapter(Context context, List<GoodsColor> list) {
        super(context, list);
    }
}
