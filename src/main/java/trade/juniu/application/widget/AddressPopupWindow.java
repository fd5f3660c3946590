/*
 * Bottom popup listing a customer's addresses, marking the chosen one and offering edit and add
 * actions through an edit dialog. The adapter reads straight from mList, so both the constructor
 * and notifyDataSetChanged copy the caller's list into it and then refresh the adapter. Choosing a
 * row records its position, reports it and closes the popup; saving an edit or a new address
 * passes the entered text to the matching callback and also closes the popup. Each callback is
 * optional and skipped when unset.
 */
package trade.juniu.application.widget;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import trade.juniu.R;
import trade.juniu.model.Address;

/**
 * 客户地址选择弹窗（底部弹出）：选择、编辑、新增地址
 */
public class AddressPopupWindow extends BasePopupWindow {

    private Context mContext;
    /**
     * Owned list backing the adapter; callers' lists are copied into it, not kept.
     */
    private List<Address> mList = new ArrayList<>();
    /**
     * Index of the row that shows the check mark; -1 means none, since no row position equals it.
     */
    private int mPosition = -1;
    private ArrayAdapter<Address> mAdapter;

    private OnItemClickListener mItemClickListener;
    private OnAddressAddCallback mAddressAddCallback;
    private OnAddressEditCallback mAddressEditCallback;

    public AddressPopupWindow(Context context, List<Address> list) {
        mContext = context;
        if (list != null) {
            mList.addAll(list);
        }
        View root = LayoutInflater.from(context).inflate(R.layout.popup_address, null);
        ListView lvAddress = (ListView) root.findViewById(R.id.lv_popup_address);
        mAdapter = new ArrayAdapter<Address>(context, 0, mList) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                if (convertView == null) {
                    convertView = LayoutInflater.from(mContext).inflate(R.layout.item_popup_address, parent, false);
                }
                Address address = getItem(position);
                ((TextView) convertView.findViewById(R.id.tv_item_address)).setText(address.getAddressName());
                // INVISIBLE rather than GONE keeps the space of the mark, so rows line up whether
                // or not they are checked.
                convertView.findViewById(R.id.iv_item_address_correct).setVisibility(position == mPosition ? View.VISIBLE : View.INVISIBLE);
                // Set again on every bind because rows are recycled; otherwise a reused row would
                // edit the address it showed before.
                convertView.findViewById(R.id.tv_item_address_edit).setOnClickListener(v -> editAddress(address));
                return convertView;
            }
        };
        lvAddress.setAdapter(mAdapter);
        lvAddress.setOnItemClickListener((parent, view, position, id) -> {
            // Kept so the check mark lands on this row if the popup is shown again without a new
            // position from notifyDataSetChanged.
            mPosition = position;
            if (mItemClickListener != null) {
                mItemClickListener.onItemChoose(position);
            }
            dismiss();
        });
        root.findViewById(R.id.tv_popup_address_add).setOnClickListener(v -> addAddress());
        root.findViewById(R.id.tv_popup_address_cancel).setOnClickListener(v -> dismiss());
        setFullContentView(root);
    }

    private void editAddress(Address address) {
        // The edit dialog opens with the current name filled in; on save the address id and the
        // new text go to the edit callback.
        EditAlertView alertView = new EditAlertView(mContext, mContext.getString(R.string.tv_address_popup_edit), value -> {
            if (mAddressEditCallback != null) {
                mAddressEditCallback.onAddressEdit(address.getAddressId(), value);
            }
            dismiss();
        });
        alertView.setEtAlert(address.getAddressName());
        alertView.show();
    }

    private void addAddress() {
        new EditAlertView(mContext, mContext.getString(R.string.tv_address_popup_add), value -> {
            if (mAddressAddCallback != null) {
                mAddressAddCallback.onAddressAdd(value);
            }
            dismiss();
        }).show();
    }

    public void notifyDataSetChanged(List<Address> list) {
        // Refreshes the list with no row checked.
        notifyDataSetChanged(-1, list);
    }

    /**
     * @param position 当前选中的地址，-1 为未选
     */
    public void notifyDataSetChanged(int position, List<Address> list) {
        // Position and list are replaced together before the single adapter refresh, so the check
        // mark is drawn against the new rows.
        mPosition = position;
        mList.clear();
        if (list != null) {
            mList.addAll(list);
        }
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Replaces the drop-down placement of BasePopupWindow.show: the popup is pinned to the bottom
     * of the parent's window, so the height adjustment there does not apply.
     */
    public void show(View parent) {
        showAtLocation(parent, Gravity.BOTTOM, 0, 0);
    }

    public void setItemClickListener(OnItemClickListener itemClickListener) {
        mItemClickListener = itemClickListener;
    }

    public void setAddressAddCallback(OnAddressAddCallback addressAddCallback) {
        mAddressAddCallback = addressAddCallback;
    }

    public void setAddressEditCallback(OnAddressEditCallback addressEditCallback) {
        mAddressEditCallback = addressEditCallback;
    }

    public interface OnItemClickListener {
        void onItemChoose(int position);
    }

    public interface OnAddressAddCallback {
        void onAddressAdd(String address);
    }

    public interface OnAddressEditCallback {
        void onAddressEdit(String addressId, String address);
    }
}
