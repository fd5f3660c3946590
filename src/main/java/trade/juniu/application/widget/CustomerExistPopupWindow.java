/*
 * Full-screen popup listing customers that already exist, each row showing name and phone, opened
 * below an anchor. The adapter reads mList, which the constructor and notifyDataSetChanged fill
 * with copies of the caller's lists. Tapping a row closes the popup and passes that customer to
 * the listener, if one is set.
 */
package trade.juniu.application.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import trade.juniu.R;
import trade.juniu.model.Customer;

/**
 * 已存在客户提示弹窗：列出同名或同号码的客户，点选其一
 */
public class CustomerExistPopupWindow extends BasePopupWindow {

    private List<Customer> mList = new ArrayList<>();
    private ArrayAdapter<Customer> mAdapter;
    private OnItemClickListener mItemClickListener;

    public CustomerExistPopupWindow(Context context, List<Customer> list) {
        if (list != null) {
            mList.addAll(list);
        }
        View root = LayoutInflater.from(context).inflate(R.layout.popup_customer_exist, null);
        ListView lvCustomer = (ListView) root.findViewById(R.id.lv_popup_customer_exist);
        mAdapter = new CustomerListAdapter(context, mList);
        lvCustomer.setAdapter(mAdapter);
        lvCustomer.setOnItemClickListener((parent, view, position, id) -> {
            dismiss();
            if (mItemClickListener != null) {
                // Dismissing does not change mList, so the tapped customer is still read from it.
                mItemClickListener.onItemClick(mList.get(position));
            }
        });
        setFullContentView(root);
    }

    public void setCustomerClickListener(OnItemClickListener itemClickListener) {
        mItemClickListener = itemClickListener;
    }

    /**
     * Copies the new list in and redraws; a null list leaves the popup empty.
     */
    public void notifyDataSetChanged(List<Customer> list) {
        mList.clear();
        if (list != null) {
            mList.addAll(list);
        }
        mAdapter.notifyDataSetChanged();
    }

    public void popUP(View anchor) {
        // Closing first makes show place the popup afresh below the anchor, which on newer
        // platform versions also recomputes its height.
        if (isShowing()) {
            dismiss();
        }
        show(anchor);
    }

    public interface OnItemClickListener {
        void onItemClick(Customer customer);
    }

    /**
     * 客户条目：名字 + 电话（item_popup_customer）
     */
    static class CustomerListAdapter extends ArrayAdapter<Customer> {

        CustomerListAdapter(Context context, List<Customer> list) {
            super(context, 0, list);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Rows are inflated only when no view can be recycled; a recycled row just gets its
            // two texts overwritten.
            if (convertView == null) {
                convertView = LayoutInflater.from(getContext()).inflate(R.layout.item_popup_customer, parent, false);
            }
            Customer customer = getItem(position);
            ((TextView) convertView.findViewById(R.id.tv_item_customer_name)).setText(customer.getCustomerName());
            ((TextView) convertView.findViewById(R.id.tv_item_customer_mobile)).setText(customer.getCustomerTelephone());
            return convertView;
        }
    }
}
