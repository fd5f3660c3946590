/*
 * Adds no members, so return-goods callers use only what GoodsCommonInteractor declares.
 */
package trade.juniu.order.interactor;

import trade.juniu.common.interactor.GoodsCommonInteractor;

public interface ReturnGoodsInteractor extends GoodsCommonInteractor {

}
