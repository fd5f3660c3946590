/*
 * Callback that receives a downloaded result; subclasses implement only the success case.
 */
package trade.juniu.application.utils;

/**
 * Fresco下载结果的回调（主线程）
 */
public abstract class FrescoSubscriber<T> {

    public abstract void onDownloadSuccess(T result);
}
