/*
 * Presenter for the WeChat ordering screen, built by injection from its view and interactor; it
 * only stores both and adds no behavior of its own.
 */
package trade.juniu.order.presenter.impl;

import javax.inject.Inject;

import trade.juniu.order.interactor.WechatOrderInteractor;
import trade.juniu.order.presenter.WechatOrderPresenter;
import trade.juniu.order.view.WechatOrderView;

/**
 * 微信下单
 */
public final class WechatOrderPresenterImpl extends WechatOrderPresenter {

    /**
     * Both collaborators are final and set once by the injected constructor.
     */
    private final WechatOrderView mView;
    private final WechatOrderInteractor mInteractor;

    @Inject
    public WechatOrderPresenterImpl(WechatOrderView view, WechatOrderInteractor interactor) {
        mView = view;
        mInteractor = interactor;
    }
}
