/*
 * Base for every screen here: it forwards lifecycle events to an optional presenter supplied by
 * the subclass, owns a loading dialog handed out through Rx transformers, collects Rx
 * subscriptions to cancel them together, and registers the activity in the application's list.
 * Subclasses supply the presenter through getBasePresenter and receive the application's component
 * through setupComponent during onCreate. Each presenter call is skipped when getBasePresenter
 * returns null. On destroy the presenter is told first, then the dialog is dismissed,
 * subscriptions are cancelled and the activity leaves the list.
 */
package trade.juniu.application.view.impl;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;

import cc.cloudist.widget.ProgressFlower;

import com.blankj.utilcode.utils.ToastUtils;

import rx.Observable;
import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

import trade.juniu.application.BaseApplication;
import trade.juniu.application.injection.AppComponent;
import trade.juniu.application.presenter.BasePresenter;
import trade.juniu.application.utils.JuniuUtil;
import trade.juniu.application.utils.RxUtil;
import trade.juniu.application.view.BaseView;

/**
 * 所有界面的基类：把生命周期交给Presenter，管理加载框和订阅，并登记到应用的界面列表
 */
public abstract class BaseActivity extends AppCompatActivity implements BaseView {

    /**
     * Created lazily by addSubscrebe and cancelled in onDestroy; it stays null if nothing was ever
     * added.
     */
    protected CompositeSubscription mCompositeSubscription;

    protected ProgressFlower mProgressDialog;

    private String mExistFlag;

    /**
     * True only until the first onStart after onCreate, so the presenter can tell a first start
     * from a return to the screen.
     */
    private boolean mFirstStart;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mFirstStart = true;
        mExistFlag = JuniuUtil.getExistFlag();
        mProgressDialog = new ProgressFlower.Builder(this).build();
        // Runs before any presenter lookup below, so a subclass that fills its presenter here has
        // it ready for the state restore and the later lifecycle calls.
        setupComponent(((BaseApplication) getApplication()).getAppComponent());
        if (savedInstanceState != null) {
            BasePresenter presenter = getBasePresenter();
            if (presenter != null) {
                presenter.onRestoreState(savedInstanceState);
            }
        }
        BaseApplication.addActivityIntoList(this);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // The presenter writes into outState before super saves the view hierarchy state.
        BasePresenter presenter = getBasePresenter();
        if (presenter != null) {
            presenter.onSaveInstanceState(outState);
        }
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onStart() {
        super.onStart();
        BasePresenter presenter = getBasePresenter();
        if (presenter != null) {
            presenter.onStart(mFirstStart);
        }
        // Cleared only after the presenter call, so that call still sees true on the first start.
        mFirstStart = false;
    }

    @Override
    protected void onStop() {
        BasePresenter presenter = getBasePresenter();
        if (presenter != null) {
            presenter.onStop();
        }
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        BasePresenter presenter = getBasePresenter();
        if (presenter != null) {
            presenter.onDestroy();
        }
        // Dismissed here so the dialog does not outlive the activity's window.
        mProgressDialog.dismiss();
        unSubscribe();
        BaseApplication.removeActivityFromList(this);
        super.onDestroy();
    }

    @Override
    public void showToastMessage(int message) {
        ToastUtils.showShortToast(getApplicationContext(), message);
    }

    @Override
    public String getResString(int id) {
        return getString(id);
    }

    @Override
    public <T> Observable.Transformer<T, T> getLoadingTransformer() {
        return RxUtil.loadingTransformer(mProgressDialog, true);
    }

    @Override
    public <T> Observable.Transformer<T, T> getLoadingTransformer(boolean isFinish) {
        // Same as the no-argument overload except the flag is passed through instead of true.
        return RxUtil.loadingTransformer(mProgressDialog, isFinish);
    }

    @Override
    public String getExistFlag() {
        return mExistFlag;
    }

    protected void finishActivity() {
        finish();
    }

    protected void unSubscribe() {
        if (mCompositeSubscription != null) {
            mCompositeSubscription.unsubscribe();
        }
    }

    /**
     * Once the composite has been unsubscribed in onDestroy, RxJava unsubscribes anything added to
     * it right away.
     */
    protected void addSubscrebe(Subscription s) {
        if (mCompositeSubscription == null) {
            mCompositeSubscription = new CompositeSubscription();
        }
        mCompositeSubscription.add(s);
    }

    @Nullable
    protected abstract BasePresenter getBasePresenter();

    protected abstract void setupComponent(@NonNull AppComponent appComponent);
}
