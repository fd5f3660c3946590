/*
 * Dagger factory singleton supplying a new ApplyOrderAllotInteractorImpl on each get, because the
 * constructor has no dependencies.
 */
package trade.juniu.allot.interactor.impl;

import dagger.internal.Factory;

public enum ApplyOrderAllotInteractorImpl_Factory implements Factory<ApplyOrderAllotInteractorImpl> {
    INSTANCE;

    @Override
    public ApplyOrderAllotInteractorImpl get() {
        return new ApplyOrderAllotInteractorImpl();
    }

    public static Factory<ApplyOrderAllotInteractorImpl> create() {
        return INSTANCE;
    }
}
