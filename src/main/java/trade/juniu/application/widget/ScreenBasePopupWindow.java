/*
 * Base for filter popups tied to a ScreenTabView. The constructor registers a click handler on the
 * tab, inflates the given layout with the application context, and sets up a full-screen dimmed
 * window. It then calls the initView and initData hooks. A tap on the tab calls show with the tab,
 * and every dismiss call resets the tab through change(false).
 */
package trade.juniu.application.widget;

import android.graphics.drawable.ColorDrawable;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import trade.juniu.R;
import trade.juniu.application.BaseApplication;

public abstract class ScreenBasePopupWindow extends BasePopupWindow {
    public ScreenTabView mTabView;
    /**
     * The listener is stored for subclasses to call; nothing in this class invokes it.
     */
    public OnScreenCompleteListener onScreenCompleteListener;

    public ScreenBasePopupWindow(ScreenTabView mTabView, int layoutId) {
        this.mTabView = mTabView;
        mTabView.setOnScreenClickListener(new ScreenClickListener());
        View root = LayoutInflater.from(BaseApplication.getBaseApplicationContext()).inflate(layoutId, null);
        initWindow(root);
        // These hooks run inside this constructor, before any subclass field initializers or
        // constructor body. Overrides therefore cannot rely on subclass fields assigned there.
        initView(root);
        initData();
    }

    @Override
    public void dismiss() {
        if (isShowing()) {
            super.dismiss();
        }
        // The tab is reset even when the popup was not showing, so calling dismiss always restores
        // the tab state.
        mTabView.change(false);
    }

    public void initWindow(View root) {
        setContentView(root);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setOutsideTouchable(true);
        setTouchable(true);
        setFocusable(true);
        ColorDrawable dw = new ColorDrawable(
                ContextCompat.getColor(BaseApplication.getBaseApplicationContext(), R.color.black50));
        setBackgroundDrawable(dw);
    }

    public abstract void initView(View root);

    public void initData() {
    }

    class ScreenClickListener implements ScreenTabView.OnScreenClickListener {
        @Override
        public void OnScreenClick() {
            show(mTabView);
        }
    }

    public void setTabText(String text) {
        mTabView.getScreenName().setText(text);
    }

    public void setOnScreenCompleteListener(OnScreenCompleteListener mOnScreenCompleteListener) {
        this.onScreenCompleteListener = mOnScreenCompleteListener;
    }

    public interface OnScreenCompleteListener {
        void onComplete();
    }
}
