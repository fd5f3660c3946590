/*
 * Prepares data for a statistics filter screen. It puts a summary "all" category at the head of a
 * category list and turns a goods model into plain id and style-serial pairs.
 */
package trade.juniu.store.interactor.impl;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import trade.juniu.application.config.MessageConfig;
import trade.juniu.model.GoodsModel;
import trade.juniu.model.GoodsStyle;
import trade.juniu.model.StorageCategory;
import trade.juniu.store.interactor.SelectStatisticsInteractor;

public final class SelectStatisticsInteractorImpl implements SelectStatisticsInteractor {

    @Inject
    public SelectStatisticsInteractorImpl() {
    }

    @Override
    public List<StorageCategory> addAllCategoryEntity(List<StorageCategory> categoryList) {
        // A null input becomes a new list, so the result always holds at least the "all" entry.
        if (null == categoryList) categoryList = new ArrayList<>();
        int allCategoryGoodsNum = 0;
        for (StorageCategory storageCategory : categoryList) {
            // The "all" count is the sum of every category; counts of 3 and 5 give 8.
            allCategoryGoodsNum += storageCategory.getStorageCategoryGoodsNum();
        }
        StorageCategory allCategoryEntity = new StorageCategory();
        allCategoryEntity.setStorageCategoryGoodsNum(allCategoryGoodsNum);
        allCategoryEntity.setStorageCategoryName(MessageConfig.SHELF_CATEGORY_ALL);
        // The caller's list is changed in place and returned. Calling this twice would add a
        // second "all" entry whose total includes the first.
        categoryList.add(0, allCategoryEntity);
        return categoryList;
    }

    @Override
    public List<GoodsStyle> getGoodsStyleList(GoodsModel model) {
        List<GoodsStyle> goodsStyleList = new ArrayList<>();
        List<GoodsModel.Goods> goodses = model.getGoodsList();
        // A null goods list gives an empty result instead of an exception.
        if (null == goodses) return goodsStyleList;
        for (GoodsModel.Goods goods : goodses) {
            GoodsStyle goodsStyle = new GoodsStyle();
            goodsStyle.setGoodsId(goods.getGoodsId());
            goodsStyle.setGoodsStyleSerial(goods.getGoodsStyleSerial());
            goodsStyleList.add(goodsStyle);
        }
        return goodsStyleList;
    }
}
