/*
 * Suggests order search terms: a Filter built for a given OrderField collects every style,
 * customer name and phone number containing the typed text, tags each with a label and a type, and
 * replaces the adapter's list with the matches. Per the Android Filter contract, performFiltering
 * runs off the UI thread and publishResults then swaps the list on the UI thread.
 */
package trade.juniu.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import trade.juniu.R;
import trade.juniu.model.OrderField;
import trade.juniu.model.SearchContent;

/**
 * 订单搜索联想: 按款号 / 客户名 / 手机号匹配输入
 */
public class OrderSearchAdapter extends ListBaseAdapter<SearchContent> {

    public OrderSearchAdapter(Context context, List<SearchContent> list) {
        super(context, list);
    }

    /**
     * A new filter is built on each call, so each OrderField snapshot gets its own filter.
     */
    public Filter getFilter(OrderField orderField) {
        return new ItemFilter(orderField);
    }

    @Override
    public SearchContent getItem(int position) {
        return mList.get(position);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_order_search_listview, parent, false);
        }
        ((TextView) convertView.findViewById(R.id.tv_order_search_content)).setText(mList.get(position).getContent());
        return convertView;
    }

    private class ItemFilter extends Filter {

        private OrderField mOrderField;

        ItemFilter(OrderField orderField) {
            mOrderField = orderField;
        }

        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            List<SearchContent> result = new ArrayList<>();
            // Surrounding spaces are dropped; a null or blank input, or a null field, yields an
            // empty result, which clears the list.
            String key = constraint == null ? "" : constraint.toString().trim();
            if (mOrderField != null && key.length() > 0) {
                // Matches are appended in a fixed order, styles then customers then phones; a
                // value found in two lists appears twice with different labels.
                add(result, mOrderField.getGoodsStyleList(), key, "style", mContext.getString(R.string.tv_order_search_style));
                add(result, mOrderField.getBuyerUserNameList(), key, "customer", mContext.getString(R.string.tv_order_search_customer));
                add(result, mOrderField.getBuyerUserTelephoneList(), key, "mobile", mContext.getString(R.string.tv_order_search_mobile));
            }
            FilterResults results = new FilterResults();
            results.values = result;
            results.count = result.size();
            return results;
        }

        private void add(List<SearchContent> result, List<String> source, String key, String type, String label) {
            if (source == null) {
                return;
            }
            for (String value : source) {
                // contains is case-sensitive and matches anywhere, so key A1 keeps both A12 and
                // BA1; a style A12 becomes the row A12(style label) with type style.
                if (value != null && value.contains(key)) {
                    result.add(new SearchContent(value + "(" + label + ")", type));
                }
            }
        }

        @Override
        @SuppressWarnings("unchecked")
        protected void publishResults(CharSequence constraint, FilterResults results) {
            // mList is cleared and refilled in place, so the suggestions it held before are gone
            // after the first filtering.
            mList.clear();
            mList.addAll((List<SearchContent>) results.values);
            notifyDataSetChanged();
        }
    }
}
