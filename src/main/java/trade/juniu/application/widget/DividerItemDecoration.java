/*
 * Draws a Drawable divider after each RecyclerView item, below it in vertical lists and to its
 * right otherwise. getItemOffsets reserves the divider's thickness at the item's bottom or right
 * edge, and onDraw paints the divider into that gap. Thickness is an explicit size, or else the
 * drawable's intrinsic height or width. With showLast false, the last adapter item gets neither
 * space nor divider.
 */
package trade.juniu.application.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * 列表分割线：orientation 0 横向列表（竖线），1 纵向列表（横线）
 */
public class DividerItemDecoration extends RecyclerView.ItemDecoration {

    /**
     * Theme attribute read for the default divider drawable.
     */
    private static final int[] ATTRS = new int[]{android.R.attr.listDivider};

    private Drawable mDivider;
    /**
     * The Drawable-and-size constructor leaves this at VERTICAL.
     */
    private int mOrientation = LinearLayoutManager.VERTICAL;
    /**
     * Explicit thickness in pixels. 0 means the drawable's intrinsic size is used instead.
     */
    private int mSize;
    private boolean mShowLast = true;

    public DividerItemDecoration(Context context, int orientation) {
        TypedArray a = context.obtainStyledAttributes(ATTRS);
        mDivider = a.getDrawable(0);
        a.recycle();
        mOrientation = orientation;
    }

    public DividerItemDecoration(Context context, int orientation, int drawableRes) {
        mDivider = ContextCompat.getDrawable(context, drawableRes);
        mOrientation = orientation;
    }

    /**
     * @param showLast 最后一项下面是否也画分割线
     */
    public DividerItemDecoration(Context context, int orientation, boolean showLast) {
        this(context, orientation);
        mShowLast = showLast;
    }

    /**
     * 纵向列表，分割线高 size 像素
     */
    public DividerItemDecoration(Drawable divider, int size, boolean showLast) {
        mDivider = divider;
        mSize = size;
        mShowLast = showLast;
    }

    private int getSize() {
        // A null divider with no size gives 0. An intrinsic size of -1 (a drawable with no
        // intrinsic size) is clamped to 0 by the callers' Math.max.
        if (mSize > 0 || mDivider == null) {
            return mSize;
        }
        return mOrientation == LinearLayoutManager.VERTICAL ? mDivider.getIntrinsicHeight() : mDivider.getIntrinsicWidth();
    }

    private boolean hasDivider(View child, RecyclerView parent) {
        if (mShowLast) {
            return true;
        }
        int position = parent.getChildAdapterPosition(child);
        // A child that is being removed or is not yet bound has NO_POSITION and gets no divider.
        // With 5 items, only positions 0 to 3 get one.
        return position != RecyclerView.NO_POSITION && position < parent.getAdapter().getItemCount() - 1;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Items without a divider get a zero rect, so no gap is left after them.
        int size = hasDivider(view, parent) ? Math.max(getSize(), 0) : 0;
        if (mOrientation == LinearLayoutManager.VERTICAL) {
            outRect.set(0, 0, 0, size);
        } else {
            outRect.set(0, 0, size, 0);
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        if (mDivider == null) {
            return;
        }
        int size = Math.max(getSize(), 0);
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (!hasDivider(child, parent)) {
                continue;
            }
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            if (mOrientation == LinearLayoutManager.VERTICAL) {
                // Adds the child's translation, so the divider moves with item animations.
                int top = child.getBottom() + params.bottomMargin + Math.round(child.getTranslationY());
                mDivider.setBounds(parent.getPaddingLeft(), top, parent.getWidth() - parent.getPaddingRight(), top + size);
            } else {
                int left = child.getRight() + params.rightMargin + Math.round(child.getTranslationX());
                mDivider.setBounds(left, parent.getPaddingTop(), left + size, parent.getHeight() - parent.getPaddingBottom());
            }
            mDivider.draw(c);
        }
    }
}
