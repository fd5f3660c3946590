/*
 * Observable transformers that tie a loading dialog or a pull-to-refresh spinner to the life of a
 * stream, plus a click throttle. Each transformer shows its indicator on subscribe and hides it on
 * terminate or unsubscribe, so completion, an error or a cancelled subscription all clear it.
 * subscribeOn comes after doOnSubscribe, so the show call runs on the main thread.
 */
package trade.juniu.application.utils;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;

import com.jakewharton.rxbinding.view.RxView;

import java.util.concurrent.TimeUnit;

import cc.cloudist.widget.ProgressFlower;
import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

/**
 * Rx的加载框、下拉刷新与防重复点击
 */
public class RxUtil {

    /**
     * show为true时订阅时显示加载框，结束时关闭
     */
    public static <T> Observable.Transformer<T, T> loadingTransformer(final ProgressFlower progressFlower, final boolean show) {
        return new Observable.Transformer<T, T>() {
            @Override
            public Observable<T> call(Observable<T> observable) {
                return observable
                        .doOnSubscribe(() -> {
                            // Checking isShowing avoids calling show again on a dialog that is
                            // already visible.
                            if (show && progressFlower != null && !progressFlower.isShowing()) {
                                progressFlower.show();
                            }
                        })
                        .subscribeOn(AndroidSchedulers.mainThread())
                        .doOnTerminate(() -> dismiss(progressFlower))
                        .doOnUnsubscribe(() -> dismiss(progressFlower));
            }
        };
    }

    private static void dismiss(ProgressFlower progressFlower) {
        if (progressFlower != null && progressFlower.isShowing()) {
            progressFlower.dismiss();
        }
    }

    /**
     * 非首次加载时显示下拉刷新的圈，结束时收起
     */
    public static <T> Observable.Transformer<T, T> refreshScheduler(final SwipeRefreshLayout refreshLayout, final boolean firstStart) {
        return new Observable.Transformer<T, T>() {
            @Override
            public Observable<T> call(Observable<T> observable) {
                return observable
                        .doOnSubscribe(() -> {
                            // On the first load the spinner is not shown here, but it is still set
                            // to false at the end.
                            if (!firstStart) {
                                refreshLayout.setRefreshing(true);
                            }
                        })
                        .subscribeOn(AndroidSchedulers.mainThread())
                        .doOnTerminate(() -> refreshLayout.setRefreshing(false))
                        .doOnUnsubscribe(() -> refreshLayout.setRefreshing(false));
            }
        };
    }

    /**
     * 一秒内只响应一次点击
     */
    public static Subscription preventDoubleClick(View view, Action1<Void> action) {
        // throttleFirst passes the first click and drops any others in the following second. The
        // returned subscription must be unsubscribed, or it keeps the view and the action
        // referenced.
        return RxView.clicks(view).throttleFirst(1, TimeUnit.SECONDS).subscribe(action);
    }
}
