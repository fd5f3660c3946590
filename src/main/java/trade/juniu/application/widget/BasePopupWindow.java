/*
 * Shared base for popups here: show opens the popup below an anchor, and setFullContentView turns
 * a layout into a full-size, dimmed popup that closes on taps outside it or on its blank area.
 */
package trade.juniu.application.widget;

import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import trade.juniu.R;

/**
 * 弹窗基类：show 在锚点下方弹出
 */
public class BasePopupWindow extends PopupWindow {

    public BasePopupWindow() {
        super();
    }

    public void show(View anchor) {
        // 7.0 以上全屏高度的下拉弹窗会盖住锚点，高度改为锚点以下的部分
        if (Build.VERSION.SDK_INT >= 24) {
            Rect rect = new Rect();
            anchor.getGlobalVisibleRect(rect);
            // Example: on a screen 1920 pixels high with the anchor's visible bottom at 400, the
            // popup height becomes 1520.
            setHeight(anchor.getResources().getDisplayMetrics().heightPixels - rect.bottom);
        }
        showAsDropDown(anchor);
    }

    /**
     * 铺满的半透明弹窗：点空白处（view_empty）或窗外关闭
     */
    protected void setFullContentView(View root) {
        root.findViewById(R.id.view_empty).setOnClickListener(v -> dismiss());
        setContentView(root);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setOutsideTouchable(true);
        // Focus lets the popup take key input, so Back closes it as well.
        setFocusable(true);
        setBackgroundDrawable(new ColorDrawable(ContextCompat.getColor(root.getContext(), R.color.black50)));
    }
}
