/*
 * Slows ViewPager page changes: every startScroll ignores the requested duration and uses
 * mScrollDuration instead. initViewPagerScroll puts this scroller into a pager by overwriting its
 * private mScroller field through reflection.
 */
package trade.juniu.application.widget;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.view.animation.Interpolator;
import android.widget.Scroller;

import java.lang.reflect.Field;

/**
 * 放慢 ViewPager 翻页动画
 */
public class ViewPagerScroller extends Scroller {

    /**
     * Milliseconds used for every scroll.
     */
    private int mScrollDuration = 1000;

    public ViewPagerScroller(Context context) {
        super(context);
    }

    public ViewPagerScroller(Context context, Interpolator interpolator) {
        super(context, interpolator);
    }

    @Override
    public void startScroll(int startX, int startY, int dx, int dy, int duration) {
        // The duration argument is discarded.
        super.startScroll(startX, startY, dx, dy, mScrollDuration);
    }

    @Override
    public void startScroll(int startX, int startY, int dx, int dy) {
        super.startScroll(startX, startY, dx, dy, mScrollDuration);
    }

    public void initViewPagerScroll(ViewPager viewPager) {
        try {
            // The lookup depends on ViewPager's private field name; if it fails, the stack trace
            // is printed and the pager keeps its own scroller.
            Field field = ViewPager.class.getDeclaredField("mScroller");
            field.setAccessible(true);
            field.set(viewPager, this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
