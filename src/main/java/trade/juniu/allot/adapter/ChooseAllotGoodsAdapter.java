/*
 * Binds each ChooseAllotGoodsEntity to a goods row that shows the goods id, price, preformatted
 * stock text and image. A lack-of-stock icon is shown only when the entity is flagged. The
 * one-argument constructor uses the default row layout; the other takes any layout that has the
 * same view ids.
 */
package trade.juniu.allot.adapter;

import android.view.View;
import android.widget.Filter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import trade.juniu.R;
import trade.juniu.application.widget.GoodsImageView;

public class ChooseAllotGoodsAdapter extends BaseQuickAdapter<ChooseAllotGoodsEntity, BaseViewHolder> {
    public ChooseAllotGoodsAdapter (List<ChooseAllotGoodsEntity> data) {
        super(R.layout.item_allot_create_choose_goods, data);
    }

    public ChooseAllotGoodsAdapter (int layoutResId, List<ChooseAllotGoodsEntity> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert (BaseViewHolder viewHolder, ChooseAllotGoodsEntity entity) {

        viewHolder.setText(R.id.tv_create_allot_choose_goods_id, entity.getGoodsId());
        viewHolder.setText(R.id.tv_create_allot_choose_goods_price, entity.getGoodsShowPrice());
        viewHolder.setText(R.id.tv_create_allot_choose_goods_stock_amount, entity.getGoodsStockFormat());
        GoodsImageView goodsImageView = viewHolder.getView(R.id.iv_create_allot_choose_goods);
        goodsImageView.setImageURI(entity.getGoodsImageSrc());
        View view = viewHolder.getView(R.id.iv_create_allot_choose_goods_lack_icon);
        // GONE rather than INVISIBLE, so an unflagged row leaves no empty space where the icon
        // would be.
        if (entity.isLackOfStock()) {
            view.setVisibility(View.VISIBLE);
        } else {
            view.setVisibility(View.GONE);
        }
    }

    /**
     * Always returns null; this adapter does no filtering.
     */
    public Filter getFilter () {
        return null;
    }
}
