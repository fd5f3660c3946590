/*
 * Binds visitor entries to rows. Each row shows the avatar, name and visit time, plus badges for
 * the WeChat, follower, frequent-visitor and blacklist flags. A LabelView is filled from the
 * visitor's label list.
 */
package trade.juniu.goods.adapter;

import android.net.Uri;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

import trade.juniu.R;
import trade.juniu.application.widget.LabelView;
import trade.juniu.goods.entity.GoodsVisitiorEntity;

/**
 * @功能 商品访客
 */

public class GoodsVisitorAdapter extends BaseQuickAdapter<GoodsVisitiorEntity, BaseViewHolder> {

    public GoodsVisitorAdapter(List<GoodsVisitiorEntity> entity) {
        super(R.layout.item_goods_visitor, entity);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, GoodsVisitiorEntity entity) {
        SimpleDraweeView ivFollowerAvatar = baseViewHolder.getView(R.id.iv_visitor_avatar);
        // A null avatar becomes an empty string, because Uri.parse throws on null.
        ivFollowerAvatar.setImageURI(Uri.parse(entity.getAvatar() == null ? "" : entity.getAvatar()));

        // Each badge is set from its flag on every bind, so a recycled row does not carry badges
        // over from another visitor.
        baseViewHolder.setText(R.id.tv_visitor_name, entity.getName())
                .setText(R.id.tv_visitor_time, entity.getCreatedAt())
                .setVisible(R.id.iv_visitor_wechat, entity.isWeChat())
                .setVisible(R.id.tv_visitor_follow, entity.isFollower())
                .setVisible(R.id.tv_visitor_frequent, entity.isFrequentVisitor())
                .setVisible(R.id.tv_visitor_black, entity.isBlack());

        LabelView labelView = baseViewHolder.getView(R.id.lv_visitor_lable);
        // Null and empty label lists both hide the label view.
        if (entity.getLabelList() == null || entity.getLabelList().size() == 0) {
            labelView.setVisibility(View.GONE);
        } else {
            labelView.setVisibility(View.VISIBLE);
            // Rows are recycled, so labels from a previously bound visitor are cleared before the
            // current ones are added in list order.
            labelView.removeAllViews();
            for (int i = 0; i < entity.getLabelList().size(); i++) {
                labelView.addView(entity.getLabelList().get(i).getLabelName());
            }
        }
    }
}
