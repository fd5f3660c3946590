// Stand-in for the unpublished Biscuit image-compression library: only the members this app calls.
package com.seek.biscuit;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Compresses images into a cache folder: each is scaled down (by halves) until its longer side is
 * at most MAX_SIDE pixels and written as JPEG. Files smaller than ignoreLessThan KB are kept as
 * they are.
 */
public class Biscuit {

    private static final int MAX_SIDE = 1920;
    private static final int QUALITY = 75;

    private final Context mContext;
    private final List<String> mPaths;
    private final long mIgnoreLessThanKb;

    private Biscuit(Builder builder) {
        mContext = builder.context;
        mPaths = builder.paths;
        mIgnoreLessThanKb = builder.ignoreLessThan;
    }

    public static Builder with(Context context) {
        return new Builder(context);
    }

    /** Compresses on the calling thread; one output path per input, in the same order. */
    public List<String> syncCompress() {
        List<String> result = new ArrayList<>();
        for (String path : mPaths) {
            result.add(compress(path));
        }
        return result;
    }

    private String compress(String path) {
        File source = new File(path);
        if (!source.isFile() || source.length() < mIgnoreLessThanKb * 1024) {
            return path;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        if (options.outWidth <= 0 || options.outHeight <= 0) {
            return path;
        }
        int sample = 1;
        while (Math.max(options.outWidth, options.outHeight) / sample > MAX_SIDE) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        if (bitmap == null) {
            return path;
        }
        File dir = new File(mContext.getCacheDir(), "biscuit");
        if (!dir.isDirectory() && !dir.mkdirs()) {
            bitmap.recycle();
            return path;
        }
        File target = new File(dir, System.nanoTime() + ".jpg");
        boolean written = false;
        FileOutputStream out = null;
        try {
            out = new FileOutputStream(target);
            written = bitmap.compress(Bitmap.CompressFormat.JPEG, QUALITY, out);
        } catch (IOException e) {
            written = false;
        } finally {
            bitmap.recycle();
            if (out != null) {
                try {
                    out.close();
                } catch (IOException e) {
                    written = false;
                }
            }
        }
        return written ? target.getAbsolutePath() : path;
    }

    public static class Builder {
        private final Context context;
        private List<String> paths = new ArrayList<>();
        private long ignoreLessThan;

        Builder(Context context) {
            this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        }

        public Builder path(List<String> paths) {
            this.paths = paths;
            return this;
        }

        /** Size in KB under which a file is not compressed. */
        public Builder ignoreLessThan(long kb) {
            ignoreLessThan = kb;
            return this;
        }

        public Biscuit build() {
            return new Biscuit(this);
        }
    }
}
