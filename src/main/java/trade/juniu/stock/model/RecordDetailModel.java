/*
 * Holds the state of one stock-change record's detail screen: ids, customer, amounts, type codes,
 * flags and the paged list of change rows. The presenter fills most fields from server responses,
 * and the view reads them back after it is told to update. The flags operationDelete and
 * reeditStatus are kept as raw ints and also offered as booleans that test for the value 1. The
 * goodsStockHistoryId field must be set before any request is made, since every history request is
 * keyed on it. Paging state lives here too, so the presenter and the view share one cursor.
 */
package trade.juniu.stock.model;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import java.util.HashMap;
import java.util.List;

import trade.juniu.model.GoodsStockVaryListEntity;

public class RecordDetailModel extends BaseObservable {

    //订单id
    private String orderDeliverId;

    //客户id
    private String customerId;

    //客户名
    private String customerName;

    //库存
    private String goodsStockAmount;

    //库存分类
    private String goodsStockType;
    //表单类型中文提示
    private String goodsStockTypeText;

    //记录 款总数
    private String recordTotalCount;

    //款数
    private String goodsStyleCount;

    //备注
    private String remark;

    //原始库存变化数量
    private String rawGoosStockAmount;

    //库存变化记录ID
    private String goodsStockHistoryId;

    //库存日志时间
    private String goodsStockTimestamp;

    //1-可冲红
    private int operationDelete;

    //冲红后标注
    private String goodsRecordRemark;

    //单据重编状态：1-可重编
    private int reeditStatus;

    /**
     * Count of pages loaded so far, starting at 0. The presenter requests page + 1, adds one after
     * each response and resets the count to 0 on refresh.
     */
    private int page = 0;

    /**
     * Change rows gathered across pages. The presenter replaces the list on refresh and appends to
     * it otherwise, so it can be null before the first load or after a refresh that returned no
     * list.
     */
    private List<GoodsStockVaryListEntity.GoodsStockVaryList> goodsStockVaryListList;

    //库存标注名称
    private String stockLabelName;

    //流水号（单据编号）
    private String stockRecordSerial;

    //sku数量列表
    private HashMap<String, Integer> skuMap;

    // 上一层的数据体
    private GoodsStockVaryListEntity goodsStockVaryListEntity;

    // 调拨id
    private int allotId;

    // 调拨库存类型
    private int allotStockType;

    //店铺名称
    private String storeName;

    //交易id
    private String transactionId;

    //打印json
    private String printJson;

    public String getGoodsStockTypeText() {
        return goodsStockTypeText;
    }

    @Bindable
    public void setGoodsStockTypeText(String goodsStockTypeText) {
        this.goodsStockTypeText = goodsStockTypeText;
    }

    public int getReeditStatus() {
        return reeditStatus;
    }

    /**
     * True only when reeditStatus is exactly 1, so the default 0 or any other code reads as not
     * re-editable.
     */
    public boolean getCanReeditStatus() {
        return 1 == reeditStatus;
    }

    public void setReeditStatus(int reeditStatus) {
        this.reeditStatus = reeditStatus;
    }

    public String getPrintJson() {
        return printJson;
    }

    public void setPrintJson(String printJson) {
        this.printJson = printJson;
    }

    public String getTransactionId() {
        return transactionId;
    }

    public void setTransactionId(String transactionId) {
        this.transactionId = transactionId;
    }

    public String getGoodsStockHistoryId() {
        return goodsStockHistoryId;
    }

    public void setGoodsStockHistoryId(String goodsStockHistoryId) {
        this.goodsStockHistoryId = goodsStockHistoryId;
    }

    public String getGoodsStockTimestamp() {
        return goodsStockTimestamp;
    }

    public void setGoodsStockTimestamp(String goodsStockTimestamp) {
        this.goodsStockTimestamp = goodsStockTimestamp;
    }

    public String getGoodsRecordRemark() {
        return goodsRecordRemark;
    }

    public void setGoodsRecordRemark(String goodsRecordRemark) {
        this.goodsRecordRemark = goodsRecordRemark;
    }

