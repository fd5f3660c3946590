/*
 * Shows stores the user can apply to join, one row per StoreApply: logo, name, address and a
 * status button. The button's text, text colour and background depend on the apply status. The
 * adapter starts with an empty list that is filled later. Clicks on the status button are routed
 * through the adapter's child click listener.
 */
package trade.juniu.store.adapter;

import android.net.Uri;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;

import trade.juniu.R;
import trade.juniu.model.StoreApply;

public class StoreApplyAdapter extends BaseQuickAdapter<StoreApply, BaseViewHolder> {

  public StoreApplyAdapter() {
    super(R.layout.item_store_apply, new ArrayList<>());
  }

  @Override
  protected void convert(BaseViewHolder holder, StoreApply shopApply) {
    String avatar = shopApply.getStoreLogo();
    // Null or empty logos become an empty string, so Uri.parse always receives a non-null value.
    if (TextUtils.isEmpty(avatar)) {
      avatar = "";
    }
    SimpleDraweeView sdvApplyAvatar = holder.getView(R.id.iv_apply_avatar);
    sdvApplyAvatar.setImageURI(Uri.parse(avatar));
    holder.setText(R.id.tv_apply_name, shopApply.getStoreName())
        .setText(R.id.tv_apply_address, shopApply.getStoreAddress());
    TextView tvApplyStatus = holder.getView(R.id.tv_apply_status);
    // Status 0 and 1 each have their own style; any other value, such as 2, falls to the last
    // branch with the join-now style.
    if (shopApply.getApplyStatus() == 0) {
      tvApplyStatus.setText(R.string.tv_apply_status_join_not);
      tvApplyStatus.setTextColor(ContextCompat.getColor(mContext, R.color.white));
      tvApplyStatus.setBackgroundResource(R.drawable.tv_apply_status_join_not);
    } else if (shopApply.getApplyStatus() == 1) {
      tvApplyStatus.setText(R.string.tv_apply_status_join);
      tvApplyStatus.setTextColor(ContextCompat.getColor(mContext, R.color.blackText));
      tvApplyStatus.setBackgroundResource(R.drawable.tv_apply_status_join);
    } else {
      tvApplyStatus.setText(R.string.tv_apply_status_join_now);
      tvApplyStatus.setTextColor(ContextCompat.getColor(mContext, R.color.white));
      tvApplyStatus.setBackgroundResource(R.drawable.tv_apply_status_join_new);
    }
    holder.addOnClickListener(R.id.tv_apply_status);
  }

}
