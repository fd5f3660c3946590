package trade.juniu.application.widget;

import android.graphics.Rect;
import android.os.Build;
import android.view.View;
import android.widget.PopupWindow;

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
            setHeight(anchor.getResources().getDisplayMetrics().heightPixels - rect.bottom);
        }
        showAsDropDown(anchor);
    }
}
