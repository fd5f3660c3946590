/*
 * Bottom sheet listing the entries of the page_footer_remark string array. A tap on an entry
 * dismisses the sheet and then reports the tapped index to the listener. The cancel view only
 * dismisses.
 */
package trade.juniu.application.widget;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.BottomSheetDialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import trade.juniu.R;

/**
 * 选择要添加的页尾类型（R.array.page_footer_remark 的下标）
 */
public class PageFooterDialog extends BottomSheetDialogFragment {

    /**
     * Kept only in this instance and not in arguments. A fragment that the system recreates has no
     * listener, so taps then only dismiss.
     */
    private OnItemClickListener mOnItemClickListener;

    public static PageFooterDialog newInstance() {
        return new PageFooterDialog();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_page_footer, container, false);
        ListView lvFooter = (ListView) view.findViewById(R.id.lv_page_footer);
        lvFooter.setAdapter(new ArrayAdapter<>(getContext(), R.layout.item_bottom_sheet_list, R.id.tv_item_bottom_sheet,
                getResources().getStringArray(R.array.page_footer_remark)));
        lvFooter.setOnItemClickListener((parent, v, position, id) -> {
            dismiss();
            if (mOnItemClickListener != null) {
                // position is the index into the string array, since the adapter lists the entries
                // in array order.
                mOnItemClickListener.onItemClick(position);
            }
        });
        view.findViewById(R.id.tv_cancel).setOnClickListener(v -> dismiss());
        return view;
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }
}
