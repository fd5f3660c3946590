/*
 * Interactor contract that declares nothing beyond what BaseInteractor already declares.
 */
package trade.juniu.store.interactor;

import trade.juniu.application.interactor.BaseInteractor;

public interface DeliverSuccessInteractor extends BaseInteractor {
}
