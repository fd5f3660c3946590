/*
 * Bottom sheet offering a save-photo button and a cancel button. Each button calls the matching
 * callback on the optional listener and then closes the dialog. The content is built in the
 * constructor, and onCreate resizes the window to the screen height minus the status bar.
 */
package trade.juniu.application.widget;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.BottomSheetDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.blankj.utilcode.utils.ScreenUtils;

import trade.juniu.R;
import trade.juniu.application.utils.StatusBarUtil;

public class SaveGoodsImageDialog extends BottomSheetDialog {

  private TextView tvSavaPhoto;
  private TextView tvCancel;
  private OnSaveGoodsImageListener onSaveGoodsImageListener;

  public void setOnSaveGoodsImageListener(
      OnSaveGoodsImageListener onSaveGoodsImageListener) {
    this.onSaveGoodsImageListener = onSaveGoodsImageListener;
  }

  public SaveGoodsImageDialog(@NonNull Context context) {
    super(context);
    initDialog();
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    int statusBarHeight = StatusBarUtil.getStatusBarHeight(getContext());
    int screenHeight = ScreenUtils.getScreenHeight(getContext());
    // The size is set after super.onCreate. For example, a 1920-pixel screen with a 72-pixel
    // status bar gives a window 1848 pixels high.
    getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, screenHeight - statusBarHeight);
  }

  private void initDialog() {
    View rootView =
        LayoutInflater.from(getContext()).inflate(R.layout.dialog_save_goods_image, null);
    tvSavaPhoto = (TextView) rootView.findViewById(R.id.tv_save_photo);
    tvCancel = (TextView) rootView.findViewById(R.id.tv_cancel);
    setContentView(rootView);

    tvSavaPhoto.setOnClickListener(v -> {
      // The listener is optional; when it is null, the button only dismisses the dialog.
      if (onSaveGoodsImageListener != null) {
        onSaveGoodsImageListener.onSave();
      }

      // The callback runs before the dismiss. The isShowing check skips dismissing when the
      // callback has already closed the dialog.
      if (isShowing()) {
        dismiss();
      }
    });

    tvCancel.setOnClickListener(v -> {
      if (onSaveGoodsImageListener != null) {
        onSaveGoodsImageListener.onCancel();
      }

      if (isShowing()) {
        dismiss();
      }
    });
  }

  public interface OnSaveGoodsImageListener {

    void onSave();

    void onCancel();
  }
}
