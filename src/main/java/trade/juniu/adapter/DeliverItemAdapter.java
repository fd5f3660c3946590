/*
 * Shows, for one goods row of a delivery screen, each color and size with its stock and owed
 * amounts, plus a delivery count changed by -/+ buttons. Each change clamps the count, redraws,
 * and tells the hosting context which goods row changed. The context must therefore implement
 * IDeliverChangeCallBack.
 */
package trade.juniu.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

import trade.juniu.R;
import trade.juniu.adapter.Callback.IDeliverChangeCallBack;
import trade.juniu.model.Delivery.DeliverItemEntity;

/**
 * 一款商品的各颜色尺码发货数量（0 到欠货数之间），改动后通知发货页该行
 */
public class DeliverItemAdapter extends ListBaseAdapter<DeliverItemEntity> {

    /**
     * Index of the goods row this adapter belongs to, passed back on every change.
     */
    private int mRowPosition;

    public DeliverItemAdapter(List<DeliverItemEntity> list, Context context, int rowPosition) {
        super(context, list);
        mRowPosition = rowPosition;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_goods_operation_size, parent, false);
        }
        DeliverItemEntity item = mList.get(position);
        ((TextView) convertView.findViewById(R.id.tv_operation_size)).setText(item.getColor() + " " + item.getSize());
        ((TextView) convertView.findViewById(R.id.tv_operation_stock)).setText(
                mContext.getString(R.string.tv_deliver_item_stock_owe, item.getStockAmount(), item.getOweAmount()));
        ((TextView) convertView.findViewById(R.id.tv_operation_count)).setText(String.valueOf(item.getDeliverNumber()));
        convertView.findViewById(R.id.tv_operation_reduce).setOnClickListener(v -> changeNumber(item, item.getDeliverNumber() - 1));
        convertView.findViewById(R.id.tv_operation_add).setOnClickListener(v -> changeNumber(item, item.getDeliverNumber() + 1));
        return convertView;
    }

    private void changeNumber(DeliverItemEntity item, int number) {
        // Clamps to the range 0 to the owed amount: with owe 5, pressing + at 5 keeps 5 and
        // pressing - at 0 keeps 0.
        item.setDeliverNumber(Math.min(item.getOweAmount(), Math.max(0, number)));
        notifyDataSetChanged();
        ((IDeliverChangeCallBack) mContext).deliverChange(mRowPosition);
    }
}
