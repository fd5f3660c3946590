/*
 * Builds a bottom sheet with album, camera and cancel actions that launch activities for result on
 * the host activity. The constructor does all the setup: a temp image URI, the click handlers, the
 * content view and the swipe callback; onCreate then sizes the window to the screen height minus
 * the status bar. Each action first requests runtime permissions through RxPermissions, then on
 * grant starts its intent with request code 10002 (album) or 10001 (camera) and dismisses. On
 * denial it shows a toast, or a rationale dialog once the user can no longer be asked. Results
 * arrive in the host activity's onActivityResult.
 */
package trade.juniu.application.widget;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.design.widget.BottomSheetBehavior;
import android.support.design.widget.BottomSheetDialog;
import android.support.v4.content.FileProvider;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.blankj.utilcode.utils.ScreenUtils;
import com.tbruyelle.rxpermissions.RxPermissions;

import java.io.File;

import trade.juniu.R;
import trade.juniu.application.utils.CommonUtil;
import trade.juniu.application.utils.ImageUtil;
import trade.juniu.application.utils.StatusBarUtil;

public class VideoActionSheet extends BottomSheetDialog {

  /**
   * Must be an Activity, because the handlers cast it for RxPermissions and
   * startActivityForResult.
   */
  private Context mContext;
  /**
   * The host activity tells results apart by these codes in onActivityResult.
   */
  final int TAKE_PHOTO_REQUEST_CODE = 10001;
  final int SELECT_PHOTO_REQUEST_CODE = 10002;

  public VideoActionSheet(@NonNull Context context) {
    super(context);
    mContext = context;
    initSheet();
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    int statusBarHeight = StatusBarUtil.getStatusBarHeight(mContext);
    // For example, a 1920 px screen with a 72 px status bar gives a 1848 px tall sheet.
    int dialogHeight = ScreenUtils.getScreenHeight(mContext) - statusBarHeight;
    getWindow().setLayout(FrameLayout.LayoutParams.MATCH_PARENT, dialogHeight);
  }

  private void initSheet() {
    // Worked out once per sheet, so every camera launch from it writes to the same temp file.
    File tempFile = ImageUtil.getTempImage();
    Uri imageUri;
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
      imageUri = FileProvider.getUriForFile(mContext, mContext.getPackageName() + ".fileProvider", tempFile);
    } else {
      imageUri = Uri.fromFile(tempFile);
    }

    Uri finalImageUri = imageUri;
    View dialog = LayoutInflater.from(mContext).inflate(R.layout.dialog_sheet_photo_action, null);
    TextView tv_album = (TextView) dialog.findViewById(R.id.tv_photo_album);
    tv_album.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        RxPermissions rxPermissions = new RxPermissions((Activity) mContext);
        // requestEach emits one Permission result per requested permission, here only one.
        rxPermissions.requestEach(Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(permission -> {
          if (permission.granted) {
            Intent intent = new Intent(Intent.ACTION_PICK, android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            // setDataAndType keeps the same URI but filters the picker to video content.
            intent.setDataAndType(android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "video/*");
            ((Activity) mContext).startActivityForResult(intent, SELECT_PHOTO_REQUEST_CODE);

            VideoActionSheet.this.dismiss();
          } else if (permission.shouldShowRequestPermissionRationale) {
            CommonUtil.toast(mContext.getString(R.string.common_permission_denied));
          } else {
            new PermissionRationDialog(mContext).create().show();
          }
        });
      }
    });

    TextView tv_take_photo = (TextView) dialog.findViewById(R.id.tv_take_photo);
    tv_take_photo.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        RxPermissions rxPermissions = new RxPermissions((Activity) mContext);
        // Two permissions are requested, so this subscriber receives a separate result for each.
        rxPermissions.requestEach(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO).subscribe
            (permission -> {
              if (permission.granted) {
                // Without an SD card nothing is launched and the sheet stays open.
                if (CommonUtil.isHasSDCard()) {
                  Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
                  // EXTRA_OUTPUT makes the camera app write its result into the temp file behind
                  // this URI.
                  intent.putExtra(MediaStore.EXTRA_OUTPUT, finalImageUri);
                  ((Activity) mContext).startActivityForResult(intent, TAKE_PHOTO_REQUEST_CODE);

                  VideoActionSheet.this.dismiss();
                }
              } else if (permission.shouldShowRequestPermissionRationale) {
                CommonUtil.toast(mContext.getString(R.string.common_permission_denied));
              } else {
                new PermissionRationDialog(mContext).create().show();
              }
            });
      }
    });

    TextView tv_cancel = (TextView) dialog.findViewById(R.id.tv_cancel);
    tv_cancel.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        VideoActionSheet.this.dismiss();
      }
    });

    // BottomSheetDialog wraps the content in its own layout here, so the design_bottom_sheet view
    // exists only after this call.
    setContentView(dialog);

    setBehaviorCallback();
  }

  public void showDialog() {
    // Keeps a repeated call from showing the dialog again while it is already visible.
    if (!this.isShowing()) {
      this.show();
    }
  }

  // dismiss the dialog when the sheet is swiped away, and reset it for the next show
  private void setBehaviorCallback() {
    // BottomSheetBehavior.from throws if this view has no BottomSheetBehavior, which is why it
    // runs after setContentView.
    View view = getDelegate().findViewById(R.id.design_bottom_sheet);
    BottomSheetBehavior bottomSheetBehavior = BottomSheetBehavior.from(view);
    bottomSheetBehavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
      @Override
      public void onStateChanged(@NonNull View bottomSheet, int newState) {
        if (newState == BottomSheetBehavior.STATE_HIDDEN) {
          dismiss();
          bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        }
      }

      @Override
      public void onSlide(@NonNull View bottomSheet, float slideOffset) {

      }
    });
  }
}
