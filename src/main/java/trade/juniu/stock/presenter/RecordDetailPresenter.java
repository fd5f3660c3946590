/*
 * Declares what a stock record detail screen can ask of its presenter: paged loading of the
 * record's rows, deleting it, re-editing it or its delivery time, checking re-edit eligibility,
 * fetching its summary and checking a transfer record.
 */
package trade.juniu.stock.presenter;

import trade.juniu.application.presenter.BasePresenter;

public abstract class RecordDetailPresenter extends BasePresenter {

    public abstract void getGoodsStockVaryHistoryDetail(boolean animator, boolean isRefresh);

    public abstract void deleteStockChange();

    public abstract void reeditStock(String label, String remark, String changeTime);

    public abstract void reeditDeliveryDate(String datetime);

    public abstract void checkStockHistoryReEditEnable();

    public abstract void getStockSummary();

    public abstract void checkReedit(String historyId);
}
