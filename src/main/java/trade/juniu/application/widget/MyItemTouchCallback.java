/*
 * Connects ItemTouchHelper gestures to an ItemTouchAdapter: moves and swipes are forwarded as
 * adapter positions. clearView, which the helper calls when it releases an item, notifies the
 * OnDragListener. Long-press drag is off, so a drag begins only when the caller starts one on the
 * helper.
 */
package trade.juniu.application.widget;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;

/**
 * 拖动排序回调：拖动由调用方 startDrag 开始，松手后通知 OnDragListener
 */
public class MyItemTouchCallback extends ItemTouchHelper.Callback {

    private final ItemTouchAdapter mItemTouchAdapter;
    private OnDragListener mOnDragListener;

    public MyItemTouchCallback(ItemTouchAdapter itemTouchAdapter) {
        mItemTouchAdapter = itemTouchAdapter;
    }

    public MyItemTouchCallback setOnDragListener(OnDragListener onDragListener) {
        mOnDragListener = onDragListener;
        return this;
    }

    @Override
    public boolean isLongPressDragEnabled() {
        return false;
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        int dragFlags;
        int swipeFlags = 0;
        // Grids drag in all four directions and cannot be swiped. Other layouts drag up and down
        // and swipe either way.
        if (recyclerView.getLayoutManager() instanceof GridLayoutManager) {
            dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
        } else {
            dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN;
            swipeFlags = ItemTouchHelper.START | ItemTouchHelper.END;
        }
        return makeMovementFlags(dragFlags, swipeFlags);
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        mItemTouchAdapter.onMove(viewHolder.getAdapterPosition(), target.getAdapterPosition());
        // Returns true whatever the adapter does, so the helper treats every move as done.
        return true;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        mItemTouchAdapter.onSwiped(viewHolder.getAdapterPosition());
    }

    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        // The superclass call restores the item view's default state before the listener hears
        // that the gesture ended.
        super.clearView(recyclerView, viewHolder);
        // clearView also runs after a swipe, not only at the end of a drag, so the listener hears
        // both.
        if (mOnDragListener != null) {
            mOnDragListener.onFinishDrag();
        }
    }

    public interface ItemTouchAdapter {
        void onMove(int fromPosition, int toPosition);

        void onSwiped(int position);
    }

    public interface OnDragListener {
        void onFinishDrag();
    }
}
