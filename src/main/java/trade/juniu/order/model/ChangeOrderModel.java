/*
 * Observable holder for an exchange-goods screen: customer, page number, an order-creation flag,
 * the current goods entities, history goods, the return and exchange lists passed in from order
 * creation, and a transaction id. Each field has only a plain getter and setter, and none of them
 * notifies, so bound views do not refresh on these writes. Setters keep the caller's references,
 * so later changes the caller makes to a list show through the model.
 */
package trade.juniu.order.model;

import android.databinding.BaseObservable;

import java.util.ArrayList;
import java.util.List;

import trade.juniu.model.ChangeReturn.ChangeReturnGoods;
import trade.juniu.model.ChooseGoods;
import trade.juniu.model.Customer;
import trade.juniu.order.entity.ChangeOrderEntity;

public class ChangeOrderModel extends BaseObservable {
    private Customer customer;
    /**
     * An int, so it reads 0 until setPageNumber is called.
     */
    private int pageNumber;  //换货的页码
    /**
     * False until setFromCreateOrder(true) is called.
     */
    private boolean isFromCreateOrder;
    /**
     * Typed as List, unlike the ArrayList fields, so any List implementation can be stored; null
     * until set.
     */
    private List<ChangeOrderEntity> goodsList;
    private ArrayList<ChooseGoods> createReturnGoodsDetailsList;  //创建订单的集合传入
    /**
     * Same element type as createChangeGoodsDetailsList but a separate reference; setting one
     * leaves the other unchanged.
     */
    private ArrayList<ChangeReturnGoods> historyGoodsList;
    private ArrayList<ChangeReturnGoods> createChangeGoodsDetailsList; //创建订单的集合传入
    private String transactionId;

    public Customer getCustomer() {
        return customer;
    }

    public void setCustomer(Customer customer) {
        this.customer = customer;
    }

    public int getPageNumber() {
        return pageNumber;
    }

    public void setPageNumber(int pageNumber) {
        this.pageNumber = pageNumber;
    }

    public List<ChangeOrderEntity> getGoodsList() {
        return goodsList;
    }

    public void setGoodsList(List<ChangeOrderEntity> goodsList) {
        this.goodsList = goodsList;
    }

    public boolean isFromCreateOrder() {
        return isFromCreateOrder;
    }

    public void setFromCreateOrder(boolean fromCreateOrder) {
        isFromCreateOrder = fromCreateOrder;
    }

    public ArrayList<ChooseGoods> getCreateReturnGoodsDetailsList() {
        return createReturnGoodsDetailsList;
    }

    public void setCreateReturnGoodsDetailsList(ArrayList<ChooseGoods> createReturnGoodsDetailsList) {
        this.createReturnGoodsDetailsList = createReturnGoodsDetailsList;
    }

    public ArrayList<ChangeReturnGoods> getHistoryGoodsList() {
        return historyGoodsList;
    }

    public void setHistoryGoodsList(ArrayList<ChangeReturnGoods> historyGoodsList) {
        this.historyGoodsList = historyGoodsList;
    }

    public ArrayList<ChangeReturnGoods> getCreateChangeGoodsDetailsList() {
        return createChangeGoodsDetailsList;
    }

    public void setCreateChangeGoodsDetailsList(
            ArrayList<ChangeReturnGoods> createChangeGoodsDetailsList) {
        this.createChangeGoodsDetailsList = createChangeGoodsDetailsList;
    }

    public String getTransactionId() {
        return transactionId;
    }

    public void setTransactionId(String transactionId) {
        this.transactionId = transactionId;
    }
}
