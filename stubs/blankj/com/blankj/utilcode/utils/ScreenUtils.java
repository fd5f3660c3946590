// Stand-in for the unpublished blankj utilcode library: only the members this app calls.
package com.blankj.utilcode.utils;

import android.content.Context;

public final class ScreenUtils {

    private ScreenUtils() {
    }

    /** 屏幕高度 in pixels. */
    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }
}
