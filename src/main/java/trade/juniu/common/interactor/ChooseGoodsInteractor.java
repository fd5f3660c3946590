/*
 * Contract for choose-goods operations: resetting prices by customer VIP level, rebuilding colour
 * and size lists, selecting recent goods and flagging goods already added. The implementation
 * changes the passed ChooseGoods objects in place.
 */
package trade.juniu.common.interactor;

import com.alibaba.fastjson.JSONArray;

import java.util.List;

import trade.juniu.application.interactor.BaseInteractor;
import trade.juniu.model.ChooseGoods;

public interface ChooseGoodsInteractor extends BaseInteractor {

    void resetGoodsPrice(List<ChooseGoods> chooseGoodsList, String customerVip);

    void resetGoodsColorSize(ChooseGoods chooseGoods);

    void resetGoodsPrice(ChooseGoods chooseGoods, String customerVip);

    List<ChooseGoods> getRecentGoodsList(List<ChooseGoods> chooseGoodsList);

    ChooseGoods updateChooseGoodsData(List<ChooseGoods> chooseGoodsList, ChooseGoods chooseGoods);

    List<ChooseGoods> setChooseGoodsAdd(JSONArray goodsIds, List<ChooseGoods> goodsList);
}
