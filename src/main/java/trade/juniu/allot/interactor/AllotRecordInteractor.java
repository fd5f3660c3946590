/*
 * Allot-record interactor contract; it adds no methods to BaseInteractor.
 */
package trade.juniu.allot.interactor;

import trade.juniu.application.interactor.BaseInteractor;

public interface AllotRecordInteractor extends BaseInteractor {
}
