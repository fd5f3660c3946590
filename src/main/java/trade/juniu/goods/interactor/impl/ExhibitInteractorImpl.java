/*
 * Converts between the exhibit model and the shapes used elsewhere. Photo paths and URLs become
 * PhotoEntity lists and back again. An ExhibitModel becomes either a stock Goods or a flat map of
 * request fields. Named material entries are sorted into the model's fabric and accessory slots.
 * The class keeps no state, so its methods can be called in any order. getRequestFiledMap reuses
 * getPhotoKeyListFromPhotoEntityList for image keys and getMaterialMatrixString for the material
 * JSON, and setMaterialEntity fills the six slots that getMaterialMatrixString later reads.
 */
package trade.juniu.goods.interactor.impl;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import trade.juniu.R;
import trade.juniu.application.BaseApplication;
import trade.juniu.application.utils.JuniuUtil;
import trade.juniu.application.utils.QiniuUtils;
import trade.juniu.goods.entity.MaterialEntity;
import trade.juniu.goods.entity.PhotoEntity;
import trade.juniu.goods.interactor.ExhibitInteractor;
import trade.juniu.goods.model.ExhibitModel;
import trade.juniu.goods.model.SelectExhibitStoreModel;
import trade.juniu.model.Goods;
import trade.juniu.model.GoodsDetail;
import trade.juniu.model.SelectExhibitStore;

public final class ExhibitInteractorImpl implements ExhibitInteractor {
    
    /**
     * No-argument constructor marked for injection; the class has no fields, so every instance
     * behaves the same.
     */
    @Inject
    public ExhibitInteractorImpl() {}

    @Override
    public ArrayList<PhotoEntity> getPhotoEntityListFromPath(List<String> urlList) {
        ArrayList<PhotoEntity> photoEntityList = new ArrayList<>();

        for (String url : urlList) {
            PhotoEntity photoEntity = new PhotoEntity();
            String photoUri = String.format("file://%s", url);
            photoEntity.setPhotoUri(photoUri);
            photoEntityList.add(photoEntity);
        }
        return photoEntityList;
    }

    @Override
    public ArrayList<PhotoEntity> getPhotoEntityListFromUrl(List<String> urlList) {
        ArrayList<PhotoEntity> photoEntityList = new ArrayList<>();

        for (String url : urlList) {
            PhotoEntity photoEntity = new PhotoEntity();
            photoEntity.setPhotoUri(url);
            // A remote photo keeps its URL as the URI and gets the upload key that
            // QiniuUtils.getUploadFileKeyFromUrl derives from that URL.
            String photoKey = QiniuUtils.getUploadFileKeyFromUrl(url);
            photoEntity.setKey(photoKey);
            photoEntityList.add(photoEntity);
        }
        return photoEntityList;
    }

    @Override
    public List<String> getPhotoKeyListFromPhotoEntityList(List<PhotoEntity> photoEntityList) {
        List<String> photoKeyList = new ArrayList<>();
        for (PhotoEntity photoEntity : photoEntityList) {
            String photoKey = photoEntity.getKey();
            // Null and empty keys are both skipped, so the result can be shorter than the input;
            // an empty input gives an empty list.
            if (!TextUtils.isEmpty(photoKey)) {
                photoKeyList.add(photoKey);
            }
        }
        return photoKeyList;
    }

    @Override
    public List<String> getPhotoPathListFromPhotoEntityList(List<PhotoEntity> photoEntityList) {
        List<String> photoPathList = new ArrayList<>();
        for (PhotoEntity photoEntity : photoEntityList) {
            // Only a null key marks a local photo, so an entry whose key is the empty string lands
            // in neither this list nor the key list.
            if (photoEntity.getKey() == null) {
                String photoPath = photoEntity.getPhotoUri().replace("file://", "");
                photoPathList.add(photoPath);
            }
        }
        return photoPathList;
    }

    @Override
    public Goods getInStockGoods(ExhibitModel exhibitModel) {
        Goods goods = new Goods();
        goods.setGoodsStyleSerial(exhibitModel.getStyle());
        // The stock amount is always the string 0, while the stock matrix is copied from the
        // model.
        goods.setGoodsStockAmount("0");
        goods.setGoodsStockMatrix(exhibitModel.getStockMatrix());
        ArrayList<Goods> stockGoodsList = exhibitModel.getStockGoodsList();
        // When stock goods exist, only the first entry's choose matrix and count are copied.
        // Otherwise the stock matrix doubles as the choose matrix and no choose count is set.
        if (stockGoodsList != null && !stockGoodsList.isEmpty()) {
            Goods stockGoods = stockGoodsList.get(0);
            goods.setGoodsChooseMatrix(stockGoods.getGoodsChooseMatrix());
            goods.setGoodsChooseCount(stockGoods.getGoodsChooseCount());
        } else {
            goods.setGoodsChooseMatrix(exhibitModel.getStockMatrix());
        }
        return goods;
    }

