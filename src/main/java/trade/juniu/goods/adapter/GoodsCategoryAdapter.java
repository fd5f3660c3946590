/*
 * Renders category rows in one of two layouts, chosen by each entity's item type. A select row
 * shows the name and item count. An edit row shows a bracketed count and a delete icon. The
 * adapter also hides the divider under the last data row and hides the delete icon for the entity
 * whose id is -1.
 */
package trade.juniu.goods.adapter;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;

import trade.juniu.R;
import trade.juniu.goods.entity.CategoryEntity;

/**
 * @功能 选品分类
 */

public class GoodsCategoryAdapter extends BaseMultiItemQuickAdapter<CategoryEntity, BaseViewHolder> {

    public GoodsCategoryAdapter() {
        super(new ArrayList<>());
        // 20001: 选择类型, 20002: 编辑类型
        addItemType(20001, R.layout.item_goods_category_select);
        addItemType(20002, R.layout.item_goods_category_edit);
    }

    @Override
    protected void convert(BaseViewHolder holder, CategoryEntity entity) {
        // Any type other than 20001 is rendered as an edit row.
        if (holder.getItemViewType() == 20001) {
            onConvertSelect(holder, entity);
        } else {
            onConvertEdit(holder, entity);
        }
        // Subtracting header rows turns the layout position into a data index; with one header and
        // 5 items, the last row sits at position 5, index 4, so its divider is hidden.
        int position = holder.getLayoutPosition() - getHeaderLayoutCount();
        holder.setVisible(R.id.v_line, position != getData().size() - 1);
        if (holder.getItemViewType() == 20002) {
            // An entity with id -1 shows no delete icon.
            holder.setVisible(R.id.iv_category_delete, entity.getId() != -1);
        }
    }

    private void onConvertSelect(BaseViewHolder holder, CategoryEntity entity) {
        holder.setText(R.id.tv_category_name, entity.getName());
        holder.setText(R.id.tv_category_num, String.format(mContext.getString(R.string.tv_category_num), entity.getNum()));
    }

    private void onConvertEdit(BaseViewHolder holder, CategoryEntity entity) {
        holder.setText(R.id.tv_category_name, entity.getName());
        holder.setText(R.id.tv_category_num, "(" + String.format(mContext.getString(R.string.tv_category_num), entity.getNum()) + ")");
        // Taps on the delete icon reach the adapter's child-click listener, not the row click.
        holder.addOnClickListener(R.id.iv_category_delete);
    }
}
