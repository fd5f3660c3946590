// Stand-in for the Bixolon printer SDK (a device library no registry serves): only the members this app calls.
package com.bixolon.printer.utility;

public final class Utility {

    private Utility() {
    }

    /** "1B 40" style text of the bytes. */
    public static String toHexString(byte[] data) {
        if (data == null) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        for (byte b : data) {
            if (sb.length() > 0) {
                sb.append(' ');
            }
            sb.append(String.format("%02X", b & 0xFF));
        }
        return sb.toString();
    }
}
