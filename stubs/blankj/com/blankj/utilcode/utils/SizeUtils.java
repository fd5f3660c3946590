// Stand-in for the unpublished blankj utilcode library: only the members this app calls.
package com.blankj.utilcode.utils;

import android.content.Context;

public final class SizeUtils {

    private SizeUtils() {
    }

    /** dp 转 px, rounded to the nearest pixel. */
    public static int dp2px(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + (dpValue >= 0 ? 0.5f : -0.5f));
    }
}
