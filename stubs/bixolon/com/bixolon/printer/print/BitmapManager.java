// Stand-in for the Bixolon printer SDK (a device library no registry serves): only the members this app calls.
package com.bixolon.printer.print;

import android.graphics.Bitmap;
import android.graphics.Color;

/** Turns a picture into raster rows: one bit a dot, the leftmost dot in the high bit, 1 = black. */
public final class BitmapManager {

    private BitmapManager() {
    }

    public static int bytesOfWidth(int width) {
        return (width + 7) / 8;
    }

    /** Height after scaling the bitmap to width, keeping its shape. */
    public static int getBitmapHeight(Bitmap bitmap, int width) {
        return Math.max(1, Math.round(bitmap.getHeight() * (float) width / bitmap.getWidth()));
    }

    /**
     * Raster rows of the bitmap scaled to width: a dot is black where the grey (0..255) is below
     * threshold; with dither the rounding error spreads to the neighbours (Floyd-Steinberg).
     * The stand-in printer prints rasters only, so mode is not used.
     */
    public static byte[] bitmap2printerData(Bitmap bitmap, int width, int threshold, int mode, boolean dither) {
        int height = getBitmapHeight(bitmap, width);
        Bitmap scaled = Bitmap.createScaledBitmap(bitmap, width, height, true);
        int[] pixels = new int[width * height];
        scaled.getPixels(pixels, 0, width, 0, 0, width, height);
        float[] grey = new float[pixels.length];
        for (int i = 0; i < pixels.length; i++) {
            int p = pixels[i];
            float alpha = Color.alpha(p) / 255f;
            float luminance = 0.299f * Color.red(p) + 0.587f * Color.green(p) + 0.114f * Color.blue(p);
            grey[i] = luminance * alpha + 255 * (1 - alpha);
        }
        int rowBytes = bytesOfWidth(width);
        byte[] data = new byte[rowBytes * height];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                int i = y * width + x;
                boolean black = grey[i] < threshold;
                if (black) {
                    data[y * rowBytes + x / 8] |= (byte) (0x80 >> (x % 8));
                }
                if (dither) {
                    float error = grey[i] - (black ? 0 : 255);
                    spread(grey, width, height, x + 1, y, error * 7 / 16);
                    spread(grey, width, height, x - 1, y + 1, error * 3 / 16);
                    spread(grey, width, height, x, y + 1, error * 5 / 16);
                    spread(grey, width, height, x + 1, y + 1, error / 16);
                }
            }
        }
        if (scaled != bitmap) {
            scaled.recycle();
        }
        return data;
    }

    private static void spread(float[] grey, int width, int height, int x, int y, float error) {
        if (x >= 0 && x < width && y < height) {
            grey[y * width + x] += error;
        }
    }
}
