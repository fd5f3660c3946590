/*
 * Lists stores with their logo, name and one location line combining market name and address.
 */
package trade.juniu.adapter;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

import trade.juniu.R;
import trade.juniu.model.Store;

/**
 * 入职申请: 老板名下的店铺
 */
public class ApplyAdapter extends ListBaseAdapter<Store> {

    public ApplyAdapter(Context context, List<Store> list) {
        super(context, list);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_apply_listview, parent, false);
        }
        Store store = mList.get(position);
        // The logo URI is parsed and loaded only when it is non-null.
        if (store.getStoreLogo() != null) {
            ((SimpleDraweeView) convertView.findViewById(R.id.iv_item_apply_logo)).setImageURI(Uri.parse(store.getStoreLogo()));
        }
        ((TextView) convertView.findViewById(R.id.tv_item_apply_name)).setText(store.getStoreName());
        ((TextView) convertView.findViewById(R.id.tv_item_apply_address)).setText(
                (store.getStoreMarketName() == null ? "" : store.getStoreMarketName() + " ")
                        + (store.getStoreAddress() == null ? "" : store.getStoreAddress()));
        return convertView;
    }
}
