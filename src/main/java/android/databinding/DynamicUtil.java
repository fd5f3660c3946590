/*
 * Resolves a color or drawable resource for a view. Each helper uses the Context call on newer API
 * levels and the deprecated Resources call on older ones.
 */
package android.databinding;

import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.View;

public class DynamicUtil {

    @SuppressWarnings("deprecation")
    public static int getColorFromResource(View view, int resourceId) {
        // Context.getColor exists only from API 23. Older devices use Resources.getColor, whose
        // deprecation warning the annotation suppresses.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            return view.getContext().getColor(resourceId);
        } else {
            return view.getResources().getColor(resourceId);
        }
    }

    @SuppressWarnings("deprecation")
    public static Drawable getDrawableFromResource(View view, int resourceId) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            return view.getContext().getDrawable(resourceId);
        } else {
            return view.getResources().getDrawable(resourceId);
        }
    }
}
