/*
 * Drawable that fills its bounds with one color and rounds the corners, converting the radius from
 * dp to pixels at draw time.
 */
package trade.juniu.application.widget;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

/**
 * 圆角纯色块（radius 为 dp）
 */
public class CircleCornersDrawable extends Drawable {

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float mRadius;
    /**
     * Reused across draws so drawing allocates no rectangle.
     */
    private final RectF mRect = new RectF();

    public CircleCornersDrawable(int color, float radius) {
        mPaint.setColor(color);
        mRadius = radius;
    }

    @Override
    public void draw(Canvas canvas) {
        // Density is read on every draw; for example a radius of 4 dp at density 2 gives 8-pixel
        // corners.
        float density = android.content.res.Resources.getSystem().getDisplayMetrics().density;
        mRect.set(getBounds());
        canvas.drawRoundRect(mRect, mRadius * density, mRadius * density, mPaint);
    }

    @Override
    public void setAlpha(int alpha) {
        mPaint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        mPaint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        // Translucent because the rounded corners leave parts of the bounds uncovered.
        return PixelFormat.TRANSLUCENT;
    }
}
