/*
 * Shows one text row per address with its name. reloadList replaces the data through the base
 * adapter's notifyDataSetChanged(list).
 */
package trade.juniu.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

import trade.juniu.R;
import trade.juniu.model.Address;

/**
 * 客户收货地址列表
 */
public class AddressAdapter extends ListBaseAdapter<Address> {

    public AddressAdapter(Context context, List<Address> list) {
        super(context, list);
    }

    /**
     * Only delegates; how the new list replaces the old one is decided in ListBaseAdapter.
     */
    public void reloadList(List<Address> list) {
        notifyDataSetChanged(list);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_address_listview, parent, false);
        }
        ((TextView) convertView.findViewById(R.id.tv_item_address)).setText(mList.get(position).getAddressName());
        return convertView;
    }
}
