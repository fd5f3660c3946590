// Stand-in for Tencent Tinker: its log, written to android.util.Log unless Bugly sets its own logger.
package com.tencent.tinker.lib.util;

import android.util.Log;

public class TinkerLog {

    public interface TinkerLogImp {
        void v(String tag, String msg, Object... args);

        void i(String tag, String msg, Object... args);

        void w(String tag, String msg, Object... args);

        void d(String tag, String msg, Object... args);

        void e(String tag, String msg, Object... args);

        void printErrStackTrace(String tag, Throwable tr, String format, Object... args);
    }

    private static TinkerLogImp sImp;

    /**
     * Passing null brings back the android.util.Log fallback, whereas Tinker then logs nothing.
     */
    public static void setTinkerLogImp(TinkerLogImp imp) {
        sImp = imp;
    }

    /**
     * This gives null until setTinkerLogImp runs, unlike Tinker, which returns its own default
     * logger.
     */
    public static TinkerLogImp getImpl() {
        return sImp;
    }

    public static void v(String tag, String msg, Object... args) {
        if (sImp != null) sImp.v(tag, msg, args); else Log.v(tag, format(msg, args));
    }

    public static void d(String tag, String msg, Object... args) {
        if (sImp != null) sImp.d(tag, msg, args); else Log.d(tag, format(msg, args));
    }

    public static void i(String tag, String msg, Object... args) {
        if (sImp != null) sImp.i(tag, msg, args); else Log.i(tag, format(msg, args));
    }

    public static void w(String tag, String msg, Object... args) {
        if (sImp != null) sImp.w(tag, msg, args); else Log.w(tag, format(msg, args));
    }

    public static void e(String tag, String msg, Object... args) {
        if (sImp != null) sImp.e(tag, msg, args); else Log.e(tag, format(msg, args));
    }

    private static String format(String msg, Object... args) {
        return args == null || args.length == 0 ? msg : String.format(msg, args);
    }
}
