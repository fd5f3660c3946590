/*
 * Uploads a file to Qiniu cloud storage. uploadFileToQiniu first fetches an upload token from the
 * app server, then builds a storage key from the upload mode and hands file, key and token to the
 * application's shared UploadManager. The caller's UpCompletionHandler receives the upload
 * outcome. The other methods turn a stored file's URL into its key and a key back into a URL.
 */
package trade.juniu.application.utils;

import com.alibaba.fastjson.JSONObject;
import com.qiniu.android.storage.UpCompletionHandler;
import com.qiniu.android.storage.UploadManager;

import java.io.File;

import trade.juniu.R;
import trade.juniu.application.BaseApplication;
import trade.juniu.network.HttpService;
import trade.juniu.network.HttpSubscriber;

public class QiniuUtils {

    /**
     * Mode values passed as type to uploadFileToQiniu and as mode to getUploadFileKey; they pick
     * which stored ID seeds the key.
     */
    public static final int ALBUM = 0; //纯相册模式
    public static final int AVATAR = 1; //头像模式
    public static final int VIDEO = 2; //视频模式

    /**
     * Asynchronous. The token request's onError is empty, so if it fails the completion handler is
     * never called.
     */
    public static void uploadFileToQiniu(File fileData, final int type, UpCompletionHandler upCompletionHandler) {

        HttpService service = HttpService.getInstance();

        service.qiniuToken().subscribe(new HttpSubscriber<JSONObject>() {
            @Override
            public void onNext(JSONObject dataObject) {

                String token = dataObject.getString("upload_token"); //上传七牛的token

                UploadManager uploadManager = BaseApplication.getUploadManager();

                String key = getUploadFileKey(type);

                // The null options argument leaves the upload options at their defaults.
                uploadManager.put(fileData, key, token, upCompletionHandler, null);

            }

            @Override
            public void onError(Throwable e) {

            }
        });
    }


    /**
     * 获取要上传文件的key
     *
     * @return 组装规则如下：
     * 相册、视频：店铺ID + 时间戳（精确到毫秒）+ 耗时（纳秒），MD5加密后加.jpg
     * 头像：用户ID + 时间戳（精确到毫秒）+ 耗时（纳秒），MD5加密后加.jpg
     * 其他模式返回空字符串
     */
    public static String getUploadFileKey(int mode) {

        // Start time for the elapsed nanoseconds, which vary the input when two keys are made in
        // the same millisecond.
        long start = System.nanoTime();

        String key = "";

        switch (mode) {

            case ALBUM:   //照片相册

                String storeId = PreferencesUtil.getString(BaseApplication.getBaseApplicationContext() ,"CURRENT_STORE_ID");

                long runTime = System.nanoTime() - start;

                // Example: storeId "12", time T and runTime 3500 give MD5 of "12", T and "3500"
                // joined as text, plus ".jpg".
                key = CommonUtil.getMD5(storeId + System.currentTimeMillis() + runTime) + ".jpg";

                break;

            case AVATAR: //头像相册

                String userId = PreferencesUtil.getString(BaseApplication.getBaseApplicationContext() ,"USER_ID");

                long runTime1 = System.nanoTime() - start;

                key = CommonUtil.getMD5(userId + System.currentTimeMillis() + runTime1) + ".jpg";

                break;

            case VIDEO: //视频相册

                String storeId1 = PreferencesUtil.getString(BaseApplication.getBaseApplicationContext() ,"CURRENT_STORE_ID");

                long runTime2 = System.nanoTime() - start;

                key = CommonUtil.getMD5(storeId1 + System.currentTimeMillis() + runTime2) + ".jpg";

                break;
        }
        return key;
    }


    public static String getUploadFileKeyFromUrl(String url){
        url = url.replace("https://", "");
        url = url.substring(url.indexOf("/") + 1);
        return url;
    }

    /**
     * The prefix comes from a string resource and the key is appended unchanged.
     */
    public static String getUrlFromKey(String key){
        return BaseApplication.getBaseApplicationContext().getString(R.string.qiniu_url_prefix) + key;
    }
}
