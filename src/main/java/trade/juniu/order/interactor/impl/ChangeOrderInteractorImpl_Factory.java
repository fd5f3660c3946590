/*
 * Dagger factory held as one enum constant; each get call builds a new, dependency-free
 * ChangeOrderInteractorImpl.
 */
package trade.juniu.order.interactor.impl;

import dagger.internal.Factory;

public enum  ChangeOrderInteractorImpl_Factory implements Factory<ChangeOrderInteractorImpl> {
    INSTANCE;

    @Override
    public ChangeOrderInteractorImpl get() {
        return new ChangeOrderInteractorImpl();
    }

    public static Factory<ChangeOrderInteractorImpl> create() {
        return INSTANCE;
    }
}
