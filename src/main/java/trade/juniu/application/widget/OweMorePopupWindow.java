/*
 * Popup menu with share and edit actions for a debt record. Each tap dismisses the popup before
 * calling the matching listener method, and with no listener set the tap only dismisses.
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
 * 欠款明细的更多菜单：分享、调整欠款
 */
public class OweMorePopupWindow extends PopupWindow {

    private OnOweMoreClickListener mListener;

    public OweMorePopupWindow(Context context) {
        View root = LayoutInflater.from(context).inflate(R.layout.popup_owe_more, null);
        root.findViewById(R.id.tv_owe_more_share).setOnClickListener(v -> {
            dismiss();
            if (mListener != null) {
                mListener.onShareClick();
            }
        });
        root.findViewById(R.id.tv_owe_more_edit).setOnClickListener(v -> {
            dismiss();
            if (mListener != null) {
                mListener.onEditClick();
            }
        });
        setContentView(root);
        setWidth(SizeUtils.dp2px(context, 180));
        // Height is two 45 dp rows plus 8 dp, 98 dp in all, converted to pixels like the 180 dp
        // width.
        setHeight(SizeUtils.dp2px(context, 45 * 2 + 8));
        setOutsideTouchable(true);
        setTouchable(true);
        // Focusable and outside-touchable together let an outside tap or the back key dismiss the
        // popup.
        setFocusable(true);
        setAnimationStyle(R.style.popup_window_animation);
        // A background drawable is set so outside touches are handled. Colour 0 keeps it
        // transparent.
        setBackgroundDrawable(new ColorDrawable(0));
    }

    public void setOnOweMoreClickListener(OnOweMoreClickListener listener) {
        mListener = listener;
    }

    public interface OnOweMoreClickListener {
        void onShareClick();

        void onEditClick();
    }
}
