/*
 * Binds one customer visit event per row in a timeline: avatar, display name, time, tag icons, VIP
 * badge, what was viewed and the goods image. Strings and the fallback store logo come from the
 * application context, because the adapter keeps no context of its own.
 */
package trade.juniu.store.adapter;

import android.net.Uri;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;

import trade.juniu.R;
import trade.juniu.application.BaseApplication;
import trade.juniu.application.utils.PreferencesUtil;
import trade.juniu.store.entity.CustomerEntity;

public class TimeLineAdapter extends BaseQuickAdapter<CustomerEntity, BaseViewHolder> {

  public TimeLineAdapter() {
    super(R.layout.item_time_line, new ArrayList<>());
  }

  @Override
  protected void convert(BaseViewHolder helper, CustomerEntity listBean) {
    SimpleDraweeView civPic = helper.getView(R.id.iv_time_line_user_avatar);
    // A null avatar is passed as an empty string, so Uri.parse never receives null.
    civPic.setImageURI(Uri.parse(listBean.getUserAvatar() == null ? "" : listBean
        .getUserAvatar()));
    String name;
    // A non-empty remark takes precedence over the user name.
    if (TextUtils.isEmpty(listBean.getRemark())) {
      name = listBean.getUserName();
    } else {
      name = listBean.getRemark();
    }
    helper.setText(R.id.tv_time_line_name, name)
        .setText(R.id.tv_time_line_time, listBean.getCreatedAt())
        .setVisible(R.id.iv_time_line_wechat, listBean.isWeChat())
        .setVisible(R.id.tv_time_line_follow, listBean.isFollower())
        .setVisible(R.id.tv_time_line_frequent, listBean.isFrequentVisitor())
        .setVisible(R.id.tv_time_line_black, listBean.isBlack());
    setVip(helper,listBean.getVip());
    String watch;
    // Viewing goods shows the goods label followed by the style serial in 【】 brackets; otherwise
    // the home label is shown.
    if (listBean.isWatchGoods()) {
      watch = getString(R.string.tv_time_line_watch_goods)+'【'+listBean.getGoodsStyleSerial()+'】';
    } else {
      watch = getString(R.string.tv_time_line_watch_home);
    }
    helper.setText(R.id.tv_time_line_watch, watch);
    SimpleDraweeView goodsAvatar = helper.getView(R.id.iv_time_line_goods_avatar);
    // Without a goods image, the store logo saved under STORE_LOGO in preferences is shown
    // instead.
    String url = listBean.getGoodsAvatar() ==null ? PreferencesUtil.getString(BaseApplication.getBaseApplicationContext(),"STORE_LOGO"):listBean.getGoodsAvatar();
    goodsAvatar.setImageURI(Uri.parse(url));
  }

  private void setVip(BaseViewHolder helper,int vip){
    int id = 0;
    // VIP 0 and 1 both map to the v1 badge, 2 to v2 and 3 to v3. Values outside 0–3 leave id at 0.
    switch (vip){
      case 1:
      case 0:
        id = R.drawable.iv_common_v1_medium;
        break;
      case 2:
        id = R.drawable.iv_common_v2_medium;
        break;
      case 3:
        id = R.drawable.iv_common_v3_medium;
        break;
    }
    helper.setImageResource(R.id.iv_customer_vip,id);
  }

  private String getString(int id){
    return BaseApplication.getBaseApplicationContext().getString(id);
  }
}