    @Override
    public Map<String, String> getRequestFiledMap(ExhibitModel exhibitModel) {
        // Keys are request field names, and values may be put as null below because null-valued
        // entries are stripped before returning.
        Map<String, String> filedMap = new HashMap<>();
        String colorIdList = JuniuUtil.getChooseColorIdList(exhibitModel.getChooseColorList());
        String sizeIdList = JuniuUtil.getChooseSizeIdList(exhibitModel.getChooseSizeList());

        // Computed even when no new images are chosen, but only sent when isUploadImage is true.
        List<String> photoKeyList = getPhotoKeyListFromPhotoEntityList(exhibitModel.getPhotoEntityList());

        filedMap.put("goods_style_serial", exhibitModel.getStyle());
        filedMap.put("goods_wholesale_price", exhibitModel.getV1Price());
        filedMap.put("goods_price_vip2", exhibitModel.getV2Price());
        filedMap.put("goods_price_vip3", exhibitModel.getV3Price());
        filedMap.put("size_template_id", exhibitModel.getSizeTemplateId());
        filedMap.put("color_id_list", colorIdList);
        filedMap.put("size_id_list", sizeIdList);
        filedMap.put("goods_name", exhibitModel.getName());
        filedMap.put("goods_description", exhibitModel.getDescription());
        filedMap.put("goods_cost_price", exhibitModel.getCostPrice());

        String goodsStatus = JuniuUtil.getGoodsStatus(exhibitModel.isStatusPrivate());// 上下架
        filedMap.put("goods_status", goodsStatus);


        String priceStatus = JuniuUtil.getPriceStatus(exhibitModel.isHidePrice()); // 隐藏价格
        filedMap.put("price_status", priceStatus);

        // 指定展出
        if (!TextUtils.isEmpty(exhibitModel.getSelectExhibitStoreJson())) {
            // The store JSON is passed through unparsed, and only when it is non-empty.
            filedMap.put("other_store_id", exhibitModel.getSelectExhibitStoreJson());
        }

        // The provider id is sent only when positive, so 0 sends nothing. The provider style on
        // the following line is put regardless and is dropped only if null.
        if (exhibitModel.getExhibitProviderId() > 0) { // 关联供应商
            filedMap.put("boss_supplier_id", String.valueOf(exhibitModel.getExhibitProviderId()));
        }
        filedMap.put("boss_supplier_serial", exhibitModel.getExhibitProviderStyle());

        if (exhibitModel.isUploadImage()) { // 选择新的图片
            // Serialised as a JSON array of keys, e.g. ["k1","k2"]; with no usable keys this is
            // [].
            filedMap.put("goods_image_info", JSON.toJSONString(photoKeyList));
        }


        String imageUrl = exhibitModel.getPicUrl();
        String videoUrl = exhibitModel.getVideoUrl();

        // Video info is sent only when both the cover image URL and the video URL are non-empty;
        // either one alone is ignored.
        if (!TextUtils.isEmpty(imageUrl) && !TextUtils.isEmpty(videoUrl)) {
            GoodsDetail.GoodsVideoInfo goodsVideoInfo = new GoodsDetail.GoodsVideoInfo();
            goodsVideoInfo.setPicUrl(imageUrl);
            goodsVideoInfo.setVideoUrl(videoUrl);
            filedMap.put("goods_video_info", JSON.toJSONString(goodsVideoInfo));
        }


        // 分类信息
        String categoryId = exhibitModel.getStorageId();
        // For these five classification ids, both null and the value -1 mean no choice, so neither
        // sends a field.
        if (categoryId != null && !categoryId.equals("-1")) {
            filedMap.put("storage_category_id", categoryId);

        }

        String brandId = exhibitModel.getBrandId();
        if (brandId != null && !brandId.equals("-1")) {
            filedMap.put("brand_id", brandId);
        }

        String ageId = exhibitModel.getAgeId();
        if (ageId != null && !ageId.equals("-1")) {
            filedMap.put("age_id", ageId);
        }

        String seasonId = exhibitModel.getSeasonId();
        if (seasonId != null && !seasonId.equals("-1")) {
            filedMap.put("season_id", seasonId);
        }

        String labelId = exhibitModel.getLabelId();
        if (labelId != null && !labelId.equals("-1")) {
            filedMap.put("label_id", exhibitModel.getLabelId());
        }

        filedMap.put("designer_name", exhibitModel.getDesignerName());
        filedMap.put("designer_common_style_serial", exhibitModel.getDesignerStyleSerial());
        filedMap.put("serial_num", exhibitModel.getSerialNum());
        filedMap.put("code_type", exhibitModel.getCodeType());
        filedMap.put("class_of_safety_technology", exhibitModel.getClassOfSafety());
        filedMap.put("carried_stard", exhibitModel.getCarriedStandard());
        filedMap.put("place_of_origin", exhibitModel.getPlaceOfOrigin());
        filedMap.put("level", exhibitModel.getLevel());
        filedMap.put("inspector_name", exhibitModel.getInspectorName());
        filedMap.put("shipment_period", exhibitModel.getShipmentPeriod());
        filedMap.put("moq", exhibitModel.getMoq());

        // Never null, so the material field is always present, as [] when no slot has an
        // ingredient.
        String materialMatrixString = getMaterialMatrixString(exhibitModel);
        filedMap.put("material", materialMatrixString);

        // values().remove(null) removes one null-valued mapping per call and returns true while it
        // found one, so the loop ends only when no null value is left. For example, a null
        // goods_name or designer_name is dropped rather than sent.
        while (filedMap.values().remove(null)) {
            ;  //移除value为空的元素
        }
        return filedMap;
    }

