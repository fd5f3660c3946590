/*
 * Abstract presenter that adds one hook, requestChooseGoods, for subclasses of BasePresenter.
 */
package trade.juniu.allot.presenter;

import trade.juniu.application.presenter.BasePresenter;

public abstract class ChooseAllotGoodsPresenter extends BasePresenter{

    public abstract void requestChooseGoods();
}
