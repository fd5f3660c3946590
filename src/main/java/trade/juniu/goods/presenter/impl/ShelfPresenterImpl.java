/*
 * Drives a goods shelf screen by keeping query state in a shared ShelfModel and pushing results to
 * ShelfView. On the first start it resets paging to 1 and selects the first sort option. It then
 * fires independent requests through HttpService for the goods list, store click counts and the
 * timeline. Each request is handled by an inner BaseSubscriber that writes into the model, updates
 * the view, or both. getSortEntityList must run before getGoodsList, because the goods request
 * reads the sort key and order from the model. Every subscription is handed to addSubscrebe.
 */
package trade.juniu.goods.presenter.impl;

import android.support.annotation.NonNull;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.Subscription;

import trade.juniu.application.common.BaseSubscriber;
import trade.juniu.goods.entity.GoodsEntity;
import trade.juniu.goods.entity.SortEntity;
import trade.juniu.goods.entity.StatusEntity;
import trade.juniu.goods.entity.TimelineEntity;
import trade.juniu.goods.interactor.ShelfInteractor;
import trade.juniu.goods.mapper.GoodsMapper;
import trade.juniu.goods.mapper.TimelineMapper;
import trade.juniu.goods.model.ShelfModel;
import trade.juniu.goods.presenter.ShelfPresenter;
import trade.juniu.goods.view.ShelfView;
import trade.juniu.model.GoodsModel;
import trade.juniu.model.StorageCategory;
import trade.juniu.model.StoreClickCount;
import trade.juniu.model.TimelineModel;
import trade.juniu.network.HttpService;

public final class ShelfPresenterImpl extends ShelfPresenter {

    @NonNull
    private final ShelfView mView;
    @NonNull
    private final ShelfInteractor mInteractor;

    private final ShelfModel mShelfModel;

    @Inject
    public ShelfPresenterImpl(@NonNull ShelfView view,
                              @NonNull ShelfInteractor shelfInteractor,
                              ShelfModel shelfModel) {
        mView = view;
        mInteractor = shelfInteractor;
        mShelfModel = shelfModel;
    }

    @Override
    public void onStart(boolean firstStart) {
        // Only the first start loads anything; later starts leave the current list and model
        // untouched.
        if (firstStart) {
            mShelfModel.setPage(1);
            getSortEntityList();
            getGoodsList(firstStart);
            // 获取到店查看次数
            getStoreClickCount();
            getTimelineWatch();
        }

    }

    /**
     * 获取字段排序的实体列表
     * 需要在商品列表接口请求次数之前初始化完成
     */
    @Override
    public void getSortEntityList() {
        // The interactor must return at least one entry, since index 0 is read twice below.
        List<SortEntity> list = mInteractor.getSortEntityList();
        // 默认选中第一项
        list.get(0).setSelect(true);

        mShelfModel.setSortEntityList(list);

        // The first entry's key and order are copied into the model so the next goods request
        // sorts by it.
        SortEntity sortEntity = list.get(0);
        mShelfModel.setSortKey(sortEntity.getSortKey());
        mShelfModel.setSortOrder(sortEntity.getSortOrder());
    }

    /**
     * 获取时间轴的信息列表
     */
    @Override
    public void getTimelineWatch() {
        HttpService instance = HttpService.getInstance();
        Subscription subscription = instance.timelineWatch()
                .subscribe(new TimelineSubscriber());

        addSubscrebe(subscription);
    }

    @Override
    public void getGoodsList(final boolean firstGet) {
        HttpService httpService = HttpService.getInstance();

        // Every filter and the page number are read from the model at call time, so callers update
        // the model before calling this. firstGet only chooses the loading transformer's
        // behaviour.
        Subscription subscription = httpService
                .goodsList(mShelfModel.getSortKey(),
                        mShelfModel.getSortOrder(),
                        mShelfModel.getGoodsStatus(),
                        mShelfModel.getStorageCategoryId(),
                        mShelfModel.getPage(),
                        mShelfModel.getBrandId(),
                        mShelfModel.getAgeId(),
                        mShelfModel.getSeasonId(),
                        mShelfModel.getLabelId())
                .compose(mView.<GoodsModel>getLoadingTransformer(firstGet))
                .subscribe(new GoodsListSubscriber());
        addSubscrebe(subscription);
    }

