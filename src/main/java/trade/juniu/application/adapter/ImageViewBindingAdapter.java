/*
 * Lets data binding set android:src on an ImageView from either a Drawable or an int resource id,
 * with the overload chosen by the type of the bound expression.
 */
package trade.juniu.application.adapter;

import android.databinding.BindingAdapter;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

/**
 * 数据绑定：ImageView的图片
 */
public class ImageViewBindingAdapter {

    @BindingAdapter("android:src")
    public static void setImageDrawable(ImageView view, Drawable drawable) {
        view.setImageDrawable(drawable);
    }

    @BindingAdapter("android:src")
    public static void setImageResource(ImageView view, int resource) {
        view.setImageResource(resource);
    }
}
