/*
 * Jumps a RecyclerView so that a chosen item sits at the top.
 */
package trade.juniu.application.utils;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

/**
 * 把RecyclerView的某一项滚到顶部
 */
public class RecylerMoveUtils {

    private RecyclerView mRecyclerView;
    private LinearLayoutManager mLayoutManager;

    public RecylerMoveUtils(RecyclerView recyclerView, LinearLayoutManager layoutManager) {
        mRecyclerView = recyclerView;
        mLayoutManager = layoutManager;
    }

    public void moveToPosition(int position) {
        // Stops any running fling first; otherwise it would keep scrolling after the jump.
        mRecyclerView.stopScroll();
        // Offset 0 aligns the item's top edge with the top of the list, whereas scrollToPosition
        // would only make the item visible.
        mLayoutManager.scrollToPositionWithOffset(position, 0);
    }
}
