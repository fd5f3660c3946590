// Stand-in for the unpublished blankj utilcode library: only the members this app calls.
package com.blankj.utilcode.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Shader;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public final class ImageUtils {

    private ImageUtils() {
    }

    /** 保存图片 to the file path; true when written. */
    public static boolean save(Bitmap src, String filePath, Bitmap.CompressFormat format) {
        return save(src, filePath, format, false);
    }

    /** 保存图片 to the file path, recycling the source afterwards when asked; true when written. */
    public static boolean save(Bitmap src, String filePath, Bitmap.CompressFormat format, boolean recycle) {
        if (src == null || src.isRecycled() || filePath == null) {
            return false;
        }
        File file = new File(filePath);
        File dir = file.getParentFile();
        if (dir != null && !dir.exists() && !dir.mkdirs()) {
            return false;
        }
        boolean ok = false;
        OutputStream os = null;
        try {
            os = new FileOutputStream(file);
            ok = src.compress(format, 100, os);
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (os != null) {
                try {
                    os.close();
                } catch (IOException ignored) {
                }
            }
        }
        if (recycle && !src.isRecycled()) {
            src.recycle();
        }
        return ok;
    }

    /** 缩放 to exactly newWidth x newHeight, recycling the source when asked. */
    public static Bitmap scale(Bitmap src, int newWidth, int newHeight, boolean recycle) {
        if (src == null) {
            return null;
        }
        Bitmap ret = Bitmap.createScaledBitmap(src, newWidth, newHeight, true);
        if (recycle && ret != src && !src.isRecycled()) {
            src.recycle();
        }
        return ret;
    }

    /** 转为圆形: the centred circle of the shorter side, transparent outside. */
    public static Bitmap toRound(Bitmap src, boolean recycle) {
        if (src == null) {
            return null;
        }
        int size = Math.min(src.getWidth(), src.getHeight());
        Bitmap ret = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(ret);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        BitmapShader shader = new BitmapShader(src, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        android.graphics.Matrix matrix = new android.graphics.Matrix();
        matrix.setTranslate(-(src.getWidth() - size) / 2f, -(src.getHeight() - size) / 2f);
        shader.setLocalMatrix(matrix);
        paint.setShader(shader);
        canvas.drawCircle(size / 2f, size / 2f, size / 2f, paint);
        if (recycle && !src.isRecycled()) {
            src.recycle();
        }
        return ret;
    }
}
