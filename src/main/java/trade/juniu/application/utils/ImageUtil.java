/*
 * Turns the results of camera, gallery and crop requests into images. The camera shot and the crop
 * output share one temp file from getTempImage, so the camera request must write there, and a crop
 * overwrites the shot. getBitmapFromAlbumOrCamera decodes the picked image at reduced size. The
 * crop variant instead forwards the image to the system crop screen, whose result returns with
 * code 10003. saveBitmapIntoCache writes a JPEG into the app cache.
 */
package trade.juniu.application.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import trade.juniu.application.BaseApplication;

/**
 * 拍照(10001)、相册(10002)、裁剪(10003)得到的图片
 */
public class ImageUtil {

    /**
     * Request codes that callers must use when they launch the camera and the gallery, because
     * results are matched against them.
     */
    private static final int TAKE_PHOTO = 10001;
    private static final int SELECT_PHOTO = 10002;
    private static final int CROP_PHOTO = 10003;
    /**
     * Longest side, in pixels, that decode aims for; the sample size keeps doubling until the long
     * side fits.
     */
    private static final int MAX_SIZE = 1280;

    /**
     * 拍照图片存放的临时文件
     */
    public static File getTempImage() {
        Context context = BaseApplication.getBaseApplicationContext();
        // The external cache can be null, for example when storage is not mounted, so the internal
        // cache is the fallback.
        File dir = context.getExternalCacheDir() != null ? context.getExternalCacheDir() : context.getCacheDir();
        return new File(dir, "temp_image.jpg");
    }

    /**
     * Returns null when the user cancelled, when the code is neither camera nor gallery (crop
     * results included), or when the gallery returned no URI.
     */
    public static Bitmap getBitmapFromAlbumOrCamera(Activity activity, int requestCode, int resultCode, Intent data) {
        if (resultCode != Activity.RESULT_OK) {
            return null;
        }
        if (requestCode == TAKE_PHOTO) {
            // Reads the shot from the temp file, which the camera request must have used as its
            // output.
            return decode(activity, Uri.fromFile(getTempImage()));
        }
        if (requestCode == SELECT_PHOTO && data != null && data.getData() != null) {
            return decode(activity, data.getData());
        }
        return null;
    }

    /**
     * 把拍照或相册的图片交给系统裁剪，结果写回临时文件，以10003返回
     */
    public static void getBitmapFromAlbumOrCameraAndCrop(Activity activity, int requestCode, int resultCode,
                                                         Intent data, int width, int height) {
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        Uri source;
        if (requestCode == TAKE_PHOTO) {
            source = Uri.fromFile(getTempImage());
        } else if (requestCode == SELECT_PHOTO && data != null && data.getData() != null) {
            source = data.getData();
        } else {
            return;
        }
        // Aspect ratio and output size both come from width and height, so 300 and 300 give a
        // square crop scaled to 300 by 300 pixels.
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(source, "image/*");
        // Grants the crop activity read access to the source URI.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.putExtra("crop", "true");
        intent.putExtra("aspectX", width);
        intent.putExtra("aspectY", height);
        intent.putExtra("outputX", width);
        intent.putExtra("outputY", height);
        intent.putExtra("scale", true);
        // With return-data false, the crop writes to the output URI instead of returning the
        // bitmap in the intent; for a camera source, input and output are the same file.
        intent.putExtra("return-data", false);
        intent.putExtra("output", Uri.fromFile(getTempImage()));
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
        activity.startActivityForResult(intent, CROP_PHOTO);
    }

    public static File saveBitmapIntoCache(Context context, Bitmap bitmap) {
        // Each call creates a new file named after the current time in milliseconds; earlier files
        // are not removed here.
        File file = new File(context.getCacheDir(), System.currentTimeMillis() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return file;
    }

    /**
     * 按比例缩小到长边不超过MAX_SIZE
     */
    private static Bitmap decode(Context context, Uri uri) {
        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            // The first pass reads only the dimensions and allocates no pixels.
            options.inJustDecodeBounds = true;
            try (InputStream in = context.getContentResolver().openInputStream(uri)) {
                BitmapFactory.decodeStream(in, null, options);
            }
            int sample = 1;
            // The sample grows by powers of two. For a 4000×3000 image: 4000/1 is 4000, 4000/2 is
            // 2000 and 4000/4 is 1000, which is at most 1280, so sample 4 decodes to 1000×750.
            while (Math.max(options.outWidth, options.outHeight) / sample > MAX_SIZE) {
                sample *= 2;
            }
            options.inJustDecodeBounds = false;
            options.inSampleSize = sample;
            // The stream is opened again because the first pass consumed it.
            try (InputStream in = context.getContentResolver().openInputStream(uri)) {
                return BitmapFactory.decodeStream(in, null, options);
            }
        } catch (IOException e) {
            // An unreadable URI gives null, the same result as a cancelled pick.
            return null;
        }
    }
}
