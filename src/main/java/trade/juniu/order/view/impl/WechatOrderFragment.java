/*
 * Shows the fragment_wechat_order layout and holds a WechatOrderPresenter that Dagger injects; the
 * fragment adds no logic of its own.
 */
package trade.juniu.order.view.impl;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import javax.inject.Inject;

import trade.juniu.R;
import trade.juniu.application.injection.AppComponent;
import trade.juniu.application.presenter.BasePresenter;
import trade.juniu.application.view.impl.BaseFragment;
import trade.juniu.order.injection.DaggerWechatOrderViewComponent;
import trade.juniu.order.injection.WechatOrderViewModule;
import trade.juniu.order.presenter.WechatOrderPresenter;
import trade.juniu.order.view.WechatOrderView;

/**
 * 功能描述：微信下单
 */

public final class WechatOrderFragment extends BaseFragment implements WechatOrderView {

    @Inject
    WechatOrderPresenter mPresenter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_wechat_order, container, false);
        return v;
    }

    @Override
    protected void setupComponent(@NonNull AppComponent parentComponent) {
        DaggerWechatOrderViewComponent.builder()
                .appComponent(parentComponent)
                .wechatOrderViewModule(new WechatOrderViewModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected BasePresenter getBasePresenter() {
        // Hands the injected presenter to BaseFragment; it is null if setupComponent has not run.
        return mPresenter;
    }
}
