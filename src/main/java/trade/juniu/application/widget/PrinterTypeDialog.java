/*
 * Shows a bottom sheet of printer-type choices where most rows report a fixed integer code to the
 * caller's OnTypeChooseListener and then close the sheet, while the cancel row only closes it. The
 * constructor stores the context and listener, then builds the content view and attaches a
 * callback to the sheet's behavior. That callback can only be attached after the content is set,
 * because the bottom-sheet container exists only then. When the user swipes the sheet away, the
 * callback dismisses the dialog and returns the sheet to collapsed.
 */
package trade.juniu.application.widget;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.design.widget.BottomSheetBehavior;
import android.support.design.widget.BottomSheetDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import trade.juniu.R;

public class PrinterTypeDialog extends BottomSheetDialog {

    /**
     * Kept only so initDialog can inflate the layout with it.
     */
    private Context mContext;
    /**
     * Invoked without a null check on every choice, so callers must pass a non-null listener.
     */
    private OnTypeChooseListener onTypeChooseListener;

    public PrinterTypeDialog(@NonNull Context context, OnTypeChooseListener onTypeChooseListener) {
        super(context);
        this.mContext = context;
        this.onTypeChooseListener = onTypeChooseListener;


        // Runs from the constructor, so the sheet is fully built before show is called.
        initDialog();
    }

    private void initDialog() {
        // Inflated with a null parent because setContentView below puts it into the bottom-sheet
        // container.
        View contentView = LayoutInflater.from(mContext).inflate(R.layout.dialog_printer_type, null);

        TextView tvQs = (TextView) contentView.findViewById(R.id.tv_qs);
        tvQs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The code is passed as-is and the listener alone decides what it means; the
                // dialog dismisses itself right after, so the listener need not close it.
                onTypeChooseListener.onTypeChoose(479);
                dismiss();
            }
        });

        TextView tvJb = (TextView) contentView.findViewById(R.id.tv_jb);
        tvJb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onTypeChooseListener.onTypeChoose(166);
                dismiss();
            }
        });

        TextView tvBls = (TextView) contentView.findViewById(R.id.tv_bsl);
        tvBls.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onTypeChooseListener.onTypeChoose(285);
                dismiss();
            }
        });

        TextView tvAb = (TextView) contentView.findViewById(R.id.tv_ab);
        tvAb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onTypeChooseListener.onTypeChoose(177);
                dismiss();
            }
        });

        TextView tvZk = (TextView) contentView.findViewById(R.id.tv_zk);
        tvZk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onTypeChooseListener.onTypeChoose(155);
                dismiss();
            }
        });

        TextView tvAps = (TextView) contentView.findViewById(R.id.tv_aps);
        tvAps.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onTypeChooseListener.onTypeChoose(188);
                dismiss();
            }
        });

        TextView tvDs = (TextView) contentView.findViewById(R.id.tv_ds);
        tvDs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        TextView tvPc = (TextView) contentView.findViewById(R.id.tv_pc);
        tvPc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onTypeChooseListener.onTypeChoose(199);
                dismiss();
            }
        });

        TextView tvCancel = (TextView) contentView.findViewById(R.id.tv_cancel);
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        // Must run before setBehaviorCallback, because the bottom-sheet container looked up there
        // is created when content is set and would not be found earlier.
        setContentView(contentView);

        setBehaviorCallback();
    }

    // 设置行为回调，用于关闭动画结束后的回调处理
    private void setBehaviorCallback() {
        // The support library wraps the content in a view with this id, and
        // BottomSheetBehavior.from needs that view because it is the one carrying the behavior.
        View view = this.getDelegate().findViewById(R.id.design_bottom_sheet);

        final BottomSheetBehavior bottomSheetBehavior = BottomSheetBehavior.from(view);
        bottomSheetBehavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                    // After a swipe hides the sheet, the dialog is dismissed and the state is
                    // reset to collapsed, so the sheet is not still hidden if the same dialog is
                    // shown again.
                    dismiss();
                    bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                }
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {
            }
        });
    }

    public interface OnTypeChooseListener {
        /**
         * Receives one of the fixed codes wired to the rows in initDialog.
         */
        void onTypeChoose(int type);
    }
}
