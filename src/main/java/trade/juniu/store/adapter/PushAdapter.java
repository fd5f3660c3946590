/*
 * Shows one follower avatar per row from getWechatUserAvatar; the list passed to the constructor
 * becomes the adapter's data.
 */
package trade.juniu.store.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

import trade.juniu.R;
import trade.juniu.store.entity.PushEntity;

public class PushAdapter extends BaseQuickAdapter<PushEntity.FollowList, BaseViewHolder>{

    public PushAdapter(List<PushEntity.FollowList> data){

        super(R.layout.item_push_follower, data);
    }

    @Override
    protected void convert(BaseViewHolder viewHolder, PushEntity.FollowList bean){
        SimpleDraweeView ivShelfAvatar = viewHolder.getView(R.id.iv_push_icon);
        ivShelfAvatar.setImageURI(bean.getWechatUserAvatar());
    }
}
