/*
 * Shows a ProgressFlower dialog for each page load that starts in a live Activity, and dismisses
 * all of them when a page finishes. The dialogs are kept in mProgressFlowerList, so if
 * onPageStarted fires several times before a finish, every dialog it showed is closed together.
 * SSL certificate errors cancel the load, and on Lollipop and above each page start also allows
 * mixed content.
 */
package trade.juniu.application.widget;

import android.app.Activity;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Build;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import cc.cloudist.widget.ProgressFlower;

import java.util.ArrayList;
import java.util.List;

/*作用：网页加载过程中显示进度框，加载完成后关闭*/
public class JNWebViewClient extends WebViewClient {

    /**
     * Holds every dialog shown since the last onPageFinished; that method empties it.
     */
    private List<ProgressFlower> mProgressFlowerList = new ArrayList<>();

    @Override
    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        //证书校验失败时取消加载
        handler.cancel();
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        //5.0以上允许混合内容(Mixed Content)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            WebSettings webSettings = view.getSettings();
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        // No dialog is shown when the WebView's context is not an Activity or the Activity is
        // finishing, because a dialog needs a live window.
        if (view.getContext() instanceof Activity && !((Activity) view.getContext()).isFinishing()) {
            // 显示进度条
            ProgressFlower progressFlower = new ProgressFlower.Builder(view.getContext())
                    .build();
            mProgressFlowerList.add(progressFlower);
            progressFlower.show();
        }
    }


    @Override
    public void onPageFinished(WebView view, String url) {
        if (mProgressFlowerList != null && !mProgressFlowerList.isEmpty()) {
            for (ProgressFlower progressFlower : mProgressFlowerList) {
                progressFlower.dismiss();
            }
            // Cleared so a later finish does not dismiss the same dialogs again.
            mProgressFlowerList.clear();
        }
    }
}
