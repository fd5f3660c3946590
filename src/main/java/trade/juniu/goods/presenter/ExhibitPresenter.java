/*
 * Declares what an exhibit screen's presenter must provide. It turns local image paths and remote
 * URLs into photo entities, picks the photos that still need uploading and builds the goods to put
 * into stock. It also issues the style check, create, edit, stock-in and store-list requests. The
 * request methods return nothing, so their results reach the screen through callbacks rather than
 * return values.
 */
package trade.juniu.goods.presenter;

import java.util.ArrayList;
import java.util.List;

import trade.juniu.application.presenter.BasePresenter;
import trade.juniu.goods.entity.MaterialEntity;
import trade.juniu.goods.entity.PhotoEntity;
import trade.juniu.model.Goods;

public abstract class ExhibitPresenter extends BasePresenter {

    /**
     * 由图片path集合获取图片实体集合
     */
    public abstract ArrayList<PhotoEntity> getPhotoEntityListFromPath(List<String> pathList);

    /**
     * 由图片Url集合获取图片实体集合
     */
    public abstract ArrayList<PhotoEntity> getPhotoEntityListFromUrl(List<String> urlList);

    /**
     * 获取需要上传的图片Path集合
     */
    public abstract List<String> getNeedUploadPhotoPathList();

    /**
     * 获取需要入库的商品信息
     */
    public abstract Goods getInStockGoods();

    /**
     * 请求检查款式号是否存在
     */
    public abstract void checkGoodsStyle();

    /**
     * 创建商品请求
     */
    public abstract void createGoods();

    /**
     * 编辑商品请求
     */
    public abstract void editGoods();

    /**
     * 提交选择入库的规格
     */
    public abstract void goodsInStock();

    /**
     * 获取选择展示商城的信息
     */
    public abstract void getSelectExhibitStoreList(String goodsStyleSerial);

    /**
     * 设置材质信息
     */
    public abstract void setMaterialEntity(List<MaterialEntity> materialEntityList);
}
