/*
 * Binds GoodsEntity items to shelf rows. Each row shows the name, price, and image with a
 * style-text fallback. It also shows a privacy icon, watch, stock and sales counts, exhibit time,
 * a status text, the first public date and a hidden-price badge. Taps on the status text, the
 * share button and the image go to the adapter's child-click listener.
 */
package trade.juniu.goods.adapter;

import android.net.Uri;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

import trade.juniu.R;
import trade.juniu.application.utils.DateUtil;
import trade.juniu.application.utils.JuniuUtil;
import trade.juniu.goods.entity.GoodsEntity;

/**
 * @功能 商品管理的适配器
 */

public class ShelfAdapter extends BaseQuickAdapter<GoodsEntity, BaseViewHolder> {

    public ShelfAdapter(List<GoodsEntity> data) {
        super(R.layout.item_shelf_recyclerview, data);
    }

    @Override
    protected void convert(BaseViewHolder viewHolder, GoodsEntity goodsEntity) {
        viewHolder.setVisible(R.id.iv_shelf_video, goodsEntity.isHasVideo());
        //款号
        viewHolder.setText(R.id.tv_shelf_style_name, goodsEntity.getName());
        //价格
        String price = JuniuUtil.getDecimalDotTwo(String.valueOf(goodsEntity.getPrice()));
        //处理隐私价
        if (JuniuUtil.isHiddenPrice()) {
            // The hidden-price setting replaces the formatted value entirely; otherwise the
            // two-decimal string is placed into the currency format.
            price = mContext.getString(R.string.tv_hidden_price);
        } else {
            price = mContext.getString(R.string.tv_common_rmb_amount, price);
        }
        viewHolder.setText(R.id.tv_shelf_price, price);
        //款式
        viewHolder.setText(R.id.tv_shelf_image, goodsEntity.getStyle());
        // The style text stands in for the picture and is shown only when the goods have no image.
        viewHolder.setVisible(R.id.tv_shelf_image, !goodsEntity.isHasImage());
        //图片
        SimpleDraweeView ivShelfAvatar = viewHolder.getView(R.id.iv_shelf_image);
        ivShelfAvatar.setImageURI(Uri.parse(goodsEntity.getImage()));
        //隐私
        viewHolder.setVisible(R.id.iv_shelf_private, goodsEntity.isPrivate());
        //浏览
        String watchCount = mContext.getString(R.string.tv_shelf_watch, goodsEntity.getWatchCount());
        // Each count is placed into its own format string, so the wording around the number comes
        // from resources.
        viewHolder.setText(R.id.tv_shelf_watch, watchCount);
        //库存
        String stockCount = mContext.getString(R.string.tv_shelf_stock, goodsEntity.getStockCount());
        viewHolder.setText(R.id.tv_shelf_stock, stockCount);
        //销量
        String salesCount = mContext.getString(R.string.tv_shelf_sales, goodsEntity.getSalesCount());
        viewHolder.setText(R.id.tv_shelf_sales, salesCount);
        //展出时间
        String exhibitTime = mContext.getString(R.string.tv_shelf_time, goodsEntity.getExhibitTime());
        viewHolder.setText(R.id.tv_shelf_time, exhibitTime);
        //隐私
        String status;
        if (!goodsEntity.isPrivate()) {
            status = mContext.getString(R.string.tv_shelf_private);
        } else {
            status = mContext.getString(R.string.tv_shelf_public);
        }
        viewHolder.setText(R.id.tv_shelf_status, status);
        //首次公开
        viewHolder.setVisible(R.id.tv_shelf_open, !TextUtils.isEmpty(goodsEntity.getFirstPublicTime()));
        String firstPublicTime;
        // A null or empty first public time leaves the date blank and hides the line. The text is
        // still set, so a recycled row does not keep an old date.
        if (TextUtils.isEmpty(goodsEntity.getFirstPublicTime())) {
            firstPublicTime = "";
        } else {
            firstPublicTime = DateUtil.dataFormatMd(goodsEntity.getFirstPublicTime());
        }
        // Label and date are joined by one space, so an unset time leaves the label followed by a
        // trailing space.
        viewHolder.setText(R.id.tv_shelf_open, mContext.getString(R.string.tv_shelf_first_public) + " " + firstPublicTime);
        //隐价状态
        viewHolder.setVisible(R.id.tv_shelf_hide_price, !goodsEntity.isPriceStatus());

        // These three views report taps through the child-click listener, where the caller tells
        // them apart by view id.
        viewHolder.addOnClickListener(R.id.tv_shelf_status);
        viewHolder.addOnClickListener(R.id.tv_shelf_share);
        viewHolder.addOnClickListener(R.id.iv_shelf_image);
    }
}
