/*
 * Abstract BasePresenter for a stock allot screen that works on lists of
 * AllotDetailInfo.AllotOrderList rows: loading goods, totalling and collecting the selected rows,
 * creating the stock allot with an existFlag, and checking for changed counts.
 */
package trade.juniu.allot.presenter;

import java.util.List;

import trade.juniu.application.presenter.BasePresenter;
import trade.juniu.model.allot.AllotDetailInfo;

public abstract class StockAllotPresenter extends BasePresenter {

    public abstract void getAllotGoodsList();

    public abstract void getAllCount(List<AllotDetailInfo.AllotOrderList> selectGoodsList);

    public abstract void getAllSelectData(List<AllotDetailInfo.AllotOrderList> selectGoodsList);

    public abstract void createStockAllot(List<AllotDetailInfo.AllotOrderList> selectGoodsList, String existFlag);

    public abstract boolean isModifyCount(List<AllotDetailInfo.AllotOrderList> selectGoodsList);
}
