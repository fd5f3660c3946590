package trade.juniu.testing;

import android.content.Context;

import com.facebook.soloader.SoLoader;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * The JVM host has no Android native libraries: Fresco's SoLoader loads nothing here.
 */
@Implements(SoLoader.class)
public class ShadowSoLoader {

    @Implementation
    public static void init(Context context, boolean nativeExopackage) {
    }

    @Implementation
    public static void init(Context context, int flags) {
    }

    @Implementation
    public static boolean loadLibrary(String shortName) {
        return true;
    }
}
