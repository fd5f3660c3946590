/*
 * Small menu popup with a single delete action: tapping it closes the menu and then notifies the
 * listener if one is set.
 */
package trade.juniu.application.widget;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;

import com.blankj.utilcode.utils.SizeUtils;

import trade.juniu.R;

/**
 * 批量操作的更多菜单：删除
 */
public class BatchMorePopupWindow extends PopupWindow {

    private OnBatechMoreClickListener mListener;

    public BatchMorePopupWindow(Context context) {
        View root = LayoutInflater.from(context).inflate(R.layout.popup_batch_more, null);
        root.findViewById(R.id.tv_batch_more_delete).setOnClickListener(v -> {
            dismiss();
            if (mListener != null) {
                mListener.onDeleteClick();
            }
        });
        setContentView(root);
        // Fixed size in dp converted to pixels: 140 wide and 45 + 8 = 53 high.
        setWidth(SizeUtils.dp2px(context, 140));
        setHeight(SizeUtils.dp2px(context, 45 + 8));
        // Outside touches together with focus let a tap elsewhere or Back dismiss the menu.
        setOutsideTouchable(true);
        setTouchable(true);
        setFocusable(true);
        setAnimationStyle(R.style.popup_window_animation);
        // Color 0 is fully transparent, so only the layout's own drawing shows while the window
        // still has a background drawable.
        setBackgroundDrawable(new ColorDrawable(0));
    }

    public void setOnBatechMoreClickListener(OnBatechMoreClickListener listener) {
        mListener = listener;
    }

    public interface OnBatechMoreClickListener {
        void onDeleteClick();
    }
}
