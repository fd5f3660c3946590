/*
 * A bottom-sheet dialog offering three choices coded 201, 202 and 203. It marks the current choice
 * with a visible icon and reports a new pick to an OnSleepTimeListener. showDialog opens the sheet
 * and marks the code it is given. Tapping a row stores that row's code in mSleepType, re-marks the
 * icons through setSelect, notifies the listener if one is set, and closes the sheet.
 */
package trade.juniu.application.widget;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.design.widget.BottomSheetDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import trade.juniu.R;

public class SleepTypeDialog extends BottomSheetDialog {

    /**
     * There is one marker icon per choice, and setSelect leaves only the chosen one visible.
     */
    ImageView ivPrinterSleepNot;
    ImageView ivPrinterSleepThree;
    ImageView ivPrinterSleepFive;
    FrameLayout flPrinterSleepNot;
    FrameLayout flPrinterSleepThree;
    FrameLayout flPrinterSleepFive;

    /**
     * Holds the code last passed to setSelect, or the code of the last row tapped.
     */
    private int mSleepType;
    private OnSleepTimeListener onSleepTimeListener;

    public SleepTypeDialog(@NonNull Context context) {
        super(context);
        initView(context);
    }

    private void initView(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_sleep_time, null);
        ivPrinterSleepNot = view.findViewById(R.id.iv_printer_sleep_not);
        ivPrinterSleepThree = view.findViewById(R.id.iv_printer_sleep_three);
        ivPrinterSleepFive = view.findViewById(R.id.iv_printer_sleep_five);
        flPrinterSleepNot = view.findViewById(R.id.fl_printer_sleep_not);
        flPrinterSleepThree = view.findViewById(R.id.fl_printer_sleep_three);
        flPrinterSleepFive = view.findViewById(R.id.fl_printer_sleep_five);

        // The listeners go on the FrameLayout rows, not on the icons. The rows map, in order, to
        // codes 201, 202 and 203.
        flPrinterSleepNot.setOnClickListener(new NotClickListener());
        flPrinterSleepThree.setOnClickListener(new ThreeClickListener());
        flPrinterSleepFive.setOnClickListener(new FiveClickListener());
        setContentView(view);
    }

    public void showDialog(int sleepType) {
        show();
        mSleepType = sleepType;
        setSelect(mSleepType);
    }

    /**
     * A code other than 201, 202 or 203 matches no branch, so every icon keeps its earlier
     * visibility. For example, setSelect(202) shows only the middle icon. The others are set
     * INVISIBLE rather than GONE, so they keep their space in the layout.
     */
    public void setSelect(int sleepType) {
        mSleepType = sleepType;
        if (mSleepType == 201) {
            ivPrinterSleepNot.setVisibility(View.VISIBLE);
            ivPrinterSleepThree.setVisibility(View.INVISIBLE);
            ivPrinterSleepFive.setVisibility(View.INVISIBLE);
        } else if (mSleepType == 202) {
            ivPrinterSleepNot.setVisibility(View.INVISIBLE);
            ivPrinterSleepThree.setVisibility(View.VISIBLE);
            ivPrinterSleepFive.setVisibility(View.INVISIBLE);
        } else if (mSleepType == 203) {
            ivPrinterSleepNot.setVisibility(View.INVISIBLE);
            ivPrinterSleepThree.setVisibility(View.INVISIBLE);
            ivPrinterSleepFive.setVisibility(View.VISIBLE);
        }
    }

    class NotClickListener implements View.OnClickListener{
        @Override
        public void onClick(View view) {
            mSleepType = 201;
            setSelect(mSleepType);
            // The listener is optional. Without one, the pick is still marked and the sheet still
            // closes, but nothing is reported.
            if (onSleepTimeListener != null) {
                onSleepTimeListener.onSleepType(mSleepType);
            }
            dismiss();
        }
    }

    class ThreeClickListener implements View.OnClickListener{
        @Override
        public void onClick(View view) {
            mSleepType = 202;
            setSelect(mSleepType);
            if (onSleepTimeListener != null) {
                onSleepTimeListener.onSleepType(mSleepType);
            }
            dismiss();
        }
    }

    class FiveClickListener implements View.OnClickListener{
        @Override
        public void onClick(View view) {
            mSleepType = 203;
            setSelect(mSleepType);
            if (onSleepTimeListener != null) {
                onSleepTimeListener.onSleepType(mSleepType);
            }
            dismiss();
        }
    }

    /**
     * 返回选择的类型
     */
    public interface OnSleepTimeListener {
        void onSleepType(int sleepType);
    }

    /**
     * The click handlers read this field when a row is tapped, so it can be set before or after
     * showDialog.
     */
    public void setOnSleepTimeListener(OnSleepTimeListener onSleepTimeListener) {
        this.onSleepTimeListener = onSleepTimeListener;
    }
}
