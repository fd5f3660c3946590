/*
 * Turns touches on a RecyclerView into item clicks and long presses. Every intercepted event goes
 * through a GestureDetector. Its single-tap-up and long-press callbacks find the child under the
 * touch point and hand its ViewHolder to the abstract methods that subclasses implement. Touches
 * between or outside children call neither method.
 */
package trade.juniu.application.widget;

import android.support.v4.view.GestureDetectorCompat;
import android.support.v7.widget.RecyclerView;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

/**
 * RecyclerView的点击和长按监听
 */
public abstract class OnRecyclerItemClickListener implements RecyclerView.OnItemTouchListener {

    private final GestureDetectorCompat mGestureDetector;

    private final RecyclerView mRecyclerView;

    public OnRecyclerItemClickListener(RecyclerView recyclerView) {
        mRecyclerView = recyclerView;
        mGestureDetector = new GestureDetectorCompat(recyclerView.getContext(), new ItemGestureListener());
    }

    @Override
    public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
        mGestureDetector.onTouchEvent(e);
        // Returns false, so the RecyclerView still scrolls and children still get their own
        // touches. The detector only watches.
        return false;
    }

    @Override
    public void onTouchEvent(RecyclerView rv, MotionEvent e) {
        mGestureDetector.onTouchEvent(e);
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }

    public abstract void onItemClick(RecyclerView.ViewHolder vh);

    public abstract void onLongClick(RecyclerView.ViewHolder vh);

    private class ItemGestureListener extends GestureDetector.SimpleOnGestureListener {

        @Override
        public boolean onSingleTapUp(MotionEvent e) {
            View child = mRecyclerView.findChildViewUnder(e.getX(), e.getY());
            if (child != null) {
                onItemClick(mRecyclerView.getChildViewHolder(child));
            }
            // The tap counts as handled whether or not it hit an item.
            return true;
        }

        @Override
        public void onLongPress(MotionEvent e) {
            View child = mRecyclerView.findChildViewUnder(e.getX(), e.getY());
            if (child != null) {
                onLongClick(mRecyclerView.getChildViewHolder(child));
            }
        }
    }
}
