// Stand-in for the unpublished BaseRecyclerViewAdapterHelper library: only the members this app calls.
package com.chad.library.adapter.base.listener;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * Watches the RecyclerView's touches for taps on data rows. A tap on a view whose id the row
 * registered with BaseViewHolder.addOnClickListener is a child click; any other tap on the row is
 * an item click, unless it lands on a child that handles its own clicks.
 */
abstract class SimpleClickListener implements RecyclerView.OnItemTouchListener {

    private GestureDetector mGestureDetector;
    private RecyclerView mRecyclerView;

    abstract void onTap(BaseQuickAdapter adapter, BaseViewHolder holder, int position, View child);

    @Override
    public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
        if (mGestureDetector == null || mRecyclerView != rv) {
            mRecyclerView = rv;
            mGestureDetector = new GestureDetector(rv.getContext(), new GestureDetector.SimpleOnGestureListener() {
                @Override
                public boolean onSingleTapUp(MotionEvent event) {
                    dispatchTap(event);
                    return false;
                }
            });
        }
        mGestureDetector.onTouchEvent(e);
        return false;
    }

    @Override
    public void onTouchEvent(RecyclerView rv, MotionEvent e) {
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }

    private void dispatchTap(MotionEvent e) {
        RecyclerView rv = mRecyclerView;
        View row = rv.findChildViewUnder(e.getX(), e.getY());
        if (row == null || !(rv.getAdapter() instanceof BaseQuickAdapter)) {
            return;
        }
        RecyclerView.ViewHolder viewHolder = rv.getChildViewHolder(row);
        if (!(viewHolder instanceof BaseViewHolder)) {
            return;
        }
        BaseQuickAdapter adapter = (BaseQuickAdapter) rv.getAdapter();
        int position = viewHolder.getLayoutPosition() - adapter.getHeaderLayoutCount();
        if (position < 0 || position >= adapter.getData().size()
                || viewHolder.getItemViewType() != adapter.getItemViewType(viewHolder.getLayoutPosition())) {
            return;
        }
        BaseViewHolder holder = (BaseViewHolder) viewHolder;
        int x = (int) e.getX();
        int y = (int) e.getY();
        View child = null;
        for (int id : holder.getChildClickViewIds()) {
            View view = holder.itemView.findViewById(id);
            if (view != null && view.isShown() && view.isEnabled() && contains(rv, view, x, y)) {
                child = view;
                break;
            }
        }
        if (child == null && handlesOwnClick(rv, holder.itemView, x, y)) {
            return;
        }
        onTap(adapter, holder, position, child);
    }

    /** Whether a visible descendant of the row under the point has its own click listener. */
    private static boolean handlesOwnClick(RecyclerView rv, View view, int x, int y) {
        if (!(view instanceof android.view.ViewGroup)) {
            return false;
        }
        android.view.ViewGroup group = (android.view.ViewGroup) view;
        for (int i = group.getChildCount() - 1; i >= 0; i--) {
            View child = group.getChildAt(i);
            if (child.isShown() && contains(rv, child, x, y)) {
                if ((child.isClickable() && child.hasOnClickListeners()) || handlesOwnClick(rv, child, x, y)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** Whether the point, in the RecyclerView's coordinates, lies on the view. */
    private static boolean contains(RecyclerView rv, View view, int x, int y) {
        Rect rect = new Rect(0, 0, view.getWidth(), view.getHeight());
        rv.offsetDescendantRectToMyCoords(view, rect);
        return rect.contains(x, y);
    }
}
