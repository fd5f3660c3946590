/*
 * Interactor with no behavior, built directly by Dagger through its @Inject constructor.
 */
package trade.juniu.remit.interactor.impl;

import javax.inject.Inject;

import trade.juniu.remit.interactor.RemitLabelManagerInteractor;

public final class RemitLabelManagerInteractorImpl implements RemitLabelManagerInteractor {

    @Inject
    public RemitLabelManagerInteractorImpl() {
    }

}
