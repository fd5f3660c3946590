/*
 * A small popup menu offering share, delete and re-edit actions for an order. The constructor
 * inflates the layout and binds the three rows through ButterKnife. Each row's handler forwards
 * the click to an optional OnOrderMoreClickListener and then closes the popup. Callers set the
 * listener and show the window; the listener is the only state kept besides the window settings.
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

public class OrderMorePopupWindow extends PopupWindow {
    private Context mContext;

    public OrderMorePopupWindow(Context context) {
        mContext = context;
        initWindow();
    }

    private void initWindow() {
        View mContentView = LayoutInflater.from(mContext).inflate(R.layout.popup_order_more, null);
        setContentView(mContentView);
        // Binding must come after inflation, because the generated binder looks up the three row
        // ids inside mContentView.
        ButterKnife.bind(this, mContentView);

        // The size is fixed in dp and converted to pixels for this context, so the popup keeps the
        // same physical size across screen densities.
        setWidth(SizeUtils.dp2px(mContext, 160));
        setHeight(SizeUtils.dp2px(mContext, 154));
        setOutsideTouchable(true);
        setTouchable(true);
        setFocusable(true);
        setAnimationStyle(R.style.popup_window_animation);
        setBackgroundDrawable(new ColorDrawable(0x00000000));
    }

    private OnOrderMoreClickListener orderMoreClickListener;

    public void setOrderMoreClickListener(OnOrderMoreClickListener orderMoreClickListener) {
        this.orderMoreClickListener = orderMoreClickListener;
    }

    @OnClick(R.id.tv_order_more_share)
    void share() {
        // Without a listener a tap only closes the popup; with one, the listener runs first and
        // dismiss follows in every case.
        if(orderMoreClickListener != null) {
            orderMoreClickListener.onShareClick();
        }
        dismiss();
    }

    @OnClick(R.id.tv_order_more_delete)
    void delete() {
        if(orderMoreClickListener != null) {
            orderMoreClickListener.onDeleteClick();
        }
        dismiss();
    }

    @OnClick(R.id.tv_order_more_reedit)
    void reedit() {
        if(orderMoreClickListener != null) {
            orderMoreClickListener.onReEditClick();
        }
        dismiss();
    }

    public interface OnOrderMoreClickListener {
        void onShareClick();
        void onDeleteClick();
        void onReEditClick();
    }
}
