// Stand-in for the unpublished Android-PickerView library: only the members this app calls.
package com.bigkoo.pickerview;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.util.Calendar;
import java.util.Date;

/**
 * Date / time wheels (year, month, day, hour, minute, second; setType picks which show) laid over
 * a decor view (the activity's content unless setDecorView names another). The confirm button of
 * its bar, or returnData(), reports the chosen moment.
 */
public class TimePickerView {

    public interface OnTimeSelectListener {
        void onTimeSelect(Date date, View v);
    }

    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    private static final int[][] RANGES = {{1900, 2100}, {1, 12}, {1, 31}, {0, 23}, {0, 59}, {0, 59}};

    private final Builder mBuilder;
    private final ViewGroup mDecorView;
    private final FrameLayout mRoot;
    private final NumberPicker[] mWheels = new NumberPicker[6];
    private boolean mKeyBackCancelable = true;

    private TimePickerView(Builder builder) {
        mBuilder = builder;
        Context context = builder.context;
        float density = context.getResources().getDisplayMetrics().density;
        mDecorView = builder.decorView != null ? builder.decorView
                : (ViewGroup) ((Activity) context).findViewById(android.R.id.content);

        // 外层: a dimmed cover when laid over the whole screen, a tap on it cancels if allowed
        mRoot = new FrameLayout(context);
        mRoot.setClickable(true);
        mRoot.setFocusableInTouchMode(true);
        if (builder.decorView == null) {
            mRoot.setBackgroundColor(0x60000000);
        }
        mRoot.setOnClickListener(v -> {
            if (mBuilder.outSideCancelable) {
                dismiss();
            }
        });
        mRoot.setOnKeyListener((v, keyCode, event) -> {
            if (keyCode == android.view.KeyEvent.KEYCODE_BACK && isShowing() && mKeyBackCancelable) {
                dismiss();
                return true;
            }
            return false;
        });

        LinearLayout panel = new LinearLayout(context);
        panel.setOrientation(LinearLayout.VERTICAL);
        panel.setBackgroundColor(builder.backgroundColor);
        panel.setClickable(true);

        LinearLayout bar = OptionsPickerView.bar(context, 0xFF057DFF, 0xFF057DFF, v -> dismiss(), v -> {
            report(v);
            dismiss();
        });
        int barHeight = builder.titleHeight < 0 ? ViewGroup.LayoutParams.WRAP_CONTENT : (int) (builder.titleHeight * density);
        if (builder.titleHeight == 0) {
            bar.setVisibility(View.GONE);
        }
        panel.addView(bar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, barHeight));

        LinearLayout wheels = new LinearLayout(context);
        wheels.setOrientation(LinearLayout.HORIZONTAL);
        Calendar now = Calendar.getInstance();
        for (int i = 0; i < 6; i++) {
            NumberPicker wheel = new NumberPicker(context);
            wheel.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
            wheel.setMinValue(RANGES[i][0]);
            wheel.setMaxValue(RANGES[i][1]);
            int value = now.get(FIELDS[i]) + (i == 1 ? 1 : 0);
            wheel.setValue(value);
            final String label = builder.labels[i] == null ? "" : builder.labels[i];
            final boolean twoDigits = i > 0;
            wheel.setFormatter(v -> (twoDigits && v < 10 ? "0" + v : String.valueOf(v)) + label);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                // NumberPicker.setTextSize exists only from Android 10, so on older devices this
                // stub ignores setContentSize, whereas the library sizes its wheel text on every
                // version.
                wheel.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP,
                        builder.contentSize, context.getResources().getDisplayMetrics()));
            }
            wheel.setVisibility(builder.type[i] ? View.VISIBLE : View.GONE);
            mWheels[i] = wheel;
            wheels.addView(wheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }
        // 日的范围随年月变化
        NumberPicker.OnValueChangeListener monthChanged = (picker, oldVal, newVal) -> updateDays();
        mWheels[0].setOnValueChangedListener(monthChanged);
        mWheels[1].setOnValueChangedListener(monthChanged);
        updateDays();
        panel.addView(wheels);

        mRoot.addView(panel, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, android.view.Gravity.BOTTOM));
    }

    private void updateDays() {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(mWheels[0].getValue(), mWheels[1].getValue() - 1, 1);
        int max = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        int day = Math.min(mWheels[2].getValue(), max);
        mWheels[2].setMaxValue(max);
        mWheels[2].setValue(day);
    }

    private void report(View v) {
        if (mBuilder.listener == null) {
            return;
        }
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(mWheels[0].getValue(), mWheels[1].getValue() - 1, mWheels[2].getValue(),
                mWheels[3].getValue(), mWheels[4].getValue(), mWheels[5].getValue());
        mBuilder.listener.onTimeSelect(calendar.getTime(), v);
    }

    /** Reports the moment the wheels show now. */
    public void returnData() {
        report(mRoot);
    }

    public void setKeyBackCancelable(boolean cancelable) {
        mKeyBackCancelable = cancelable;
    }

    public void show() {
        show(true);
    }

    /** Lays the wheels over the decor view (animation is not kept). */
    public void show(boolean withAnim) {
        if (!isShowing()) {
            mDecorView.addView(mRoot, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            mRoot.requestFocus();
        }
    }

    public boolean isShowing() {
        return mRoot.getParent() != null;
    }

    /**
     * This stub removes the view at once, whereas the library, when animation is on, plays its
     * exit animation before taking the view away.
     */
    public void dismiss() {
        if (mRoot.getParent() instanceof ViewGroup) {
            ((ViewGroup) mRoot.getParent()).removeView(mRoot);
        }
    }

    public static class Builder {
        final Context context;
        final OnTimeSelectListener listener;
        boolean[] type = {true, true, true, false, false, false};
        String[] labels = {"年", "月", "日", "时", "分", "秒"};
        int contentSize = 18;
        ViewGroup decorView;
        int backgroundColor = Color.WHITE;
        boolean outSideCancelable = true;
        int titleHeight = -1;

        public Builder(Context context, OnTimeSelectListener listener) {
            this.context = context;
            this.listener = listener;
        }

        /** Which of year, month, day, hour, minute, second show. */
        public Builder setType(boolean[] type) {
            this.type = type;
            return this;
        }

        public Builder setLabel(String year, String month, String day, String hours, String mins, String seconds) {
            labels = new String[]{year, month, day, hours, mins, seconds};
            return this;
        }

        /** The wheel draws its own dividers. */
        public Builder setDividerColor(int color) {
            // The colour is dropped here, whereas the library paints its divider lines with it.
            return this;
        }

        /** Wheel text size in sp. */
        public Builder setContentSize(int size) {
            contentSize = size;
            return this;
        }

        public Builder setDecorView(ViewGroup decorView) {
            this.decorView = decorView;
            return this;
        }

        /** Background colour of the panel. */
        public Builder setBackgroundId(int color) {
            backgroundColor = color;
            return this;
        }

        public Builder setOutSideCancelable(boolean cancelable) {
            outSideCancelable = cancelable;
            return this;
        }

        /** Height of the cancel / confirm bar in dp; 0 hides it. */
        public Builder setTitleHeight(int height) {
            titleHeight = height;
            return this;
        }

        public TimePickerView build() {
            return new TimePickerView(this);
        }
    }
}
