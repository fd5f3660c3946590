/*
 * Builds a full-width popup menu with a change-price entry and a remark entry. Tapping either
 * entry closes the popup and then calls the matching listener. The constructor inflates the layout
 * and wires both clicks before applying the window settings. Each listener must be set through its
 * setter before its entry can be tapped, because the click handlers call it directly.
 */
package trade.juniu.application.widget;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.ButterKnife;

import trade.juniu.R;

/**
 * 退货查询 更多 POPUP
 */
public class ReturnGoodsPopupWindow extends PopupWindow {

  private View mContentView;
  private OnChangePriceClickListener mChangePriceClickListener;
  private Context mContext;
  private OnRemarkClickListener mRemarkClickListener;

  public ReturnGoodsPopupWindow(Context context) {
    super(context);

    mContext = context;

    // initView must run first, because initWindow passes mContentView to setContentView and the
    // field stays null until the layout is inflated.
    initView();
    initWindow();

  }

  private void initView() {
    mContentView =
        LayoutInflater.from(mContext).inflate(R.layout.popup_window_return_goods, null);

    TextView tvMoreChangePrice = ButterKnife.findById(mContentView, R.id.tv_more_change_price);
    tvMoreChangePrice.setOnClickListener(new ChangePriceClickListener());

    TextView tvMoreRemark = ButterKnife.findById(mContentView, R.id.tv_more_remark);
    tvMoreRemark.setOnClickListener(new RemarkClickListener());
  }

  private void initWindow() {
    setContentView(mContentView);

    setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
    setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
    setTouchable(true);
    setFocusable(true);
    setOutsideTouchable(true);
    setAnimationStyle(R.style.popup_window_animation);
    // The fully transparent ColorDrawable gives the window a background without tinting anything
    // behind it.
    setBackgroundDrawable(new ColorDrawable(0x0000));
  }

  public void setChangePriceClickListener(OnChangePriceClickListener changePriceClickListener) {
    mChangePriceClickListener = changePriceClickListener;
  }

  private class ChangePriceClickListener implements View.OnClickListener {

    @Override
    public void onClick(View v) {
      // The popup is dismissed first, so it is already closed when the listener's handler runs.
      dismiss();

      mChangePriceClickListener.onChangePriceClick();
    }
  }

  private class RemarkClickListener implements View.OnClickListener {

    @Override
    public void onClick(View v) {
      dismiss();

      mRemarkClickListener.onRemarkClick();
    }
  }

  public void setRemarkClickListener(OnRemarkClickListener remarkClickListener) {

    mRemarkClickListener = remarkClickListener;
  }

  public interface OnRemarkClickListener {

    void onRemarkClick();
  }

  public interface OnChangePriceClickListener {

    void onChangePriceClick();
  }
}
