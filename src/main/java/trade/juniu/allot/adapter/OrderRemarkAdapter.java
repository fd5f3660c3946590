/*
 * Shows each allot order remark as one username：content line in the shared allot remark layout.
 */
package trade.juniu.allot.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

import trade.juniu.R;
import trade.juniu.adapter.ListBaseAdapter;
import trade.juniu.model.Remark;

/**
 * 调拨卡片上的单据备注：每行 备注人：备注
 */
public class OrderRemarkAdapter extends ListBaseAdapter<Remark> {


    public OrderRemarkAdapter(Context context, List<Remark> list) {
        super(context, list);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_allot_remark, parent, false);
        }
        // Unlike the order detail remark rows, the username is always prefixed, so an empty name
        // gives a row that starts with ：.
        Remark remark = mList.get(position);
        ((TextView) convertView.findViewById(R.id.tv_allot_remark)).setText(remark.getUsername() + "：" + remark.getRemarkContent());
        return convertView;
    }
}
