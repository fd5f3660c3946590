/*
 * Empty add-provider interactor that Dagger can build through its injectable no-argument
 * constructor.
 */
package trade.juniu.provider.interactor.impl;

import javax.inject.Inject;

import trade.juniu.provider.interactor.AddProviderInteractor;

public final class AddProviderInteractorImpl implements AddProviderInteractor {
    @Inject
    public AddProviderInteractorImpl() {
    }
}
