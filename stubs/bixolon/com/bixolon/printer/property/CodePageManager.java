// Stand-in for the Bixolon printer SDK (a device library no registry serves): only the members this app calls.
package com.bixolon.printer.property;

import java.io.UnsupportedEncodingException;
import java.nio.charset.Charset;
import java.util.Locale;

public final class CodePageManager {

    private CodePageManager() {
    }

    /** The text in the printer's code page (936: GBK, others: Java's "Cp" + number). */
    public static byte[] getBytes(String data, Locale locale, int codePage) {
        String charset = codePage == 936 ? "GBK" : "Cp" + codePage;
        if (!Charset.isSupported(charset)) {
            charset = "ISO-8859-1";
        }
        try {
            return data.getBytes(charset);
        } catch (UnsupportedEncodingException e) {
            return data.getBytes();
        }
    }
}
