/*
 * Marker interface for the add-provider interactor; it declares nothing beyond BaseInteractor.
 */
package trade.juniu.provider.interactor;

import trade.juniu.application.interactor.BaseInteractor;

public interface AddProviderInteractor extends BaseInteractor {
}
