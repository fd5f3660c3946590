/*
 * Base adapter that holds the item list and hands view creation and binding to subclasses.
 * onBindViewHolder looks up the item, calls onBind, then attaches the click listener, so it
 * replaces any click listener a subclass sets on itemView. reloadList replaces or extends the list
 * and refreshes every row. The list passed to the constructor is kept and changed in place.
 */
package trade.juniu.application.utils;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * RecyclerView适配器基类：子类只负责创建和绑定条目，点击由这里分发
 */
public abstract class RecyclerViewAdapterHelper<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    protected List<T> list;
    protected Context context;
    protected LayoutInflater inflater;
    private OnItemClickListener mOnItemClickListener;

    public RecyclerViewAdapterHelper(List<T> list, Context context, LayoutInflater inflater) {
        // A null list becomes an empty one, so getItemCount and reloadList never have to handle
        // null.
        this.list = list == null ? new ArrayList<T>() : list;
        this.context = context;
        this.inflater = inflater;
    }

    public abstract RecyclerView.ViewHolder onCreate(ViewGroup parent, int viewType);

    public abstract void onBind(RecyclerView.ViewHolder holder, int realPosition, T data);

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return onCreate(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Prefers the holder's adapter position and falls back to the given position when the
        // holder has none yet.
        final int realPosition = holder.getAdapterPosition() == RecyclerView.NO_POSITION ? position : holder.getAdapterPosition();
        final T data = list.get(realPosition);
        onBind(holder, realPosition, data);
        // The listener must be set before rows are bound; rows bound earlier get a listener only
        // when they are bound again.
        if (mOnItemClickListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reports the position and item captured when the row was bound.
                    mOnItemClickListener.onItemClick(realPosition, data);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * 刷新数据，clear为true时替换原有数据，否则追加
     */
    public void reloadList(List<T> newList, boolean clear) {
        // Copying newList first keeps the data when newList is the same object as list, which
        // clear would otherwise empty.
        List<T> data = newList == null ? new ArrayList<T>() : new ArrayList<>(newList);
        if (clear) {
            list.clear();
        }
        list.addAll(data);
        // Refreshes every row, because no changed range is tracked.
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        /**
         * data is passed as Object, so listeners must cast it back to the item type.
         */
        void onItemClick(int position, Object data);
    }
}
