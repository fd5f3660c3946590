// Stand-in for the unpublished BaseRecyclerViewAdapterHelper library: only the members this app calls.
package com.chad.library.adapter.base.listener;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * Added to a RecyclerView with addOnItemTouchListener: told of taps on the row views registered
 * with BaseViewHolder.addOnClickListener.
 */
public abstract class OnItemChildClickListener extends SimpleClickListener {

    public abstract void onSimpleItemChildClick(BaseQuickAdapter adapter, View view, int position);

    @Override
    void onTap(BaseQuickAdapter adapter, BaseViewHolder holder, int position, View child) {
        if (child != null) {
            onSimpleItemChildClick(adapter, child, position);
        }
    }
}
