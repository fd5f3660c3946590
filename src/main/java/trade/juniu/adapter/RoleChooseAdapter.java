package trade.juniu.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.List;

import trade.juniu.model.Employee;

/**
 * 员工选择列表
 */
public class RoleChooseAdapter extends BaseAdapter {

    private List<Employee> mList;
    private Context mContext;
    private int mPosition = 0;

    public RoleChooseAdapter(List<Employee> list, Context context) {
        mList = list;
        mContext = context;
    }

    public void changePosition(int position) {
        mPosition = position;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public Object getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return DateChooseAdapter.bindChooseItem(mContext, convertView, parent, mList.get(position).getUsername(),
                position == mPosition, position != mList.size() - 1);
    }
}
