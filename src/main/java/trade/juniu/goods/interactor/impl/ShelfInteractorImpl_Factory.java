/*
 * Supplies ShelfInteractorImpl to Dagger through one enum instance whose get builds a new,
 * fieldless interactor on each call.
 */
package trade.juniu.goods.interactor.impl;

import dagger.internal.Factory;

public enum  ShelfInteractorImpl_Factory implements Factory<ShelfInteractorImpl> {
    INSTANCE;

    @Override
    public ShelfInteractorImpl get() {
        return new ShelfInteractorImpl();
    }

    public static Factory<ShelfInteractorImpl> create() {
        return INSTANCE;
    }
}
