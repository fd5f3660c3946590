/*
 * Read-only stocktake result: it keeps the rows of the parent adapter but shows each size's
 * counted and stock figures, colored by how they compare.
 */
package trade.juniu.store.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.widget.TextView;

import java.util.List;

import trade.juniu.R;
import trade.juniu.model.GoodsColor;
import trade.juniu.model.GoodsSize;

/**
 * 盘点结果的颜色尺码（只读）：每个尺码显示盘点数/库存数，盘盈橙色、盘亏粉色
 */
public class InventoryResultOperationColorAdapter extends IndividualOperationColorAdapter {

    public InventoryResultOperationColorAdapter(Context context, List<GoodsColor> list) {
        super(context, list);
    }

    @Override
    protected void bindCount(TextView tvCount, GoodsSize goodsSize) {
        int inventory = goodsSize.getInventory();
        int stock = goodsSize.getStock();
        tvCount.setText(mContext.getString(R.string.tv_inventory_color_size_result, inventory, stock));
        // For example, counted 7 against stock 5 gives orange, 3 against 5 gives pinkDark, and
        // equal values give greyText.
        int color = inventory > stock ? R.color.orange : inventory < stock ? R.color.pinkDark : R.color.greyText;
        tvCount.setTextColor(ContextCompat.getColor(mContext, color));
    }
}
