/*
 * Declares one stock statistics query taking a string list, a warning value, a sort key and order,
 * and minimum and maximum stock as strings.
 */
package trade.juniu.store.presenter;

import java.util.List;

import trade.juniu.application.presenter.BasePresenter;

public abstract class StockStatisticsPresenter extends BasePresenter {

    public abstract void getStockStatistics(List<String> list, String stockWarning, String sortKey, String sortOrder, String stockMin, String stockMax);

}
