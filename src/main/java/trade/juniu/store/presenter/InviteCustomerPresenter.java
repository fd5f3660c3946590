/*
 * Declares two abstract store-invitation loaders that a BasePresenter subclass must implement.
 */
package trade.juniu.store.presenter;

import trade.juniu.application.presenter.BasePresenter;

public abstract class InviteCustomerPresenter extends BasePresenter {

    public abstract void getStoreInvitation1();

    public abstract void getStoreInvitation2();
}
