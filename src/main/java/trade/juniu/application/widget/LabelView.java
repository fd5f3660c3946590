/*
 * Flow layout for labels. onMeasure and onLayout both walk the visible children in order, placing
 * each one after the previous with a gap and starting a new row when the next child would pass the
 * right edge. Both passes must keep the same wrapping rule, since onMeasure sizes the view from
 * the rows that onLayout then positions. GONE children take no space.
 */
package trade.juniu.application.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import trade.juniu.R;

/**
 * 标签流式布局：子 View 按行排列，排满换行
 */
public class LabelView extends ViewGroup {

    private final int mSpace;

    public LabelView(Context context) {
        this(context, null);
    }

    public LabelView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LabelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // 8 dp in pixels, used both between labels in a row and between rows.
        mSpace = Math.round(8 * context.getResources().getDisplayMetrics().density);
    }

    /**
     * 添加一个文字标签
     */
    public void addView(String text) {
        // Inflated with this view as parent but not attached, so the layout params from view_label
        // are kept when addView attaches it.
        TextView label = (TextView) LayoutInflater.from(getContext()).inflate(R.layout.view_label, this, false);
        label.setText(text);
        addView(label);
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int maxWidth = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        // An UNSPECIFIED width never wraps, so all children go on a single row.
        boolean unlimited = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED;
        int x = 0;
        int lineHeight = 0;
        int height = 0;
        int width = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            int cw = child.getMeasuredWidth();
            int ch = child.getMeasuredHeight();
            // x > 0 puts a child wider than the row on a row of its own, with no empty row before
            // it.
            if (!unlimited && x > 0 && x + cw > maxWidth) {
                height += lineHeight + mSpace;
                x = 0;
                lineHeight = 0;
            }
            // x carries a trailing gap, which width subtracts. Children 100 and 60 px wide with an
            // 8 px gap give x = 176 and width = 168.
            x += cw + mSpace;
            width = Math.max(width, x - mSpace);
            lineHeight = Math.max(lineHeight, ch);
        }
        // Adds the last row, which the loop never closes.
        height += lineHeight;
        setMeasuredDimension(resolveSize(width + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(height + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Right limit in the view's own coordinates, using the width it was actually given.
        int maxRight = r - l - getPaddingRight();
        int x = getPaddingLeft();
        int y = getPaddingTop();
        int lineHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            int cw = child.getMeasuredWidth();
            int ch = child.getMeasuredHeight();
            // Same wrapping rule as in onMeasure, so rows match the measured height.
            if (x > getPaddingLeft() && x + cw > maxRight) {
                x = getPaddingLeft();
                y += lineHeight + mSpace;
                lineHeight = 0;
            }
            child.layout(x, y, x + cw, y + ch);
            x += cw + mSpace;
            lineHeight = Math.max(lineHeight, ch);
        }
    }
}
