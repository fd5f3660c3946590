// Stand-in for the unpublished Android-PickerView library: only the members this app calls.
package com.bigkoo.pickerview;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import trade.juniu.R;

/**
 * A bottom dialog with up to three linked wheels (the second lists the children of the first's
 * choice, the third those of the second's) and a cancel / confirm bar. Confirm reports the three
 * indexes.
 */
public class OptionsPickerView {

    public interface OnOptionsSelectListener {
        void onOptionsSelect(int options1, int options2, int options3, View v);
    }

    private final Builder mBuilder;
    private final Dialog mDialog;
    private final NumberPicker[] mWheels = new NumberPicker[3];
    private List<?> mOptions1;
    private List<? extends List<?>> mOptions2;
    private List<? extends List<? extends List<?>>> mOptions3;

    private OptionsPickerView(Builder builder) {
        mBuilder = builder;
        Context context = builder.context;

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(builder.bgColor);

        LinearLayout bar = bar(context, builder.cancelColor, builder.submitColor, v -> dismiss(), v -> {
            if (mBuilder.listener != null) {
                mBuilder.listener.onOptionsSelect(mWheels[0].getValue(), mWheels[1].getValue(),
                        mWheels[2].getValue(), v);
            }
            dismiss();
        });
        bar.setBackgroundColor(builder.titleBgColor);
        root.addView(bar);

        LinearLayout wheels = new LinearLayout(context);
        wheels.setOrientation(LinearLayout.HORIZONTAL);
        for (int i = 0; i < 3; i++) {
            NumberPicker wheel = new NumberPicker(context);
            wheel.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
            wheel.setWrapSelectorWheel(false);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                // NumberPicker.setTextColor exists only from Android 10, so on older devices this
                // stub leaves the wheel text in its default colour, whereas the library's own
                // wheels take the centre colour on every version.
                wheel.setTextColor(builder.textColorCenter);
            }
            mWheels[i] = wheel;
            wheels.addView(wheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }
        mWheels[0].setOnValueChangedListener((picker, oldVal, newVal) -> fillWheel2(newVal, 0));
        mWheels[1].setOnValueChangedListener((picker, oldVal, newVal) -> fillWheel3(mWheels[0].getValue(), newVal, 0));
        root.addView(wheels);

        mDialog = new Dialog(context);
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDialog.setContentView(root);
        mDialog.setCanceledOnTouchOutside(true);
        Window window = mDialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            window.setGravity(Gravity.BOTTOM);
        }
    }

    /** The lists of the three wheels; the second and third may be null for fewer wheels. */
    public void setPicker(List<?> options1, List<? extends List<?>> options2,
                          List<? extends List<? extends List<?>>> options3) {
        mOptions1 = options1;
        mOptions2 = options2;
        mOptions3 = options3;
        setValues(mWheels[0], options1, 0);
        fillWheel2(0, 0);
    }

    public void setSelectOptions(int option1) {
        setValues(mWheels[0], mOptions1, option1);
        fillWheel2(mWheels[0].getValue(), 0);
    }

    public void show() {
        mDialog.show();
    }

    public void dismiss() {
        mDialog.dismiss();
    }

    public boolean isShowing() {
        return mDialog.isShowing();
    }

    private void fillWheel2(int option1, int option2) {
        List<?> items = mOptions2 == null || option1 >= mOptions2.size() ? null : mOptions2.get(option1);
        mWheels[1].setVisibility(mOptions2 == null ? View.GONE : View.VISIBLE);
        setValues(mWheels[1], items, option2);
        fillWheel3(option1, mWheels[1].getValue(), 0);
    }

    private void fillWheel3(int option1, int option2, int option3) {
        List<?> items = null;
        if (mOptions3 != null && option1 < mOptions3.size()) {
            List<? extends List<?>> level = mOptions3.get(option1);
            items = level == null || option2 >= level.size() ? null : level.get(option2);
        }
        mWheels[2].setVisibility(mOptions3 == null ? View.GONE : View.VISIBLE);
        setValues(mWheels[2], items, option3);
    }

    private static void setValues(NumberPicker wheel, List<?> items, int selected) {
        List<String> values = new ArrayList<>();
        if (items != null) {
            for (Object item : items) {
                values.add(String.valueOf(item));
            }
        }
        if (values.isEmpty()) {
            values.add("");
        }
        wheel.setDisplayedValues(null);
        wheel.setMinValue(0);
        wheel.setMaxValue(values.size() - 1);
        wheel.setDisplayedValues(values.toArray(new String[values.size()]));
        wheel.setValue(Math.max(0, Math.min(selected, values.size() - 1)));
    }

    /** The cancel / confirm bar of both pickers: cancel at the start, confirm at the end. */
    static LinearLayout bar(Context context, int cancelColor, int submitColor,
                            View.OnClickListener onCancel, View.OnClickListener onSubmit) {
        float density = context.getResources().getDisplayMetrics().density;
        LinearLayout bar = new LinearLayout(context);
        bar.setOrientation(LinearLayout.HORIZONTAL);
        TextView cancel = barButton(context, R.string.pickerview_cancel, cancelColor, density);
        TextView submit = barButton(context, R.string.pickerview_submit, submitColor, density);
        cancel.setOnClickListener(onCancel);
        submit.setOnClickListener(onSubmit);
        bar.addView(cancel);
        bar.addView(new View(context), new LinearLayout.LayoutParams(0, 1, 1));
        bar.addView(submit);
        return bar;
    }

    private static TextView barButton(Context context, int text, int color, float density) {
        TextView button = new TextView(context);
        button.setText(text);
        button.setTextColor(color);
        button.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        int pad = (int) (16 * density);
        button.setPadding(pad, pad * 3 / 4, pad, pad * 3 / 4);
        return button;
    }

    /** Colours of the bar, the background and the wheel text; the wheel keeps its own spacing and fade. */
    public static class Builder {
        final Context context;
        final OnOptionsSelectListener listener;
        int titleBgColor = 0xFFF5F5F5;
        int bgColor = Color.WHITE;
        int cancelColor = 0xFF057DFF;
        int submitColor = 0xFF057DFF;
        int textColorCenter = 0xFF2A2A2A;

        public Builder(Context context, OnOptionsSelectListener listener) {
            this.context = context;
            this.listener = listener;
        }

        public Builder setTitleBgColor(int color) {
            titleBgColor = color;
            return this;
        }

        public Builder setBgColor(int color) {
            bgColor = color;
            return this;
        }

        public Builder setCancelColor(int color) {
            cancelColor = color;
            return this;
        }

        public Builder setSubmitColor(int color) {
            submitColor = color;
            return this;
        }

        public Builder setTextColorCenter(int color) {
            textColorCenter = color;
            return this;
        }

        /**
         * The colour is dropped in this stub, whereas the library paints the items above and below
         * the centre line with it.
         */
        public Builder setTextColorOut(int color) {
            return this;
        }

        /**
         * Ignored in this stub, whereas the library scales the gap between wheel items by this
         * factor.
         */
        public Builder setLineSpacingMultiplier(float multiplier) {
            return this;
        }

        public OptionsPickerView build() {
            return new OptionsPickerView(this);
        }
    }
}
