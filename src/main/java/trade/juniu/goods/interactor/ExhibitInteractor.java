/*
 * Declares conversions around an ExhibitModel: storing material entities on it, and deriving a
 * Goods and a string-to-string map from it. It also declares projecting photo entities to string
 * lists of paths and keys, building photo entities back from url or path strings, and mapping a
 * SelectExhibitStore to store models.
 */
package trade.juniu.goods.interactor;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import trade.juniu.application.interactor.BaseInteractor;
import trade.juniu.goods.entity.MaterialEntity;
import trade.juniu.goods.entity.PhotoEntity;
import trade.juniu.goods.model.ExhibitModel;
import trade.juniu.goods.model.SelectExhibitStoreModel;
import trade.juniu.model.Goods;
import trade.juniu.model.SelectExhibitStore;

public interface ExhibitInteractor extends BaseInteractor {

    void setMaterialEntity(ExhibitModel model, List<MaterialEntity> materialEntity);

    Goods getInStockGoods(ExhibitModel model);

    Map<String, String> getRequestFiledMap(ExhibitModel model);

    List<String> getPhotoPathListFromPhotoEntityList(List<PhotoEntity> photoEntityList);

    List<String> getPhotoKeyListFromPhotoEntityList(List<PhotoEntity> photoEntityList);

    List<SelectExhibitStoreModel> getSelectExhibitStoreList(SelectExhibitStore model);

    ArrayList<PhotoEntity> getPhotoEntityListFromUrl(List<String> list);

    ArrayList<PhotoEntity> getPhotoEntityListFromPath(List<String> list);

}
