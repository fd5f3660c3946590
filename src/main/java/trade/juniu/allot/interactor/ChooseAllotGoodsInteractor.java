/*
 * Declares the interactor contract, which maps an entity to an int visibility state.
 */
package trade.juniu.allot.interactor;

import trade.juniu.application.interactor.BaseInteractor;

public interface ChooseAllotGoodsInteractor extends BaseInteractor {

    int getChooseRecentGoodsVisibleState(Object entity);

}
