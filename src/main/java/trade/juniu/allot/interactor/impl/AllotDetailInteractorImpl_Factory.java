/*
 * Dagger factory singleton handing out a new AllotDetailInteractorImpl on each get, as
 * construction needs no dependencies.
 */
package trade.juniu.allot.interactor.impl;

import dagger.internal.Factory;

public enum AllotDetailInteractorImpl_Factory implements Factory<AllotDetailInteractorImpl> {
    INSTANCE;

    @Override
    public AllotDetailInteractorImpl get() {
        return new AllotDetailInteractorImpl();
    }

    public static Factory<AllotDetailInteractorImpl> create() {
        return INSTANCE;
    }
}
