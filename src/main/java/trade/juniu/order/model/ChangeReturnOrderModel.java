/*
 * Observable holder for a return-and-exchange goods screen: page index, goods id, style, color and
 * size lists, customer, transaction id, one goods item being returned and lists of exchange goods,
 * including the return and exchange lists passed in from order creation. Each field has a plain
 * getter and setter, and none of them calls notifyPropertyChanged, so bound views do not refresh
 * on these writes. Setters store the caller's object and list references directly, so later
 * changes the caller makes show through the model.
 */
package trade.juniu.order.model;

import android.databinding.BaseObservable;

import java.util.ArrayList;
import java.util.List;

import trade.juniu.model.ChangeReturn.ChangeReturnGoods;
import trade.juniu.model.ChooseGoods;
import trade.juniu.model.Customer;

public class ChangeReturnOrderModel extends BaseObservable {
    /**
     * Set to 0 explicitly; getPage returns 0 until setPage is called.
     */
    private int page = 0;
    private String goodsId;
    private String transactionId;
    private String goodsStyle;
    /**
     * False until setFromCreateOrder(true) is called.
     */
    private boolean isFromCreateOrder;

    /**
     * Size and color options kept as plain strings; both are null until set.
     */
    private List<String> goodsSizeList;
    private List<String> goodsColorList;
    private Customer customer;
    /**
     * A single ChooseGoods, while the return list passed in from order creation holds several of
     * the same type.
     */
    private ChooseGoods returnGoodsDetails;
    /**
     * Separate from createChangeGoodsDetailsList even though both hold ChangeReturnGoods; setting
     * one leaves the other unchanged.
     */
    private ArrayList<ChangeReturnGoods> changeGoodsDetailsList;
    private ArrayList<ChooseGoods> createReturnGoodsDetailsList;  //创建订单的集合传入
    private ArrayList<ChangeReturnGoods> createChangeGoodsDetailsList; //创建订单的集合传入

    public String getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public Customer getCustomer() {
        return customer;
    }

    public void setCustomer(Customer customer) {
        this.customer = customer;
    }

    public String getGoodsStyle() {
        return goodsStyle;
    }

    public void setGoodsStyle(String goodsStyle) {
        this.goodsStyle = goodsStyle;
    }

    public ChooseGoods getReturnGoodsDetails() {
        return returnGoodsDetails;
    }

    public void setReturnGoodsDetails(ChooseGoods returnGoodsDetails) {
        this.returnGoodsDetails = returnGoodsDetails;
    }

    public ArrayList<ChangeReturnGoods> getChangeGoodsDetailsList() {
        return changeGoodsDetailsList;
    }

    public void setChangeGoodsDetailsList(ArrayList<ChangeReturnGoods> changeGoodsDetailsList) {
        this.changeGoodsDetailsList = changeGoodsDetailsList;
    }

    public ArrayList<ChooseGoods> getCreateReturnGoodsDetailsList() {
        return createReturnGoodsDetailsList;
    }

    public void setCreateReturnGoodsDetailsList(ArrayList<ChooseGoods> createReturnGoodsDetailsList) {
        this.createReturnGoodsDetailsList = createReturnGoodsDetailsList;
    }

    public ArrayList<ChangeReturnGoods> getCreateChangeGoodsDetailsList() {
        return createChangeGoodsDetailsList;
    }

    public void setCreateChangeGoodsDetailsList(
            ArrayList<ChangeReturnGoods> createChangeGoodsDetailsList) {
        this.createChangeGoodsDetailsList = createChangeGoodsDetailsList;
    }

    public boolean isFromCreateOrder() {
        return isFromCreateOrder;
    }

    public void setFromCreateOrder(boolean fromCreateOrder) {
        isFromCreateOrder = fromCreateOrder;
    }

    public List<String> getGoodsColorList() {
        return goodsColorList;
    }

    public void setGoodsColorList(List<String> goodsColorList) {
        this.goodsColorList = goodsColorList;
    }

    public List<String> getGoodsSizeList() {
        return goodsSizeList;
    }

    public void setGoodsSizeList(List<String> goodsSizeList) {
        this.goodsSizeList = goodsSizeList;
    }

    public String getTransactionId() {
        return transactionId;
    }

    public void setTransactionId(String transactionId) {
        this.transactionId = transactionId;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }
}
