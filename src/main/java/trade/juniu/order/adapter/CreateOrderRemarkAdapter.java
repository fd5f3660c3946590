/*
 * List adapter for the editable remarks of an order item: each row shows one remark string and a
 * delete icon. Deletion is delegated to an optional listener that edits the backing list, after
 * which the adapter redraws every row. The listener may be set at any time after construction.
 */
package trade.juniu.order.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

import trade.juniu.R;
import trade.juniu.adapter.ListBaseAdapter;

/**
 * 开单商品备注(可删除)
 */
public class CreateOrderRemarkAdapter extends ListBaseAdapter<String> {

    private RemarkDeleteListener mRemarkDeleteListener;

    public CreateOrderRemarkAdapter(Context context, List<String> list) {
        super(context, list);
    }

    public void setRemarkDeleteListener(RemarkDeleteListener listener) {
        mRemarkDeleteListener = listener;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_remark_listview, parent, false);
        }
        ((TextView) convertView.findViewById(R.id.tv_item_remark)).setText(mList.get(position));
        // The handler captures the position at bind time; notifyDataSetChanged rebinds every row,
        // so later clicks use fresh positions after a deletion.
        convertView.findViewById(R.id.iv_item_remark_delete).setOnClickListener(v -> {
            if (mRemarkDeleteListener != null) {
                // With no listener set, nothing is removed and the click only redraws the list.
                mRemarkDeleteListener.onDelete(position);
            }
            // 监听者从列表里删除后刷新
            notifyDataSetChanged();
        });
        return convertView;
    }

    public interface RemarkDeleteListener {
        void onDelete(int position);
    }
}
