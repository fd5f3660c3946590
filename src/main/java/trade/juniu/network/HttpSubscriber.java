/*
 * Base RxJava subscriber whose onCompleted and onNext do nothing and whose onError only logs the
 * throwable; subclasses override what they need.
 */
package trade.juniu.network;

import com.orhanobut.logger.Logger;

import rx.Subscriber;

/**
 * 网络请求的订阅者，错误已由HttpException提示，这里只记录
 */
public abstract class HttpSubscriber<T> extends Subscriber<T> {

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable e) {
        Logger.e(e, "HttpSubscriber");
    }

    @Override
    public void onNext(T t) {
    }
}
