/*
 * Dagger factory singleton that builds a new AllotRecordInteractorImpl on each get; the
 * constructor takes no dependencies.
 */
package trade.juniu.allot.interactor.impl;

import dagger.internal.Factory;

public enum AllotRecordInteractorImpl_Factory implements Factory<AllotRecordInteractorImpl> {
    INSTANCE;

    @Override
    public AllotRecordInteractorImpl get() {
        return new AllotRecordInteractorImpl();
    }

    public static Factory<AllotRecordInteractorImpl> create() {
        return INSTANCE;
    }
}
