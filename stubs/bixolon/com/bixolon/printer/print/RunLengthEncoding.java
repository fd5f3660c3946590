// Stand-in for the Bixolon printer SDK (a device library no registry serves): only the members this app calls.
package com.bixolon.printer.print;

import java.io.ByteArrayOutputStream;

/** Run-length form of raster rows (PackBits, row by row). */
public final class RunLengthEncoding {

    private RunLengthEncoding() {
    }

    public static byte[] encode(byte[] data, int width, int height) {
        int rowBytes = BitmapManager.bytesOfWidth(width);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (int y = 0; y < height; y++) {
            int start = y * rowBytes;
            int end = Math.min(start + rowBytes, data.length);
            int i = start;
            while (i < end) {
                int run = 1;
                while (i + run < end && run < 128 && data[i + run] == data[i]) {
                    run++;
                }
                if (run > 1) {
                    // 重复: -(n-1), byte
                    out.write(1 - run);
                    out.write(data[i]);
                    i += run;
                } else {
                    // 原样: n-1, n bytes
                    int literal = 1;
                    while (i + literal < end && literal < 128
                            && (i + literal + 1 >= end || data[i + literal] != data[i + literal + 1])) {
                        literal++;
                    }
                    out.write(literal - 1);
                    out.write(data, i, literal);
                    i += literal;
                }
            }
        }
        return out.toByteArray();
    }
}
