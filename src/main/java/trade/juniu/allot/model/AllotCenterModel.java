/*
 * Mutable state for an allot list screen: filter conditions, the chosen customer and store, in and
 * out sums, a status list, the entries shown, and a page index. Almost every member is a plain
 * get/set pair. The one linked rule is that setRefresh(true) also resets pageIndex to 0, while
 * setRefresh(false) leaves it unchanged. The two lists have no initial value and stay null until
 * they are set.
 */
package trade.juniu.allot.model;

import android.databinding.BaseObservable;

import java.util.List;

import trade.juniu.model.allot.AllotItemStatus;

public class AllotCenterModel extends BaseObservable {

    // filter condition
    private String filterStatus;
    /**
     * Timestamps and the store id are kept as strings and are not parsed or checked here.
     */
    private String filterStartTimeStamp;
    private String filterEndTimeStamp;
    private String filterStoreId;

    private String allotCustomerId;
    private String allotCustomerName;
    private String allotStoreId;
    private String allotStoreName;
    private String allotSerialId;

    /**
     * Both sums are set from outside and are never derived from currentShowAllotList.
     */
    private int allotInSum;
    private int allotOutSum;
    /**
     * Writing true through setRefresh also resets pageIndex; reading this flag has no side
     * effects.
     */
    private boolean isRefresh;

    /**
     * No initializer, unlike the remark lists in AllotCenterEntity, so callers must set a list
     * before they iterate it.
     */
    private List<AllotItemStatus> allotStatusList;
    private List<AllotCenterEntity> currentShowAllotList;

    /**
     * Starts null and is never set by any other member.
     */
    private String transactionId;
    /**
     * Starts at 0 and goes back to 0 whenever setRefresh(true) is called.
     */
    private int pageIndex = 0;
    private boolean hasNoMoreData = false;
    /**
     * A plain counter set from outside and never computed in this class.
     */
    private int differentCount = 0;

    /**
     * Defaults to 1; no other member here reads it.
     */
    private int allotStockType = 1;

    public int getAllotStockType() {
        return allotStockType;
    }

    public void setAllotStockType(int allotStockType) {
        this.allotStockType = allotStockType;
    }

    public List<AllotCenterEntity> getCurrentShowAllotList() {
        return currentShowAllotList;
    }

    public void setCurrentShowAllotList(List<AllotCenterEntity> currentShowAllotList) {
        this.currentShowAllotList = currentShowAllotList;
    }

    public boolean isRefresh() {
        return isRefresh;
    }

    public void setRefresh(boolean refresh) {
        isRefresh = refresh;
        // With pageIndex at 3, setRefresh(true) sets it to 0, and setRefresh(false) leaves it at
        // 3.
        if (isRefresh) {
            setPageIndex(0);
        }
    }

    public int getPageIndex() {
        return pageIndex;
    }

    /**
     * Changes only the index and never touches isRefresh.
     */
    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    public boolean isHasNoMoreData() {
        return hasNoMoreData;
    }

    /**
     * Starts false, and nothing in this class sets it apart from this setter.
     */
    public void setHasNoMoreData(boolean hasNoMoreData) {
        this.hasNoMoreData = hasNoMoreData;
    }

    public List<AllotItemStatus> getAllotStatusList() {
        return allotStatusList;
    }

    public void setAllotStatusList(List<AllotItemStatus> allotStatusList) {
        this.allotStatusList = allotStatusList;
    }

    public int getDifferentCount() {
        return differentCount;
    }

    public void setDifferentCount(int differentCount) {
        this.differentCount = differentCount;
    }

    public String getFilterStatus() {
        return filterStatus;
    }

    public void setFilterStatus(String filterStatus) {
        this.filterStatus = filterStatus;
    }

    public String getFilterStartTimeStamp() {
        return filterStartTimeStamp;
    }

    public void setFilterStartTimeStamp(String filterStartTimeStamp) {
        this.filterStartTimeStamp = filterStartTimeStamp;
    }

    public String getFilterEndTimeStamp() {
        return filterEndTimeStamp;
    }

    public void setFilterEndTimeStamp(String filterEndTimeStamp) {
        this.filterEndTimeStamp = filterEndTimeStamp;
    }

    public String getAllotCustomerId() {
        return allotCustomerId;
    }

    public void setAllotCustomerId(String allotCustomerId) {
        this.allotCustomerId = allotCustomerId;
    }

    public String getAllotCustomerName() {
        return allotCustomerName;
    }

    public void setAllotCustomerName(String allotCustomerName) {
        this.allotCustomerName = allotCustomerName;
    }

    public String getAllotStoreId() {
        return allotStoreId;
    }

    public void setAllotStoreId(String allotStoreId) {
        this.allotStoreId = allotStoreId;
    }

    public String getAllotStoreName() {
        return allotStoreName;
    }

    public void setAllotStoreName(String allotStoreName) {
        this.allotStoreName = allotStoreName;
    }

    public int getAllotInSum() {
        return allotInSum;
    }

    public void setAllotInSum(int allotInSum) {
        this.allotInSum = allotInSum;
    }

    public int getAllotOutSum() {
        return allotOutSum;
    }

    public void setAllotOutSum(int allotOutSum) {
        this.allotOutSum = allotOutSum;
    }

    public String getTransactionId() {
        return transactionId;
    }

    public void setTransactionId(String transactionId) {
        this.transactionId = transactionId;
    }

    public String getFilterStoreId() {
        return filterStoreId;
    }

    public void setFilterStoreId(String filterStoreId) {
        this.filterStoreId = filterStoreId;
    }

    public String getAllotSerialId() {
        return allotSerialId;
    }

    public void setAllotSerialId(String allotSerialId) {
        this.allotSerialId = allotSerialId;
    }
}
