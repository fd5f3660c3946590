// Stand-in for the unpublished BaseRecyclerViewAdapterHelper library: only the members this app calls.
package com.chad.library.adapter.base.entity;

/** An item that says which row layout it takes. */
public interface MultiItemEntity {

    int getItemType();
}
