/*
 * An RxJava Subscriber that ignores values and completion and only logs errors through Logger;
 * subclasses override onNext or onCompleted to act on results.
 */
package trade.juniu.application.common;

import com.orhanobut.logger.Logger;

import rx.Subscriber;

/**
 * 订阅者基类，错误已由HttpException提示，这里只记录
 */
public class BaseSubscriber<T> extends Subscriber<T> {

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable e) {
        Logger.e(e, "BaseSubscriber");
    }

    @Override
    public void onNext(T t) {
    }
}
