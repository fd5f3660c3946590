/*
 * Contract that builds one StorageCategory list from another through addAllCategoryEntity, and
 * derives the GoodsStyle list for a GoodsModel.
 */
package trade.juniu.store.interactor;

import java.util.List;

import trade.juniu.application.interactor.BaseInteractor;
import trade.juniu.model.GoodsModel;
import trade.juniu.model.GoodsStyle;
import trade.juniu.model.StorageCategory;

public interface SelectStatisticsInteractor extends BaseInteractor {

    List<StorageCategory> addAllCategoryEntity(List<StorageCategory> categoryList);

    List<GoodsStyle> getGoodsStyleList(GoodsModel goodsModel);

}
