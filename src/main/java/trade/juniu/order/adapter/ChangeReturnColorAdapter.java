/*
 * List adapter that renders each GoodsColor as a row with the color name and a line of size×count
 * pairs. The chosen mode, exchange or return, decides both the sign formatting of counts and the
 * text color. Sizes with a zero count are left out, so a color whose sizes are all zero shows an
 * empty size line.
 */
package trade.juniu.order.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

import trade.juniu.R;
import trade.juniu.adapter.ListBaseAdapter;
import trade.juniu.application.config.AppConfig;
import trade.juniu.model.GoodsColor;
import trade.juniu.model.GoodsSize;

/**
 * 换货/退货商品的颜色尺码数量，每个颜色一行：颜色  尺码×数量 ...
 */
public class ChangeReturnColorAdapter extends ListBaseAdapter<GoodsColor> {

    /**
     * Compared against the ordinal of ITEM_TYPE_CHANGE; any other value is treated as the return
     * style.
     */
    private int mChooseType;

    public ChangeReturnColorAdapter(Context context, int chooseType, List<GoodsColor> colorList) {
        super(context, colorList);
        mChooseType = chooseType;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_change_return_color, parent, false);
        }
        GoodsColor goodsColor = mList.get(position);
        // For example, with sizes S=2, M=-1 and L=0, exchange mode gives "S×+2  M×-1" in gold, and
        // return mode with S=2 gives "S×2" in dark green.
        boolean isChange = mChooseType == AppConfig.GOODS_ITEM_TYPE.ITEM_TYPE_CHANGE.ordinal();
        StringBuilder sizeBuilder = new StringBuilder();
        // A null size list yields an empty size text instead of failing.
        if (goodsColor.getSizeList() != null) {
            for (GoodsSize goodsSize : goodsColor.getSizeList()) {
                int count = goodsSize.getCount();
                // Zero counts are skipped, so no "L×0" appears.
                if (count == 0) continue;
                // 换货数量带正负号（补货为正，减货为负）
                sizeBuilder.append(goodsSize.getSize()).append('×')
                        .append(isChange && count > 0 ? "+" + count : String.valueOf(count)).append("  ");
            }
        }
        ((TextView) convertView.findViewById(R.id.tv_change_return_color)).setText(goodsColor.getColor());
        TextView tvSize = (TextView) convertView.findViewById(R.id.tv_change_return_size);
        // trim removes the two trailing spaces added after the last pair.
        tvSize.setText(sizeBuilder.toString().trim());
        // The color is set on every bind because convertView may be reused from a row of the other
        // mode.
        tvSize.setTextColor(ContextCompat.getColor(mContext, isChange ? R.color.goldText : R.color.greenDark));
        return convertView;
    }
}
