/*
 * Base for presenters: lifecycle hooks are empty defaults for subclasses, and subscriptions passed
 * to addSubscrebe are collected in one CompositeSubscription that onDestroy unsubscribes.
 */
package trade.juniu.application.presenter;

import android.os.Bundle;
import android.support.annotation.NonNull;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

/**
 * 所有Presenter的基类，跟随界面的生命周期，并在销毁时释放订阅
 */
public abstract class BasePresenter {

    private CompositeSubscription mCompositeSubscription;

    public void onStart(boolean firstStart) {
    }

    public void onStop() {
    }

    public void onDestroy() {
        if (mCompositeSubscription != null) {
            mCompositeSubscription.unsubscribe();
        }
    }

    public void onSaveInstanceState(@NonNull Bundle outState) {
    }

    public void onRestoreState(@NonNull Bundle savedInstanceState) {
    }

    /**
     * Created lazily, so a presenter that never subscribes allocates none; after onDestroy, RxJava
     * unsubscribes anything added to the composite right away.
     */
    protected void addSubscrebe(Subscription subscription) {
        if (mCompositeSubscription == null) {
            mCompositeSubscription = new CompositeSubscription();
        }
        mCompositeSubscription.add(subscription);
    }
}
