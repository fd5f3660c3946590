// Stand-in for Tencent Tinker: see entry/ApplicationLike (only the shape Bugly links against).
package com.tencent.tinker.lib.service;

public class DefaultTinkerResultService extends android.app.IntentService {

    public DefaultTinkerResultService() {
        super("TinkerResultService");
    }

    @Override
    protected void onHandleIntent(android.content.Intent intent) {
    }
}
