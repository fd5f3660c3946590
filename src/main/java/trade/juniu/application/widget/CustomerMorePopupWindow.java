/*
 * Small fixed-size popup menu with a phone entry and an edit entry. ButterKnife wires the clicks
 * to phone() and edit(), and each of them notifies the optional listener and then dismisses the
 * popup. The content is inflated and the window configured once, inside the constructor.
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

public class CustomerMorePopupWindow extends PopupWindow {

    private Context mContext;

    private OnCustomerMoreClickListener onCustomerMoreClickListener;

    public CustomerMorePopupWindow(Context context) {
        mContext = context;
        initWindow();
    }

    private void initWindow() {
        View mContentView = LayoutInflater.from(mContext)
                .inflate(R.layout.popup_customer_more, null);
        setContentView(mContentView);
        // Binding must follow setContentView on the inflated view, because the click handlers are
        // attached to views found in mContentView.
        ButterKnife.bind(this, mContentView);
        setWidth(SizeUtils.dp2px(mContext, 160));
        setHeight(SizeUtils.dp2px(mContext, 120));
        //设置PopupWindow可触摸
        setOutsideTouchable(true);
        setTouchable(true);
        setFocusable(true);
        setAnimationStyle(R.style.popup_window_animation);
        // A fully transparent background drawable gives the window a background, which
        // outside-touch dismissal depends on, without drawing anything visible.
        setBackgroundDrawable(new ColorDrawable(0x00000000));
    }

    public void setOnCustomerMoreClickListener(OnCustomerMoreClickListener onCustomerMoreClickListener) {
        this.onCustomerMoreClickListener = onCustomerMoreClickListener;
    }

    @OnClick(R.id.tv_customer_more_phone)
    void phone() {
        if (onCustomerMoreClickListener != null) {
            onCustomerMoreClickListener.onPhoneClick();
        }
        dismiss();
    }

    @OnClick(R.id.tv_customer_more_edit)
    void edit() {
        if (onCustomerMoreClickListener != null) {
            onCustomerMoreClickListener.onEditClick();
        }
        dismiss();
    }

    public interface OnCustomerMoreClickListener {
        void onPhoneClick();

        void onEditClick();
    }

}
