/*
 * Variant of InOutCountColorAdapter whose counts never go below 0 whatever the stock type. Its
 * stock column shows each chosen size's own stock amount, and only after setInventory(true).
 */
package trade.juniu.adapter;

import android.content.Context;

import java.util.List;

import trade.juniu.R;
import trade.juniu.model.GoodsColor;
import trade.juniu.model.GoodsSize;

/**
 * 多件添加：在已选数量之上再加，数量不为负；标记库存时显示各尺码库存
 */
public class InOutCountColorMultiAddAdapter extends InOutCountColorAdapter {

    private boolean mInventory;

    public InOutCountColorMultiAddAdapter(Context context, List<GoodsColor> stockList, List<GoodsColor> chooseList, String goodsStockType) {
        super(context, stockList, chooseList, goodsStockType);
    }

    public void setInventory(boolean inventory) {
        mInventory = inventory;
        notifyDataSetChanged();
    }

    @Override
    protected String getStockText(int colorPosition, int sizePosition, GoodsSize chooseSize) {
        // The one-hand row and the inventory-off state both show empty text; the stock list passed
        // to the parent is not read here.
        if (!mInventory || mContext.getString(R.string.tv_common_one_hand).equals(chooseSize.getSize())) {
            return "";
        }
        return String.valueOf(chooseSize.getGoodsStockAmount());
    }

    @Override
    protected int limitCount(int count) {
        return Math.max(0, count);
    }
}
