/*
 * Contract for calculations on a list of chosen goods: count and amount totals, adding with expand
 * state, bulk choose type, a zero-count check, price override and remarks.
 */
package trade.juniu.common.interactor;

import java.util.List;

import trade.juniu.application.interactor.BaseInteractor;
import trade.juniu.model.ChooseGoods;

public interface GoodsCommonInteractor extends BaseInteractor {

    int getChooseGoodsCount(List<ChooseGoods> chooseGoodsList);

    double getChooseGoodsAmount(List<ChooseGoods> chooseGoodsList);

    void AddChooseGoods(List<ChooseGoods> chooseGoodsList, ChooseGoods chooseGoods);

    void setGoodsChooseType(List<ChooseGoods> chooseGoodsList, int chooseType);

    boolean isGoodsCountIllegal(List<ChooseGoods> chooseGoodsList);

    void changeGoodsPrice(ChooseGoods chooseGoods, double goodsPrice);

    void AddGoodsRemark(ChooseGoods chooseGoods, String remarkContent);
}
