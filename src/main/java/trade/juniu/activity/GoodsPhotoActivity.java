/*
 * Shows a zoomable image for the "photo_uri" extra, downloaded as a Bitmap through FrescoUtils
 * into the PhotoView. A tap on the photo closes the screen, and a long press offers to save it as
 * a JPEG in the public Pictures directory. The save dialog is offered only after the download has
 * succeeded, since mBitmap stays null until then.
 */
package trade.juniu.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Environment;

import butterknife.ButterKnife;

import com.blankj.utilcode.utils.ImageUtils;

import java.io.File;

import trade.juniu.R;
import trade.juniu.application.utils.CommonUtil;
import trade.juniu.application.utils.FrescoSubscriber;
import trade.juniu.application.utils.FrescoUtils;
import trade.juniu.application.view.impl.SimpleActivity;
import trade.juniu.application.widget.SaveGoodsImageDialog;

import uk.co.senab.photoview.PhotoView;

/**
 * 查看商品大图：双指缩放，单击关闭，长按保存到相册
 */
public class GoodsPhotoActivity extends SimpleActivity {

    private static final String EXTRA_URI = "photo_uri";

    private PhotoView pvGoodsPhoto;

    /**
     * Set only in onDownloadSuccess. Both the long-press handler and the save depend on it being
     * non-null.
     */
    private Bitmap mBitmap;

    public static void newInstance(Context context, String uri) {
        Intent intent = new Intent(context, GoodsPhotoActivity.class);
        intent.putExtra(EXTRA_URI, uri);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_goods_photo);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView() {
        pvGoodsPhoto = ButterKnife.findById(this, R.id.pv_goods_photo);
        pvGoodsPhoto.setOnPhotoTapListener((view, x, y) -> finish());
        pvGoodsPhoto.setOnLongClickListener(v -> {
            if (mBitmap != null) {
                SaveGoodsImageDialog dialog = new SaveGoodsImageDialog(this);
                dialog.setOnSaveGoodsImageListener(new SaveListener());
                dialog.show();
            }
            // The long press is consumed even when no dialog is shown.
            return true;
        });
        FrescoUtils.downloadImageBitmap(getIntent().getStringExtra(EXTRA_URI), new FrescoSubscriber<Bitmap>() {
            @Override
            public void onDownloadSuccess(Bitmap bitmap) {
                mBitmap = bitmap;
                pvGoodsPhoto.setImageBitmap(bitmap);
            }
        });
    }

    class SaveListener implements SaveGoodsImageDialog.OnSaveGoodsImageListener {
        @Override
        public void onSave() {
            File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
            // Names the file goods_ plus the current time in milliseconds, e.g. goods_1000.jpg at
            // time 1000, so separate saves get separate files.
            String path = new File(dir, "goods_" + System.currentTimeMillis() + ".jpg").getPath();
            boolean saved = ImageUtils.save(mBitmap, path, Bitmap.CompressFormat.JPEG);
            // The toast text follows the boolean returned by ImageUtils.save.
            CommonUtil.toast(getString(saved ? R.string.tv_goods_photo_saved : R.string.tv_goods_photo_save_failed));
        }

        /**
         * Cancelling needs no action.
         */
        @Override
        public void onCancel() {
        }
    }
}
