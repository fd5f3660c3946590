/*
 * Intercepts every OkHttp call to add session headers from preferences and to turn failed calls
 * into HttpException. A request fails on a transport exception, on any status other than 200, or
 * on a JSON body whose "code" is not 0; the server's "msg" then becomes the exception text. On
 * success it buffers the body, rewrites every empty JSON array to null and returns the response
 * with that new body.
 */
package trade.juniu.network;

import com.alibaba.fastjson.JSONObject;
import com.orhanobut.logger.Logger;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.BufferedSource;

import trade.juniu.R;
import trade.juniu.application.BaseApplication;
import trade.juniu.application.utils.PreferencesUtil;

class HttpInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        //得到用户的TOKEN
        String token = PreferencesUtil.getString(BaseApplication.getBaseApplicationContext(), "TOKEN", "");
        // A missing preference yields "", so each of these headers is still sent, only with an
        // empty value.
        String version = PreferencesUtil.getString(BaseApplication.getBaseApplicationContext(), "VERSION", "");
        String android = PreferencesUtil.getString(BaseApplication.getBaseApplicationContext(), "ANDROID", "");
        String userID = PreferencesUtil.getString(BaseApplication.getBaseApplicationContext(), "USER_ID", "");
        Request originalRequest = chain.request();
        // addHeader appends rather than replaces, so a request that already carries one of these
        // names ends up with two values for it.
        Request request = originalRequest
                .newBuilder()
                .addHeader("token", token)
                .addHeader("version", version)
                .addHeader("android", android)
                .addHeader("user_id", userID)
                .build();

        Response originalResponse;
        try {
            // Every exception is caught here, IOException included, and rethrown as the unchecked
            // HttpException, so callers see one exception type for transport failures.
            originalResponse = chain.proceed(request);
        } catch (Exception e) {
            String errorMessage = BaseApplication.getBaseApplicationContext().getString(R.string.tv_network_error);
            throw new HttpException(errorMessage);
        }

        // Only exactly 200 passes; for example 201 or 204 is also reported as a network error,
        // with the code and URL logged first.
        if (originalResponse.code() != 200) {
            String errorMessage = BaseApplication.getBaseApplicationContext().getString(R.string.tv_network_error);
            Logger.e(originalResponse.code() + ":" + request.url().toString());
            throw new HttpException(errorMessage);
        }

        // 由于response的body是一次性的,我们要对他进行解析
        //强制将server返回的数据缓冲
        BufferedSource source = originalResponse.body().source();
        // Asks the source to buffer up to Integer.MAX_VALUE bytes; reaching the end of the body
        // earlier just stops buffering without an error.
        source.request(Integer.MAX_VALUE);
        // snapshot copies the buffered bytes without consuming them, so the text is read as UTF-8
        // while the source stays intact.
        String responseString = source.buffer().snapshot().utf8();
        JSONObject bodyObject = JSONObject.parseObject(responseString);
        // fastjson's getIntValue gives 0 when "code" is absent, so a body without that key counts
        // as success.
        int code = bodyObject.getIntValue("code");
        // For example {"code":1,"msg":"x"} throws with text "x", which HttpException then toasts.
        if (code != 0) {
            String errorMessage = bodyObject.getString("msg");
            throw new HttpException(errorMessage);
        }
        /*将接口返回的空数组[]置成null并生成一个新的response*/
        responseString = responseString.replaceAll("\\[\\]", "null");
        // The new body is created with a null media type, so it carries no content type of its
        // own.
        ResponseBody responseBody = ResponseBody.create(null, responseString);
        // Status line and headers come from the original response; only the body is swapped for
        // the rewritten text.
        return originalResponse.newBuilder().body(responseBody).build();
    }
}
