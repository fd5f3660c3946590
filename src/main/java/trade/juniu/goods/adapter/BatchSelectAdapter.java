/*
 * Binds BatchSelect rows to a list. Each row shows the style's first image, its serial, its
 * wholesale price or a hidden-price text, and a checkbox icon for its selection state. An
 * empty-state view is attached at construction, and setNewData shows it only when the replacing
 * data set is null or empty.
 */
package trade.juniu.goods.adapter;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

import trade.juniu.R;
import trade.juniu.application.utils.JuniuUtil;
import trade.juniu.application.widget.GoodsImageView;
import trade.juniu.model.BatchSelect;

/**
 * @功能 批量选择
 */

public class BatchSelectAdapter extends BaseQuickAdapter<BatchSelect, BaseViewHolder> {

    public BatchSelectAdapter(Context context) {
        super(R.layout.item_batch_select, new ArrayList<>());
        View emptyView = LayoutInflater.from(context).inflate(R.layout.v_batch_empty, null);
        setEmptyView(emptyView);
        // Hidden at first so the empty state does not appear before any data has been loaded
        // through setNewData.
        getEmptyView().setVisibility(View.GONE);
    }

    @Override
    protected void convert(BaseViewHolder holder, BatchSelect entity) {
        GoodsImageView givAvatar = (GoodsImageView) holder.getView(R.id.giv_batch_avatar);
        //有些款式可能没有图片，此时使用空地址
        String imgUrl = "";
        if (entity.getGoodsImageInfo() != null && entity.getGoodsImageInfo().size() > 0) {
            // Only the first image is shown; for example, a list of three URLs displays the first
            // one.
            imgUrl = entity.getGoodsImageInfo().get(0);
        }
        givAvatar.setImageURI(Uri.parse(imgUrl));
        // The price text becomes the hidden-price string when JuniuUtil.isHiddenPrice() is true;
        // otherwise the wholesale price is formatted into the currency string.
        holder.setText(R.id.tv_batch_style, entity.getGoodsStyleSerial());
        //处理隐私价
        holder.setText(R.id.tv_batch_price, JuniuUtil.isHiddenPrice()
                ? givAvatar.getContext().getString(R.string.tv_hidden_price)
                : mContext.getString(R.string.tv_common_rmb_amount, String.valueOf(entity.getGoodsWholesalePrice())));
        // The icon is set on every bind, checked or not, so a recycled row never keeps another
        // item's state.
        holder.setImageResource(R.id.iv_batch_select, entity.isSelect()
                ? R.drawable.cb_select_statistics_checked : R.drawable.cb_select_statistics_normal);
    }

    @Override
    public void setNewData(List<BatchSelect> data) {
        // The parent call runs first, so getData() already returns the new list when visibility is
        // decided.
        super.setNewData(data);
        if (getData() == null || getData().size() == 0) {
            getEmptyView().setVisibility(View.VISIBLE);
        } else {
            getEmptyView().setVisibility(View.GONE);
        }
    }
}
