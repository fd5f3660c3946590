/*
 * Grid of color swatches for a remittance method, each drawn as a CircleCornersDrawable from a hex
 * string with "#" prepended, with a check mark on the single selected cell.
 */
package trade.juniu.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.List;

import trade.juniu.R;
import trade.juniu.application.widget.CircleCornersDrawable;

/**
 * 收款方式颜色选择（颜色为不带 # 的十六进制）
 */
public class ColorChooseAdapter extends ListBaseAdapter<String> {

    /**
     * Index of the checked swatch; starts at the first cell, and an index outside the list checks
     * nothing.
     */
    private int mPosition = 0;

    public ColorChooseAdapter(Context context, List<String> list) {
        super(context, list);
    }

    /**
     * 选中第 position 个颜色
     */
    public void getPosition(int position) {
        mPosition = position;
        notifyDataSetChanged();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_color_choose, parent, false);
        }
        ImageView ivColor = (ImageView) convertView.findViewById(R.id.iv_color_choose);
        // Each entry must be six or eight hex digits without "#", such as "FF0000"; otherwise
        // Color.parseColor throws.
        ivColor.setBackground(new CircleCornersDrawable(Color.parseColor("#" + mList.get(position)), 4));
        convertView.findViewById(R.id.iv_color_choose_check).setVisibility(position == mPosition ? View.VISIBLE : View.GONE);
        return convertView;
    }
}
