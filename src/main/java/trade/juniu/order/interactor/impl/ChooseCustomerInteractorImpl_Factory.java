/*
 * Dagger factory whose single enum instance builds a new ChooseCustomerInteractorImpl on every get
 * call.
 */
package trade.juniu.order.interactor.impl;

import dagger.internal.Factory;

/**
 * dagger2
 */
public enum ChooseCustomerInteractorImpl_Factory implements Factory<ChooseCustomerInteractorImpl> {
    INSTANCE;

    @Override
    public ChooseCustomerInteractorImpl get() {
        return new ChooseCustomerInteractorImpl();
    }

    public static Factory<ChooseCustomerInteractorImpl> create() {
        return INSTANCE;
    }
}
