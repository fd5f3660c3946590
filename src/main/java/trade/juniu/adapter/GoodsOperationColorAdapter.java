/*
 * Count editor for order and stock screens: each color becomes a row whose size views are rebuilt
 * on every bind, showing size, stock and count, with -/+ buttons. A tap goes to changeCount. It
 * updates one size, or for the one-hand size every size of the color, then redraws the list and
 * notifies the optional CountCallBack.
 */
package trade.juniu.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

import trade.juniu.R;
import trade.juniu.model.GoodsColor;
import trade.juniu.model.GoodsSize;

/**
 * 开单 / 出入库选择数量: 每个颜色一行, 每个尺码用 -/+ 调整数量; "一手"尺码改变时该颜色所有尺码同步
 */
public class GoodsOperationColorAdapter extends ListBaseAdapter<GoodsColor> {

    /**
     * Defaults to black; only the constructor taking countColorRes changes it.
     */
    private int mCountColorRes = R.color.blackText;
    private CountCallBack mCountCallBack;

    public GoodsOperationColorAdapter(Context context, List<GoodsColor> list, String type, int countColorRes, int from) {
        super(context, list);
        mCountColorRes = countColorRes;
    }

    public GoodsOperationColorAdapter(Context context, List<GoodsColor> list, String goodsStockType, int from) {
        super(context, list);
    }

    public void setCountCallBack(CountCallBack countCallBack) {
        mCountCallBack = countCallBack;
    }

    @Override
    public GoodsColor getItem(int position) {
        return mList.get(position);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_goods_operation_color, parent, false);
        }
        GoodsColor goodsColor = mList.get(position);
        ((TextView) convertView.findViewById(R.id.tv_operation_color)).setText(goodsColor.getColor());
        LinearLayout llSize = (LinearLayout) convertView.findViewById(R.id.ll_operation_color_size);
        // Size views are cleared and re-inflated on every bind, since a recycled row may belong to
        // a color with a different number of sizes.
        llSize.removeAllViews();
        for (GoodsSize goodsSize : goodsColor.getSizeList()) {
            View sizeView = LayoutInflater.from(mContext).inflate(R.layout.item_goods_operation_size, llSize, false);
            ((TextView) sizeView.findViewById(R.id.tv_operation_size)).setText(goodsSize.getSize());
            ((TextView) sizeView.findViewById(R.id.tv_operation_stock)).setText(String.valueOf(goodsSize.getStock()));
            TextView tvCount = (TextView) sizeView.findViewById(R.id.tv_operation_count);
            tvCount.setTextColor(ContextCompat.getColor(mContext, mCountColorRes));
            tvCount.setText(String.valueOf(goodsSize.getCount()));
            // The minus button never passes a value below 0; the plus button has no upper limit.
            sizeView.findViewById(R.id.tv_operation_reduce).setOnClickListener(
                    v -> changeCount(goodsColor, goodsSize, Math.max(0, goodsSize.getCount() - 1)));
            sizeView.findViewById(R.id.tv_operation_add).setOnClickListener(
                    v -> changeCount(goodsColor, goodsSize, goodsSize.getCount() + 1));
            llSize.addView(sizeView);
        }
        return convertView;
    }

    private void changeCount(GoodsColor goodsColor, GoodsSize goodsSize, int count) {
        // One-hand is recognized by its size text matching the tv_common_one_hand string; pressing
        // + on it at 2 sets every size of that color, itself included, to 3.
        if (mContext.getString(R.string.tv_common_one_hand).equals(goodsSize.getSize())) {
            for (GoodsSize size : goodsColor.getSizeList()) {
                size.setCount(count);
            }
        } else {
            goodsSize.setCount(count);
        }
        // Redraws first so the list shows the new counts before the callback runs.
        notifyDataSetChanged();
        if (mCountCallBack != null) {
            mCountCallBack.onCountChanged();
        }
    }

    public interface CountCallBack {
        void onCountChanged();
    }
}
