/*
 * Shows each changed goods line of an order as one row: style, color and size joined by spaces on
 * the left, and the positive and negative change amounts on the right as formatted by
 * JuniuUtil.splitPositiveNegative. Rows reuse the shared color-size list layout.
 */
package trade.juniu.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

import trade.juniu.R;
import trade.juniu.application.utils.JuniuUtil;
import trade.juniu.model.GoodsColorSize;

/**
 * 订单详情的改单明细：款号 颜色 尺码 与改动数量
 */
public class OrderDetailChangeOrderAdapter extends ListBaseAdapter<GoodsColorSize> {

    public OrderDetailChangeOrderAdapter(Context context, List<GoodsColorSize> list) {
        super(context, list);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is rebound in place, so both text fields are set on every call.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_color_size_listview, parent, false);
        }
        GoodsColorSize goods = mList.get(position);
        ((TextView) convertView.findViewById(R.id.tv_item_color)).setText(goods.getGoodsStyle() + " " + goods.getColor() + " " + goods.getSize());
        ((TextView) convertView.findViewById(R.id.tv_item_sizes)).setText(
                JuniuUtil.splitPositiveNegative(goods.getModificationPositiveAmount(), goods.getModificationNegativAmount()));
        return convertView;
    }
}
