/*
 * Applies choose-goods operations directly to ChooseGoods objects, delegating per-customer price
 * and colour-size parsing to JuniuUtil. Price reset first stores the current wholesale price as
 * the VIP-1 price, then replaces it with the customer's price. updateChooseGoodsData copies fields
 * from a given item onto the equal entry in the list.
 */
package trade.juniu.common.interactor.impl;

import com.alibaba.fastjson.JSONArray;

import java.util.List;

import javax.inject.Inject;

import trade.juniu.application.utils.JuniuUtil;
import trade.juniu.common.interactor.ChooseGoodsInteractor;
import trade.juniu.model.ChooseGoods;
import trade.juniu.model.GoodsColor;

public final class ChooseGoodsInteractorImpl implements ChooseGoodsInteractor {

    @Inject
    public ChooseGoodsInteractorImpl() {

    }

    @Override
    public void resetGoodsPrice(List<ChooseGoods> chooseGoodsList, String customerVip) {

        // A null list throws NullPointerException; an empty list changes nothing.
        for (ChooseGoods chooseGoods : chooseGoodsList) {
            resetGoodsPrice(chooseGoods, customerVip);
        }
    }

    @Override
    public void resetGoodsPrice(ChooseGoods chooseGoods, String customerVip) {

        // 记录vip 1的价格
        chooseGoods.setGoodsPriceVip1(chooseGoods.getGoodsWholesalePrice());
        // 原有价格
        double goodsPrice = JuniuUtil.getGoodsPriceByCustomerVip(chooseGoods, customerVip);
        // Origin and wholesale price both become the customer price. Because the VIP-1 value was
        // captured first, it keeps the earlier wholesale price: wholesale 50 with a customer price
        // of 45 gives VIP-1 50, origin 45 and wholesale 45. A second call would record 45 as
        // VIP-1.
        chooseGoods.setOriginPrice(goodsPrice);
        chooseGoods.setGoodsWholesalePrice(goodsPrice);
    }

    @Override
    public void resetGoodsColorSize(ChooseGoods chooseGoods) {

        List<String> goodsColorSizeStringList = chooseGoods.getGoodsSkuContentList();
        List<GoodsColor> colorSizeList = JuniuUtil.getStockGoodsColorSizeList(goodsColorSizeStringList);
        // The parsed list goes through a second JuniuUtil step, and that result replaces the
        // item's colour-size list.
        colorSizeList = JuniuUtil.getGoodsColorSizeWithOneHand(colorSizeList);
        chooseGoods.setColorSizeList(colorSizeList);
    }

    @Override
    public List<ChooseGoods> getRecentGoodsList(List<ChooseGoods> chooseGoodsList) {
        return JuniuUtil.getRecentGoodsList(chooseGoodsList);
    }

    @Override
    public ChooseGoods updateChooseGoodsData(List<ChooseGoods> chooseGoodsList, ChooseGoods chooseGoods) {

        // Matching uses ChooseGoods.equals. If no entry matches, indexOf returns -1 and get throws
        // IndexOutOfBoundsException. The list's own instance is updated and returned, not the
        // argument.
        int chooseGoodsIndex = chooseGoodsList.indexOf(chooseGoods);
        chooseGoodsList.get(chooseGoodsIndex).setAdd(true);
        // The origin price becomes the argument's current wholesale price, whatever the list entry
        // held before.
        chooseGoodsList.get(chooseGoodsIndex).setOriginPrice(chooseGoods.getGoodsWholesalePrice());
        chooseGoodsList.get(chooseGoodsIndex).setColorSizeList(chooseGoods.getColorSizeList());
        chooseGoodsList.get(chooseGoodsIndex).setHistoryPrice(chooseGoods.getHistoryPrice());
        return chooseGoodsList.get(chooseGoodsIndex);
    }

    @Override
    public List<ChooseGoods> setChooseGoodsAdd(JSONArray goodsIds, List<ChooseGoods> goodsList) {
        // Null or empty ids leave every item untouched, and the same list object is returned
        // either way.
        if (goodsIds != null && goodsIds.size() > 0) {
            for (ChooseGoods chooseGoods : goodsList) {
                // contains compares with equals, so an id only matches when the array stores it
                // with the same type that getGoodsId returns.
                if (goodsIds.contains(chooseGoods.getGoodsId())) {
                    chooseGoods.setAdd(true);
                }
            }
        }
        return goodsList;
    }
}
