/*
 * Contract that reads one StockStatisticsEntity and returns five summary figures as Strings, plus
 * the nested per-goods statistics rows for the list.
 */
package trade.juniu.store.interactor;

import java.util.List;

import trade.juniu.application.interactor.BaseInteractor;
import trade.juniu.store.entity.StockStatisticsEntity;

public interface StockStatisticsInteractor extends BaseInteractor {

    /**
     * All five summaries return String, so any number formatting is done in the implementation
     * rather than by callers.
     */
    String getStockAmountSum(StockStatisticsEntity stockStatisticsEntity);

    String getStockAmountSumAvailable(StockStatisticsEntity stockStatisticsEntity);

    String getOweNumber(StockStatisticsEntity stockStatisticsEntity);

    String getSelectNumber(StockStatisticsEntity stockStatisticsEntity);

    String getGoodsStockCostPriceSum(StockStatisticsEntity stockStatisticsEntity);

    /* 返回库存统计列表数据 */
    List<StockStatisticsEntity.StoreStockStatisticsInfo.GoodsStatisticsList>
        getStockStatisticsList(StockStatisticsEntity stockStatisticsEntity);

}
