/*
 * Supplies ShareInteractorImpl to Dagger through one enum instance whose get builds a new,
 * fieldless interactor on each call.
 */
package trade.juniu.goods.interactor.impl;

import dagger.internal.Factory;

public enum  ShareInteractorImpl_Factory implements Factory<ShareInteractorImpl> {
    INSTANCE;

    @Override
    public ShareInteractorImpl get() {
        return new ShareInteractorImpl();
    }

    public static Factory<ShareInteractorImpl> create() {
        return INSTANCE;
    }
}
