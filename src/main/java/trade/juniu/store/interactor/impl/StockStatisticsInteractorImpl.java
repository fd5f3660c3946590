/*
 * Reads figures out of a StockStatisticsEntity for a stock summary screen. All of them come from
 * its StoreStockStatisticsInfo, which must be non-null, and most are turned into strings for
 * display.
 */
package trade.juniu.store.interactor.impl;

import java.util.List;

import javax.inject.Inject;

import trade.juniu.store.entity.StockStatisticsEntity;
import trade.juniu.store.interactor.StockStatisticsInteractor;

public final class StockStatisticsInteractorImpl implements StockStatisticsInteractor {

    @Inject
    public StockStatisticsInteractorImpl() {
    }

    @Override
    public String getSelectNumber(StockStatisticsEntity entity) {
        // Appending "" turns the value into its string form for a text view.
        return entity.getStoreStockStatisticsInfo().getGoodsSerialIdCount() + "";
    }

    @Override
    public String getOweNumber(StockStatisticsEntity entity) {
        return entity.getStoreStockStatisticsInfo().getGoodsOweAmountSum() + "";
    }

    @Override
    public String getStockAmountSum(StockStatisticsEntity entity) {
        // This one is returned without the string conversion the other getters apply.
        return entity.getStoreStockStatisticsInfo().getGoodsStockAmountSum();
    }

    @Override
    public String getStockAmountSumAvailable(StockStatisticsEntity entity) {
        return entity.getStoreStockStatisticsInfo().getGoodsStockAmountSumAvailable() + "";
    }

    @Override
    public String getGoodsStockCostPriceSum(StockStatisticsEntity entity) {
        return entity.getStoreStockStatisticsInfo().getGoodsStockCostPriceSum() + "";
    }

    @Override
    public List<StockStatisticsEntity.StoreStockStatisticsInfo.GoodsStatisticsList> getStockStatisticsList
            (StockStatisticsEntity entity) {
        // The list is returned as is, so changes made by the caller reach the entity's own list.
        return entity.getStoreStockStatisticsInfo().getGoodsStatisticsList();
    }

}
