/*
 * Turns a ViewPager swipe vertical: an opposite X translation cancels each page's horizontal
 * slide, a Y translation of position times its height replaces it, and alpha is reset to fully
 * visible.
 */
package trade.juniu.application.widget;

import android.support.v4.view.ViewPager;
import android.view.View;

/**
 * 竖直翻页效果（配合 VerticalViewPager）
 */
public class DefaultTransformer implements ViewPager.PageTransformer {

    @Override
    public void transformPage(View view, float position) {
        view.setAlpha(1);
        view.setTranslationX(view.getWidth() * -position);
        view.setTranslationY(position * view.getHeight());
    }
}
