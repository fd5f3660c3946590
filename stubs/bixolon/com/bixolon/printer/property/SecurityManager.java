// Stand-in for the Bixolon printer SDK (a device library no registry serves): only the members this app calls.
package com.bixolon.printer.property;

/** The stand-in printer takes text without any prefix code. */
public final class SecurityManager {

    private SecurityManager() {
    }

    public static byte[] getSecurityCode() {
        return new byte[0];
    }
}
