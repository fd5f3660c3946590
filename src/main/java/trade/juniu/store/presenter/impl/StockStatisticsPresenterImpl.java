/*
 * Loads stock statistics from the server and publishes them to a shared model before telling the
 * view to refresh. A first start triggers a request with no filters, and later requests pass their
 * filters through getStockStatistics. Each response goes to an inner subscriber, which asks the
 * interactor to extract six values from the entity, stores each one in the model, and only then
 * notifies the view.
 */
package trade.juniu.store.presenter.impl;

import android.support.annotation.NonNull;

import com.alibaba.fastjson.JSON;

import java.util.List;

import javax.inject.Inject;

import rx.Subscription;

import trade.juniu.application.common.BaseSubscriber;
import trade.juniu.network.HttpService;
import trade.juniu.store.entity.StockStatisticsEntity;
import trade.juniu.store.interactor.StockStatisticsInteractor;
import trade.juniu.store.model.StockStatisticsModel;
import trade.juniu.store.presenter.StockStatisticsPresenter;
import trade.juniu.store.view.StockStatisticsView;

public final class StockStatisticsPresenterImpl extends StockStatisticsPresenter {

    @NonNull
    private final StockStatisticsView mView;
    @NonNull
    private final StockStatisticsInteractor mInteractor;
    private final StockStatisticsModel mModel;
    @Inject
    public StockStatisticsPresenterImpl(@NonNull StockStatisticsView mView,
                                        @NonNull StockStatisticsInteractor mInteractor,
                                        StockStatisticsModel mModel) {
        this.mView = mView;
        this.mInteractor = mInteractor;
        this.mModel = mModel;
    }

    @Override
    public void onStart(boolean firstStart) {
        // Only the first start fetches; later starts leave the model's current data in place
        // instead of reloading it.
        if(firstStart){
            // Every filter is null here, so the first load sends no goods list and no category,
            // brand, age, season or label id.
            getStockStatistics(null,null,null,null,null,null);
        }
    }

    @Override
    public void getStockStatistics(List<String> goodsIdList,String storageCategoryId,String brandId,String ageId,String seasonId,String labelId) {
        // fastjson turns the goods id list into its tree form (a JSONArray for a list) before it
        // is sent.
        JSON json = (JSON) JSON.toJSON(goodsIdList);
        Subscription subscription = HttpService.getInstance().getStockStatistics(json,storageCategoryId,brandId,ageId,seasonId,labelId)
                .subscribe(new GetStockStatisticsListSubscriber());
        // The subscription is handed to addSubscrebe from the superclass rather than kept in a
        // field here.
        addSubscrebe(subscription);
    }

    private final class GetStockStatisticsListSubscriber extends BaseSubscriber<StockStatisticsEntity>{

        @Override
        public void onNext(StockStatisticsEntity stockStatisticsEntity) {
            mModel.setSelectNumber(mInteractor.getSelectNumber(stockStatisticsEntity));
            mModel.setOweNumber(mInteractor.getOweNumber(stockStatisticsEntity));
            mModel.setStockAmountSum(mInteractor.getStockAmountSum(stockStatisticsEntity));
            mModel.setStockAmountSumAvailable(mInteractor.getStockAmountSumAvailable(stockStatisticsEntity));
            mModel.setStockStatisticsList(mInteractor.getStockStatisticsList(stockStatisticsEntity));
            mModel.setGoodsStockCostPriceSum(mInteractor.getGoodsStockCostPriceSum(stockStatisticsEntity));
            // The view is notified only after all six model fields are set, so a refresh triggered
            // here reads a fully updated model.
            mView.updateStockStatisticsList();
        }
    }
}
