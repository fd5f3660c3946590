/*
 * Fills the two injected fields of InviteCustomerActivity from Dagger providers. The constructor
 * keeps both providers, create wraps that constructor, and injectMembers rejects a null activity,
 * then takes one value from each provider; the static inject methods set a single field from a
 * given provider.
 */
package trade.juniu.store.view.impl;

import dagger.MembersInjector;

import javax.inject.Provider;

import trade.juniu.store.model.InviteCustomerModel;
import trade.juniu.store.presenter.InviteCustomerPresenter;

public final class InviteCustomerActivity_MembersInjector implements MembersInjector<InviteCustomerActivity> {
    private final Provider<InviteCustomerPresenter> mPresenterProvider;
    private final Provider<InviteCustomerModel> mInviteCustomerModelProvider;

    public InviteCustomerActivity_MembersInjector(
            Provider<InviteCustomerPresenter> mPresenterProvider,
            Provider<InviteCustomerModel> mInviteCustomerModelProvider) {
        // These checks run only when Java assertions are enabled; otherwise a null provider fails
        // later, at get in injectMembers.
        assert mPresenterProvider != null;
        this.mPresenterProvider = mPresenterProvider;
        assert mInviteCustomerModelProvider != null;
        this.mInviteCustomerModelProvider = mInviteCustomerModelProvider;
    }

    public static MembersInjector<InviteCustomerActivity> create(Provider<InviteCustomerPresenter>
            mPresenterProvider, Provider<InviteCustomerModel> mInviteCustomerModelProvider) {
        return new InviteCustomerActivity_MembersInjector(mPresenterProvider,
                mInviteCustomerModelProvider);
    }

    @Override
    public void injectMembers(InviteCustomerActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Each call asks the provider again, so whether the activity gets a shared or a new
        // instance depends on that provider's scope.
        instance.mPresenter = mPresenterProvider.get();
        instance.mInviteCustomerModel = mInviteCustomerModelProvider.get();
    }

    public static void injectMPresenter(InviteCustomerActivity instance,
                                        Provider<InviteCustomerPresenter> mPresenterProvider) {
        instance.mPresenter = mPresenterProvider.get();
    }

    public static void injectMInviteCustomerModel(InviteCustomerActivity instance,
                                                  Provider<InviteCustomerModel>
                                                          mInviteCustomerModelProvider) {
        instance.mInviteCustomerModel = mInviteCustomerModelProvider.get();
    }
}
