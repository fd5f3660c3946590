/*
 * Empty interactor contract that adds no methods to BaseInteractor.
 */
package trade.juniu.remit.interactor;

import trade.juniu.application.interactor.BaseInteractor;

public interface RemitLabelManagerInteractor extends BaseInteractor {
}
