/*
 * Draws 27 index characters (A to Z, then #) in equal bands down the view and, while a finger is
 * down or moving, turns the touch height into one of them and scrolls the ListView given to
 * setListView to that section. Until setListView is called, touches are still consumed but nothing
 * scrolls. The jump happens only when the list's adapter, or the adapter a HeaderViewListAdapter
 * wraps, implements SectionIndexer, and the returned position is shifted past the list's header
 * views.
 */
package trade.juniu.application.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.SectionIndexer;

/**
 * 字母索引条：按下字母时列表跳到该字母的第一项（列表适配器需实现 SectionIndexer）
 */
public class SectionBar extends View {

    /**
     * Array index i is the band drawn at row i, but the adapter receives the character code itself
     * as the section (65 for 'A', 35 for '#'), not i.
     */
    private static final char[] LETTERS = "ABCDEFGHIJKLMNOPQRSTUVWXYZ#".toCharArray();

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ListView mListView;

    public SectionBar(Context context) {
        this(context, null);
    }

    public SectionBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SectionBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mPaint.setColor(Color.parseColor("#666666"));
        mPaint.setTextAlign(Paint.Align.CENTER);
        // 12 scaled pixels converted to pixels, so the letters follow the user's font-size
        // setting.
        mPaint.setTextSize(12 * context.getResources().getDisplayMetrics().scaledDensity);
    }

    public void setListView(ListView listView) {
        mListView = listView;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Baseline is band centre plus half the text size, which roughly centres the glyph: height
        // 540 gives bands of 20, and with text size 24 the first letter's baseline is at 22.
        float itemHeight = (float) getHeight() / LETTERS.length;
        for (int i = 0; i < LETTERS.length; i++) {
            canvas.drawText(String.valueOf(LETTERS[i]), getWidth() / 2f,
                    itemHeight * i + (itemHeight + mPaint.getTextSize()) / 2, mPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getAction();
        if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE) {
            // Example: height 540, touch at y 100 gives 100 / 540 * 27 = 5.0, index 5, 'F';
            // dragging above or below the view gives values outside 0..26, which the clamp pins to
            // 'A' or '#'.
            int index = (int) (event.getY() / getHeight() * LETTERS.length);
            index = Math.max(0, Math.min(LETTERS.length - 1, index));
            scrollToLetter(LETTERS[index]);
        }
        // Consuming every action keeps the MOVE events of the gesture coming to this view.
        return true;
    }

    private void scrollToLetter(char letter) {
        if (mListView == null) {
            return;
        }
        ListAdapter adapter = mListView.getAdapter();
        // A list with header or footer views hands out a wrapper, so unwrap it to reach the
        // SectionIndexer.
        if (adapter instanceof HeaderViewListAdapter) {
            adapter = ((HeaderViewListAdapter) adapter).getWrappedAdapter();
        }
        if (!(adapter instanceof SectionIndexer)) {
            return;
        }
        int position = ((SectionIndexer) adapter).getPositionForSection(letter);
        if (position != -1) {
            // The indexer's position counts only adapter rows, while ListView positions include
            // headers, so the header count is added.
            mListView.setSelection(position + mListView.getHeaderViewsCount());
        }
    }
}
