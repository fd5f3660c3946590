/*
 * Presenter for choosing goods for statistics. On first start it requests the stock goods list and
 * the storage category list at the same time. The goods response is split into the goods list and
 * the interactor's style list, both stored in the model, and then the view is told to refresh. The
 * category response is parsed from JSON, passed through the interactor and stored in the model
 * without a view refresh. The sort key, sort order and category filter for the goods request are
 * read from the model on each call.
 */
package trade.juniu.store.presenter.impl;

import android.os.Bundle;
import android.support.annotation.NonNull;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.util.List;

import javax.inject.Inject;

import rx.Subscription;

import trade.juniu.application.common.BaseSubscriber;
import trade.juniu.model.GoodsModel;
import trade.juniu.model.GoodsStyle;
import trade.juniu.model.StorageCategory;
import trade.juniu.network.HttpService;
import trade.juniu.store.interactor.SelectStatisticsInteractor;
import trade.juniu.store.model.SelectStatisticsModel;
import trade.juniu.store.presenter.SelectStatisticsPresenter;
import trade.juniu.store.view.SelectStatisticsView;

public final class SelectStatisticsPresenterImpl extends SelectStatisticsPresenter {

    @NonNull
    private final SelectStatisticsView mView;

    @NonNull
    private final SelectStatisticsInteractor mInteractor;

    /**
     * Not final, unlike the view and interactor, though it is assigned only in the constructor.
     */
    private SelectStatisticsModel mModel;

    @Inject
    public SelectStatisticsPresenterImpl(@NonNull SelectStatisticsView view, @NonNull SelectStatisticsInteractor interactor, SelectStatisticsModel model) {
        this.mView = view;
        this.mInteractor = interactor;
        this.mModel = model;
    }

    /**
     * Nothing is saved or restored, so model contents are not carried across recreation by this
     * presenter.
     */
    @Override
    public void onRestoreState(@NonNull Bundle savedInstanceState) {
    }

    @Override
    public void onStart(boolean firstStart) {
        if (firstStart) {

            /* 加载商品列表和库存分类 */
            getGoods(firstStart);
            getCategoryList();
        }

    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
    }


    @Override
    public void getGoods(boolean firstStart) {

        HttpService httpService = HttpService.getInstance();
        // The request is built from the model's sort key, sort order and storage category id; the
        // third and fifth arguments are fixed at null and -1.
        Subscription subscription = httpService.stockGoodsList(mModel.getSortKey(), mModel.getSortOrder(), null,
                mModel.getStorageCategoryId(),
                -1)
                .compose(mView.getLoadingTransformer(firstStart))
                .subscribe(new GoodsListSubscriber());

        addSubscrebe(subscription);
    }

    @Override
    public void getCategoryList() {
        HttpService httpService = HttpService.getInstance();
        Subscription subscription = httpService.storageCategoryList().subscribe(new CategorySubscriber());

        addSubscrebe(subscription);
    }

    private final class CategorySubscriber extends BaseSubscriber<JSONObject> {

        @Override
        public void onNext(JSONObject jsonObject) {
            // The category array arrives as a string under "storage_category_list" and is parsed
            // separately into StorageCategory objects.
            String categoryString = jsonObject.getString("storage_category_list");
            List<StorageCategory> categoryList = JSON.parseArray(categoryString, StorageCategory.class);
            categoryList = mInteractor.addAllCategoryEntity(categoryList);

            mModel.setCategoryList(categoryList);
        }
    }

    private final class GoodsListSubscriber extends BaseSubscriber<GoodsModel> {
        @Override
        public void onNext(GoodsModel goodsModel) {

            List<GoodsModel.Goods> goodsList = goodsModel.getGoodsList();
            List<GoodsStyle> goodsStyleList = mInteractor.getGoodsStyleList(goodsModel);

            // Both lists are written before updateGoodsList, so the view reads a consistent pair
            // from the model.
            mModel.setGoodsList(goodsList);
            mModel.setStyleList(goodsStyleList);
            mView.updateGoodsList();
        }
    }

}
