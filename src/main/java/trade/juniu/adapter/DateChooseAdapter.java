/*
 * Single-choice list of time-range labels: the row at the current index shows a check mark, and
 * every row but the last shows a divider. The row drawing lives in the static bindChooseItem,
 * which takes its own context and needs no adapter instance.
 */
package trade.juniu.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

import trade.juniu.R;

/**
 * 时间段选择列表，选中项打勾
 */
public class DateChooseAdapter extends ListBaseAdapter<String> {

    private int mPosition;

    public DateChooseAdapter(List<String> list, Context context, int position) {
        super(context, list);
        mPosition = position;
    }

    public void changePosition(int position) {
        mPosition = position;
        notifyDataSetChanged();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // For a list of 3 labels, rows 0 and 1 get a divider and row 2 does not.
        return bindChooseItem(mContext, convertView, parent, mList.get(position), position == mPosition,
                position != mList.size() - 1);
    }

    /**
     * 单选列表条目（item_popup_date_transfer）
     */
    public static View bindChooseItem(Context context, View convertView, ViewGroup parent, String text, boolean selected, boolean line) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_popup_date_transfer, parent, false);
        }
        ((TextView) convertView.findViewById(R.id.tv_item_popup_transfer)).setText(text);
        // INVISIBLE keeps the space of the check mark and divider, so row height and text position
        // do not change with selection.
        convertView.findViewById(R.id.iv_item_correct).setVisibility(selected ? View.VISIBLE : View.INVISIBLE);
        convertView.findViewById(R.id.v_screen_line).setVisibility(line ? View.VISIBLE : View.INVISIBLE);
        return convertView;
    }
}
