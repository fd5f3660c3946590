/*
 * Sets the two injected fields of ChangeOrderActivity from a presenter provider and a model
 * provider. injectMembers assigns both in one call, while the static helpers set one field each;
 * each assignment asks its provider anew, so whether the activity gets a shared or a fresh object
 * depends on the provider's scoping.
 */
package trade.juniu.order.view.impl;

import dagger.MembersInjector;

import javax.inject.Provider;

import trade.juniu.order.model.ChangeOrderModel;
import trade.juniu.order.presenter.ChangeOrderPresenter;

/**
 * @see ChangeOrderActivity
 */
public final class ChangeOrderActivity_MembersInjector
        implements MembersInjector<ChangeOrderActivity> {
    private final Provider<ChangeOrderPresenter> mPresenterProvider;
    private final Provider<ChangeOrderModel> mModelProvider;

    public ChangeOrderActivity_MembersInjector(Provider<ChangeOrderPresenter> mPresenterProvider,
                                               Provider<ChangeOrderModel> mModelProvider) {
        // The assert checks run only when assertions are enabled; otherwise a null provider is
        // stored and fails on first injection.
        assert mPresenterProvider != null;
        this.mPresenterProvider = mPresenterProvider;
        assert mModelProvider != null;
        this.mModelProvider = mModelProvider;
    }

    public static MembersInjector<ChangeOrderActivity> create(
            Provider<ChangeOrderPresenter> mPresenterProvider,
            Provider<ChangeOrderModel> mModelProvider) {
        return new ChangeOrderActivity_MembersInjector(mPresenterProvider, mModelProvider);
    }

    @Override
    public void injectMembers(ChangeOrderActivity instance) {
        // Injecting into null throws NullPointerException with a clear message instead of failing
        // at the field write.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.mPresenter = mPresenterProvider.get();
        instance.mModel = mModelProvider.get();
    }

    public static void injectMPresenter(
            ChangeOrderActivity instance, Provider<ChangeOrderPresenter> mPresenterProvider) {
        instance.mPresenter = mPresenterProvider.get();
    }

    public static void injectMModel(
            ChangeOrderActivity instance, Provider<ChangeOrderModel> mModelProvider) {
        instance.mModel = mModelProvider.get();
    }
}
