/*
 * Base for screens with no presenter: it reports no presenter and ignores the component, so the
 * base lifecycle forwarding is skipped, and after the base onCreate it runs initData and then
 * initView, both empty by default.
 */
package trade.juniu.application.view.impl;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import trade.juniu.application.injection.AppComponent;
import trade.juniu.application.presenter.BasePresenter;

/**
 * 不需要Presenter的界面：创建后先initData再initView
 */
public abstract class SimpleActivity extends BaseActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Base setup runs first so the loading dialog and the activity registration exist before
        // the hooks run.
        super.onCreate(savedInstanceState);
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
