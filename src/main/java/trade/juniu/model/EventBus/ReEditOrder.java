/*
 * Collects the parts needed to reopen an existing order for editing: customer, address, goods to
 * create and goods to return, transaction id, creation time, remarks, cash operations and a
 * deliver type. It has only the implicit default constructor, so every reference field starts null
 * and deliverType starts at 0 until the sender fills them through setters.
 */
package trade.juniu.model.EventBus;

import java.util.ArrayList;
import java.util.List;

import trade.juniu.model.Customer;
import trade.juniu.model.OrderDetail;
import trade.juniu.model.OrderOperation;
import trade.juniu.model.Remark;

public class ReEditOrder {

    private Customer customer;
    private String transactionAddress;
    /**
     * The created goods and the returned goods share the nested OrderGoodsInfoV2 type. Only the
     * list an item sits in tells the two kinds apart.
     */
    private List<OrderDetail.OrderInfo.OrderGoodsInfoV2> createGoodsList;
    private List<OrderDetail.OrderInfo.OrderGoodsInfoV2> returnGoodsList;
    /**
     * The transaction id is held as a String here, while OweRemitOrderList holds it as an int.
     * Matching the two needs a conversion.
     */
    private String transactionId;
    private String createdAt;
    private List<Remark> orderRemarkList;
    /**
     * cashInfo is declared as ArrayList rather than List, so its setter accepts only that concrete
     * class.
     */
    private ArrayList<OrderOperation> cashInfo;
    /**
     * A plain int with no named constants defined here. Left unset, it reads 0.
     */
    private int deliverType;

    public Customer getCustomer() {
        return customer;
    }

    public void setCustomer(Customer customer) {
        this.customer = customer;
    }

    public String getTransactionAddress() {
        return transactionAddress;
    }

    public void setTransactionAddress(String transactionAddress) {
        this.transactionAddress = transactionAddress;
    }

    public List<OrderDetail.OrderInfo.OrderGoodsInfoV2> getCreateGoodsList() {
        return createGoodsList;
    }

    public void setCreateGoodsList(List<OrderDetail.OrderInfo.OrderGoodsInfoV2> createGoodsList) {
        this.createGoodsList = createGoodsList;
    }

    public List<OrderDetail.OrderInfo.OrderGoodsInfoV2> getReturnGoodsList() {
        return returnGoodsList;
    }

    public void setReturnGoodsList(List<OrderDetail.OrderInfo.OrderGoodsInfoV2> returnGoodsList) {
        this.returnGoodsList = returnGoodsList;
    }

    public String getTransactionId() {
        return transactionId;
    }

    public void setTransactionId(String transactionId) {
        this.transactionId = transactionId;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public List<Remark> getOrderRemarkList() {
        return orderRemarkList;
    }

    public void setOrderRemarkList(List<Remark> orderRemarkList) {
        this.orderRemarkList = orderRemarkList;
    }

    public ArrayList<OrderOperation> getCashInfo() {
        return cashInfo;
    }

    public void setCashInfo(ArrayList<OrderOperation> cashInfo) {
        this.cashInfo = cashInfo;
    }

    public int getDeliverType() {
        return deliverType;
    }

    public void setDeliverType(int deliverType) {
        this.deliverType = deliverType;
    }
}
