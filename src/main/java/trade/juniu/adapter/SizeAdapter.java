/*
 * Shows each size value in one grid cell; the adapter keeps no selection state of its own.
 */
package trade.juniu.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

import trade.juniu.R;
import trade.juniu.model.SizeEntity;

/**
 * 尺码多选格子（选中状态由 GridView 的多选模式给出）
 */
public class SizeAdapter extends ListBaseAdapter<SizeEntity> {

    public SizeAdapter(Context context, List<SizeEntity> list) {
        super(context, list);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_color_size_gridview, parent, false);
        }
        SizeEntity sizeEntity = mList.get(position);
        // The inflated layout's root must itself be a TextView, because the cell view is cast
        // directly instead of searching for a child view.
        TextView tvName = (TextView) convertView;
        tvName.setText(sizeEntity.getSize_value());
        return convertView;
    }
}