    @Override
    public void getStoreClickCount() {
        HttpService httpService = HttpService.getInstance();
        Subscription subscription = httpService
                .storeClickCount()
                .subscribe(new StoreClickCountSubscriber());
        addSubscrebe(subscription);
    }

    @Override
    public void changeGoodsStatus(String goodsId, boolean isPrivate) {
        HttpService httpService = HttpService.getInstance();

        // 如果上架需要改为1，如果下架需要改为2
        String goodsStatus = !isPrivate ? "1" : "2";
        // The success handler notifies the view at the model's click position rather than by
        // goodsId, so that position must be set before this call.
        Subscription subscription = httpService
                .changeGoodsStatus(goodsId, goodsStatus)
                .compose(mView.<JSONObject>getLoadingTransformer())
                .subscribe(new ChangeGoodsStatusSubscriber());
        addSubscrebe(subscription);
    }

    /**
     * Parses the storage_category_list array into StorageCategory objects and passes them through
     * the interactor. The list it returns, not the parsed one, is what goes into the model.
     */
    private final class CategorySubscriber extends BaseSubscriber<JSONObject> {

        @Override
        public void onNext(JSONObject jsonObject) {
            String categoryString = jsonObject.getString("storage_category_list");
            List<StorageCategory> categoryList = JSON.parseArray(categoryString, StorageCategory.class);
            categoryList = mInteractor.addAllCategoryEntity(categoryList);

            mShelfModel.setCategoryList(categoryList);
        }
    }

    private final class GoodsListSubscriber extends BaseSubscriber<GoodsModel> {

        @Override
        public void onNext(GoodsModel goodsModel) {
            // Status entities are built from the same response and stored before the goods
            // themselves are shown.
            List<StatusEntity> statusEntityList = mInteractor.getStatusEntityList(goodsModel);
            mShelfModel.setStatusEntityList(statusEntityList);

            List<GoodsEntity> goods = GoodsMapper.transform(goodsModel);
            String currentStyleList = goodsModel.getGoodsStyleSerialList();

            // A response without a style list keeps whatever value the model held before.
            if (currentStyleList != null) {
                mShelfModel.setGoodsStyleList(currentStyleList);
            }

            // The view receives a list either way. A non-empty page is marked complete, while an
            // empty one loads an empty list and is marked as the end.
            if (goods.size() != 0) {
                mView.loadGoodsList(goods);
                mView.loadGoodsListComplete();
            } else {
                mView.loadGoodsList(new ArrayList<GoodsEntity>());
                mView.loadGoodsListEnd();
            }

            // The filtered count is stored first, and the view's text is then read back from the
            // model.
            mShelfModel.setFilterCount(goodsModel.getFilterGoodsCount());
            mView.setMoreText(mShelfModel.getFilterCount());

        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            // Under RxJava's contract onCompleted does not follow onError, so this path does not
            // reach setRefreshing(false).
            mView.loadGoodsListFailed();
        }

        @Override
        public void onCompleted() {
            // The refresh indicator is turned off only after a successful stream ends.
            mView.setRefreshing(false);
        }
    }

    /**
     * 获取到馆查看次数信息
     */
    private final class StoreClickCountSubscriber extends BaseSubscriber<StoreClickCount> {
        @Override
        public void onNext(StoreClickCount storeClickCount) {
            // All four counts are written to the model only, and no view method is called here.
            mShelfModel.setVisitorCount(storeClickCount.getViewNum());
            mShelfModel.setFollowerCount(storeClickCount.getFollowNum());
            mShelfModel.setNewFollowerCount(storeClickCount.getNewFollowNum());
            mShelfModel.setBlackListCount(storeClickCount.getBlackListNum());
        }
    }

    private final class ChangeGoodsStatusSubscriber extends BaseSubscriber<JSONObject> {
        @Override
        public void onNext(JSONObject jsonObject) {
            mView.notifyItemStatusChanged(mShelfModel.getClickPosition());
        }
    }

    private final class TimelineSubscriber extends BaseSubscriber<TimelineModel> {
        @Override
        public void onNext(TimelineModel model) {
            List<TimelineEntity> entityList = TimelineMapper.transform(model);
            mView.loadTimelineView(entityList);
        }
    }
}
