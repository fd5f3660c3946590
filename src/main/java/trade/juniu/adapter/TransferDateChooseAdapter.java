package trade.juniu.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.List;

/**
 * 货品流向时间段选择列表
 */
public class TransferDateChooseAdapter extends BaseAdapter {

    private List<String> mList;
    private Context mContext;
    private int mPosition = 0;

    public TransferDateChooseAdapter(List<String> list, Context context) {
        mList = list;
        mContext = context;
    }

    public void positionChange(int position) {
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
        return DateChooseAdapter.bindChooseItem(mContext, convertView, parent, mList.get(position),
                position == mPosition, position != mList.size() - 1);
    }
}
