/*
 * Lists supplier addresses as single text rows, reusing the item_client_search layout and writing
 * each item's getBossSupplierAddress() into tv_client.
 */
package trade.juniu.provider.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import trade.juniu.R;
import trade.juniu.model.supplier.SupplierAddress;

public class SupplierAddressAdapter extends BaseQuickAdapter<SupplierAddress, BaseViewHolder> {


    private Context mContext;
    private List<SupplierAddress> mList;

    public SupplierAddressAdapter(Context context, List<SupplierAddress> list) {
        super(R.layout.item_client_search, list);
    }

    /**
     * Keeps the given list in mList and then calls notifyDataSetChanged, so the RecyclerView
     * rebinds every visible row.
     */
    public void reloadList(List<SupplierAddress> list) {
        mList = list;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, SupplierAddress item) {
        helper.setText(R.id.tv_client, item.getBossSupplierAddress());
    }
}
