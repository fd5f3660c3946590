/*
 * Fills WechatOrderFragment's mPresenter from a Provider so Dagger can inject the fragment.
 * injectMembers rejects a null fragment, while the static injectMPresenter sets the field without
 * that check. Each call asks the provider again, so whether the same presenter comes back depends
 * on the provider.
 */
package trade.juniu.order.view.impl;

import dagger.MembersInjector;

import javax.inject.Provider;

import trade.juniu.order.presenter.WechatOrderPresenter;

public final class WechatOrderFragment_MembersInjector implements MembersInjector<WechatOrderFragment> {
    private final Provider<WechatOrderPresenter> mPresenterProvider;

    public WechatOrderFragment_MembersInjector(Provider<WechatOrderPresenter> mPresenterProvider) {
        // This assert is checked only when Java assertions are enabled.
        assert mPresenterProvider != null;
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<WechatOrderFragment> create(Provider<WechatOrderPresenter> mPresenterProvider) {
        return new WechatOrderFragment_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(WechatOrderFragment instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            instance.mPresenter = this.mPresenterProvider.get();
        }
    }

    public static void injectMPresenter(WechatOrderFragment instance, Provider<WechatOrderPresenter> mPresenterProvider) {
        instance.mPresenter = mPresenterProvider.get();
    }
}
