/*
 * Base fragment that passes lifecycle events to an optional presenter supplied by subclasses, and
 * owns a progress dialog and a lazily created subscription set. onCreate records a flag from
 * JuniuUtil, builds the dialog, asks the subclass to inject itself from the application's
 * component, and then restores presenter state if a saved bundle exists. onStart, onStop,
 * onSaveInstanceState and onDestroy each relay to the presenter when getBasePresenter returns
 * non-null. onDestroy also dismisses the dialog and unsubscribes everything added through
 * addSubscrebe. The loading transformers wrap streams with the shared dialog through RxUtil.
 */
package trade.juniu.application.view.impl;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;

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

public abstract class BaseFragment extends Fragment {

    protected CompositeSubscription mCompositeSubscription;

    protected ProgressFlower mProgressDialog;

    private String mExistFlag;

    /**
     * True until the first onStart finishes, so the presenter can tell the first start from later
     * ones.
     */
    private boolean mFirstStart;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mFirstStart = true;
        mExistFlag = JuniuUtil.getExistFlag();
        initProgressDialog();
        // Runs before the restore below so that a presenter set up in setupComponent is already
        // returned by getBasePresenter.
        injectDependencies();

        if (savedInstanceState != null) {
            BasePresenter presenter = getBasePresenter();
            if (presenter != null) {
                presenter.onRestoreState(savedInstanceState);
            }
        }
    }

    private void initProgressDialog() {
        mProgressDialog = new ProgressFlower.Builder(getContext()).build();
    }

    private void injectDependencies() {
        // Needs the fragment attached, because getActivity() supplies the application, and the
        // cast requires that application to be a BaseApplication.
        setupComponent(((BaseApplication)getActivity().getApplication()).getAppComponent());
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // The presenter writes into the bundle before the superclass saves it.
        BasePresenter presenter = getBasePresenter();
        if (presenter != null) {
            presenter.onSaveInstanceState(outState);
        }
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onStart() {
        super.onStart();
        BasePresenter presenter = getBasePresenter();
        if (presenter != null) {
            presenter.onStart(mFirstStart);
        }
        // Cleared after the first call, so every later onStart passes false.
        mFirstStart = false;
    }

    @Override
    public void onStop() {
        BasePresenter presenter = getBasePresenter();
        if (presenter != null) {
            presenter.onStop();
        }
        super.onStop();
    }

    @Override
    public void onDestroy() {
        BasePresenter presenter = getBasePresenter();
        if (presenter != null) {
            presenter.onDestroy();
        }
        // mProgressDialog is created in onCreate, so it is non-null here.
        mProgressDialog.dismiss();
        unSubscribe();
        super.onDestroy();
    }

    public void showToastMessage(int message) {
        ToastUtils.showShortToast(getContext().getApplicationContext(), message);
    }

    public <T> Observable.Transformer<T, T> getLoadingTransformer() {
        return RxUtil.loadingTransformer(mProgressDialog, true);
    }

    public <T> Observable.Transformer<T, T> getLoadingTransformer(boolean isFinish) {
        return RxUtil.loadingTransformer(mProgressDialog, isFinish);
    }

    public String getExistFlag() {
        return mExistFlag;
    }

    public String getResString(int id) {
        return getString(id);
    }

    protected void unSubscribe() {
        if (mCompositeSubscription != null) {
            mCompositeSubscription.unsubscribe();
        }
    }

    /**
     * Once unSubscribe has run, the composite is unsubscribed but not null, so RxJava's
     * CompositeSubscription unsubscribes any subscription added afterwards instead of keeping it.
     */
    protected void addSubscrebe(Subscription s) {
        if (mCompositeSubscription == null) {
            mCompositeSubscription = new CompositeSubscription();
        }
        mCompositeSubscription.add(s);
    }

    /**
     * May return null; each lifecycle hook above checks for that before it calls the presenter.
     */
    @Nullable
    protected abstract BasePresenter getBasePresenter();

    protected abstract void setupComponent(@NonNull AppComponent appComponent);
}
