/*
 * A text view that can show a small pinkDark dot at its top-right corner. showRedLabel toggles the
 * dot and requests a redraw, and onMeasure pads the measured size so the dot has room beside the
 * text.
 */
package trade.juniu.allot.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

import trade.juniu.R;
import trade.juniu.application.utils.CommonUtil;

public class CustomRoundLabelTextView extends AppCompatTextView {

    Paint paint = new Paint();

    /**
     * False until showRedLabel(true) is called; onDraw reads it on each pass.
     */
    private boolean showRoundRed = false;

    public CustomRoundLabelTextView(Context context) {
        super(context);
    }

    public CustomRoundLabelTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomRoundLabelTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (showRoundRed){
            paint.setAntiAlias(true);// 抗锯齿
            paint.setColor(ContextCompat.getColor(this.getContext(), R.color.pinkDark));
            // The center sits dp2px(3) in from the right and top edges, with the same radius, so
            // the dot touches both edges.
            canvas.drawCircle(getWidth() - CommonUtil.dp2px(3), CommonUtil.dp2px(3), CommonUtil.dp2px(3), paint);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Adds dp2px(5) to the width and dp2px(2) to the height after the normal measurement,
        // which has to run first because it supplies the measured values.
        setMeasuredDimension(getMeasuredWidth() + CommonUtil.dp2px(5), getMeasuredHeight() + CommonUtil.dp2px(2));
    }

    public void showRedLabel(boolean show){
        this.showRoundRed = show;
        postInvalidate();
    }
}
