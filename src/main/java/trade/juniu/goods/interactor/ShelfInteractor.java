/*
 * Declares three list builders for the shelf: transforming a StorageCategory list, producing sort
 * entities, and deriving status entities from a GoodsModel.
 */
package trade.juniu.goods.interactor;

import java.util.List;

import trade.juniu.application.interactor.BaseInteractor;
import trade.juniu.goods.entity.SortEntity;
import trade.juniu.goods.entity.StatusEntity;
import trade.juniu.model.GoodsModel;
import trade.juniu.model.StorageCategory;

public interface ShelfInteractor extends BaseInteractor {
    List<StorageCategory> addAllCategoryEntity(List<StorageCategory> list);
    List<SortEntity> getSortEntityList();
    List<StatusEntity> getStatusEntityList(GoodsModel goodsModel);
}
