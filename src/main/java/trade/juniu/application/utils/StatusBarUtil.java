/*
 * Colors the status bar of an activity's window on Lollipop and later, and does nothing on older
 * versions. Color resources and plain color drawables end in setColor, which clears translucent
 * status and sets the bar color. Other drawables become the window background, with a transparent
 * bar drawn over it. The setters cast the context to Activity, so it must be one.
 */
package trade.juniu.application.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.support.v4.content.ContextCompat;
import android.view.Window;
import android.view.WindowManager;

import trade.juniu.R;

/**
 * 状态栏颜色
 */
public class StatusBarUtil {

    public static void setStatusBarColor(Context context, int colorRes) {
        // Resolves the resource to an ARGB value first, because setColor expects a color, not a
        // resource id.
        setColor(context, ContextCompat.getColor(context, colorRes));
    }

    public static void setStatusBarCyanDark(Context context) {
        setStatusBarColor(context, R.color.cyanDark);
    }

    /**
     * 纯色Drawable取其颜色，其他Drawable画在状态栏背后
     */
    public static void setStatusBarColorDrawable(Context context, Drawable drawable) {
        if (drawable instanceof ColorDrawable) {
            setColor(context, ((ColorDrawable) drawable).getColor());
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = ((Activity) context).getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            // Color 0 is fully transparent, so the window background drawable shows through behind
            // the bar.
            window.setStatusBarColor(0);
            window.setBackgroundDrawable(drawable);
        }
    }

    public static int getStatusBarHeight(Context context) {
        // Looks up the platform's status_bar_height dimension by name and returns 0 if the
        // platform has none.
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return resourceId > 0 ? context.getResources().getDimensionPixelSize(resourceId) : 0;
    }

    private static void setColor(Context context, int color) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = ((Activity) context).getWindow();
            // Translucent status has to be cleared, or setStatusBarColor has no visible effect.
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(color);
        }
    }
}
