// Stand-in for Tencent Tinker (hot-patch runtime that Bugly's Beta.installTinker() reaches; no registry
// serves it). It only carries what that call touches: the application-like holder, which stays unset here
// because the app is not started by a TinkerApplication, so Bugly logs "ApplicationLike is null" and goes on.
package com.tencent.tinker.entry;

import android.app.Application;
import android.content.Intent;

public abstract class ApplicationLike {

    private final Application application;

    public ApplicationLike(Application application, int tinkerFlags, boolean tinkerLoadVerifyFlag,
                           long applicationStartElapsedTime, long applicationStartMillisTime, Intent tinkerResultIntent) {
        this.application = application;
    }

    public Application getApplication() {
        return application;
    }
}
