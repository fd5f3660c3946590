/*
 * Holds the state of one goods-choosing screen: the customer's id and VIP level, the recent and
 * selling goods lists, the ids of goods already added, and whether a tap should fetch goods
 * details. The fragment fills it, the presenter reads and updates it, and the layouts bind to its
 * getters.
 */
package trade.juniu.common.model;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import com.alibaba.fastjson.JSONArray;

import java.util.ArrayList;
import java.util.List;

import trade.juniu.model.ChooseGoods;

public class ChooseGoodsModel extends BaseObservable {

    private String customerId;
    private String customerVip;

    /**
     * Both lists start empty, so adapters built before the first response still receive a non-null
     * list.
     */
    private List<ChooseGoods> recentGoodsList = new ArrayList<>();
    private List<ChooseGoods> sellsGoodsList = new ArrayList<>();

    private JSONArray goodsIds;
    private boolean isGetGoodsDetails;

    @Bindable
    public String getCustomerId() {
        return customerId;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    @Bindable
    public String getCustomerVip() {
        return customerVip;
    }

    public void setCustomerVip(String customerVip) {
        this.customerVip = customerVip;
    }

    @Bindable
    public List<ChooseGoods> getRecentGoodsList() {
        return recentGoodsList;
    }

    public void setRecentGoodsList(List<ChooseGoods> recentGoodsList) {
        this.recentGoodsList = recentGoodsList;
        // Only the two list setters notify data binding; setting the customer id or VIP level does
        // not refresh bound views.
        notifyPropertyChanged(80);
    }

    @Bindable
    public List<ChooseGoods> getSellsGoodsList() {
        return sellsGoodsList;
    }

    public void setSellsGoodsList(List<ChooseGoods> sellsGoodsList) {
        this.sellsGoodsList = sellsGoodsList;
        notifyPropertyChanged(96);
    }


    public JSONArray getGoodsIds() {
        return goodsIds;
    }

    public void setGoodsIds(JSONArray goodsIds) {
        this.goodsIds = goodsIds;
    }

    public boolean isGetGoodsDetails() {
        return isGetGoodsDetails;
    }

    public void setGetGoodsDetails(boolean getGoodsDetails) {
        isGetGoodsDetails = getGoodsDetails;
    }
}
