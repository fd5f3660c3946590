/*
 * Interactor with no behavior; its @Inject constructor lets Dagger build it directly.
 */
package trade.juniu.remit.interactor.impl;

import javax.inject.Inject;

import trade.juniu.remit.interactor.OtherRemitDetailInteractor;

public final class OtherRemitDetailInteractorImpl implements OtherRemitDetailInteractor {

    @Inject
    public OtherRemitDetailInteractorImpl() {
    }

}
