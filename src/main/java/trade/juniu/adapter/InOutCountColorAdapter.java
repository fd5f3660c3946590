/*
 * Quantity editor for stock in, out and adjust: rows come from the chosen list, while the stock
 * list supplies the stock figures, matched by the same color and size indexes. -/+ taps go through
 * changeCount, which applies limitCount, handles the one-hand size, redraws, and posts the new
 * chosen total as a CountEvent on the default EventBus. Subclasses change the stock text and the
 * count limit by overriding getStockText and limitCount.
 */
package trade.juniu.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

import trade.juniu.R;
import trade.juniu.model.EventBus.CountEvent;
import trade.juniu.model.GoodsColor;
import trade.juniu.model.GoodsSize;

/**
 * 入库/出库/调整数量：每个颜色一行，每个尺码显示库存并用 -/+ 改数量，合计通过 CountEvent 发出
 */
public class InOutCountColorAdapter extends ListBaseAdapter<GoodsColor> {

    /**
     * Stock per color and size, read by position rather than by color or size name; it may be
     * shorter than the chosen list.
     */
    private List<GoodsColor> mStockList;
    /**
     * Only compared with "3" in limitCount.
     */
    private String mGoodsStockType;

    public InOutCountColorAdapter(Context context, List<GoodsColor> stockList, List<GoodsColor> chooseList, String goodsStockType) {
        super(context, chooseList);
        mStockList = stockList;
        mGoodsStockType = goodsStockType;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_goods_operation_color, parent, false);
        }
        GoodsColor chooseColor = mList.get(position);
        ((TextView) convertView.findViewById(R.id.tv_operation_color)).setText(chooseColor.getColor());
        LinearLayout llSize = (LinearLayout) convertView.findViewById(R.id.ll_operation_color_size);
        llSize.removeAllViews();
        List<GoodsSize> sizeList = chooseColor.getSizeList();
        for (int i = 0; i < sizeList.size(); i++) {
            GoodsSize goodsSize = sizeList.get(i);
            View sizeView = LayoutInflater.from(mContext).inflate(R.layout.item_goods_operation_size, llSize, false);
            ((TextView) sizeView.findViewById(R.id.tv_operation_size)).setText(goodsSize.getSize());
            ((TextView) sizeView.findViewById(R.id.tv_operation_stock)).setText(getStockText(position, i, goodsSize));
            ((TextView) sizeView.findViewById(R.id.tv_operation_count)).setText(String.valueOf(goodsSize.getCount()));
            // The raw decremented value is passed on, and limitCount decides the floor.
            sizeView.findViewById(R.id.tv_operation_reduce).setOnClickListener(
                    v -> changeCount(chooseColor, goodsSize, goodsSize.getCount() - 1));
            sizeView.findViewById(R.id.tv_operation_add).setOnClickListener(
                    v -> changeCount(chooseColor, goodsSize, goodsSize.getCount() + 1));
            llSize.addView(sizeView);
        }
        return convertView;
    }

    /**
     * 库存：同一位置的库存尺码数量（一手行不显示）
     */
    protected String getStockText(int colorPosition, int sizePosition, GoodsSize chooseSize) {
        if (isOneHand(chooseSize)) {
            return "";
        }
        // Indexes beyond the stock list, for either color or size, show empty text instead of
        // throwing.
        if (colorPosition >= mStockList.size() || sizePosition >= mStockList.get(colorPosition).getSizeList().size()) {
            return "";
        }
        return String.valueOf(mStockList.get(colorPosition).getSizeList().get(sizePosition).getCount());
    }

    /**
     * 调整（类型3）可以为负数，入库出库最少为0
     */
    protected int limitCount(int count) {
        // Count 0 minus 1 stays -1 for type "3" and becomes 0 for any other type, including null.
        return "3".equals(mGoodsStockType) ? count : Math.max(0, count);
    }

    private boolean isOneHand(GoodsSize goodsSize) {
        return mContext.getString(R.string.tv_common_one_hand).equals(goodsSize.getSize());
    }

    void changeCount(GoodsColor goodsColor, GoodsSize goodsSize, int count) {
        count = limitCount(count);
        // 一手：该颜色的所有尺码同时改为此数量
        if (isOneHand(goodsSize)) {
            for (GoodsSize size : goodsColor.getSizeList()) {
                size.setCount(count);
            }
        } else {
            goodsSize.setCount(count);
        }
        notifyDataSetChanged();
        // The total is sent as a String and computed after the change, so it already includes it.
        EventBus.getDefault().post(new CountEvent(String.valueOf(getChooseSum())));
    }

    /**
     * 所选数量合计（不含一手行）
     */
    int getChooseSum() {
        int sum = 0;
        // With sizes S and M plus a one-hand row all at 3, the sum is 6, since the one-hand row is
        // skipped.
        for (GoodsColor goodsColor : mList) {
            for (GoodsSize goodsSize : goodsColor.getSizeList()) {
                if (!isOneHand(goodsSize)) {
                    sum += goodsSize.getCount();
                }
            }
        }
        return sum;
    }
}
