/*
 * Backs a stock statistics screen through data binding. Counts and sums arrive as preformatted
 * strings, alongside the per-goods statistics list and the category list. Each getter is
 * @Bindable, and each setter stores its value and then calls notifyPropertyChanged with a fixed
 * numeric id, so views bound to that id re-read the getter. The cost-price sum is the only value
 * whose getter can return something other than what was stored.
 */
package trade.juniu.store.model;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import java.util.List;

import trade.juniu.R;
import trade.juniu.application.BaseApplication;
import trade.juniu.application.utils.JuniuUtil;
import trade.juniu.model.StorageCategory;
import trade.juniu.store.entity.StockStatisticsEntity;

public class StockStatisticsModel extends BaseObservable {
    private List<StockStatisticsEntity.StoreStockStatisticsInfo.GoodsStatisticsList> stockStatisticsList;
    private List<StorageCategory> mCategoryList;
    private String selectNumber;
    private String oweNumber;
    private String stockAmountSumAvailable;
    private String stockAmountSum;
    private String goodsStockCostPriceSum;

    @Bindable
    public String getSelectNumber() {
        return selectNumber;
    }

    /**
     * The id passed to notifyPropertyChanged must be the one the binding layer assigned to this
     * property; a different id refreshes some other binding or none at all.
     */
    public void setSelectNumber(String selectNumber) {
        this.selectNumber = selectNumber;
        notifyPropertyChanged(90);
    }

    @Bindable
    public String getOweNumber() {
        return oweNumber;
    }

    public void setOweNumber(String oweNumber) {
        this.oweNumber = oweNumber;
        notifyPropertyChanged(69);
    }

    @Bindable
    public String getStockAmountSumAvailable() {
        return stockAmountSumAvailable;
    }

    public void setStockAmountSumAvailable(String stockAmountSumAvailable) {
        this.stockAmountSumAvailable = stockAmountSumAvailable;
        notifyPropertyChanged(106);
    }

    @Bindable
    public String getStockAmountSum() {
        return stockAmountSum;
    }

    public void setStockAmountSum(String stockAmountSum) {
        this.stockAmountSum = stockAmountSum;
        notifyPropertyChanged(105);
    }

    @Bindable
    public String getGoodsStockCostPriceSum() {
        // While prices are hidden, the placeholder string from resources is returned in place of
        // the stored sum. The stored value is kept, so it shows again once hiding is off and the
        // view re-reads.
        if(JuniuUtil.isHiddenPrice()){
            return BaseApplication.getBaseApplicationContext().getString(R.string.tv_hidden_price);
        }
        return goodsStockCostPriceSum;
    }

    public void setGoodsStockCostPriceSum(String goodsStockCostPriceSum) {
        this.goodsStockCostPriceSum = goodsStockCostPriceSum;
        notifyPropertyChanged(44);
    }

    @Bindable
    public List<StockStatisticsEntity.StoreStockStatisticsInfo.GoodsStatisticsList> getStockStatisticsList() {
        return stockStatisticsList;
    }

    public void setStockStatisticsList(List<StockStatisticsEntity.StoreStockStatisticsInfo.GoodsStatisticsList> stockStatisticsList) {
        this.stockStatisticsList = stockStatisticsList;
        notifyPropertyChanged(107);
    }

    @Bindable
    public List<StorageCategory> getCategoryList() {
        return mCategoryList;
    }

    public void setCategoryList(List<StorageCategory> categoryList) {
        this.mCategoryList = categoryList;
        notifyPropertyChanged(12);
    }
}
