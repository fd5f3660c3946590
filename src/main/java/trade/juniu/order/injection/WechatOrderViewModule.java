/*
 * Wires the WeChat order screen. The view passed in by the caller is stored and handed back as
 * WechatOrderView, each interactor request creates a new WechatOrderInteractorImpl, and the
 * presenter is built from those two bindings.
 */
package trade.juniu.order.injection;

import android.support.annotation.NonNull;

import dagger.Provides;

import trade.juniu.order.interactor.WechatOrderInteractor;
import trade.juniu.order.interactor.impl.WechatOrderInteractorImpl;
import trade.juniu.order.presenter.WechatOrderPresenter;
import trade.juniu.order.presenter.impl.WechatOrderPresenterImpl;
import trade.juniu.order.view.WechatOrderView;

@dagger.Module
public final class WechatOrderViewModule {

    private final WechatOrderView mView;

    /**
     * The view has to be supplied when the module is constructed, because provideView only returns
     * this stored reference.
     */
    public WechatOrderViewModule(@NonNull WechatOrderView view) {
        mView = view;
    }

    @Provides
    public WechatOrderView provideView() {
        return mView;
    }

    @Provides
    public WechatOrderInteractor provideInteractor() {
        return new WechatOrderInteractorImpl();
    }

    @Provides
    public WechatOrderPresenter providePresenter(@NonNull WechatOrderView view, @NonNull WechatOrderInteractor i) {
        return new WechatOrderPresenterImpl(view, i);
    }
}
