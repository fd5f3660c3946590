/*
 * Declares the return-goods presenter: adding one chosen goods, counting and pricing a list,
 * checking counts for validity, and setting a choose type. Unlike CreateOrderPresenter, it edits
 * price and remark by list position rather than by goods object.
 */
package trade.juniu.order.presenter;

import java.util.List;

import trade.juniu.application.presenter.BasePresenter;
import trade.juniu.model.ChooseGoods;

public abstract class ReturnGoodsPresenter extends BasePresenter {

    public abstract void AddChooseGoods(ChooseGoods goods);

    public abstract int getChooseGoodsCount(List<ChooseGoods> list);

    public abstract double getChooseGoodsAmount(List<ChooseGoods> list);

    public abstract void changeGoodsPrice(int pos, double price);

    public abstract void AddGoodsRemark(int pos, String remark);

    public abstract boolean isGoodsCountIllegal(List<ChooseGoods> list);

    public abstract void setGoodsChooseType(List<ChooseGoods> list, int chooseType);

}
