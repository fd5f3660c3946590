/*
 * Fills one row of the inventory record list for each bean. The record's creation time is
 * reformatted with a pattern read from string resources and becomes the title. The creator's
 * avatar, name and role badge come from the nested create-user info. The status line switches its
 * text and colour depending on whether the inventory is finished. BaseQuickAdapter calls convert
 * for each visible row, so every value set here replaces what a reused row showed before.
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

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import trade.juniu.R;
import trade.juniu.application.utils.DateUtil;
import trade.juniu.store.entity.StockInventoryRecordEntity;

public class StockInventoryRecordAdapter extends BaseQuickAdapter<StockInventoryRecordEntity
        .GoodsInventoryListBean,
            BaseViewHolder> {

    /**
     * Context supplied by the caller, used to resolve the date pattern, strings, colours and
     * drawables while binding.
     */
    private Context mContext;

    public StockInventoryRecordAdapter(List<StockInventoryRecordEntity.GoodsInventoryListBean> data,Context context) {
        super(R.layout.item_stock_inventory_record, data);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder holder, StockInventoryRecordEntity.GoodsInventoryListBean listBean) {

        // The created_at string is parsed into a Date and then formatted again, so the title uses
        // the resource pattern rather than the raw text. The formatter is built for each row, with
        // Locale.CHINA fixed.
        Date date = DateUtil.strToDateLong(listBean.getCreated_at());
        SimpleDateFormat format = new SimpleDateFormat(mContext.getString(R.string.tv_item_simple_date_format), Locale.CHINA);
        String dateStr = format.format(date);
        String userName = listBean.getCreate_user_info().getUsername();
        SimpleDraweeView avatar = holder.getView(R.id.iv_inventory_user_logo);
        avatar.setImageURI(listBean.getCreate_user_info().getAvatar());
        holder.setText(R.id.tv_item_inventory_record_title, mContext.getString(R.string.tv_item_inventory_record_title, dateStr));
        holder.setText(R.id.tv_item_inventory_record_user_name,mContext.getString(R.string.tv_item_inventory_record_user_name,userName));
        // Only the value 1 counts as finished and gets grey text; any other value is shown as in
        // progress in dark pink.
        if (listBean.getInventory_finish() == 1) {
            holder.setText(R.id.tv_item_inventory_record_status, R.string.tv_item_inventory_record_finish);
            holder.setTextColor(R.id.tv_item_inventory_record_status, ContextCompat.getColor(mContext, R.color.greyText));
        } else {
            holder.setText(R.id.tv_item_inventory_record_status, R.string.tv_item_inventory_record_ing);
            holder.setTextColor(R.id.tv_item_inventory_record_status, ContextCompat.getColor(mContext, R.color.pinkDark));
        }
        // Role 1 hides the badge, 2 shows the manager icon and 3 the boss icon. Any other role
        // falls to default and leaves the badge view as it was.
        int role = listBean.getCreate_user_info().getRole();
        ImageView imageView = holder.getView(R.id.iv_item_inventory_role);
        Drawable drawable;
        switch (role) {
            case 1:
                imageView.setVisibility(View.GONE);
                break;
            case 2:
                drawable = ContextCompat.getDrawable(mContext, R.drawable.iv_role_manager);
                imageView.setImageDrawable(drawable);
                imageView.setVisibility(View.VISIBLE);
                break;
            case 3:
                drawable = ContextCompat.getDrawable(mContext, R.drawable.iv_role_boss);
                imageView.setImageDrawable(drawable);
                imageView.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
    }
}
