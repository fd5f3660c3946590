/*
 * Builds a read-only list with one row per GoodsColor, in which each row holds one cell per
 * GoodsSize showing its counted quantity. getView builds the row and hands each cell to
 * getSizeView and its count text to bindCount. Both are protected, so subclasses can swap in
 * editable cells or different count text while keeping the row logic.
 */
package trade.juniu.store.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

import trade.juniu.R;
import trade.juniu.adapter.ListBaseAdapter;
import trade.juniu.model.GoodsColor;
import trade.juniu.model.GoodsSize;

/**
 * 个人盘点明细的颜色尺码（只读）：每个尺码显示盘点数量
 */
public class IndividualOperationColorAdapter extends ListBaseAdapter<GoodsColor> {

    public IndividualOperationColorAdapter(Context context, List<GoodsColor> list) {
        super(context, list);
    }

    @Override
    public GoodsColor getItem(int position) {
        return mList.get(position);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is reused, and a new row is inflated only when none is passed in.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_inventory_color, parent, false);
        }
        GoodsColor goodsColor = mList.get(position);
        ((TextView) convertView.findViewById(R.id.tv_inventory_color)).setText(goodsColor.getColor());
        LinearLayout llSize = (LinearLayout) convertView.findViewById(R.id.ll_inventory_color_size);
        // A reused row still holds the cells of its previous color, so they are cleared first.
        // Cells are then added in getSizeList order, and subclasses depend on that order.
        llSize.removeAllViews();
        for (GoodsSize goodsSize : goodsColor.getSizeList()) {
            llSize.addView(getSizeView(goodsColor, goodsSize, llSize));
        }
        return convertView;
    }

    protected View getSizeView(GoodsColor goodsColor, GoodsSize goodsSize, LinearLayout llSize) {
        View sizeView = LayoutInflater.from(mContext).inflate(R.layout.item_inventory_color_size, llSize, false);
        ((TextView) sizeView.findViewById(R.id.tv_inventory_color_size)).setText(goodsSize.getSize());
        bindCount((TextView) sizeView.findViewById(R.id.tv_inventory_color_count), goodsSize);
        return sizeView;
    }

    protected void bindCount(TextView tvCount, GoodsSize goodsSize) {
        // Shows only the counted quantity; for example, an inventory of 5 shows "5".
        tvCount.setText(String.valueOf(goodsSize.getInventory()));
    }
}
