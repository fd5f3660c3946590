/*
 * Holds the state of a store transfer-request screen: the executing store, paging and totals
 * loaded from the server, a locally edited list of ApplyStoreAllot items, and the request's serial
 * id, remark and stock type. Callers write each value through its setter and read it back
 * unchanged; nothing is derived.
 */
package trade.juniu.allot.model;

import android.databinding.BaseObservable;

import java.util.ArrayList;
import java.util.List;

import trade.juniu.model.ApplyStoreAllot;

public class ApplyStoreAllotModel extends BaseObservable {
    /******我的入库**********/
    private String executeStoreId;
    private String storeName;

    /******服务器数据**********/
    private int page;
    /**
     * Totals are stored as given. Nothing here recomputes them from selectList or editList, so
     * they stay stale if the lists change without a matching setter call.
     */
    private int pieceAllCount;
    private int styleAllCount;
    /**
     * Null until setSelectList runs, whereas the local editList starts empty, so code reading both
     * must handle the two differently.
     */
    private List<ApplyStoreAllot> selectList;

    /******本地数据**********/
    private List<ApplyStoreAllot> editList = new ArrayList<>();

    /**申请单号*/
    private String allotSerialId;

    /**申请单备注*/
    private String orderRemarkContent;

    /**
     * Kept as a String, unlike the int ids in the other allot models.
     */
    public String getExecuteStoreId() {
        return executeStoreId;
    }

    public void setExecuteStoreId(String executeStoreId) {
        this.executeStoreId = executeStoreId;
    }

    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public List<ApplyStoreAllot> getSelectList() {
        return selectList;
    }

    public void setSelectList(List<ApplyStoreAllot> selectList) {
        this.selectList = selectList;
    }

    public List<ApplyStoreAllot> getEditList() {
        return editList;
    }

    /**
     * Replaces the list reference. Passing null makes getEditList return null despite the empty
     * initial value.
     */
    public void setEditList(List<ApplyStoreAllot> editList) {
        this.editList = editList;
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

    /**调出库的类型*/
    private int allotStockType;


    public int getAllotStockType() {
        return allotStockType;
    }

    public void setAllotStockType(int allotStockType) {
        this.allotStockType = allotStockType;
    }

    public String getOrderRemarkContent() {
        return orderRemarkContent;
    }

    public void setOrderRemarkContent(String orderRemarkContent) {
        this.orderRemarkContent = orderRemarkContent;
    }

    public String getAllotSerialId() {
        return allotSerialId;
    }

    public void setAllotSerialId(String allotSerialId) {
        this.allotSerialId = allotSerialId;
    }
}
