/*
 * Renders stock-change records. Each row shows the first goods image, the style serial, a
 * change-type label, a quantity summary built from the positive and negative changes, and an
 * expandable SKU grid. The adapter starts with an empty list and gets its data through the base
 * adapter. Each item's isExpand flag drives the toggle text, the arrow icon and the grid
 * visibility. The toggle is registered as a child click so the host can flip that flag and rebind.
 */
package trade.juniu.adapter;

import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.support.v4.content.ContextCompat;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

import trade.juniu.R;
import trade.juniu.application.utils.JuniuUtil;
import trade.juniu.application.widget.GoodsImageView;
import trade.juniu.application.widget.SKUView;
import trade.juniu.model.GoodsColor;
import trade.juniu.model.GoodsStockVaryListEntity;

public class RecordDetailAdapter extends BaseQuickAdapter<GoodsStockVaryListEntity.GoodsStockVaryList, BaseViewHolder> {

    public RecordDetailAdapter() {
        super(R.layout.item_record_detail, new ArrayList<>());
    }

    @Override
    protected void convert(BaseViewHolder holder, GoodsStockVaryListEntity.GoodsStockVaryList goodsStockVaryListEntity) {
        GoodsImageView giv_avatar = holder.getView(R.id.iv_record_detail);
        // Only the first image URL is used. imgUrl stays empty when the list is null or empty.
        String imgUrl = "";
        if (
                goodsStockVaryListEntity.getGoodsImageInfo() != null
                        && goodsStockVaryListEntity.getGoodsImageInfo().size() != 0) {
            imgUrl = goodsStockVaryListEntity.getGoodsImageInfo().get(0);
        }
        giv_avatar.setImageURI(Uri.parse(imgUrl));

        holder.setText(R.id.tv_record_detail_style, goodsStockVaryListEntity.getGoodsStyleSerial());

        String goodsStockType = JuniuUtil.getGoodsStockTypeTextInRecordDetail(goodsStockVaryListEntity.getGoodsStockType() + "") + ":";
        holder.setText(R.id.tv_record_detail_action_text, mContext.getString(R.string.tv_record_current_time) + goodsStockType);
        int negative = goodsStockVaryListEntity.getGoodsStockAmountVaryNegative();
        int positive = goodsStockVaryListEntity.getGoodsStockAmountVaryPositive();
        StringBuilder goodsStockAmount = new StringBuilder();
        // Worked cases: positive 0 and negative 3 give "3"; positive 5 and negative 2 give "+5／2";
        // positive 5 and negative 0 give "+5". Each count is followed by the piece unit.
        if (positive == 0) {
            if (negative != 0) {
                goodsStockAmount.append(negative).append(mContext.getString(R.string.tv_common_piece));
            } else {
                // This branch is reached only when both values are zero, so it always appends 0.
                goodsStockAmount.append(Math.abs(positive + negative)).append(mContext.getString(R.string.tv_common_piece));
            }
        } else {
            goodsStockAmount.append("+").append(positive).append(mContext.getString(R.string.tv_common_piece));
            if (negative != 0) {
                goodsStockAmount.append("／").append(negative).append(mContext.getString(R.string.tv_common_piece));
            }
        }

        holder.setText(R.id.tv_record_detail_amount, goodsStockAmount.toString());

        SKUView skuView = holder.getView(R.id.sv_sku);
        List<GoodsColor> stockColorList = JuniuUtil.converV2ColorSizeToV1(goodsStockVaryListEntity.getGoodsColorSizeList());

        boolean isShow = true;
        // A null or empty colour list hides both the SKU grid and the expand toggle.
        if (stockColorList == null || stockColorList.size() <= 0) {
            isShow = false;
        }

        holder.setVisible(R.id.sv_sku, isShow);
        holder.setVisible(R.id.tv_record_expand, isShow);

        if (isShow) {
            skuView.setData(stockColorList, false);
        }

        String expandStr = goodsStockVaryListEntity.isExpand() ? mContext.getString(R.string.tv_common_hold) : mContext.getString(R.string.tv_common_expand);

        int expandRes = goodsStockVaryListEntity.isExpand() ? R.drawable.iv_common_blue_up : R.drawable.iv_common_blue_down;
        TextView tvExpand = holder.getView(R.id.tv_record_expand);
        // This overrides the grid visibility set above, so the grid follows isExpand. An item with
        // colours that is not expanded keeps its toggle but hides the grid.
        holder.setVisible(R.id.sv_sku, goodsStockVaryListEntity.isExpand());

        Drawable drawable = ContextCompat.getDrawable(mContext, expandRes);
        // setCompoundDrawables draws nothing without bounds, so the drawable is sized to its
        // minimum width and height here.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        tvExpand.setText(expandStr);
        tvExpand.setCompoundDrawables(null, null, drawable, null);

        // Subtracting the header count turns the layout position into a data index. The divider is
        // hidden only on the last data item.
        int position = holder.getLayoutPosition() - getHeaderLayoutCount();
        holder.setVisible(R.id.v_line, position != getData().size() - 1);

        // Registers the toggle for the adapter's item-child click callback, which the host uses to
        // change isExpand.
        holder.addOnClickListener(R.id.tv_record_expand);
    }

}
