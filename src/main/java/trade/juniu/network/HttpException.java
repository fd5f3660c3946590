/*
 * Defines an unchecked exception for failed network calls that also shows the failure to the user
 * as soon as it is constructed. The constructor hands the message to an RxJava chain that delivers
 * it on the Android main thread. There, a message containing "token" shows a login-again toast and
 * clears the user cache. One specific resource text is shown to no one. Any other message is
 * toasted as is.
 */
package trade.juniu.network;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

import trade.juniu.R;
import trade.juniu.application.BaseApplication;
import trade.juniu.application.utils.CommonUtil;

public class HttpException extends RuntimeException {


    /**
     * Package-private, so only classes in this package, such as the interceptor, can create it;
     * the toast is scheduled even if the instance is never thrown.
     */
    HttpException(String errorMessage) {
        super(errorMessage);
        this.rxScheduler(errorMessage);
    }

    /**
     * 事件调度
     */
    private void rxScheduler(String errorMessage) {
        // Emits the single message, then switches to the main thread with observeOn, so the toast
        // runs on the UI thread whatever thread built the exception.
        Observable.just(errorMessage).subscribeOn(Schedulers.io())//指定被观察者的操作所处线程
                .observeOn(AndroidSchedulers.mainThread())//指定观察者的操作所处线程
                .subscribe(new Action1<String>() {
                    @Override
                    public void call(String errorMessage) {
                        dealWithErrorMessage(errorMessage);
                    }
                });
    }

    /**
     * 处理错误信息
     *
     * @param errorMessage 异常文本
     */
    private void dealWithErrorMessage(String errorMessage) {
        // The match is a case-sensitive substring test, so any server message mentioning "token"
        // anywhere is treated as an expired session.
        if (!errorMessage.contains("token")) {
            // A message equal to this resource text is dropped without a toast; all other texts
            // are shown unchanged.
            if (!errorMessage.equals(BaseApplication.getBaseApplicationContext().getString(R.string.tv_delete_deliver_return_info))) {
                CommonUtil.toast(errorMessage);
            }
        } else {
            // The login-again text replaces the server's own message before the cache is cleared.
            CommonUtil.toast(BaseApplication.getBaseApplicationContext().getString(R.string.tv_common_login_again));
            // 清除用户缓存并打开登录页（logoutCleanUserCache 已启动登录页，不再重复启动）
            BaseApplication.logoutCleanUserCache();
        }
    }
}
