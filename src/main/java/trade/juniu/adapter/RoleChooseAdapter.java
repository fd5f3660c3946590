/*
 * Lists employees by username with one selected row, building each row through
 * DateChooseAdapter.bindChooseItem; changePosition moves the selection and redraws.
 */
package trade.juniu.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

import trade.juniu.model.Employee;

/**
 * 员工选择列表
 */
public class RoleChooseAdapter extends ListBaseAdapter<Employee> {

    /**
     * Starts at 0, so the first employee is selected until changePosition is called.
     */
    private int mPosition = 0;

    public RoleChooseAdapter(List<Employee> list, Context context) {
        super(context, list);
    }

    public void changePosition(int position) {
        mPosition = position;
        notifyDataSetChanged();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The last argument is false only for the final row.
        return DateChooseAdapter.bindChooseItem(mContext, convertView, parent, mList.get(position).getUsername(),
                position == mPosition, position != mList.size() - 1);
    }
}
