/*
 * Holds the state of one payment-settlement dialog as plain fields: customer identity and contact
 * text, money amounts as doubles, a set of opaque string payloads, flags, an animation handle and
 * lists of operations, payment accounts and remarks. It extends BaseObservable, but none of its
 * setters call notifyPropertyChanged, so data-bound views are not refreshed when a value changes
 * here; whoever changes a field must rebind or notify separately. Every setter stores the given
 * value or reference as is, with no checks, rounding or copying, and every getter returns that
 * same reference.
 */
package trade.juniu.order.model;

import android.animation.AnimatorSet;
import android.databinding.BaseObservable;

import java.util.ArrayList;
import java.util.List;

import trade.juniu.model.Cash;
import trade.juniu.model.OrderOperation;
import trade.juniu.model.Remark;

/**
 * 结款dialog 的原型
 */

public class OrderCashModel extends BaseObservable {
    private String customerId;
    /**
     * The four amounts are independent doubles; nothing in this class keeps any sum between them
     * in step, so setting one never adjusts another.
     */
    private double totalAmount;
    private double cashAmount;
    private double oweAmount;
    private double wipeAmount;
    private String customerMobile;
    private String customerName;
    private String customerAddress;
    private String deliverType;
    /**
     * accountString and amountString are free text held alongside the numeric amounts; they are
     * not derived from cashAmount or any other field here, so they can disagree unless the caller
     * sets both.
     */
    private String accountString;
    private String amountString;
    /**
     * The matrix fields and the two goods-id fields are opaque strings to this class: it never
     * parses them, and each stays null until its setter runs.
     */
    private String originPriceMatrix;
    private String createOrderMatrix;
    private String createOrderRemarkMatrix;
    private String changeOrderMatrix;
    private String returnGoodsMatrix;
    private String returnGoodsRemarkMatrix;
    private String goodsCouponMatrix;
    /**
     * insertTime and createdAt are kept as strings, while changeLastTime is a long that stays 0
     * until set; no conversion between them happens here.
     */
    private String insertTime;
    private String transactionId;
    private String createdAt;
    /**
     * Defaults to false, as do all boolean fields here, until a setter runs.
     */
    private boolean refund;
    private boolean canSetCreateOrderDate;
    private String existFlag;
    private String createChangePriceGoodsIds;
    private String returnChangePriceGoodsIds;
    /**
     * Holds whatever AnimatorSet the setter was given; this class never starts, cancels or clears
     * it, so it stays referenced until setAnimatorSet replaces it.
     */
    private AnimatorSet animatorSet;
    /**
     * Defaults to 0; any int is accepted by the setter without a range check.
     */
    private int fromType;
    /**
     * cashInfo and cashAccountList start null, unlike orderRemarkList, so readers must handle null
     * until a setter has run.
     */
    private ArrayList<OrderOperation> cashInfo;
    private List<Cash.OrderBookRemitMethodListBean> cashAccountList;
    private long changeLastTime;
    private String cashInfoStr;
    /**
     * The only field with a non-null default: an empty ArrayList, so getOrderRemarkList returns an
     * empty list rather than null unless setOrderRemarkList is given null.
     */
    private List<Remark> orderRemarkList = new ArrayList<>();

    public boolean isRefund() {
        return refund;
    }

    public void setRefund(boolean refund) {
        this.refund = refund;
    }

    public double getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(double totalAmount) {
        this.totalAmount = totalAmount;
    }

    public double getCashAmount() {
        return cashAmount;
    }

    /**
     * Stores the value as given; negative, NaN or unrounded amounts pass through unchanged.
     */
    public void setCashAmount(double cashAmount) {
        this.cashAmount = cashAmount;
    }

    public double getOweAmount() {
        return oweAmount;
    }

    public void setOweAmount(double oweAmount) {
        this.oweAmount = oweAmount;
    }

    public double getWipeAmount() {
        return wipeAmount;
    }

    public void setWipeAmount(double wipeAmount) {
        this.wipeAmount = wipeAmount;
    }

