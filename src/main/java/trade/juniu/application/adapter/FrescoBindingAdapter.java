/*
 * Lets data-binding layouts set an imageUri attribute on a SimpleDraweeView, which then loads that
 * URL through Fresco.
 */
package trade.juniu.application.adapter;

import android.databinding.BindingAdapter;

import com.facebook.drawee.view.SimpleDraweeView;

public class FrescoBindingAdapter {

    @BindingAdapter({"imageUri"})
    public static void setImageURI(SimpleDraweeView imageView, String url) {
        imageView.setImageURI(url);
    }
}
