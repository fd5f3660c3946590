/*
 * Dagger factory singleton returning a new AllotCenterInteractorImpl on each get, since the
 * constructor takes no dependencies.
 */
package trade.juniu.allot.interactor.impl;

import dagger.internal.Factory;

public enum AllotCenterInteractorImpl_Factory implements Factory<AllotCenterInteractorImpl> {
    INSTANCE;

    @Override
    public AllotCenterInteractorImpl get() {
        return new AllotCenterInteractorImpl();
    }

    public static Factory<AllotCenterInteractorImpl> create() {
        return INSTANCE;
    }
}
