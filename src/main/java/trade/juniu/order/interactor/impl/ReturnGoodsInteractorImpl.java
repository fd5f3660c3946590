/*
 * Offers the inherited goods logic of GoodsCommonInteractorImpl through the ReturnGoodsInteractor
 * interface and adds no members of its own.
 */
package trade.juniu.order.interactor.impl;

import javax.inject.Inject;

import trade.juniu.common.interactor.impl.GoodsCommonInteractorImpl;
import trade.juniu.order.interactor.ReturnGoodsInteractor;

public final class ReturnGoodsInteractorImpl extends GoodsCommonInteractorImpl implements ReturnGoodsInteractor {

    @Inject
    public ReturnGoodsInteractorImpl() {
    }
}
