/*
 * Shows colour and size search results in item_color_size_search rows, where each
 * ColorSizeSearchBean is either a group title or a selectable entry. Group titles get grey text,
 * 10 dp vertical padding and no select icon; entries get black text, 12 dp vertical padding and a
 * select icon that reflects the bean's selected state.
 */
package trade.juniu.adapter;

import android.support.v4.content.ContextCompat;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.utils.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;

import trade.juniu.R;
import trade.juniu.model.ColorSizeSearchBean;

public class ColorSizeSearchAdapter extends BaseQuickAdapter<ColorSizeSearchBean, BaseViewHolder> {

    public ColorSizeSearchAdapter() {
        super(R.layout.item_color_size_search, new ArrayList<>());
    }

    @Override
    protected void convert(BaseViewHolder holder, ColorSizeSearchBean bean) {
        // Subtracting the header count gives the index within getData; with one header and four
        // items, the last item's layout position 4 becomes 3, which equals size minus one, so its
        // v_line divider is hidden.
        int position = holder.getLayoutPosition() - getHeaderLayoutCount();
        // item type 0 is a group title
        boolean isGroup = bean.getItemType() == 0;

        holder.setVisible(R.id.iv_color_size_select, !isGroup);

        TextView tvName = holder.getView(R.id.tv_color_size_name);
        tvName.setText(bean.getName());
        tvName.setTextColor(ContextCompat.getColor(mContext, isGroup ? R.color.greyText : R.color.blackText));
        if (isGroup) {
            tvName.setPadding(SizeUtils.dp2px(mContext, 15), SizeUtils.dp2px(mContext, 10), 0, SizeUtils.dp2px(mContext, 10));
        } else {
            tvName.setPadding(SizeUtils.dp2px(mContext, 15), SizeUtils.dp2px(mContext, 12), 0, SizeUtils.dp2px(mContext, 12));
        }

        holder.setVisible(R.id.v_line, position != (getData().size() - 1));

        ImageView ivSelect = holder.getView(R.id.iv_color_size_select);
        ivSelect.setSelected(bean.isSelect());
    }
}
