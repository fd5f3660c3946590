/*
 * Declares the goods chooser's two requests: the store goods list and one item's details.
 */
package trade.juniu.common.presenter;

import trade.juniu.application.presenter.BasePresenter;

public abstract class ChooseGoodsPresenter extends BasePresenter {

    public abstract void getStoreGoodsList();

    public abstract void getChooseGoodsDetail(String goodsId);
}
