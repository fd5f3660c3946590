// Stand-in for the Bixolon printer SDK (a device library no registry serves): only the members this app calls.
package com.bixolon.printer.print;

import java.io.ByteArrayOutputStream;

/** Barcode commands in the ESC/POS form: GS k for 1D codes, GS ( k for 2D codes. */
public final class BarCodeManager {

    private static final byte GS = 0x1D;
    /** Most bytes a QR code holds (model 2, level L, byte mode). */
    private static final int QR_MAX_BYTES = 2953;
    private static final int STORE_MAX_BYTES = 65535 - 3;

    private static boolean sOverFlow;

    private BarCodeManager() {
    }

    /** Whether the last 2D code asked for held more data than the symbol can. */
    public static boolean isOverFlow() {
        return sOverFlow;
    }

    /** symbology 65..73 (UPC-A .. CODE128); hri position 0..3; hri font 0 (A) or 1 (B). */
    public static byte[] get1DBarCode(byte[] data, int symbology, int width, int height, int hriPosition, int hriFont) {
        if (data == null || data.length == 0 || data.length > 255) {
            return null;
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        write(out, GS, 'h', height);
        write(out, GS, 'w', width);
        write(out, GS, 'H', hriPosition);
        write(out, GS, 'f', hriFont);
        write(out, GS, 'k', symbology, data.length);
        out.write(data, 0, data.length);
        return out.toByteArray();
    }

    public static byte[] getPdf417(byte[] data, int widthLevel, int expansionLevel) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        function(out, 48, 67, widthLevel);
        function(out, 48, 68, expansionLevel);
        return store(out, 48, data) ? out.toByteArray() : null;
    }

    /** model 1 / 2 (or 49 / 50); error correction 0..3 = L, M, Q, H. */
    public static byte[] getQrCode(byte[] data, int widthLevel, int expansionLevel, int model, int errorCorrectionLevel) {
        if (data.length > QR_MAX_BYTES) {
            sOverFlow = true;
            return null;
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        write(out, GS, '(', 'k', 4, 0, 49, 65, model < 48 ? 48 + model : model, 0);
        function(out, 49, 67, widthLevel);
        function(out, 49, 69, 48 + errorCorrectionLevel);
        return store(out, 49, data) ? out.toByteArray() : null;
    }

    /** mode 2..6. */
    public static byte[] getMaxiCode(byte[] data, int mode) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        function(out, 50, 65, mode < 48 ? 48 + mode : mode);
        return store(out, 50, data) ? out.toByteArray() : null;
    }

    public static byte[] getDataMatrix(byte[] data, int widthLevel) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        function(out, 54, 67, widthLevel);
        return store(out, 54, data) ? out.toByteArray() : null;
    }

    private static void function(ByteArrayOutputStream out, int cn, int fn, int n) {
        write(out, GS, '(', 'k', 3, 0, cn, fn, n);
    }

    /** Stores the data in the symbol and prints it. */
    private static boolean store(ByteArrayOutputStream out, int cn, byte[] data) {
        sOverFlow = data.length > STORE_MAX_BYTES;
        if (sOverFlow) {
            return false;
        }
        int length = data.length + 3;
        write(out, GS, '(', 'k', length % 256, length / 256, cn, 80, 48);
        out.write(data, 0, data.length);
        write(out, GS, '(', 'k', 3, 0, cn, 81, 48);
        return true;
    }

    private static void write(ByteArrayOutputStream out, int... bytes) {
        for (int b : bytes) {
            out.write(b);
        }
    }
}
