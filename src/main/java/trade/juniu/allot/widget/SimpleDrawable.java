/*
 * Drawable that paints a filled circle of radius 8dp with an optional bitmap centred in it. The
 * icon constructor fixes the centre at 8dp, so the circle just fits a 16dp square. The width
 * constructor derives the centre from a width in dp and draws the circle only. setAlpha and
 * setColorFilter have empty bodies.
 */
package trade.juniu.allot.widget;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.graphics.drawable.Drawable;
import android.support.annotation.ColorInt;
import android.support.annotation.IntRange;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import trade.juniu.application.utils.CommonUtil;

public class SimpleDrawable extends Drawable {

    private              Paint          backgroundPaint  = new Paint();
    private              Paint          bitmapPaint;
    private              Bitmap         bitmap;

    /**
     * Used as both x and y of the centre, measured from the canvas origin rather than from the
     * drawable's bounds.
     */
    int centerX;

    public SimpleDrawable (@ColorInt int backCol, Bitmap iconBitmap) {
        backgroundPaint.setColor(backCol);
        bitmap = iconBitmap;
        centerX = CommonUtil.dp2px(8);
        bitmapPaint = new Paint();
        bitmapPaint.setAntiAlias(true);
        bitmapPaint.setDither(true);
    }

    public SimpleDrawable (@ColorInt int backCol, int width) {
        backgroundPaint.setColor(backCol);
        // width / 2 is integer division before the dp conversion; example: width 15 gives a centre
        // at 7dp. The radius stays 8dp whatever the width.
        centerX = CommonUtil.dp2px(width / 2);
        bitmapPaint = new Paint();
        bitmapPaint.setAntiAlias(true);
        bitmapPaint.setDither(true);
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        canvas.setDrawFilter(new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG));
        canvas.drawCircle(centerX, centerX, CommonUtil.dp2px(8), backgroundPaint);
        if (bitmap != null)
            canvas.drawBitmap(bitmap, centerX - bitmap.getWidth() / 2, centerX - bitmap.getHeight() / 2, bitmapPaint);
    }

    @Override
    public void setAlpha(@IntRange(from = 0, to = 255) int i) {

    }

    @Override
    public void setColorFilter(@Nullable ColorFilter colorFilter) {

    }

    @Override
    public int getOpacity() {
        // 0 is PixelFormat.UNKNOWN.
        return 0;
    }
}
