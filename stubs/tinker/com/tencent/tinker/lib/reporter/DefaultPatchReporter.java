// Stand-in for Tencent Tinker: see entry/ApplicationLike (only the shape Bugly links against).
package com.tencent.tinker.lib.reporter;

public class DefaultPatchReporter implements PatchReporter {

    public DefaultPatchReporter(android.content.Context context) {
    }
}
