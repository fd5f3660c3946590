/*
 * Makes a ViewPager page vertically by remapping each touch so that vertical movement looks
 * horizontal to the base class, and turns off overscroll glow.
 */
package trade.juniu.application.widget;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * 竖直滑动的 ViewPager（页面变换由 DefaultTransformer 给出）
 */
public class VerticalViewPager extends ViewPager {

    public VerticalViewPager(Context context) {
        this(context, null);
    }

    public VerticalViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOverScrollMode(OVER_SCROLL_NEVER);
    }

    // 交换触摸的横纵坐标
    private MotionEvent swapXY(MotionEvent ev) {
        // Scales each axis into the other: in a 400 by 800 view, (100, 400) becomes (200, 200),
        // and swapping that again gives back (100, 400). The event is changed in place.
        float width = getWidth();
        float height = getHeight();
        float newX = (ev.getY() / height) * width;
        float newY = (ev.getX() / width) * height;
        ev.setLocation(newX, newY);
        return ev;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        boolean intercepted = super.onInterceptTouchEvent(swapXY(ev));
        // The second swap restores the original coordinates, so children get the unmodified event
        // when the pager does not intercept.
        swapXY(ev);
        return intercepted;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return super.onTouchEvent(swapXY(ev));
    }
}
