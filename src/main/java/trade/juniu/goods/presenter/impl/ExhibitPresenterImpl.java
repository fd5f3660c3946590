/*
 * Implements the exhibit presenter around one shared ExhibitModel: local conversions go to
 * ExhibitInteractor, and server calls go through HttpService. Calls depend on order: createGoods
 * stores the returned goods id in the model, and goodsInStock copies that id onto every stock
 * entry before sending. Stock-in therefore needs a goods id already in the model. Create, edit and
 * the store list use the view's loading transformer, but the style check and stock-in requests do
 * not. Subscribers update the model first and then tell the view.
 */
package trade.juniu.goods.presenter.impl;

import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import rx.Subscription;

import trade.juniu.R;
import trade.juniu.application.common.BaseSubscriber;
import trade.juniu.application.utils.JuniuUtil;
import trade.juniu.goods.entity.MaterialEntity;
import trade.juniu.goods.entity.PhotoEntity;
import trade.juniu.goods.entity.StyleCheckEntity;
import trade.juniu.goods.interactor.ExhibitInteractor;
import trade.juniu.goods.model.ExhibitModel;
import trade.juniu.goods.presenter.ExhibitPresenter;
import trade.juniu.goods.view.ExhibitView;
import trade.juniu.model.Goods;
import trade.juniu.model.SelectExhibitStore;
import trade.juniu.network.HttpService;
import trade.juniu.network.HttpSubscriber;

public final class ExhibitPresenterImpl extends ExhibitPresenter {

    private final ExhibitView mView;

    private final ExhibitInteractor mInteractor;

    private final ExhibitModel mExhibitModel;

    @Inject
    public ExhibitPresenterImpl(ExhibitView view,
                                ExhibitInteractor interactor, ExhibitModel exhibitModel) {

        mView = view;
        mInteractor = interactor;
        mExhibitModel = exhibitModel;
    }

    @Override
    public void onStart(boolean firstStart) {
    }

    @Override
    public ArrayList<PhotoEntity> getPhotoEntityListFromPath(List<String> pathList) {

        return mInteractor.getPhotoEntityListFromPath(pathList);
    }

    @Override
    public ArrayList<PhotoEntity> getPhotoEntityListFromUrl(List<String> urlList) {

        return mInteractor.getPhotoEntityListFromUrl(urlList);
    }

    @Override
    public List<String> getNeedUploadPhotoPathList() {

        return mInteractor.getPhotoPathListFromPhotoEntityList(mExhibitModel.getPhotoEntityList());
    }

    @Override
    public Goods getInStockGoods() {

        return mInteractor.getInStockGoods(mExhibitModel);
    }

    @Override
    public void checkGoodsStyle() {

        HttpService httpService = HttpService.getInstance();
        Subscription subscription = httpService.checkGoodsStyle(mExhibitModel.getStyle())
                .subscribe(new CheckGoodsStyleSubscriber());
        addSubscrebe(subscription);
    }

    @Override
    public void createGoods() {

        // The upload flag is written before the field map is built, because the map is built from
        // the model; create sets it to false and edit sets it to true.
        mExhibitModel.setUploadImage(false);
        HttpService httpService = HttpService.getInstance();
        Map<String, String> filedMap = mInteractor.getRequestFiledMap(mExhibitModel);
        Subscription subscription = httpService.createGoods(filedMap)
                .compose(mView.getLoadingTransformer())
                .subscribe(new CreateGoodsSubscriber());
        addSubscrebe(subscription);
    }

    @Override
    public void editGoods() {

        mExhibitModel.setUploadImage(true);
        HttpService httpService = HttpService.getInstance();
        Map<String, String> filedMap = mInteractor.getRequestFiledMap(mExhibitModel);
        Subscription subscription = httpService.editGoods(mExhibitModel.getGoodsId(), filedMap)
                .compose(mView.getLoadingTransformer())
                .subscribe(new EditGoodsSubscriber());
        addSubscrebe(subscription);
    }

