/*
 * Enum singleton factory: create always returns the same INSTANCE, while each get builds a new
 * stateless EditSizeInteractorImpl.
 */
package trade.juniu.goods.interactor.impl;

import dagger.internal.Factory;

public enum EditSizeInteractorImpl_Factory implements Factory<EditSizeInteractorImpl> {
    INSTANCE;

    @Override
    public EditSizeInteractorImpl get() {
        return new EditSizeInteractorImpl();
    }

    public static Factory<EditSizeInteractorImpl> create() {
        return INSTANCE;
    }
}