    public String getCustomerId() {
        return customerId;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public String getCustomerMobile() {
        return customerMobile;
    }

    public void setCustomerMobile(String customerMobile) {
        this.customerMobile = customerMobile;
    }

    public String getCustomerName() {
        return customerName;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public String getCustomerAddress() {
        return customerAddress;
    }

    public void setCustomerAddress(String customerAddress) {
        this.customerAddress = customerAddress;
    }

    public String getDeliverType() {
        return deliverType;
    }

    public void setDeliverType(String deliverType) {
        this.deliverType = deliverType;
    }

    public String getAccountString() {
        return accountString;
    }

    public void setAccountString(String accountString) {
        this.accountString = accountString;
    }

    public String getAmountString() {
        return amountString;
    }

    public void setAmountString(String amountString) {
        this.amountString = amountString;
    }

    public String getOriginPriceMatrix() {
        return originPriceMatrix;
    }

    public void setOriginPriceMatrix(String originPriceMatrix) {
        this.originPriceMatrix = originPriceMatrix;
    }

    public String getCreateOrderMatrix() {
        return createOrderMatrix;
    }

    public void setCreateOrderMatrix(String createOrderMatrix) {
        this.createOrderMatrix = createOrderMatrix;
    }

    public String getCreateOrderRemarkMatrix() {
        return createOrderRemarkMatrix;
    }

    public void setCreateOrderRemarkMatrix(String createOrderRemarkMatrix) {
        this.createOrderRemarkMatrix = createOrderRemarkMatrix;
    }

    public String getChangeOrderMatrix() {
        return changeOrderMatrix;
    }

    public void setChangeOrderMatrix(String changeOrderMatrix) {
        this.changeOrderMatrix = changeOrderMatrix;
    }

    public String getReturnGoodsMatrix() {
        return returnGoodsMatrix;
    }

    public void setReturnGoodsMatrix(String returnGoodsMatrix) {
        this.returnGoodsMatrix = returnGoodsMatrix;
    }

    public String getReturnGoodsRemarkMatrix() {
        return returnGoodsRemarkMatrix;
    }

    public void setReturnGoodsRemarkMatrix(String returnGoodsRemarkMatrix) {
        this.returnGoodsRemarkMatrix = returnGoodsRemarkMatrix;
    }

    public String getGoodsCouponMatrix() {
        return goodsCouponMatrix;
    }

    public void setGoodsCouponMatrix(String goodsCouponMatrix) {
        this.goodsCouponMatrix = goodsCouponMatrix;
    }

    public String getInsertTime() {
        return insertTime;
    }

    public void setInsertTime(String insertTime) {
        this.insertTime = insertTime;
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

    public AnimatorSet getAnimatorSet() {
        return animatorSet;
    }

    public void setAnimatorSet(AnimatorSet animatorSet) {
        this.animatorSet = animatorSet;
    }

    public boolean isCanSetCreateOrderDate() {
        return canSetCreateOrderDate;
    }

    public void setCanSetCreateOrderDate(boolean canSetCreateOrderDate) {
        this.canSetCreateOrderDate = canSetCreateOrderDate;
    }

    public String getExistFlag() {
        return existFlag;
    }

    public void setExistFlag(String existFlag) {
        this.existFlag = existFlag;
    }

    public String getCreateChangePriceGoodsIds() {
        return createChangePriceGoodsIds;
    }

    public void setCreateChangePriceGoodsIds(String createChangePriceGoodsIds) {
        this.createChangePriceGoodsIds = createChangePriceGoodsIds;
    }

    public String getReturnChangePriceGoodsIds() {
        return returnChangePriceGoodsIds;
    }

    public void setReturnChangePriceGoodsIds(String returnChangePriceGoodsIds) {
        this.returnChangePriceGoodsIds = returnChangePriceGoodsIds;
    }

    public int getFromType() {
        return fromType;
    }

    public void setFromType(int fromType) {
        this.fromType = fromType;
    }

    /**
     * Returns the stored list itself, so adding to or removing from it changes this model's state
     * directly.
     */
    public ArrayList<OrderOperation> getCashInfo() {
        return cashInfo;
    }

    /**
     * Keeps the caller's list reference; later changes the caller makes to that list show up here.
     */
    public void setCashInfo(ArrayList<OrderOperation> cashInfo) {
        this.cashInfo = cashInfo;
    }

    public List<Cash.OrderBookRemitMethodListBean> getCashAccountList() {
        return cashAccountList;
    }

    public void setCashAccountList(List<Cash.OrderBookRemitMethodListBean> cashAccountList) {
        this.cashAccountList = cashAccountList;
    }

    public long getChangeLastTime() {
        return changeLastTime;
    }

    public void setChangeLastTime(long changeLastTime) {
        this.changeLastTime = changeLastTime;
    }

    public String getCashInfoStr() {
        return cashInfoStr;
    }

    public void setCashInfoStr(String cashInfoStr) {
        this.cashInfoStr = cashInfoStr;
    }

    /**
     * Returns the live list, so callers can append remarks without a setter, and those additions
     * do not notify bound views.
     */
    public List<Remark> getOrderRemarkList() {
        return orderRemarkList;
    }

    /**
     * Replaces the list reference outright; passing null removes the empty-list default, and
     * getOrderRemarkList then returns null.
     */
    public void setOrderRemarkList(List<Remark> orderRemarkList) {
        this.orderRemarkList = orderRemarkList;
    }
}
