// Stand-in for Tencent Tinker: see entry/ApplicationLike (only the shape Bugly links against).
package com.tencent.tinker.lib.listener;

public class DefaultPatchListener implements PatchListener {

    public DefaultPatchListener(android.content.Context context) {
    }
}
