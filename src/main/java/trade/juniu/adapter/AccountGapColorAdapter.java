/*
 * Renders each color as one row: the color name plus a single line of size-and-count pairs built
 * from its size list.
 */
package trade.juniu.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

import trade.juniu.R;
import trade.juniu.model.GoodsColor;
import trade.juniu.model.GoodsSize;

/**
 * 颜色一行: 颜色名 + 各尺码数量
 */
public class AccountGapColorAdapter extends ListBaseAdapter<GoodsColor> {

    public AccountGapColorAdapter(Context context, List<GoodsColor> list) {
        super(context, list);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is reused when offered; both text views are rewritten on every call, so
        // no text from an earlier color remains.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_color_size_listview, parent, false);
        }
        GoodsColor goodsColor = mList.get(position);
        // For example, sizes S with count 2 and M with count 3 build "S × 2   M × 3   ", which the
        // trim below turns into "S × 2   M × 3". A null size list gives empty text.
        StringBuilder sizes = new StringBuilder();
        if (goodsColor.getSizeList() != null) {
            for (GoodsSize goodsSize : goodsColor.getSizeList()) {
                sizes.append(goodsSize.getSize()).append(" × ").append(goodsSize.getCount()).append("   ");
            }
        }
        ((TextView) convertView.findViewById(R.id.tv_item_color)).setText(goodsColor.getColor());
        ((TextView) convertView.findViewById(R.id.tv_item_sizes)).setText(sizes.toString().trim());
        return convertView;
    }
}
