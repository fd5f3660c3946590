/*
 * Popup that wraps a view supplied by the caller and forwards clicks on five option views, found
 * by id, to an IPopupCallback. The content view must contain all five ids, because findViewById
 * returns null for a missing one and the listener setup would then throw. The window sizes itself
 * to wrap its content and can be dismissed by touching outside it.
 */
package trade.juniu.application.widget;

import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import trade.juniu.R;
import trade.juniu.adapter.Callback.IPopupCallback;

public class ChangePopupWindow extends PopupWindow {

    private View mContentView;

    private IPopupCallback mPopupCallback;

    public ChangePopupWindow(View view, IPopupCallback popupCallback) {
        super(view);

        this.mContentView = view;
        this.mPopupCallback = popupCallback;

        initPopupWindow();
    }

    private void initPopupWindow() {
        setContentView(mContentView);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setTouchable(true);
        setFocusable(true);
        setOutsideTouchable(true);
        // 设置外部可点击
        ColorDrawable dw = new ColorDrawable(0);
        setBackgroundDrawable(dw);
        setChildClickListener();
    }

    private void setChildClickListener() {
        View v = mContentView.findViewById(R.id.tv_change_into);
        v.setOnClickListener(new OptionClickListener());

        v = mContentView.findViewById(R.id.tv_change_out);
        v.setOnClickListener(new OptionClickListener());

        v = mContentView.findViewById(R.id.tv_change_adjust);
        v.setOnClickListener(new OptionClickListener());

        v = mContentView.findViewById(R.id.tv_change_other_stock);
        v.setOnClickListener(new OptionClickListener());

        v = mContentView.findViewById(R.id.tv_change_remark);
        v.setOnClickListener(new OptionClickListener());
    }

    /**
     * A separate instance is set on each option, but they all behave the same: the callback
     * receives the clicked view and must tell the options apart by its id.
     */
    class OptionClickListener implements View.OnClickListener {

        @Override
        public void onClick(View view) {
            mPopupCallback.onClick(view);
        }
    }
}
