/*
 * Shows a small pop-up menu with preview, import and batch rows and passes each tap to an
 * OnShelfMoreClickListener. The constructor inflates the layout, binds the click methods through
 * ButterKnife, and sizes and styles the window. Each handler calls the listener and then dismisses
 * the window, so SetOnShelfMoreClickListener must be called before any row is tapped.
 */
package trade.juniu.application.widget;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.utils.SizeUtils;

import trade.juniu.R;

public class ShelfMorePopupWindow extends PopupWindow {
    private Context mContext;

    private OnShelfMoreClickListener mShelfMoreClickListener;

    public ShelfMorePopupWindow(Context context) {
        mContext = context;
        initWindow();
    }

    private void initWindow() {
        //定义悬浮框要显示的画面
        View mContentView = LayoutInflater.from(mContext).inflate(R.layout.popup_shelf_more, null);
        setContentView(mContentView);
        // 绑定控件
        ButterKnife.bind(this, mContentView);

        setWidth(SizeUtils.dp2px(mContext, 180));
        // The height is three 45 dp rows plus 19 dp, which is 154 dp, converted to pixels for the
        // screen density.
        setHeight(SizeUtils.dp2px(mContext, 45 * 3 + 19));

        // 设置外部可触摸
        setOutsideTouchable(true);
        setTouchable(true);
        setFocusable(true);
        // 设置动画效果
        setAnimationStyle(R.style.popup_window_animation);
        // 设置背景颜色
        setBackgroundDrawable(new ColorDrawable(0));
    }

    public void SetOnShelfMoreClickListener(OnShelfMoreClickListener shelfMoreClickListener) {
        mShelfMoreClickListener = shelfMoreClickListener;
    }

    @OnClick(R.id.tv_shelf_more_preview)
    void onPreviewClick() {
        // The listener is called before dismiss, so it runs while the window is still showing.
        mShelfMoreClickListener.onPreviewClick();
        dismiss();
    }

    @OnClick(R.id.tv_shelf_more_import)
    void onImportClick() {
        mShelfMoreClickListener.onImportClick();
        dismiss();
    }

    @OnClick(R.id.tv_shelf_more_batch)
    void onBatchClick() {
        mShelfMoreClickListener.onBatchClick();
        dismiss();
    }

    public interface OnShelfMoreClickListener {
        void onPreviewClick();

        void onImportClick();

        void onBatchClick();
    }
}
