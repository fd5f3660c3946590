/*
 * Declares what a change-order screen presenter must supply: loading change goods with or without
 * a loading indicator, merging return goods and change goods into a ChangeOrderModel, building the
 * adapter list, and totalling the chosen goods of both kinds. It holds no state or logic of its
 * own.
 */
package trade.juniu.order.presenter;

import java.util.ArrayList;
import java.util.List;

import trade.juniu.application.presenter.BasePresenter;
import trade.juniu.model.ChangeReturn.ChangeReturnGoods;
import trade.juniu.model.ChooseGoods;
import trade.juniu.order.model.ChangeOrderModel;

public abstract class ChangeOrderPresenter extends BasePresenter {

    public abstract void getChangeGoods(boolean showLoading);

    public abstract void addReturnGoodsToList(ArrayList<ChooseGoods> returnGoodsList, ChangeOrderModel model);

    public abstract void addChangeGoodsToList(ArrayList<ChangeReturnGoods> changeGoodsList, ChangeOrderModel model);

    public abstract void getAdapterList();

    public abstract void getChooseGoodsAmount(List<ChooseGoods> returnGoodsList,
                                                     List<ChangeReturnGoods> changeGoodsList);
}
