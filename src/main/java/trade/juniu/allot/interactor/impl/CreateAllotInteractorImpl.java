/*
 * Injectable implementation of the create-allot interactor; it holds no state and its constructor
 * takes no dependencies.
 */
package trade.juniu.allot.interactor.impl;

import javax.inject.Inject;

import trade.juniu.allot.interactor.CreateAllotInteractor;

public final class CreateAllotInteractorImpl implements CreateAllotInteractor {

    @Inject
    public CreateAllotInteractorImpl() {
    }
}
