/*
 * Holds the state of a debt write-off screen: customer details, the customer's owed money, paging
 * counters, the accumulated list of owed orders and the remittance method and amount entered. Like
 * a plain bean, its setters store values without checks or change notification; addOrderList is
 * the one method that merges data instead of replacing it.
 */
package trade.juniu.order.model;

import android.databinding.BaseObservable;

import java.util.List;

import trade.juniu.model.ChargeOff.OweRemitOrderList;

public class OrderChargeModel extends BaseObservable {
    private String customerId;
    private String customerName;
    private String customerTelephone;
    private double customerOweMoney;
    /**
     * Starts at 0 explicitly; totalPageNumber defaults to 0 too, and nothing here keeps pageNumber
     * within totalPageNumber.
     */
    private int pageNumber = 0;
    private int totalPageNumber;
    private List<OweRemitOrderList> orderList;
    private double allSum;
    private String remitMethodId;
    /**
     * Held as text, unlike the double amounts, so it is neither parsed nor checked here.
     */
    private String remittanceAmount;
    private String transactionId;
    private int fromType;
    private double wipeAmount;

    public String getCustomerId() {
        return customerId;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public String getCustomerName() {
        return customerName;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public String getCustomerTelephone() {
        return customerTelephone;
    }

    public void setCustomerTelephone(String customerTelephone) {
        this.customerTelephone = customerTelephone;
    }

    public double getCustomerOweMoney() {
        return customerOweMoney;
    }

    public void setCustomerOweMoney(double customerOweMoney) {
        this.customerOweMoney = customerOweMoney;
    }

    public int getPageNumber() {
        return pageNumber;
    }

    public void setPageNumber(int pageNumber) {
        this.pageNumber = pageNumber;
    }

    public int getTotalPageNumber() {
        return totalPageNumber;
    }

    public void setTotalPageNumber(int totalPageNumber) {
        this.totalPageNumber = totalPageNumber;
    }

    public List<OweRemitOrderList> getOrderList() {
        return orderList;
    }

    public void setOrderList(List<OweRemitOrderList> orderList) {
        this.orderList = orderList;
    }

    /**
     * Appends a page of orders. When no list is held yet, the given list is adopted as is, so the
     * first caller's list becomes the model's and later pages grow that same list; for example,
     * pages of 10 and then 10 leave 20 entries in the first list. Passing null first leaves the
     * model null; passing null later makes addAll throw a NullPointerException, and if the adopted
     * list is unmodifiable, later appends throw an UnsupportedOperationException.
     */
    public void addOrderList(List<OweRemitOrderList> orderList) {
        if (this.orderList == null) {
            this.orderList = orderList;
        } else {
            this.orderList.addAll(orderList);
        }
    }

    public double getAllSum() {
        return allSum;
    }

    public void setAllSum(double allSum) {
        this.allSum = allSum;
    }

    public String getRemitMethodId() {
        return remitMethodId;
    }

    public void setRemitMethodId(String remitMethodId) {
        this.remitMethodId = remitMethodId;
    }

    public String getRemittanceAmount() {
        return remittanceAmount;
    }

    public void setRemittanceAmount(String remittanceAmount) {
        this.remittanceAmount = remittanceAmount;
    }

    public int getFromType() {
        return fromType;
    }

    public void setFromType(int fromType) {
        this.fromType = fromType;
    }

    public String getTransactionId() {
        return transactionId;
    }

    public void setTransactionId(String transactionId) {
        this.transactionId = transactionId;
    }

    public double getWipeAmount() {
        return wipeAmount;
    }

    public void setWipeAmount(double wipeAmount) {
        this.wipeAmount = wipeAmount;
    }
}
