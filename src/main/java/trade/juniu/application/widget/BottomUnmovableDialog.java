/*
 * Bottom sheet dialog that opens fully expanded and cannot be dragged away: whenever a drag
 * starts, the sheet is set back to expanded.
 */
package trade.juniu.application.widget;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.design.widget.BottomSheetBehavior;
import android.support.design.widget.BottomSheetDialog;
import android.view.View;
import android.view.ViewGroup;

/**
 * 不可拖动的底部弹窗
 */
public class BottomUnmovableDialog extends BottomSheetDialog {

    public BottomUnmovableDialog(@NonNull Context context, int theme) {
        super(context, theme);
    }

    @Override
    protected void onStart() {
        super.onStart();
        View sheet = findViewById(android.support.design.R.id.design_bottom_sheet);
        // If the sheet view is not found, the dialog keeps the default draggable behavior.
        if (sheet == null) {
            return;
        }
        final BottomSheetBehavior behavior = BottomSheetBehavior.from(sheet);
        behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        behavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                // Only the dragging state is reversed; settling and other states are left alone.
                if (newState == BottomSheetBehavior.STATE_DRAGGING) {
                    behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                }
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {
            }
        });
    }

    /**
     * Gives the sheet a fixed pixel height and makes the peek height the same, so collapsed and
     * expanded show the same amount; it does nothing while the sheet view cannot be found.
     */
    public void setHeight(int height) {
        View sheet = findViewById(android.support.design.R.id.design_bottom_sheet);
        if (sheet == null) {
            return;
        }
        ViewGroup.LayoutParams params = sheet.getLayoutParams();
        params.height = height;
        sheet.setLayoutParams(params);
        BottomSheetBehavior.from(sheet).setPeekHeight(height);
    }
}
