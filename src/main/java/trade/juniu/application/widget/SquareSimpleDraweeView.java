/*
 * A Fresco image view that is always measured square, its side taken from the width constraint
 * alone.
 */
package trade.juniu.application.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.facebook.drawee.view.SimpleDraweeView;

/**
 * 正方形图片
 */
public class SquareSimpleDraweeView extends SimpleDraweeView {

    public SquareSimpleDraweeView(Context context) {
        super(context);
    }

    public SquareSimpleDraweeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SquareSimpleDraweeView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Reusing the width spec as the height spec ignores the parent's height limit: a width of
        // exactly 300px yields 300 by 300.
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }
}
