// Stand-in for Tencent Tinker: see entry/ApplicationLike (only the shape Bugly links against).
package com.tencent.tinker.lib.reporter;

public class DefaultLoadReporter implements LoadReporter {

    public DefaultLoadReporter(android.content.Context context) {
    }
}
