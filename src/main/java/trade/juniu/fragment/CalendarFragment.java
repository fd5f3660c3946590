/*
 * A dialog with a DatePicker capped at today, working in one of two modes. In range mode (no
 * arguments, or type TYPE_RANGE) tapping the two labels switches which of mStart and mEnd the
 * picker edits, and confirm reports whole days as start 00:00:00 and end 23:59:59. Any other type
 * hides the start label, edits mEnd only, adds a clear button that reports two empty strings, and
 * on confirm reports the chosen day at the current time of day, in seconds, as both arguments. The
 * cancel, clear and confirm buttons all close the dialog.
 */
package trade.juniu.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.DatePicker;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import trade.juniu.R;

/**
 * 日历弹窗
 * 无参构造：选择时间段，回调 "yyyy-MM-dd 00:00:00" 与 "yyyy-MM-dd 23:59:59"
 * newInstance(type)：选择某一天（不晚于今天），两个参数都回调该时刻的秒级时间戳，清除时回调空串；
 * type 100 时不能早于传入的时间
 */
public class CalendarFragment extends DialogFragment {

    public static final int TYPE_RANGE = 0;
    /**
     * Besides switching to single-day mode, this type also sets the picker's minimum date to the
     * passed time.
     */
    public static final int TYPE_AFTER = 100;

    /**
     * Replaced from the arguments in onCreateView; any value other than TYPE_RANGE takes the
     * single-day path.
     */
    private int mType = TYPE_RANGE;
    /**
     * Both calendars start at the moment the fragment is created, and keep that if no time is
     * passed.
     */
    private Calendar mStart = Calendar.getInstance();
    private Calendar mEnd = Calendar.getInstance();
    /**
     * True means picker changes go to mStart and the start label is highlighted.
     */
    private boolean mEditStart = true;
    private CalendarCallBack mCalendarCallBack;

    private TextView mTvStart;
    private TextView mTvEnd;
    private DatePicker mDatePicker;

    public CalendarFragment() {
    }

    public static CalendarFragment newInstance(int type) {
        CalendarFragment fragment = new CalendarFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * @param time 初始选中的时间（毫秒）
     */
    public static CalendarFragment newInstance(long time, int type) {
        CalendarFragment fragment = newInstance(type);
        // getArguments is never null here because newInstance(type) always sets a Bundle.
        fragment.getArguments().putLong("time", time);
        return fragment;
    }

    public void setCalendarCallBack(CalendarCallBack calendarCallBack) {
        mCalendarCallBack = calendarCallBack;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Must run before the dialog's content is shown.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = inflater.inflate(R.layout.fragment_calendar, container, false);
        mTvStart = (TextView) view.findViewById(R.id.tv_calendar_start);
        mTvEnd = (TextView) view.findViewById(R.id.tv_calendar_end);
        mDatePicker = (DatePicker) view.findViewById(R.id.dp_calendar);
        TextView tvClear = (TextView) view.findViewById(R.id.tv_calendar_clear);

        // Zero means no initial time was given.
        long time = 0;
        if (getArguments() != null) {
            mType = getArguments().getInt("type", TYPE_RANGE);
            time = getArguments().getLong("time", 0);
        }
        long now = System.currentTimeMillis();
        if (time > 0) {
            // Capped at now so the initial date never lies past the max date; a time tomorrow
            // opens on today.
            mStart.setTimeInMillis(Math.min(time, now));
            mEnd.setTimeInMillis(Math.min(time, now));
        }
        mDatePicker.setMaxDate(now);
        if (mType == TYPE_AFTER && time > 0) {
            // Uses the same capped value as the max date, so the minimum can never exceed the
            // maximum.
            mDatePicker.setMinDate(Math.min(time, now));
        }

        if (mType == TYPE_RANGE) {
            tvClear.setVisibility(View.GONE);
            mTvStart.setOnClickListener(v -> editStart(true));
            mTvEnd.setOnClickListener(v -> editStart(false));
        } else {
            mTvStart.setVisibility(View.GONE);
            // In single-day mode only the end label is visible, so the picker writes into mEnd.
            mEditStart = false;
            tvClear.setOnClickListener(v -> {
                if (mCalendarCallBack != null) {
                    mCalendarCallBack.onDateSelected("", "");
                }
                dismiss();
            });
        }
        Calendar shown = mEditStart ? mStart : mEnd;
        // The listener looks up mEditStart on every change, so after editStart switches sides,
        // later picks go to the other calendar; set(year, month, day) keeps that calendar's time
        // of day.
        mDatePicker.init(shown.get(Calendar.YEAR), shown.get(Calendar.MONTH), shown.get(Calendar.DAY_OF_MONTH),
                (picker, year, month, day) -> {
                    (mEditStart ? mStart : mEnd).set(year, month, day);
                    showDates();
                });
        view.findViewById(R.id.tv_calendar_cancel).setOnClickListener(v -> dismiss());
        view.findViewById(R.id.tv_calendar_confirm).setOnClickListener(v -> confirm());
        showDates();
        return view;
    }

    private void editStart(boolean start) {
        mEditStart = start;
        Calendar shown = start ? mStart : mEnd;
        // Moves the picker to the newly edited calendar's date so the user sees its current value.
        mDatePicker.updateDate(shown.get(Calendar.YEAR), shown.get(Calendar.MONTH), shown.get(Calendar.DAY_OF_MONTH));
        showDates();
    }

    private void showDates() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        mTvStart.setText(getString(R.string.tv_calendar_start, format.format(mStart.getTime())));
        // Same calendar (mEnd), but labelled as a plain date in single-day mode.
        mTvEnd.setText(getString(mType == TYPE_RANGE ? R.string.tv_calendar_end : R.string.tv_calendar_date,
                format.format(mEnd.getTime())));
        mTvStart.setSelected(mEditStart);
        mTvEnd.setSelected(!mEditStart);
    }

    private void confirm() {
        if (mCalendarCallBack != null) {
            if (mType == TYPE_RANGE) {
                // The user may pick an end before the start, so the two are put in order; equal
                // days report the same date twice.
                Calendar start = mStart.before(mEnd) ? mStart : mEnd;
                Calendar end = mStart.before(mEnd) ? mEnd : mStart;
                SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
                mCalendarCallBack.onDateSelected(format.format(start.getTime()) + " 00:00:00",
                        format.format(end.getTime()) + " 23:59:59");
            } else {
                // 选中那天的当前时刻，不晚于现在
                Calendar now = Calendar.getInstance();
                // Cloning keeps the current hour, minute and second; only year, month and day are
                // replaced. Integer division by 1000 drops the milliseconds.
                Calendar chosen = (Calendar) now.clone();
                chosen.set(mEnd.get(Calendar.YEAR), mEnd.get(Calendar.MONTH), mEnd.get(Calendar.DAY_OF_MONTH));
                String seconds = String.valueOf(Math.min(chosen.getTimeInMillis(), now.getTimeInMillis()) / 1000);
                mCalendarCallBack.onDateSelected(seconds, seconds);
            }
        }
        // Closes the dialog whether or not a callback is set.
        dismiss();
    }

    public interface CalendarCallBack {
        void onDateSelected(String startTimestamp, String endTimestamp);
    }
}
