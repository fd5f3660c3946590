/*
 * Holds the return-goods selection screen's state: the customer, the chosen goods list, counts of
 * chosen styles and goods, and the return amount. Its bindable properties notify data-bound views
 * by calling notifyPropertyChanged with a fixed numeric id each, while moreOperationPosition and
 * the create-order flag change without any notification.
 */
package trade.juniu.order.model;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import java.util.ArrayList;
import java.util.List;

import trade.juniu.model.ChooseGoods;
import trade.juniu.model.Customer;

public class ReturnGoodsModel extends BaseObservable {
    private Customer customer;
    /**
     * Starts as an empty list; items added through the getter do not notify views, and only
     * setChooseGoodsList does.
     */
    private List<ChooseGoods> chooseGoodsList = new ArrayList<>();
    private int chooseStyleCount;
    private int chooseGoodsCount;
    private double returnGoodsAmount;
    /**
     * 选定货品菜单的位置
     */
    private int moreOperationPosition;
    private boolean isFromCreateOrder;

    @Bindable
    public Customer getCustomer() {
        return customer;
    }

    public void setCustomer(Customer customer) {
        this.customer = customer;
        // Notifies listeners with the fixed id 26 only; views bound under a different id are not
        // refreshed by this call.
        notifyPropertyChanged(26);
    }

    @Bindable
    public int getChooseStyleCount() {
        return chooseStyleCount;
    }

    public void setChooseStyleCount(int chooseStyleCount) {
        this.chooseStyleCount = chooseStyleCount;
        notifyPropertyChanged(18);
    }

    @Bindable
    public int getChooseGoodsCount() {
        return chooseGoodsCount;
    }

    public void setChooseGoodsCount(int chooseGoodsCount) {
        this.chooseGoodsCount = chooseGoodsCount;
        notifyPropertyChanged(16);
    }

    @Bindable
    public double getReturnGoodsAmount() {
        return returnGoodsAmount;
    }

    public void setReturnGoodsAmount(double returnGoodsAmount) {
        this.returnGoodsAmount = returnGoodsAmount;
        notifyPropertyChanged(81);
    }

    public int getMoreOperationPosition() {
        return moreOperationPosition;
    }

    public void setMoreOperationPosition(int moreOperationPosition) {
        this.moreOperationPosition = moreOperationPosition;
    }

    public boolean isFromCreateOrder() {
        return isFromCreateOrder;
    }

    public void setFromCreateOrder(boolean fromCreateOrder) {
        // Like setMoreOperationPosition, this sets the field without notifying, so bound views do
        // not see the change until something else refreshes them.
        isFromCreateOrder = fromCreateOrder;
    }

    @Bindable
    public List<ChooseGoods> getChooseGoodsList() {
        return chooseGoodsList;
    }

    public void setChooseGoodsList(List<ChooseGoods> chooseGoodsList) {
        this.chooseGoodsList = chooseGoodsList;
        notifyPropertyChanged(17);
    }
}
