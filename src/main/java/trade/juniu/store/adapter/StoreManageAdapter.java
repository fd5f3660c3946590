/*
 * Backs the store management list with a plain BaseAdapter that has a normal mode and a delete
 * mode. In normal mode each row shows a next arrow and marks the current store. In delete mode the
 * arrow and marker are hidden, and an action text appears whose click reports the row and an
 * action type to the hosting context. reloadList and stateChange replace the data or the mode and
 * redraw all rows.
 */
package trade.juniu.store.adapter;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

import trade.juniu.R;
import trade.juniu.application.utils.JuniuUtil;
import trade.juniu.application.utils.PreferencesUtil;
import trade.juniu.model.Store;

public class StoreManageAdapter extends BaseAdapter {

  private Context mContext;
  private List<Store> mList;
  private String mStoreId;
  private boolean deleteFlag;

  public interface OnDeleteShopListener {

    /**
     * type is 2 for a purchased store seen by role "3", otherwise 1.
     */
    void onDeleteShop(int position, int type);
  }

  private OnDeleteShopListener onDeleteShopListener;
  private String mRole;

  public StoreManageAdapter(Context context, List<Store> list, String storeId) {
    mContext = context;
    mList = list;
    mStoreId = storeId;
    // The context must implement OnDeleteShopListener; otherwise this cast throws
    // ClassCastException when the adapter is created.
    onDeleteShopListener = (OnDeleteShopListener) mContext;
    // The role is read once here, so a later change in preferences is not picked up by this
    // adapter instance.
    mRole = PreferencesUtil.getString(mContext, "ROLE");
  }

  public void reloadList(List<Store> list, String storeId) {
    mList = list;
    mStoreId = storeId;
    notifyDataSetChanged();
  }

  public void stateChange(boolean state) {
    deleteFlag = state;
    notifyDataSetChanged();
  }

  @Override
  public int getCount() {
    return mList.size();
  }

  @Override
  public Object getItem(int position) {
    return mList.get(position);
  }

  @Override
  public long getItemId(int position) {
    return position;
  }

  @Override
  public View getView(int position, View convertView, ViewGroup parent) {
    ViewHolder mHolder;
    // New rows are inflated and get a ViewHolder stored as the tag. Reused rows read it back from
    // the tag, so every view state below is set in both branches.
    if (convertView == null) {
      convertView = LayoutInflater.from(mContext).inflate(R.layout.item_store_manage, parent,
          false);
      mHolder = new ViewHolder(convertView);
      convertView.setTag(mHolder);
    } else {
      mHolder = (ViewHolder) convertView.getTag();
    }
    Store store = mList.get(position);
    String storeName = store.getStoreName();
    final String storeLogo = store.getStoreLogo();
    mHolder.tvStoreName.setText(storeName);
    mHolder.ivLogo.setImageURI(Uri.parse(storeLogo));
    if (!deleteFlag && mStoreId.equals(store.getStoreId())) {
      mHolder.ivStoreNow.setVisibility(View.VISIBLE);
    } else {
      mHolder.ivStoreNow.setVisibility(View.GONE);
    }
    String expireAt = store.getExpireAt();
    int leftDays = JuniuUtil.getLeftDays(expireAt);
    final String storePurchase = store.getStorePurchase();
    // For example, storePurchase "1" with role "3" shows the bought icon and the bought label plus
    // remaining days. storePurchase "0" or null shows the trial label, and the action text then
    // depends only on the role.
    if (storePurchase != null && storePurchase.equals("1") && mRole.equals("3")) {
      mHolder.ivShopBuy.setVisibility(View.VISIBLE);
      mHolder.tvStoreChange.setText(R.string.tv_store_init);
      mHolder.tvStoreInfo
          .setText(mContext.getString(R.string.tv_item_have_bought) + String
              .format(mContext.getString(R.string.tv_left_days), leftDays));
    } else {
      mHolder.ivShopBuy.setVisibility(View.GONE);
      if (mRole.equals("3")) {
        mHolder.tvStoreChange.setText(R.string.tv_shop_delete);
      } else {
        mHolder.tvStoreChange.setText(R.string.tv_shop_delete_out);
      }
      mHolder.tvStoreInfo.setText(
          mContext.getString(R.string.tv_item_try_out_version) + String
              .format(mContext.getString(R.string.tv_left_days), leftDays));
    }
    final int clickPosition = position;
    if (deleteFlag) {
      mHolder.ivNext.setVisibility(View.GONE);
      mHolder.tvStoreChange.setVisibility(View.VISIBLE);
    } else {
      mHolder.ivNext.setVisibility(View.VISIBLE);
      mHolder.tvStoreChange.setVisibility(View.GONE);
    }
    // The listener is replaced on each bind and captures this row's position and purchase state,
    // so a reused view reports the row it currently shows.
    mHolder.tvStoreChange.setOnClickListener(v -> {
      int type = 1;
      if (storePurchase != null && storePurchase.equals("1") && mRole.equals("3")) {
        type = 2;
      }
      onDeleteShopListener.onDeleteShop(clickPosition, type);
    });

    return convertView;
  }

  static class ViewHolder {

    @BindView(R.id.iv_logo)
    SimpleDraweeView ivLogo;

    @BindView(R.id.tv_store_name)
    TextView tvStoreName;

    @BindView(R.id.iv_store_buy)
    ImageView ivShopBuy;

    @BindView(R.id.tv_store_info)
    TextView tvStoreInfo;

    @BindView(R.id.iv_store_now)
    ImageView ivStoreNow;

    @BindView(R.id.tv_store_change)
    TextView tvStoreChange;

    @BindView(R.id.iv_next)
    ImageView ivNext;

    ViewHolder(View view) {
      ButterKnife.bind(this, view);
    }
  }
}
