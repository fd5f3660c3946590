/*
 * Grid cells for picking colors: each cell shows the color name, greyed when hidden equals 1 and
 * black for any other value.
 */
package trade.juniu.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

import trade.juniu.R;
import trade.juniu.model.ColorEntity;

/**
 * 颜色多选格子（选中状态由 GridView 的多选模式给出）
 */
public class ColorAdapter extends ListBaseAdapter<ColorEntity> {

    public ColorAdapter(Context context, List<ColorEntity> list) {
        super(context, list);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_color_size_gridview, parent, false);
        }
        ColorEntity colorEntity = mList.get(position);
        // The cell layout's root view must be a TextView, or this cast fails.
        TextView tvName = (TextView) convertView;
        tvName.setText(colorEntity.getColorName());
        // 已隐藏的颜色灰显
        tvName.setTextColor(ContextCompat.getColor(mContext, colorEntity.getHidden() == 1 ? R.color.greyText : R.color.blackText));
        return convertView;
    }
}