    @Override
    public List<SelectExhibitStoreModel> getSelectExhibitStoreList(
            SelectExhibitStore selectExhibitStore) {
        // A null wrapper or null store list yields an immutable empty list, so callers cannot add
        // to the result in that case.
        return selectExhibitStore != null && selectExhibitStore.getStoreList() != null
                ? selectExhibitStore.getStoreList() : Collections.<SelectExhibitStoreModel>emptyList();
    }

    @Override
    public void setMaterialEntity(ExhibitModel exhibitModel, List<MaterialEntity> materialEntityList) {
        // Each entry is matched by its name against six localized string resources. A null list or
        // an unmatched name changes nothing, and when two entries share a name the later one wins
        // that slot.
        if (materialEntityList != null) {
            for (MaterialEntity materialEntity : materialEntityList) {
                String materialName = materialEntity.getNameX();
                if (materialName != null && materialName.equals(BaseApplication.getBaseApplicationContext().getString(R.string.tv_exhibit_fabric_a))) {
                    exhibitModel.setFabricA(materialEntity);
                }
                if (materialName != null && materialName.equals(BaseApplication.getBaseApplicationContext().getString(R.string.tv_exhibit_fabric_b))) {
                    exhibitModel.setFabricB(materialEntity);
                }
                if (materialName != null && materialName.equals(BaseApplication.getBaseApplicationContext().getString(R.string.tv_exhibit_fabric_c))) {
                    exhibitModel.setFabricC(materialEntity);
                }
                if (materialName != null && materialName.equals(BaseApplication.getBaseApplicationContext().getString(R.string.tv_exhibit_accessory_a))) {
                    exhibitModel.setAccessoryA(materialEntity);
                }
                if (materialName != null && materialName.equals(BaseApplication.getBaseApplicationContext().getString(R.string.tv_exhibit_accessory_b))) {
                    exhibitModel.setAccessoryB(materialEntity);
                }
                if (materialName != null && materialName.equals(BaseApplication.getBaseApplicationContext().getString(R.string.tv_exhibit_accessory_c))) {
                    exhibitModel.setAccessoryC(materialEntity);
                }
            }
        }
    }

    /**
     * Slots go in a fixed order, fabric A to C and then accessory A to C. A slot is included only
     * if it is set and has a non-empty ingredient.
     */
    private String getMaterialMatrixString(ExhibitModel exhibitModel) {
        List<MaterialEntity> materialList = new ArrayList<>();
        MaterialEntity fabricA = exhibitModel.getFabricA();
        if (fabricA != null && !TextUtils.isEmpty(fabricA.getIngredient())) {
            materialList.add(fabricA);
        }
        MaterialEntity fabricB = exhibitModel.getFabricB();
        if (fabricB != null && !TextUtils.isEmpty(fabricB.getIngredient())) {
            materialList.add(fabricB);
        }
        MaterialEntity fabricC = exhibitModel.getFabricC();
        if (fabricC != null && !TextUtils.isEmpty(fabricC.getIngredient())) {
            materialList.add(fabricC);
        }
        MaterialEntity accessoryA = exhibitModel.getAccessoryA();
        if (accessoryA != null && !TextUtils.isEmpty(accessoryA.getIngredient())) {
            materialList.add(accessoryA);
        }
        MaterialEntity accessoryB = exhibitModel.getAccessoryB();
        if (accessoryB != null && !TextUtils.isEmpty(accessoryB.getIngredient())) {
            materialList.add(accessoryB);
        }
        MaterialEntity accessoryC = exhibitModel.getAccessoryC();
        if (accessoryC != null && !TextUtils.isEmpty(accessoryC.getIngredient())) {
            materialList.add(accessoryC);
        }
        return JSON.toJSONString(materialList);
    }
}
