/*
 * Shows a bottom sheet with three choices: pick an image from the album, take a photo with the
 * camera, or cancel. The constructor fixes one temporary image file and its URI, inflates the
 * layout and attaches the click handlers. Album and camera each ask for a runtime permission
 * through RxPermissions. Once the permission is granted, they start an activity for result on the
 * hosting Activity and then dismiss the sheet. The isDoublePermissions flag decides whether the
 * camera asks for CAMERA alone or for CAMERA and storage together. onCreate stretches the window
 * to full width and to the screen height minus the status bar.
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
import android.view.ViewGroup;
import android.widget.TextView;

import com.blankj.utilcode.utils.ScreenUtils;
import com.tbruyelle.rxpermissions.RxPermissions;

import java.io.File;

import rx.functions.Action1;

import trade.juniu.R;
import trade.juniu.application.utils.CommonUtil;
import trade.juniu.application.utils.ImageUtil;
import trade.juniu.application.utils.StatusBarUtil;

public class PhotoActionSheet extends BottomSheetDialog {

    /**
     * Every handler casts this to Activity to request permissions and start activities, so callers
     * are expected to pass an Activity context.
     */
    private Context mContext;
    /**
     * When true, the camera path asks for CAMERA and WRITE_EXTERNAL_STORAGE in one request and
     * gets back a single granted or denied answer.
     */
    private boolean isDoublePermissions;
    /**
     * These codes go to startActivityForResult on the host Activity, so the host's
     * onActivityResult receives them, not this dialog.
     */
    final int TAKE_PHOTO_REQUEST_CODE = 10001;
    final int SELECT_PHOTO_REQUEST_CODE = 10002;

    public PhotoActionSheet(@NonNull Context context) {
        this(context, false);
    }

    /**
     * initSheet runs here, so the content view and the capture URI are fixed once for the life of
     * this sheet.
     */
    public PhotoActionSheet(@NonNull Context context, boolean isDoublePermissions) {
        super(context);
        mContext = context;
        this.isDoublePermissions = isDoublePermissions;
        initSheet();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int statusHeight = StatusBarUtil.getStatusBarHeight(mContext);
        // For example, a screen height of 1920 with a status bar of 72 gives a window height of
        // 1848.
        int height = ScreenUtils.getScreenHeight(mContext) - statusHeight;
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, height);
    }

    private void initSheet() {
        File tempFile = ImageUtil.getTempImage();
        final Uri imageUri;
        if (Build.VERSION.SDK_INT >= 24) {
            imageUri = FileProvider.getUriForFile(mContext, mContext.getPackageName() + ".fileProvider", tempFile);
        } else {
            imageUri = Uri.fromFile(tempFile);
        }
        View dialog = LayoutInflater.from(mContext).inflate(R.layout.dialog_sheet_photo_action, null);
        TextView tv_album = (TextView) dialog.findViewById(R.id.tv_photo_album);
        tv_album.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RxPermissions rxPermissions = new RxPermissions((Activity) mContext);
                // requestEach emits one Permission object carrying granted and
                // shouldShowRequestPermissionRationale, which gives the three branches below.
                rxPermissions.requestEach(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .subscribe(permission -> {
                            if (permission.granted) {
                                // 权限已经申请，可直接调用
                                Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                                intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
                                ((Activity) mContext).startActivityForResult(intent, SELECT_PHOTO_REQUEST_CODE);
                                // The sheet is dismissed only after the picker has been launched;
                                // both denial branches leave it open.
                                dismiss();
                            } else if (permission.shouldShowRequestPermissionRationale) {
                                // 用户拒绝了该权限，没有选中『不再询问』（Never ask again）,那么下次再次启动时，还会提示请求权限的对话框
                                CommonUtil.toast(mContext.getString(R.string.common_permission_denied));
                            } else {
                                // 用户拒绝了该权限，并且选中『不再询问』
                                new PermissionRationDialog(mContext).create().show();
                            }
                        });
            }
        });

        TextView tv_take_photo = (TextView) dialog.findViewById(R.id.tv_take_photo);
        tv_take_photo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The temp-file URI captured above is passed on, so every photo taken from this
                // sheet targets the same file.
                if (isDoublePermissions) {
                    onPhotoDoublePermissions(imageUri);
                } else {
                    onPhotoPermissions(imageUri);
                }
            }
        });

        TextView tv_cancel = (TextView) dialog.findViewById(R.id.tv_cancel);
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // setBehaviorCallback has to come after setContentView, because BottomSheetDialog creates
        // the design_bottom_sheet container only when the content is set.
        setContentView(dialog);
        setBehaviorCallback();
    }

    public void showDialog() {
        // Guards against calling show on a dialog that is already showing.
        if (!isShowing()) {
            show();
        }
    }

    private void setBehaviorCallback() {
        View view = getDelegate().findViewById(R.id.design_bottom_sheet);
        final BottomSheetBehavior bottomSheetBehavior = BottomSheetBehavior.from(view);
        bottomSheetBehavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {

            }

            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                // A swipe that hides the sheet dismisses it. Its state is then reset to collapsed
                // so the next show does not open in the hidden state.
                if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                    dismiss();
                    bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                }
            }
        });
    }

    /**
     * 调用相机拍照
     */
    private void onPhotoPermissions(Uri imageUri) {
        RxPermissions rxPermissions = new RxPermissions((Activity) mContext);
        // Only CAMERA is requested on this path; any storage permission is assumed to be handled
        // elsewhere.
        rxPermissions.requestEach(Manifest.permission.CAMERA)
                .subscribe(permission -> {
                    if (permission.granted) {
                        // 权限已经申请，可直接调用
                        if (CommonUtil.isHasSDCard() && mContext instanceof Activity) {
                            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                            intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
                            ((Activity) mContext).startActivityForResult(intent, TAKE_PHOTO_REQUEST_CODE);
                            dismiss();
                        }
                    } else if (permission.shouldShowRequestPermissionRationale) {
                        // 用户拒绝了该权限，没有选中『不再询问』（Never ask again）,那么下次再次启动时，还会提示请求权限的对话框
                        CommonUtil.toast(mContext.getString(R.string.common_permission_denied));
                    } else {
                        // 用户拒绝了该权限，并且选中『不再询问』
                        new PermissionRationDialog(mContext).create().show();
                    }
                });
    }

    private void onPhotoDoublePermissions(final Uri imageUri){
        RxPermissions rxPermissions = new RxPermissions((Activity) mContext);
        // request combines both permissions into one Boolean that is true only if all are granted,
        // so "never ask again" is not told apart and only a toast is shown.
        rxPermissions.request(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(new Action1<Boolean>() {
                    @Override
                    public void call(Boolean aBoolean) {
                        if (aBoolean) {
                            // 权限已经申请，可直接调用
                            if (CommonUtil.isHasSDCard()) {
                                Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                                intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
                                ((Activity) mContext).startActivityForResult(intent, TAKE_PHOTO_REQUEST_CODE);
                                dismiss();
                            }
                        } else {
                            // 用户拒绝了该权限
                            CommonUtil.toast(mContext.getString(R.string.common_permission_denied));
                        }
                    }
                });
    }

}
