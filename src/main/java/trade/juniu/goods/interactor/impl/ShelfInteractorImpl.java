/*
 * Builds the list data for a shelf screen: the category list with a leading total entry, three
 * status filters with counts, and eleven sort options. Nothing is stored between calls; each
 * result comes from the argument or from app resources.
 */
package trade.juniu.goods.interactor.impl;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import trade.juniu.R;
import trade.juniu.application.BaseApplication;
import trade.juniu.application.config.MessageConfig;
import trade.juniu.goods.entity.SortEntity;
import trade.juniu.goods.entity.StatusEntity;
import trade.juniu.goods.interactor.ShelfInteractor;
import trade.juniu.model.GoodsModel;
import trade.juniu.model.StorageCategory;

public final class ShelfInteractorImpl implements ShelfInteractor {

    @Inject
    public ShelfInteractorImpl() {

    }

    @Override
    public List<StorageCategory> addAllCategoryEntity(List<StorageCategory> categoryList) {
        // A null list is replaced by an empty one, so the result then holds just the total entry,
        // with a count of 0.
        if (categoryList == null)
            categoryList = new ArrayList<>();
        int allCategoryGoodsNum = 0;
        for (StorageCategory storageCategory : categoryList) {
            allCategoryGoodsNum += storageCategory.getStorageCategoryGoodsNum();
        }
        StorageCategory allCategoryEntity = new StorageCategory();
        allCategoryEntity.setStorageCategoryGoodsNum(allCategoryGoodsNum);
        allCategoryEntity.setStorageCategoryName(MessageConfig.SHELF_CATEGORY_ALL);
        // The total entry is inserted at index 0 of the given list itself, so the caller's list is
        // changed and returned; for categories with 3 and 5 goods it reads 8.
        categoryList.add(0, allCategoryEntity);
        return categoryList;
    }

    /**
     * 获取状态实体集合
     *
     * @return List
     */
    @Override
    public List<StatusEntity> getStatusEntityList(GoodsModel goodsModel) {


        List<StatusEntity> statusEntityList = new ArrayList<>();

        int privateCount = goodsModel.getPrivateCount();
        int publicCount = goodsModel.getOpenCount();
        // The total is the sum of the private and open counts, so 2 private and 7 open give 9; the
        // codes "0", "1" and "2" mark all, public and private.
        int allCount = privateCount + publicCount;
        statusEntityList.add(new StatusEntity(MessageConfig.SHELF_STATUS_ALL, allCount, "0"));
        statusEntityList.add(new StatusEntity(MessageConfig.SHELF_STATUS_PUBLIC, publicCount, "1"));
        statusEntityList.add(new StatusEntity(MessageConfig.SHELF_STATUS_PRIVATE, privateCount, "2"));

        return statusEntityList;
    }

    @Override
    public List<SortEntity> getSortEntityList() {
        // The resource array needs at least 11 labels, in the same order as the field and
        // direction pairs below, or indexing throws; each label is paired with a field name and
        // asc or desc.
        String[] sortStringArray = BaseApplication.getBaseApplicationContext()
                .getResources().getStringArray(R.array.spinner_sort_list);
        List<SortEntity> sortEntityList = new ArrayList<>();
        sortEntityList.add(new SortEntity(sortStringArray[0], "updated_at", "desc"));
        sortEntityList.add(new SortEntity(sortStringArray[1], "goods_timestamp", "desc"));
        sortEntityList.add(new SortEntity(sortStringArray[2], "goods_timestamp", "asc"));
        sortEntityList.add(new SortEntity(sortStringArray[3], "goods_style_serial", "desc"));
        sortEntityList.add(new SortEntity(sortStringArray[4], "goods_style_serial", "asc"));
        sortEntityList.add(new SortEntity(sortStringArray[5], "goods_sell_amount", "desc"));
        sortEntityList.add(new SortEntity(sortStringArray[6], "goods_sell_amount", "asc"));
        sortEntityList.add(new SortEntity(sortStringArray[7], "total_view_amount", "desc"));
        sortEntityList.add(new SortEntity(sortStringArray[8], "total_view_amount", "asc"));
        sortEntityList.add(new SortEntity(sortStringArray[9], "goods_stock_amount", "desc"));
        sortEntityList.add(new SortEntity(sortStringArray[10], "goods_stock_amount", "asc"));

        return sortEntityList;
    }
}
