// Stand-in for the unpublished Android-AlertView library: only the members this app calls.
package com.bigkoo.alertview;

public interface OnDismissListener {

    void onDismiss(Object o);
}
