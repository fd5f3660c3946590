// Stand-in for Tencent Tinker: see entry/ApplicationLike (only the shape Bugly links against).
package com.tencent.tinker.loader.app;

public abstract class TinkerApplication extends android.app.Application {
}
