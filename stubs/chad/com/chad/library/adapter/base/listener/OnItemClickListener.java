// Stand-in for the unpublished BaseRecyclerViewAdapterHelper library: only the members this app calls.
package com.chad.library.adapter.base.listener;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/** Added to a RecyclerView with addOnItemTouchListener: told of taps on data rows. */
public abstract class OnItemClickListener extends SimpleClickListener {

    public abstract void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position);

    @Override
    void onTap(BaseQuickAdapter adapter, BaseViewHolder holder, int position, View child) {
        if (child == null) {
            onSimpleItemClick(adapter, holder.itemView, position);
        }
    }
}
