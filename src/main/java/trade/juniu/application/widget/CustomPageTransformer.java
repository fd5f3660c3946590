/*
 * Page transformer that shrinks ViewPager pages as they move away from the centre. The scale is 1
 * at position 0 and falls linearly by 1/15 per page offset, reaching 14/15 at ±1; pages further
 * out keep that size.
 */
package trade.juniu.application.widget;

import android.support.v4.view.ViewPager;
import android.view.View;

public class CustomPageTransformer implements ViewPager.PageTransformer {

    public void transformPage(View view, float position) {
        int pageWidth = view.getWidth();

        int pagePadding = (pageWidth - view.getWidth()) / 2;

        if (position < -1) { // [-Infinity,-1)
            // This page is way off-screen to the left.
            view.setScaleX(0.93333334F);
            view.setScaleY(0.93333334F);
            view.setTranslationX(pagePadding);
        } else if (position <= 0) { // [-1,0]
            // For position -0.5 the scale is 1 + (-0.5)/15 ≈ 0.967; the branch for (0,1] mirrors
            // this with 1 - position/15.
            view.setScaleX(1 + position / 15);
            view.setScaleY(1 + position / 15);
            view.setTranslationX(pagePadding * -position);
        } else if (position <= 1) { // (0,1]
            view.setScaleX(1 - position / 15);
            view.setScaleY(1 - position / 15);
            view.setTranslationX(pagePadding * -position);
        } else { // (1,+Infinity]
            // This page is way off-screen to the right.
            view.setScaleX(0.93333334F);
            view.setScaleY(0.93333334F);
            view.setTranslationX(-pagePadding);
        }
    }
}
