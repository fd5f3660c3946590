/*
 * Holds the data shown on one transfer-order detail screen as a data-binding model: store names
 * and phones for both ends, customer details, header texts and resources, goods totals, addresses,
 * remarks and the raw AllotDetailInfo. Other code fills it through the setters and reads it
 * through the getters. Only getStatusHeaderTextColor and isInitiativeAllot compute anything. No
 * setter calls notifyChange or notifyPropertyChanged, so bound views pick up new values only when
 * their binding is re-evaluated.
 */
package trade.juniu.allot.model;

import android.databinding.BaseObservable;
import android.support.annotation.DrawableRes;
import android.support.annotation.StringRes;

import java.util.ArrayList;
import java.util.List;

import trade.juniu.R;
import trade.juniu.model.Address;
import trade.juniu.model.Remark;
import trade.juniu.model.allot.AllotDetailInfo;

/**
 * 调拨单详情
 */

public class AllotDetailModel extends BaseObservable {

    private int allotId;

    private int allotStockType;

    /**
     * Kept as text exactly as supplied; nothing here parses or formats it.
     */
    private String allotTimeStamp;

    private String allotInStoreName;

    private String allotOutStoreName;

    private int customerId;

    private String customerAvtarUrl;

    private String customerName;

    private String customerAddress;

    private int allotStatus;

    private String allotInStorePhone;

    private String allotOutStorePhone;

    private String customerPhone;

    private String headerApplyNumStr;

    private String headerStatusStr;

    /**
     * Holds a color resource id, not a packed color value. 0 means unset, and
     * getStatusHeaderTextColor replaces it with a default.
     */
    private int statusHeaderTextColor;

    @DrawableRes
    private int statusHeaderBackgroundRes;

    private int goodsCounts;

    private int goodsVaryCounts;

    @StringRes
    private int tvLastStepViewStr;

    /**
     * Stays null until setAddressList runs, unlike orderRemarkList, so readers must null-check it.
     */
    private List<Address> addressList;

    /**
     * Starts as an empty list, so getOrderRemarkList stays non-null unless a caller passes null to
     * the setter.
     */
    private List<Remark> orderRemarkList = new ArrayList<>();

    /**
     * Set and read only through its own accessors. isInitiativeAllot ignores it and reads the
     * initiative value inside allotInfo instead, so the two can disagree.
     */
    private int initiative;

    private String allotSerialId;

    /**
     * Null until setAllotInfo runs; isInitiativeAllot treats null as not initiative.
     */
    private AllotDetailInfo allotInfo;

    public int getAllotId() {
        return allotId;
    }

    public void setAllotId(int allotId) {
        this.allotId = allotId;
    }

    public String getAllotTimeStamp() {
        return allotTimeStamp;
    }

    public void setAllotTimeStamp(String allotTimeStamp) {
        this.allotTimeStamp = allotTimeStamp;
    }

    public String getAllotInStoreName() {
        return allotInStoreName;
    }

    public void setAllotInStoreName(String allotInStoreName) {
        this.allotInStoreName = allotInStoreName;
    }

    public String getAllotOutStoreName() {
        return allotOutStoreName;
    }

    public void setAllotOutStoreName(String allotOutStoreName) {
        this.allotOutStoreName = allotOutStoreName;
    }

    public int getCustomerId() {
        return customerId;
    }

    public void setCustomerId(int customerId) {
        this.customerId = customerId;
    }

    public String getCustomerAvtarUrl() {
        return customerAvtarUrl;
    }

    public void setCustomerAvtarUrl(String customerAvtarUrl) {
        this.customerAvtarUrl = customerAvtarUrl;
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

    public int getAllotStatus() {
        return allotStatus;
    }

    public void setAllotStatus(int allotStatus) {
        this.allotStatus = allotStatus;
    }

    public String getAllotInStorePhone() {
        return allotInStorePhone;
    }

    public void setAllotInStorePhone(String allotInStorePhone) {
        this.allotInStorePhone = allotInStorePhone;
    }

    public String getAllotOutStorePhone() {
        return allotOutStorePhone;
    }

    public void setAllotOutStorePhone(String allotOutStorePhone) {
        this.allotOutStorePhone = allotOutStorePhone;
    }

    public String getCustomerPhone() {
        return customerPhone;
    }

    public String getAllotSerialId() {
        return allotSerialId;
    }

    public void setAllotSerialId(String allotSerialId) {
        this.allotSerialId = allotSerialId;
    }

    public void setCustomerPhone(String customerPhone) {
        this.customerPhone = customerPhone;
    }

    public AllotDetailInfo getAllotInfo() {
        return allotInfo;
    }

    public void setAllotInfo(AllotDetailInfo allotInfo) {
        this.allotInfo = allotInfo;
    }

    public int getAllotStockType() {
        return allotStockType;
    }

    public void setAllotStockType(int allotStockType) {
        this.allotStockType = allotStockType;
    }

    public String getHeaderApplyNumStr() {
        return headerApplyNumStr;
    }

    public void setHeaderApplyNumStr(String headerApplyNumStr) {
        this.headerApplyNumStr = headerApplyNumStr;
    }

    public String getHeaderStatusStr() {
        return headerStatusStr;
    }

    public void setHeaderStatusStr(String headerStatusStr) {
        this.headerStatusStr = headerStatusStr;
    }

    public int getStatusHeaderBackgroundRes() {
        return statusHeaderBackgroundRes;
    }

    public void setStatusHeaderBackgroundRes(int statusHeaderBackgroundRes) {
        this.statusHeaderBackgroundRes = statusHeaderBackgroundRes;
    }

    /**
     * Falls back to R.color.blackText while the field holds 0, which is its value before any
     * setter call. For example, an unset model returns blackText. After setStatusHeaderTextColor
     * with a non-zero id, that id comes back unchanged. Setting 0 explicitly also yields
     * blackText.
     */
    public int getStatusHeaderTextColor() {
        return statusHeaderTextColor == 0 ? R.color.blackText : statusHeaderTextColor;
    }

    public void setStatusHeaderTextColor(int statusHeaderTextColor) {
        this.statusHeaderTextColor = statusHeaderTextColor;
    }

    public int getTvLastStepViewStr() {
        return tvLastStepViewStr;
    }

    public void setTvLastStepViewStr(int tvLastStepViewStr) {
        this.tvLastStepViewStr = tvLastStepViewStr;
    }

    public int getGoodsVaryCounts() {
        return goodsVaryCounts;
    }

    public void setGoodsVaryCounts(int goodsVaryCounts) {
        this.goodsVaryCounts = goodsVaryCounts;
    }

    public int getGoodsCounts() {
        return goodsCounts;
    }

    public void setGoodsCounts(int goodsCounts) {
        this.goodsCounts = goodsCounts;
    }

    public List<Address> getAddressList() {
        return addressList;
    }

    /**
     * Stores the caller's list reference without copying, so later changes to that list show
     * through this model.
     */
    public void setAddressList(List<Address> addressList) {
        this.addressList = addressList;
    }

    public List<Remark> getOrderRemarkList() {
        return orderRemarkList;
    }

    public void setOrderRemarkList(List<Remark> orderRemarkList) {
        this.orderRemarkList = orderRemarkList;
    }

    /**
     * True only when allotInfo is present and its getInitiative() returns exactly 1. A null
     * allotInfo, or any other value such as 0 or 2, gives false.
     */
    public boolean isInitiativeAllot() {
        return allotInfo != null && allotInfo.getInitiative() == 1;
    }

    public int getInitiative() {
        return initiative;
    }

    public void setInitiative(int initiative) {
        this.initiative = initiative;
    }
}
