/*
 * Shows the caller's sort options as a list in a popup, each row built by
 * DateChooseAdapter.bindChooseItem from the option's text and selected flag. A tap marks only the
 * tapped SortEntity as selected, directly in the list the caller passed in, then tells the
 * optional listener the position and closes the popup.
 */
package trade.juniu.application.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.util.List;

import trade.juniu.R;
import trade.juniu.adapter.DateChooseAdapter;
import trade.juniu.goods.entity.SortEntity;

/**
 * 排序方式选择弹窗，选中项打勾
 */
public class SortPopupWindow extends BasePopupWindow {

    private onItemClickListener mItemClickListener;

    public SortPopupWindow(Context context, final List<SortEntity> sortList) {
        View root = LayoutInflater.from(context).inflate(R.layout.popup_sort, null);
        ListView lvSort = (ListView) root.findViewById(R.id.lv_popup_sort);
        // Resource id 0 is passed because getView is overridden and builds every row itself.
        lvSort.setAdapter(new ArrayAdapter<SortEntity>(context, 0, sortList) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                SortEntity entity = getItem(position);
                // The last argument is false only for the final row.
                return DateChooseAdapter.bindChooseItem(getContext(), convertView, parent, entity.getSortText(),
                        entity.isSelect(), position != getCount() - 1);
            }
        });
        lvSort.setOnItemClickListener((parent, view, position, id) -> {
            for (int i = 0; i < sortList.size(); i++) {
                // Clears every other entry so exactly the tapped one ends selected in the caller's
                // list.
                sortList.get(i).setSelect(i == position);
            }
            // The listener is optional; the popup is dismissed either way.
            if (mItemClickListener != null) {
                mItemClickListener.onSortPopupClick(position);
            }
            dismiss();
        });
        setFullContentView(root);
    }

    public void setItemClickListener(onItemClickListener itemClickListener) {
        mItemClickListener = itemClickListener;
    }

    public interface onItemClickListener {
        void onSortPopupClick(int position);
    }
}