    /**
     * Returns the live list rather than a copy. The presenter appends later pages to this same
     * object with addAll.
     */
    public List<GoodsStockVaryListEntity.GoodsStockVaryList> getGoodsStockVaryListList() {
        return goodsStockVaryListList;
    }

    public void setGoodsStockVaryListList(List<GoodsStockVaryListEntity.GoodsStockVaryList> goodsStockVaryListList) {
        this.goodsStockVaryListList = goodsStockVaryListList;
    }

    public String getOrderDeliverId() {
        return orderDeliverId;
    }

    public void setOrderDeliverId(String orderDeliverId) {
        this.orderDeliverId = orderDeliverId;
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

    /**
     * Besides its setter, getStockSummary overwrites this with a value the interactor derives from
     * the summary entity and the current amount.
     */
    public String getGoodsStockAmount() {
        return goodsStockAmount;
    }

    public void setGoodsStockAmount(String goodsStockAmount) {
        this.goodsStockAmount = goodsStockAmount;
    }

    public String getGoodsStyleCount() {
        return goodsStyleCount;
    }

    public void setGoodsStyleCount(String goodsStyleCount) {
        this.goodsStyleCount = goodsStyleCount;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getRecordTotalCount() {
        return recordTotalCount;
    }

    public void setRecordTotalCount(String recordTotalCount) {
        this.recordTotalCount = recordTotalCount;
    }

    public int getOperationDelete() {
        return operationDelete;
    }

    public void setOperationDelete(int operationDelete) {
        this.operationDelete = operationDelete;
    }

    /**
     * True only when operationDelete is exactly 1, the code the field comment marks as reversible.
     * Every other value, including the default 0, gives false.
     */
    public boolean isOperationDelete() {
        return 1 == operationDelete;
    }

    public String getGoodsStockType() {
        return goodsStockType;
    }

    public void setGoodsStockType(String goodsStockType) {
        this.goodsStockType = goodsStockType;
    }

    /**
     * Read, not written, by the history-detail load: it is passed with goodsStyleCount into the
     * record total count calculation, so both should be set before the first page arrives.
     */
    public String getRawGoosStockAmount() {
        return rawGoosStockAmount;
    }

    public void setRawGoosStockAmount(String rawGoosStockAmount) {
        this.rawGoosStockAmount = rawGoosStockAmount;
    }

    /**
     * Type codes "1", "2" and "4" count as re-editable, and anything else, such as "3", does not.
     * The codes are strings because the presenter stores the numeric type with + "". The method
     * calls equals on goodsStockType, so that field must be non-null.
     */
    public boolean isReeditableRecordType() {
        return goodsStockType.equals("1") || goodsStockType.equals("2") || goodsStockType.equals("4");
    }

    public String getStockLabelName() {
        return stockLabelName;
    }

    public void setStockLabelName(String stockLabelName) {
        this.stockLabelName = stockLabelName;
    }

    public String getStockRecordSerial() {
        return stockRecordSerial;
    }

    public void setStockRecordSerial(String stockRecordSerial) {
        this.stockRecordSerial = stockRecordSerial;
    }

    /**
     * Returns the stored map itself, so changes made by a caller show up in the model.
     */
    public HashMap<String, Integer> getSkuMap() {
        return skuMap;
    }

    public void setSkuMap(HashMap<String, Integer> skuMap) {
        this.skuMap = skuMap;
    }

    /**
     * The whole response entity from the latest page that had at least one row. Pages with no rows
     * leave the earlier entity in place.
     */
    public GoodsStockVaryListEntity getGoodsStockVaryListEntity() {
        return goodsStockVaryListEntity;
    }

    public void setGoodsStockVaryListEntity(GoodsStockVaryListEntity goodsStockVaryListEntity) {
        this.goodsStockVaryListEntity = goodsStockVaryListEntity;
    }

    public int getAllotId() {
        return allotId;
    }

    public void setAllotId(int allotId) {
        this.allotId = allotId;
    }

    public int getAllotStockType() {
        return allotStockType;
    }

    public void setAllotStockType(int allotStockType) {
        this.allotStockType = allotStockType;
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
}
