/*
 * An empty interactor with an injectable constructor, so Dagger can supply it; it holds no state
 * or logic.
 */
package trade.juniu.store.interactor.impl;

import javax.inject.Inject;

import trade.juniu.store.interactor.DeliverSuccessInteractor;

public final class DeliverSuccessInteractorImpl implements DeliverSuccessInteractor {

    @Inject
    public DeliverSuccessInteractorImpl() {
    }

}
