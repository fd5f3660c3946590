/*
 * Base for the ListView and GridView adapters here: it holds the context and list for subclasses,
 * which only implement getView, and swaps the list through notifyDataSetChanged(list).
 */
package trade.juniu.adapter;

import android.content.Context;
import android.widget.BaseAdapter;

import java.util.List;

/**
 * 一项一行的列表适配器：保存上下文和数据，没有数据时没有行
 */
public abstract class ListBaseAdapter<T> extends BaseAdapter {

    protected Context mContext;
    protected List<T> mList;

    public ListBaseAdapter(Context context, List<T> list) {
        mContext = context;
        mList = list;
    }

    public void notifyDataSetChanged(List<T> list) {
        mList = list;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mList == null ? 0 : mList.size();
    }

    @Override
    public Object getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so they are not stable across list changes.
        return position;
    }
}
