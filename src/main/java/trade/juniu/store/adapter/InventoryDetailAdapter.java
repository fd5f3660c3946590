/*
 * Binds each operator's part of an inventory count into item_inventory_detail rows. A row shows
 * the operator's avatar and name, a summary built from the serial count and the inventory amount,
 * and a role badge: role 2 shows the manager icon, role 3 the boss icon, and role 1 hides the
 * badge.
 */
package trade.juniu.store.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

import trade.juniu.R;
import trade.juniu.store.entity.InventoryDetailsEntity;

public class InventoryDetailAdapter extends BaseQuickAdapter<InventoryDetailsEntity.GoodsInventoryDetail.GoodsInventoryIndividualList, BaseViewHolder> {
    /**
     * Used for string and drawable lookups; it hides the base adapter's own mContext field of the
     * same name.
     */
    private Context mContext;

    public InventoryDetailAdapter(List<InventoryDetailsEntity.GoodsInventoryDetail.GoodsInventoryIndividualList> data, Context context) {
        super(R.layout.item_inventory_detail, data);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder viewHolder, InventoryDetailsEntity.GoodsInventoryDetail.GoodsInventoryIndividualList entity) {
        SimpleDraweeView ivUserLogo = viewHolder.getView(R.id.iv_item_inventory_detail_user_logo);
        // getOperateUserInfo is used three times with no null check, so every entry must carry
        // operator info.
        ivUserLogo.setImageURI(entity.getOperateUserInfo().getAvatar());
        // 盘点单详情展示列表
        viewHolder.setText(R.id.tv_item_inventory_detail_select,
                mContext.getString(R.string.tv_inventory_details_selected, entity.getGoodsSerialIdCount(), entity.getGoodsInventoryAmount()));
        viewHolder.setText(R.id.tv_item_inventory_detail_user_name,
                mContext.getString(R.string.tv_item_inventory_detail_user_name, entity.getOperateUserInfo().getUsername()));
        int role = entity.getOperateUserInfo().getRole();
        ImageView ivRole = viewHolder.getView(R.id.iv_item_inventory_detail_role);
        // Roles other than 1, 2 and 3 reach default and leave the badge's image and visibility as
        // they were on the reused row.
        switch (role) {
            case 2:
                Drawable drawable =  ContextCompat.getDrawable(mContext, R.drawable.iv_role_manager);
                ivRole.setImageDrawable(drawable);
                ivRole.setVisibility(View.VISIBLE);
                break;
            case 3:
                Drawable drawable1 =  ContextCompat.getDrawable(mContext, R.drawable.iv_role_boss);
                ivRole.setImageDrawable(drawable1);
                ivRole.setVisibility(View.VISIBLE);
                break;
            case 1:
                ivRole.setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }
}
