/*
 * Recording progress bar. mProgressList holds cumulative recorded times in milliseconds, one per
 * finished segment, and onDraw maps each one to a bar proportional to mTotalTime with a gap cut
 * from its right end. In START state, a live bar grows from the last saved time by the time since
 * setCurrentState(START). The view redraws only when refresh or a setter calls invalidate, so
 * callers keep calling refresh while recording.
 */
package trade.juniu.application.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * 录像进度条：已录的各段，段间留白，录制中的一段随时间增长
 */
public class RecordVideoProgressView extends View {

    public enum State {
        START, PAUSE
    }

    private final Paint mPaint = new Paint();
    private final List<Integer> mProgressList = new ArrayList<>();
    /**
     * Starts at 1 and is kept at least 1, so onDraw never divides by zero.
     */
    private int mTotalTime = 1;
    private State mState = State.PAUSE;
    private long mStartTime;
    /**
     * 2 dp in pixels, and 0 until setTotalTime is called.
     */
    private int mBreakWidth;

    public RecordVideoProgressView(Context context) {
        this(context, null);
    }

    public RecordVideoProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setColor(Color.parseColor("#FF4081"));
    }

    /**
     * @param totalTime 最长录制时间（毫秒）
     */
    public void setTotalTime(Context context, int totalTime) {
        mTotalTime = Math.max(totalTime, 1);
        mBreakWidth = Math.round(2 * context.getResources().getDisplayMetrics().density);
    }

    public void setCurrentState(State state) {
        mState = state;
        if (state == State.START) {
            mStartTime = SystemClock.uptimeMillis();
        }
        invalidate();
    }

    /**
     * 暂停时记下已录总时长（毫秒）
     */
    public void putProgressList(int time) {
        // Read as cumulative totals: 3000 then 7000 means segments of 3 s and 4 s.
        mProgressList.add(time);
        invalidate();
    }

    public void clear() {
        mProgressList.clear();
        mState = State.PAUSE;
        invalidate();
    }

    public void refresh() {
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int width = getWidth();
        int height = getHeight();
        int last = 0;
        for (int time : mProgressList) {
            // With total 10000 ms, width 1000 px, gap 4 px and list [3000, 7000], the bars span 0
            // to 296 and 300 to 696.
            float left = (float) last / mTotalTime * width;
            float right = (float) time / mTotalTime * width - mBreakWidth;
            // Skips segments too short to show past the gap.
            if (right > left) {
                canvas.drawRect(left, 0, right, height, mPaint);
            }
            last = time;
        }
        if (mState == State.START) {
            long current = last + SystemClock.uptimeMillis() - mStartTime;
            float left = (float) last / mTotalTime * width;
            // Clamped so the live bar never passes the right edge.
            float right = Math.min(width, (float) current / mTotalTime * width);
            canvas.drawRect(left, 0, right, height, mPaint);
        }
    }
}
