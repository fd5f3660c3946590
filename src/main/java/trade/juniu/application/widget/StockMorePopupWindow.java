/*
 * Shows a two-row pop-up menu for statistics and records and forwards each tap to an
 * OnStockMoreClickListener. The constructor inflates the layout, binds the click methods through
 * ButterKnife, and sets the size, touch behaviour, animation and a transparent background. Each
 * handler calls the listener and then dismisses the window, so a listener must be registered
 * through SetOnShelfMoreClickListener before any row is tapped.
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

public class StockMorePopupWindow extends PopupWindow {
    private Context mContext;

    private OnStockMoreClickListener mStockfMoreClickListener;

    public StockMorePopupWindow(Context context) {
        mContext = context;
        initWindow();
    }

    private void initWindow() {
        //定义悬浮框要显示的画面
        View mContentView = LayoutInflater.from(mContext).inflate(R.layout.popup_stock_more, null);
        setContentView(mContentView);
        // 绑定控件
        ButterKnife.bind(this, mContentView);

        setWidth(SizeUtils.dp2px(mContext, 180));
        // The height is two 45 dp rows plus 8 dp, which is 98 dp, converted to pixels.
        setHeight(SizeUtils.dp2px(mContext, 45 * 2 + 8));

        // 设置外部可触摸
        setOutsideTouchable(true);
        setTouchable(true);
        setFocusable(true);
        // 设置动画效果
        setAnimationStyle(R.style.popup_window_animation);
        // 设置背景颜色
        setBackgroundDrawable(new ColorDrawable(0));
    }

    public void SetOnShelfMoreClickListener(OnStockMoreClickListener stockMoreClickListener) {
        mStockfMoreClickListener = stockMoreClickListener;
    }

    @OnClick(R.id.tv_stock_more_statistics)
    void onPreviewClick() {
        // The statistics row ends up at onStatisticsClick, even though this method is named
        // onPreviewClick.
        mStockfMoreClickListener.onStatisticsClick();
        dismiss();
    }

    @OnClick(R.id.tv_stock_more_record)
    void onImportClick() {
        // The record row ends up at onRecordClick.
        mStockfMoreClickListener.onRecordClick();
        dismiss();
    }

    public interface OnStockMoreClickListener {
        void onStatisticsClick();

        void onRecordClick();
    }
}
