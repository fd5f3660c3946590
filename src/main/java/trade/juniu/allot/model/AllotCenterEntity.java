/*
 * Data holder for one allot entry in a list, made of display text, a status color, a background
 * drawable id, two ids and two remark lists. Most getters return the field exactly as it was set.
 * getCustomerPhone and getCustomerAddress turn null into "", and getStoreImageUrl turns both null
 * and empty into "". The remark lists start out empty, but their setters store whatever list they
 * are given, including null. AllotCenterModel holds these entries in its currentShowAllotList.
 */
package trade.juniu.allot.model;

import android.support.annotation.ColorInt;
import android.support.annotation.DrawableRes;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import trade.juniu.model.Remark;

public class AllotCenterEntity {
    @ColorInt
    private int statusColor;
    /**
     * Stored on its own; none of the customer getters reads this flag.
     */
    private boolean hadCustomerInfo;

    // time stamp
    private String timeStamp;
    /**
     * Kept as text, so nothing here parses or checks it as a number.
     */
    private String allotCount;
    private String storePhone;
    private String inStockAmount;
    private String customerName;
    private String customerPhone;
    private String customerAddress;
    private String statusStr;
    private String applyName;
    /**
     * A drawable resource id, checked by lint through the annotation on both the field and its
     * setter.
     */
    @DrawableRes
    private int backgroundRes;
    private int allotState;
    private String allotTypeStr;
    private String allotStoreFormat;
    private String storeName;
    private String storeImageUrl;
    private String allotSerialId;
    /**
     * A numeric id kept apart from the string allotSerialId, and nothing in this class links the
     * two.
     */
    private int allotId;

    /**
     * Both lists start empty so that a new entity never hands back null until a setter stores it.
     */
    private List<Remark> goodsRemarkList = new ArrayList<>();
    private List<Remark> orderRemarkList = new ArrayList<>();

    public String getTimeStamp() {
        return timeStamp;
    }

    public void setTimeStamp(String timeStamp) {
        this.timeStamp = timeStamp;
    }

    public String getApplyName() {
        return applyName;
    }

    public void setApplyName(String applyName) {
        this.applyName = applyName;
    }

    public int getAllotState() {
        return allotState;
    }

    public void setAllotState(int allotState) {
        this.allotState = allotState;
    }

    public String getStatusStr() {
        return statusStr;
    }

    public void setStatusStr(String statusStr) {
        this.statusStr = statusStr;
    }

    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public String getAllotCount() {
        return allotCount;
    }

    public void setAllotCount(String allotCount) {
        this.allotCount = allotCount;
    }

    public String getStorePhone() {
        return storePhone;
    }

    public void setStorePhone(String storePhone) {
        this.storePhone = storePhone;
    }

    public String getInStockAmount() {
        return inStockAmount;
    }

    public void setInStockAmount(String inStockAmount) {
        this.inStockAmount = inStockAmount;
    }

    public String getCustomerName() {
        return customerName;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public String getCustomerPhone() {
        // A null phone becomes "", so callers can show it directly, while the setter still stores
        // null as given.
        return customerPhone == null ? "" : customerPhone;
    }

    public void setCustomerPhone(String customerPhone) {
        this.customerPhone = customerPhone;
    }

    public String getCustomerAddress() {
        // Same rule as the phone: a null address is read back as "".
        return customerAddress == null ? "" : customerAddress;
    }

    public void setCustomerAddress(String customerAddress) {
        this.customerAddress = customerAddress;
    }

    public int getBackgroundRes() {
        return backgroundRes;
    }

    public void setBackgroundRes(@DrawableRes int backgroundRes) {
        this.backgroundRes = backgroundRes;
    }

    public int getStatusColor() {
        return statusColor;
    }

    public void setStatusColor(int statusColor) {
        this.statusColor = statusColor;
    }

    public boolean isHadCustomerInfo() {
        return hadCustomerInfo;
    }

    public void setHadCustomerInfo(boolean hadCustomerInfo) {
        this.hadCustomerInfo = hadCustomerInfo;
    }

    public String getStoreImageUrl() {
        // TextUtils.isEmpty is true for both null and "", so either one comes back as "".
        return TextUtils.isEmpty(storeImageUrl) ? "" : storeImageUrl;
    }

    public void setStoreImageUrl(String storeImageUrl) {
        this.storeImageUrl = storeImageUrl;
    }

    public String getAllotStoreFormat() {
        return allotStoreFormat;
    }

    public void setAllotStoreFormat(String allotStoreFormat) {
        this.allotStoreFormat = allotStoreFormat;
    }

    public String getAllotTypeStr() {
        return allotTypeStr;
    }

    public void setAllotTypeStr(String allotTypeStr) {
        this.allotTypeStr = allotTypeStr;
    }

    public int getAllotId() {
        return allotId;
    }

    public void setAllotId(int allotId) {
        this.allotId = allotId;
    }

    public List<Remark> getGoodsRemarkList() {
        return goodsRemarkList;
    }

    public void setGoodsRemarkList(List<Remark> goodsRemarkList) {
        // Stores the caller's list reference without copying it, so later changes to that list
        // show through here.
        this.goodsRemarkList = goodsRemarkList;
    }

    public List<Remark> getOrderRemarkList() {
        return orderRemarkList;
    }

    public void setOrderRemarkList(List<Remark> orderRemarkList) {
        // Like the goods remark setter, this keeps the given reference, even if it is null.
        this.orderRemarkList = orderRemarkList;
    }

    public String getAllotSerialId() {
        return allotSerialId;
    }

    public void setAllotSerialId(String allotSerialId) {
        this.allotSerialId = allotSerialId;
    }
}
