/*
 * Shows the goods of one order operation as style and total count per row, struck through when the
 * operation is marked deleted. The deleted flag applies to every row and is replaced together with
 * the list through notifyDataSetChanged(list, deleted).
 */
package trade.juniu.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

import trade.juniu.R;
import trade.juniu.model.OrderOperationGoods;

/**
 * 一条订单操作涉及的商品：款号与件数，已撤销的加删除线
 */
public class OrderRecordGoodsAdapter extends ListBaseAdapter<OrderOperationGoods> {

    private boolean mDeleted;

    public OrderRecordGoodsAdapter(Context context, List<OrderOperationGoods> list, boolean deleted) {
        super(context, list);
        mDeleted = deleted;
    }

    public void notifyDataSetChanged(List<OrderOperationGoods> list, boolean deleted) {
        mList = list;
        mDeleted = deleted;
        notifyDataSetChanged();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_color_size_listview, parent, false);
        }
        OrderOperationGoods goods = mList.get(position);
        TextView tvStyle = (TextView) convertView.findViewById(R.id.tv_item_color);
        // Only the left field is used; the right field of the shared layout is emptied so a
        // recycled row shows no old sizes.
        tvStyle.setText(mContext.getString(R.string.tv_order_record_style_count, goods.getGoodsStyleSerial(), goods.getGoodsAmountSum()));
        // setFlags replaces all paint flags, so the non-deleted branch also clears a
        // strike-through left on a recycled row while keeping anti-aliasing.
        tvStyle.getPaint().setFlags(mDeleted ? Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG : Paint.ANTI_ALIAS_FLAG);
        ((TextView) convertView.findViewById(R.id.tv_item_sizes)).setText("");
        return convertView;
    }
}
