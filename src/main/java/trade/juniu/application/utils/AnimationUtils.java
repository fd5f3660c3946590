/*
 * Applies the platform fade-in and fade-out transition; both methods do the same thing, and
 * overridePendingTransition takes effect only right after startActivity or finish.
 */
package trade.juniu.application.utils;

import android.app.Activity;

/**
 * 界面切换的淡入淡出
 */
public class AnimationUtils {

    public static void fadeSkip(Activity activity) {
        activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    public static void fadeFinsh(Activity activity) {
        activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }
}
