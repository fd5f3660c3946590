/*
 * Carries the state of the screen that requests an allot for goods a customer is still owed: the
 * chosen store and customer, the allot serial id, an order remark, the paging position, piece and
 * style totals, and the customer's addresses. It extends BaseObservable, but its setters only
 * store values, and none of them calls notifyPropertyChanged.
 */
package trade.juniu.allot.model;

import android.databinding.BaseObservable;

import java.util.List;

import trade.juniu.model.Address;

/**
 * 客户欠货申请调拨界面的数据
 */
public class ApplyOrderAllotModel extends BaseObservable {
    private String storeId;
    private String storeName;
    private String customerId;
    private String customerName;
    private String customerAddress;
    private String allotSerialId;
    private String orderRemarkContent;
    /**
     * Current page and page count of the paged list; both are unchecked ints that stay 0 until a
     * caller sets them.
     */
    private int page;
    private int totalPages;
    /**
     * Totals for pieces and styles, set by the caller; nothing here derives them from a list.
     */
    private int pieceAllCount;
    private int styleAllCount;
    /**
     * customerAddress is kept as separate text, and no code here links it to an entry of this
     * list.
     */
    private List<Address> addressList;

    public String getStoreId() {
        return storeId;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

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

    public String getCustomerAddress() {
        return customerAddress;
    }

    public void setCustomerAddress(String customerAddress) {
        this.customerAddress = customerAddress;
    }

    public String getAllotSerialId() {
        return allotSerialId;
    }

    public void setAllotSerialId(String allotSerialId) {
        this.allotSerialId = allotSerialId;
    }

    public String getOrderRemarkContent() {
        return orderRemarkContent;
    }

    public void setOrderRemarkContent(String orderRemarkContent) {
        this.orderRemarkContent = orderRemarkContent;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public int getTotalPages() {
        return totalPages;
    }

    public void setTotalPages(int totalPages) {
        this.totalPages = totalPages;
    }

    public int getPieceAllCount() {
        return pieceAllCount;
    }

    public void setPieceAllCount(int pieceAllCount) {
        this.pieceAllCount = pieceAllCount;
    }

    public int getStyleAllCount() {
        return styleAllCount;
    }

    public void setStyleAllCount(int styleAllCount) {
        this.styleAllCount = styleAllCount;
    }

    public List<Address> getAddressList() {
        return addressList;
    }

    public void setAddressList(List<Address> addressList) {
        this.addressList = addressList;
    }
}
