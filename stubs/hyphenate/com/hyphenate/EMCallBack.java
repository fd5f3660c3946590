// Stand-in for the Hyphenate IM SDK (cloud service, not served to this build): only the members this app calls.
package com.hyphenate;

public interface EMCallBack {

    void onSuccess();

    void onError(int code, String error);

    void onProgress(int progress, String status);
}
