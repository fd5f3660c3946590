/*
 * Full-screen popup listing storage categories with their goods counts, framed by a header row and
 * a footer row. Tapping a category or the footer first closes the popup and then calls the
 * matching listener, if set. The caller's list backs the adapter directly, since ArrayAdapter
 * keeps the list it is given.
 */
package trade.juniu.application.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import java.util.List;

import trade.juniu.R;
import trade.juniu.model.StorageCategory;

/**
 * 仓库分类选择弹窗：列表头占第 0 位，第 1 位起为分类；底部进入分类管理
 */
public class CategoryPopupWindow extends BasePopupWindow {

    private OnItemClickListener mOnItemClickListener;
    private OnFooterClickListener mFooterClickListener;

    public CategoryPopupWindow(Context context, List<StorageCategory> list) {
        View root = LayoutInflater.from(context).inflate(R.layout.popup_category, null);
        ListView lvCategory = (ListView) root.findViewById(R.id.lv_popup_category);
        LayoutInflater inflater = LayoutInflater.from(context);
        View header = inflater.inflate(R.layout.header_popup_category, lvCategory, false);
        // Passing false for isSelectable keeps the header from producing item clicks; it still
        // takes position 0, so the first category reaches the listener as position 1.
        lvCategory.addHeaderView(header, null, false);
        View footer = inflater.inflate(R.layout.footer_popup_category, lvCategory, false);
        // Also unselectable as a list item; its own click listener below handles taps instead.
        lvCategory.addFooterView(footer, null, false);
        footer.setOnClickListener(v -> {
            dismiss();
            if (mFooterClickListener != null) {
                mFooterClickListener.onItemClick();
            }
        });
        lvCategory.setAdapter(new ArrayAdapter<StorageCategory>(context, 0, list) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                if (convertView == null) {
                    convertView = LayoutInflater.from(getContext()).inflate(R.layout.item_popup_category, parent, false);
                }
                StorageCategory category = getItem(position);
                ((TextView) convertView.findViewById(R.id.tv_item_popup_category)).setText(getContext().getString(
                        R.string.tv_category_popup_item, category.getStorageCategoryName(), category.getStorageCategoryGoodsNum()));
                return convertView;
            }
        });
        // Position is the ListView position with the header included; subtract 1 to index the
        // category list.
        lvCategory.setOnItemClickListener((parent, view, position, id) -> {
            dismiss();
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onItemClick(position);
            }
        });
        setFullContentView(root);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    public void setFooterClickListener(OnFooterClickListener footerClickListener) {
        mFooterClickListener = footerClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public interface OnFooterClickListener {
        void onItemClick();
    }
}
