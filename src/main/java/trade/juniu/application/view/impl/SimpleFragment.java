/*
 * Fragment base without a presenter: getBasePresenter returns null and setupComponent does
 * nothing, and once the view exists initData runs before initView, both empty hooks for subclasses
 * to override.
 */
package trade.juniu.application.view.impl;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import trade.juniu.application.injection.AppComponent;
import trade.juniu.application.presenter.BasePresenter;

/**
 * 不需要Presenter的Fragment：视图创建后先initData再initView
 */
public abstract class SimpleFragment extends BaseFragment {

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        // The hooks run after super so any setup done by the base onViewCreated is already in
        // place when they touch the view.
        super.onViewCreated(view, savedInstanceState);
        initData();
        initView();
    }

    protected void initData() {
    }

    protected void initView() {
    }

    @Override
    protected void setupComponent(@NonNull AppComponent appComponent) {
    }

    @Nullable
    @Override
    protected BasePresenter getBasePresenter() {
        return null;
    }
}
