/*
 * Contract that converts a VisitorInfo model into the VisitorInfoEntity form used in this store
 * package.
 */
package trade.juniu.store.interactor;

import trade.juniu.application.interactor.BaseInteractor;
import trade.juniu.model.VisitorInfo;
import trade.juniu.store.entity.VisitorInfoEntity;

public interface VisitorInfoInteractor extends BaseInteractor {
    VisitorInfoEntity getVisitorInfo(VisitorInfo visitorInfo);
}
