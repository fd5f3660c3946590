/*
 * Computes totals for a list of ChooseGoods and edits the list in place. getChooseGoodsAmount
 * prices each coupon group through JuniuUtil and writes the per-unit result back to every item in
 * the group. It then adds the remaining items at wholesale price times count. Adding goods
 * collapses the expanded item, may apply the stored history price according to a saved preference,
 * and re-sorts the list. Changing a price clears the coupon, which moves that item into the
 * plain-price part of the amount.
 */
package trade.juniu.common.interactor.impl;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import trade.juniu.application.BaseApplication;
import trade.juniu.application.utils.JuniuUtil;
import trade.juniu.application.utils.PreferencesUtil;
import trade.juniu.common.interactor.GoodsCommonInteractor;
import trade.juniu.model.ChooseGoods;
import trade.juniu.order.utils.ChooseGoodsComparator;

public class GoodsCommonInteractorImpl implements GoodsCommonInteractor {

    @Override
    public int getChooseGoodsCount(List<ChooseGoods> chooseGoodsList) {

        // Sums the choose counts; an empty list gives 0, and negative counts reduce the total.
        int goodsCount = 0;
        for (ChooseGoods chooseGoods : chooseGoodsList) {
            int count = chooseGoods.getChooseCount();

            goodsCount += count;
        }

        return goodsCount;
    }

    @Override
    public double getChooseGoodsAmount(List<ChooseGoods> chooseGoodsList) {

        double createOrderAmount = 0;

        // Collects each distinct non-null coupon id once, in first-seen order, so each coupon
        // group is priced a single time.
        List<String> couponIdList = new ArrayList<>();
        for (ChooseGoods chooseGoods : chooseGoodsList) {
            String couponId = chooseGoods.getCouponId();
            if (couponId != null && !couponIdList.contains(couponId)) {
                couponIdList.add(couponId);
            }
        }

        for (String couponId : couponIdList) {

            int sameCouponGoodsCount = 0;
            int ifCount = 0;
            String thenValue = "0";
            String elseValue = "0";

            // Counts are summed over the whole group, but ifCount, thenValue and elseValue come
            // from the last matching item, so items in one group are expected to carry the same
            // rule.
            for (ChooseGoods chooseGoods : chooseGoodsList) {
                if (couponId.equals(chooseGoods.getCouponId())) {
                    sameCouponGoodsCount += chooseGoods.getChooseCount();
                    ifCount = chooseGoods.getIfCount();
                    thenValue = chooseGoods.getThenValue();
                    elseValue = chooseGoods.getElseValue();
                }
            }

            double sameCouponGoodsAmount = JuniuUtil.calculateCouponSalesAmount(sameCouponGoodsCount, ifCount, thenValue, elseValue);
            createOrderAmount = createOrderAmount + sameCouponGoodsAmount;

            // Example: a coupon group with counts 2 and 3 gives sameCouponGoodsCount 5. If
            // calculateCouponSalesAmount returns 100, each item's wholesale price becomes 20, and
            // later reads use that averaged price.
            double wholeSalePrice = sameCouponGoodsAmount / sameCouponGoodsCount;
            for (ChooseGoods chooseGoods : chooseGoodsList) {
                if (couponId.equals(chooseGoods.getCouponId())) {
                    chooseGoods.setGoodsWholesalePrice(wholeSalePrice);
                }
            }
        }

        for (ChooseGoods chooseGoods : chooseGoodsList) {
            String couponId = chooseGoods.getCouponId();
            // The condition reduces to a non-empty coupon id other than "0"; those items were
            // priced in their coupon group above and are skipped. Items with a null, empty or "0"
            // id add price times count, so a price of 10 with count 4 adds 40.
            if (!TextUtils.isEmpty(couponId) && (TextUtils.isEmpty(couponId) || !couponId.equals("0"))) {
                continue;
            }
            double wholesalePrice = chooseGoods.getGoodsWholesalePrice();
            int chooseCount = chooseGoods.getChooseCount();
            createOrderAmount += wholesalePrice * chooseCount;
        }

        return createOrderAmount;
    }

    @Override
    public void AddChooseGoods(List<ChooseGoods> chooseGoodsList, ChooseGoods chooseGoods) {

        // Only the first expanded item is collapsed, relying on at most one item being expanded at
        // a time.
        for (ChooseGoods goodsItem : chooseGoodsList) {

            if (goodsItem.isExpand()) {
                goodsItem.setExpand(false);
                break;
            }
        }

        chooseGoods.setExpand(true);

        // If an equal item is already in the list, that existing instance is taken out and
        // re-added below in place of the argument, keeping its count and other fields.
        if (chooseGoodsList.contains(chooseGoods)) {
            int index = chooseGoodsList.indexOf(chooseGoods);
            chooseGoods = chooseGoodsList.get(index);
            chooseGoodsList.remove(chooseGoods);
        }

        boolean isLastPrice = PreferencesUtil.getBoolean(BaseApplication.getBaseApplicationContext(), "DEFAULT_SETTING_LAST_PRICE", false);
        // A history price of 0 counts as none, so the current wholesale price is kept.
        if (isLastPrice && chooseGoods.getHistoryPrice() != 0) {
            chooseGoods.setGoodsWholesalePrice(chooseGoods.getHistoryPrice());
        }

        chooseGoodsList.add(chooseGoods);

        // Re-sorting after every add places the item according to ChooseGoodsComparator rather
        // than leaving it at the end.
        Collections.sort(chooseGoodsList, new ChooseGoodsComparator());
    }

    @Override
    public void changeGoodsPrice(ChooseGoods chooseGoods, double goodsPrice) {

        //标记商品已修改过价格
        chooseGoods.setPriceEdit(true);
        //取消折扣(包括优惠券)
        chooseGoods.setDiscount(1.0);
        // With the coupon id null, getChooseGoodsAmount counts this item at the new price times
        // its count instead of in a coupon group.
        chooseGoods.setCouponId(null);
        chooseGoods.setGoodsWholesalePrice(goodsPrice);
    }

    @Override
    public void AddGoodsRemark(ChooseGoods chooseGoods, String remarkContent) {

        List<String> remarkList = chooseGoods.getCreateOrderRemarkList();
        // Creates the list lazily and re-reads it through the getter, so the add goes into the
        // list the item actually holds.
        if (remarkList == null) {
            chooseGoods.setCreateOrderRemarkList(new ArrayList<>());
            remarkList = chooseGoods.getCreateOrderRemarkList();
        }

        remarkList.add(remarkContent);
    }

    @Override
    public boolean isGoodsCountIllegal(List<ChooseGoods> chooseGoodsList) {

        boolean isIllegal = false;

        for (ChooseGoods chooseGoods : chooseGoodsList) {

            // Returns true as soon as any item has count 0. An empty list gives false, and
            // negative counts are not flagged.
            if (chooseGoods.getChooseCount() == 0) {
                isIllegal = true;
                break;
            }
        }
        return isIllegal;
    }

    @Override
    public void setGoodsChooseType(List<ChooseGoods> chooseGoodsList, int chooseType) {
        // Overwrites the choose type on every item, replacing any value set earlier.
        for (ChooseGoods chooseGoods : chooseGoodsList) {
            chooseGoods.setChooseType(chooseType);
        }
    }
}