    @Override
    public void goodsInStock() {

        ArrayList<Goods> goodsList = mExhibitModel.getStockGoodsList();
        // Every entry receives the same model goods id, replacing whatever id it carried; with
        // three selected specs, all three are sent under that one id.
        for (Goods goods : goodsList) {
            String goodsId = mExhibitModel.getGoodsId();
            goods.setGoodsId(goodsId);
        }

        // The matrix is built only after the ids are set, since it is derived from the same Goods
        // objects.
        String matrix = JuniuUtil.getGoodsInOutStockMatrix(goodsList);
        HttpService httpService = HttpService.getInstance();
        String type = "1";
        String remark = mExhibitModel.getStockRemark();
        // mView.getExistFlag() is read at the moment of the request, so the view's current value
        // is what gets sent.
        Subscription subscription = httpService
                .changeGoodsStock(type, matrix, remark, mView.getExistFlag())
                .subscribe(new InOutStockSubscriber());
        addSubscrebe(subscription);
    }

    @Override
    public void getSelectExhibitStoreList(String goodsStyleSerial) {
        Subscription subscription = HttpService.getInstance()
                .getBossStoreListWithGoodsStyle(goodsStyleSerial)
                .compose(mView.getLoadingTransformer())
                .subscribe(new HttpSubscriber<SelectExhibitStore>() {
                    @Override
                    public void onNext(SelectExhibitStore selectExhibitStore) {
                        // The base subscriber's onNext runs first. The model is then filled before
                        // the fragment is shown, so the fragment finds the store list and the
                        // has-goods flag already set.
                        super.onNext(selectExhibitStore);
                        // Only an exist flag of exactly 1 counts as true; any other value,
                        // including 0, sets hasGoodsStore to false.
                        mExhibitModel.setHasGoodsStore(selectExhibitStore.getExistFlag() == 1);
                        mExhibitModel.setSelectExhibitStoreList(mInteractor.getSelectExhibitStoreList(selectExhibitStore));
                        mView.showSelectExihitStoreFragment();
                    }
                });
        addSubscrebe(subscription);
    }

    @Override
    public void setMaterialEntity(List<MaterialEntity> materialEntityList) {
        mInteractor.setMaterialEntity(mExhibitModel, materialEntityList);
    }

    /**
     * 创建商品
     */
    private final class CreateGoodsSubscriber extends BaseSubscriber<JSONObject> {

        @Override
        public void onNext(JSONObject jsonObject) {

            // The id read from the "goods_id" field is kept in the model, so editGoods and
            // goodsInStock, which read getGoodsId, act on the goods just created.
            String goodsId = jsonObject.getString("goods_id");
            mExhibitModel.setGoodsId(goodsId);
            mView.onCreateGoodsSuccess();
        }
    }

    /**
     * 修改商品
     */
    private final class EditGoodsSubscriber extends BaseSubscriber<JSONObject> {

        @Override
        public void onNext(JSONObject jsonObject) {

            mView.onEditGoodsSuccess();
        }
    }

    private final class CheckGoodsStyleSubscriber extends BaseSubscriber<StyleCheckEntity> {

        @Override
        public void onNext(StyleCheckEntity styleCheckEntity) {

            // Only a value of 1 opens the dialog; any other result does nothing and leaves the
            // screen as it is.
            boolean isExistStyleGoods = styleCheckEntity.getGoodsStyleExist() == 1;
            if (isExistStyleGoods) {
                mView.showStyleFragmentDialog(styleCheckEntity);
            }
        }
    }

    /**
     * 商品入库
     */
    private final class InOutStockSubscriber extends BaseSubscriber<JSONObject> {

        @Override
        public void onNext(JSONObject jsonObject) {

            // Success shows a toast and then finishes the activity; on failure onNext is not
            // called, so the screen stays open.
            mView.showToastMessage(R.string.tv_exhibit_in_stock_success);
            mView.finishActivity();
        }
    }

}
