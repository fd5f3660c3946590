/*
 * Declares the presenter contract for a change-and-return order. It covers fetching goods details,
 * optionally resetting the list, building create-order data, and totalling chosen goods. It also
 * turns a CROrder list into a JSON string and applies a price change or a remark to one
 * ChooseGoods.
 */
package trade.juniu.order.presenter;

import java.util.List;

import trade.juniu.application.presenter.BasePresenter;
import trade.juniu.model.ChangeReturn.CROrder;
import trade.juniu.model.ChooseGoods;
import trade.juniu.order.entity.ChangeReturnOrderEntity;

public abstract class ChangeReturnOrderPresenter extends BasePresenter {

    public abstract List<ChangeReturnOrderEntity> getAdapterList();

    public abstract void getGoodsDetails(boolean showLoading, boolean resetList);

    public abstract void getCreateOrderData();

    public abstract void getChooseGoodsAmount(List<ChangeReturnOrderEntity> goodsList);

    public abstract String modelToJson(List<CROrder> list);

    public abstract void onChangePrice(String price, ChooseGoods goods);

    public abstract void onAddRemark(String remark, ChooseGoods goods);
}
