/*
 * Full-width popup menu offering change-price, add-remark and other-store-stock actions. The
 * constructor inflates the layout and binds it with ButterKnife, which routes clicks to the
 * @OnClick handlers, and then configures the window. Each handler dismisses the popup first, then
 * calls its matching listener if one has been set. The listeners are optional and can be replaced
 * at any time through the setters.
 */
package trade.juniu.application.widget;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import butterknife.ButterKnife;
import butterknife.OnClick;

import trade.juniu.R;

public class CreateOrderMorePopupWindow extends PopupWindow {

    private Context mContext;

    private View mContentView;

    private OnChangePriceClickListener mChangePriceClickListener;

    private OnRemarkClickListener mRemarkClickListener;

    private OnStockClickListener mStockClickListener;

    public CreateOrderMorePopupWindow(Context context) {
        super(context);

        mContext = context;

        initView();
        initWindow();
    }

    private void initView() {
        mContentView = LayoutInflater.from(mContext).inflate(R.layout.popup_window_create_order_more, null);

        // Must run after inflation because it binds against mContentView. The handlers it wires
        // are package-private so that the binder in this package can call them.
        ButterKnife.bind(this, mContentView);
    }

    private void initWindow() {
        // initWindow runs after initView because mContentView is null until inflation.
        setContentView(mContentView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setTouchable(true);
        setFocusable(true);
        setOutsideTouchable(true);
        setAnimationStyle(R.style.popup_window_animation);
        // 设置外部可点击
        ColorDrawable dw = new ColorDrawable(0);
        setBackgroundDrawable(dw);
    }

    @OnClick(R.id.tv_more_change_price)
    void onChangePriceClick() {
        // Dismissed before the listener runs, so anything the listener opens appears with this
        // menu already closed.
        dismiss();

        // With no listener set, a click only closes the menu.
        if (mChangePriceClickListener != null) {
            mChangePriceClickListener.onChangePriceClick();
        }
    }

    @OnClick(R.id.tv_more_add_remark)
    void onAddRemarkClick() {
        dismiss();

        if (mRemarkClickListener != null) {
            mRemarkClickListener.onRemarkClick();
        }
    }

    @OnClick(R.id.tv_more_other_store_stock)
    void onOtherStoreStockClick() {
        dismiss();

        if (mStockClickListener != null) {
            mStockClickListener.onStockClick();
        }
    }

    public void setChangePriceClickListener(OnChangePriceClickListener changePriceClickListener) {
        mChangePriceClickListener = changePriceClickListener;
    }

    public void setRemarkClickListener(OnRemarkClickListener remarkClickListener) {
        mRemarkClickListener = remarkClickListener;
    }

    public void setStockClickListener(OnStockClickListener stockClickListener) {
        mStockClickListener = stockClickListener;
    }

    public interface OnChangePriceClickListener {

        void onChangePriceClick();
    }

    public interface OnRemarkClickListener {

        void onRemarkClick();
    }

    public interface OnStockClickListener {

        void onStockClick();
    }
}
