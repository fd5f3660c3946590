// Stand-in for the unpublished blankj utilcode library: only the members this app calls.
package com.blankj.utilcode.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

public final class AppUtils {

    private AppUtils() {
    }

    /** 本应用信息, or null when the package manager does not know it. */
    public static AppInfo getAppInfo(Context context) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return new AppInfo(info.versionName);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    public static class AppInfo {
        private final String versionName;

        AppInfo(String versionName) {
            this.versionName = versionName;
        }

        public String getVersionName() {
            return versionName;
        }
    }
}
