/*
 * Empty, stateless implementation of the allot-record interactor, created through injection.
 */
package trade.juniu.allot.interactor.impl;

import javax.inject.Inject;

import trade.juniu.allot.interactor.AllotRecordInteractor;

public final class AllotRecordInteractorImpl implements AllotRecordInteractor {
    @Inject
    public AllotRecordInteractorImpl() {
    }
}
