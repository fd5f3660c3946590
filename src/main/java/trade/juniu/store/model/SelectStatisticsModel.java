/*
 * Holds the filter state for picking goods in a statistics view: category, goods and style lists,
 * plus a sort key, a sort order and a storage category id. It extends BaseObservable, but its
 * setters send no change notifications, so bindings refresh only when they re-read.
 */
package trade.juniu.store.model;

import android.databinding.BaseObservable;

import java.util.List;

import trade.juniu.model.GoodsModel;
import trade.juniu.model.GoodsStyle;
import trade.juniu.model.StorageCategory;

public class SelectStatisticsModel extends BaseObservable {

    private List<StorageCategory> mCategoryList;
    private List<GoodsModel.Goods> mGoodsList;
    private List<GoodsStyle> mStyleList;
    /**
     * The sort key, category id and sort order are free strings that are neither checked nor
     * defaulted here, so each stays null until it is set.
     */
    private String sortKey;
    private String storageCategoryId;
    private String sortOrder;

    public String getSortKey() {
        return sortKey;
    }

    public void setSortKey(String sortKey) {
        this.sortKey = sortKey;
    }

    public String getSortOrder() {
        return sortOrder;
    }

    public void setSortOrder(String sortOrder) {
        this.sortOrder = sortOrder;
    }

    public String getStorageCategoryId() {
        return storageCategoryId;
    }

    public void setStorageCategoryId(String storageCategoryId) {
        this.storageCategoryId = storageCategoryId;
    }

    public List<StorageCategory> getCategoryList() {
        return mCategoryList;
    }

    public void setCategoryList(List<StorageCategory> categoryList) {
        this.mCategoryList = categoryList;
    }

    public List<GoodsModel.Goods> getGoodsList() {
        return mGoodsList;
    }

    public void setGoodsList(List<GoodsModel.Goods> goodsList) {
        mGoodsList = goodsList;
    }

    public List<GoodsStyle> getStyleList() {
        return mStyleList;
    }

    public void setStyleList(List<GoodsStyle> styleList) {
        mStyleList = styleList;
    }
}
