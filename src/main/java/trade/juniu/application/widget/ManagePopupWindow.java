/*
 * Shows a popup of options over a caller-supplied view and sends taps on its delete, edit, share
 * and stock options to one callback. The constructor stores the view and callback before
 * initPopupWindow runs, because that method and the listeners it attaches read both fields.
 */
package trade.juniu.application.widget;

import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import trade.juniu.R;
import trade.juniu.adapter.Callback.IPopupCallback;

public class ManagePopupWindow extends PopupWindow
{
    private View mContentView;

    private IPopupCallback mPopupCallback;
    
    public ManagePopupWindow(View contentView, IPopupCallback callback)
    {
        super(contentView);
        mContentView = contentView;
        mPopupCallback = callback;
        initPopupWindow();
    }

    private void initPopupWindow()
    {
        // 设置弹出窗体的View
        setContentView(mContentView);
        // 设置弹出窗体的宽
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // 设置弹出窗体的高
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // 设置弹出窗体可点击
        setTouchable(true);
        // Focusable and outside-touchable together let the popup take key input and close on a tap
        // outside it.
        setFocusable(true);
        setOutsideTouchable(true);
        // 实例化一个ColorDrawable颜色为透明
        ColorDrawable dw = new ColorDrawable(0000000000);
        // 设置弹出窗体的背景
        setBackgroundDrawable(dw);
        
        setChildClickListener();
    }

    private void setChildClickListener()
    {
        // The content view must contain all four ids; findViewById returns null for a missing one,
        // and the following setOnClickListener call would then throw.
        View deleteView = mContentView.findViewById(R.id.tv_goods_manage_delete);
        deleteView.setOnClickListener(new OptionClickListener());

        View editView = mContentView.findViewById(R.id.tv_goods_manage_edit);
        editView.setOnClickListener(new OptionClickListener());

        View scanView = mContentView.findViewById(R.id.tv_goods_manage_share);
        scanView.setOnClickListener(new OptionClickListener());

        View stockView = mContentView.findViewById(R.id.tv_goods_manage_stock);
        stockView.setOnClickListener(new OptionClickListener());
    }
    
    private class OptionClickListener implements View.OnClickListener
    {
        @Override
        public void onClick(View view) {
            // The callback gets the tapped view itself, so it must tell the options apart by view
            // id.
            mPopupCallback.onClick(view);
        }
    }
}
