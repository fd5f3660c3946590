/*
 * Suggests customers as the user types in an input. A Filter from CustomerAdapter matches the
 * query against a private copy of the customer list, by name or by telephone. publishResults hands
 * the matches to showResult, which refills the shown rows and shows or hides the popup under the
 * anchor view. setAnchorView must be called before results arrive, or showResult only dismisses.
 * Tapping a row dismisses the popup and then passes that Customer to the listener.
 */
package trade.juniu.application.widget;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.ListView;
import android.widget.PopupWindow;

import java.util.ArrayList;
import java.util.List;

import trade.juniu.R;
import trade.juniu.model.Customer;

/**
 * 输入客户名或号码时的联想弹窗：有匹配时在输入框下方列出，点选其一
 */
public class CustomerPopupWindow extends PopupWindow {

    private Context mContext;
    private View mAnchorView;
    /**
     * Source for filtering. It is always a private copy and never null, and setSearchEntityList
     * replaces it as a whole.
     */
    private List<Customer> mSearchList = new ArrayList<>();
    /**
     * Rows currently listed. This instance is passed to the adapter's superclass constructor, and
     * showResult only changes its contents in place, never reassigning it.
     */
    private List<Customer> mShowList = new ArrayList<>();
    private CustomerAdapter mAdapter;
    private OnItemClickListener mItemClickListener;

    public CustomerPopupWindow(Context context, List<Customer> list) {
        mContext = context;
        setSearchEntityList(list);
        View root = LayoutInflater.from(context).inflate(R.layout.popup_customer_search, null);
        ListView lvCustomer = (ListView) root.findViewById(R.id.lv_popup_customer_search);
        mAdapter = new CustomerAdapter(context);
        lvCustomer.setAdapter(mAdapter);
        lvCustomer.setOnItemClickListener((parent, view, position, id) -> {
            // position indexes mShowList, the list that showResult last filled.
            Customer customer = mShowList.get(position);
            dismiss();
            if (mItemClickListener != null) {
                mItemClickListener.onItemClick(customer);
            }
        });
        setContentView(root);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // 不抢输入框的焦点，边输入边筛选
        setFocusable(false);
        setOutsideTouchable(true);
        // INPUT_METHOD_NEEDED lets the popup work alongside the soft keyboard that the anchored
        // input keeps open.
        setInputMethodMode(INPUT_METHOD_NEEDED);
        setBackgroundDrawable(new ColorDrawable(0xffffffff));
    }

    public void setItemClickListener(OnItemClickListener itemClickListener) {
        mItemClickListener = itemClickListener;
    }

    public void setAnchorView(View anchorView) {
        mAnchorView = anchorView;
    }

    public void setSearchEntityList(List<Customer> list) {
        // Copies the list, so later changes by the caller do not reach the filter. A null list
        // becomes empty, so every query then returns no matches.
        mSearchList = list == null ? new ArrayList<>() : new ArrayList<>(list);
    }

    /**
     * Only swaps the search source. The shown rows and the popup stay as they are until the next
     * filter pass.
     */
    public void notifyDataSetChanged(List<Customer> list) {
        setSearchEntityList(list);
    }

    public CustomerAdapter getCustomerAdapter() {
        return mAdapter;
    }

    private void showResult(List<Customer> result) {
        mShowList.clear();
        mShowList.addAll(result);
        mAdapter.notifyDataSetChanged();
        // Hides when there are no matches, no anchor, or an anchor with no window token (not
        // attached yet), since the popup cannot drop down from it.
        if (mShowList.isEmpty() || mAnchorView == null || mAnchorView.getWindowToken() == null) {
            dismiss();
        } else if (!isShowing()) {
            showAsDropDown(mAnchorView);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(Customer customer);
    }

    public class CustomerAdapter extends CustomerExistPopupWindow.CustomerListAdapter {

        CustomerAdapter(Context context) {
            super(context, mShowList);
        }

        /**
         * @param type "0" 按名字筛选，"1" 按号码筛选
         */
        public Filter getFilter(final String type) {
            return new Filter() {
                @Override
                protected FilterResults performFiltering(CharSequence constraint) {
                    List<Customer> result = new ArrayList<>();
                    String input = constraint == null ? "" : constraint.toString();
                    // A null or empty query gives no matches, so clearing the input hides the
                    // popup through showResult.
                    if (input.length() > 0) {
                        for (Customer customer : mSearchList) {
                            // Any type other than "1", including null, matches by name. Matching
                            // is a case-sensitive substring test, so input "138" matches telephone
                            // "13800001111".
                            String value = "1".equals(type) ? customer.getCustomerTelephone() : customer.getCustomerName();
                            if (value != null && value.contains(input)) {
                                result.add(customer);
                            }
                        }
                    }
                    FilterResults results = new FilterResults();
                    results.values = result;
                    results.count = result.size();
                    return results;
                }

                @Override
                @SuppressWarnings("unchecked")
                protected void publishResults(CharSequence constraint, FilterResults results) {
                    // Runs after performFiltering, whose values is always the ArrayList built
                    // there.
                    showResult((List<Customer>) results.values);
                }
            };
        }
    }
}
