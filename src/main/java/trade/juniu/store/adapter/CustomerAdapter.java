/*
 * Binds customer entities to item_customer rows in a list adapter that starts with an empty list.
 * Each row shows the avatar, a display name (the remark when it is non-empty, else the user name),
 * the creation time, four status badges, a VIP icon chosen by setVip and a label strip rebuilt
 * from the label list.
 */
package trade.juniu.store.adapter;

import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;

import trade.juniu.R;
import trade.juniu.application.widget.LabelView;
import trade.juniu.store.entity.CustomerEntity;
import trade.juniu.store.entity.LabelEntity;

public class CustomerAdapter extends BaseQuickAdapter<CustomerEntity, BaseViewHolder> {

    public CustomerAdapter() {
        super(R.layout.item_customer, new ArrayList<>());
    }

    @Override
    protected void convert(BaseViewHolder helper, CustomerEntity item) {
        SimpleDraweeView userAvatar = helper.getView(R.id.iv_follower_avatar);
        // A null avatar becomes an empty string because Uri.parse does not accept null.
        userAvatar.setImageURI(Uri.parse(item.getUserAvatar() == null ? "" : item.getUserAvatar()));
        String userName = TextUtils.isEmpty(item.getRemark()) ? item.getUserName() : item.getRemark();
        helper.setText(R.id.tv_follower_name, userName);
        helper.setText(R.id.tv_follower_time, item.getCreatedAt());
        helper.setVisible(R.id.iv_follower_wechat, item.isWeChat());
        helper.setVisible(R.id.tv_follower_follow, item.isFollower());
        helper.setVisible(R.id.tv_follower_frequent, item.isFrequentVisitor());
        helper.setVisible(R.id.tv_follower_black, item.isBlack());
        setVip(helper, item.getVip());
        LabelView labelView = helper.getView(R.id.lv_follower_lable);
        // The strip is hidden for a null or empty label list, so it is only cleared and refilled
        // when there are labels to show.
        if (item.getLabelList() == null || item.getLabelList().size() == 0) {
            labelView.setVisibility(View.GONE);
        } else {
            labelView.setVisibility(View.VISIBLE);
            // Clearing first drops labels left by a recycled row; without it the labels of earlier
            // customers would pile up in the strip.
            labelView.removeAllViews();
            for (int i = 0; i < item.getLabelList().size(); i++) {
                labelView.addView(((LabelEntity) item.getLabelList().get(i)).getLabelName());
            }
        }
    }

    private void setVip(BaseViewHolder helper, int vip) {
        // Levels 0 and 1 share the first-level icon, while 2 and 3 get their own. Any other value
        // leaves resource at 0, which is still passed to setImageResource.
        int resource = 0;
        // 根据 vip 类型赋值
        switch (vip) {
            case 1 :
            case 0 :
                resource = R.drawable.iv_common_v1_medium;
                break;
            case 2 :
                resource = R.drawable.iv_common_v2_medium;
                break;
            case 3 :
                resource = R.drawable.iv_common_v3_medium;
                break;
            default :
        }
        helper.setImageResource(R.id.iv_customer_vip, resource);
    }
}
