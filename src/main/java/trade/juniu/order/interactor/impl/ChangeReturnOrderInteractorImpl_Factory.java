/*
 * Dagger factory whose single enum instance builds a new ChangeReturnOrderInteractorImpl on every
 * get call.
 */
package trade.juniu.order.interactor.impl;

import dagger.internal.Factory;

/**
 * dagger2
 */
public enum ChangeReturnOrderInteractorImpl_Factory implements Factory<ChangeReturnOrderInteractorImpl> {
    INSTANCE;

    @Override
    public ChangeReturnOrderInteractorImpl get() {
        return new ChangeReturnOrderInteractorImpl();
    }

    public static Factory<ChangeReturnOrderInteractorImpl> create() {
        return INSTANCE;
    }
}
