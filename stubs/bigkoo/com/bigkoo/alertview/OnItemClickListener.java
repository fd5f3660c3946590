// Stand-in for the unpublished Android-AlertView library: only the members this app calls.
package com.bigkoo.alertview;

public interface OnItemClickListener {

    /** position: index over destructive then other buttons; AlertView.CANCELPOSITION for cancel. */
    void onItemClick(Object o, int position);
}
