/*
 * Holds the summary of a stock transfer for binding: its id, the applying and executing store
 * names, the requested and executed style and piece totals, the operation type, a type code, the
 * initiator and a remark. Each getter returns exactly what its setter stored, so keeping the two
 * pairs of totals consistent is left to the caller.
 */
package trade.juniu.allot.model;

import android.databinding.BaseObservable;

public class StockAllotModel extends BaseObservable {

    private int allotId;

    private String applyStoreName;

    private String executeStoreName;

    /**
     * Requested totals. They are kept separate from executeStyleCount and executePieceCount so
     * both the requested and the executed figures can be shown.
     */
    private int styleAllCount;

    private int pieceAllCount;

    /**操作类型*/
    private int operateType;

    /**
     * Distinct from operateType. Both are raw ints whose meanings are set by callers.
     */
    private int type;

    private int executePieceCount;

    private int executeStyleCount;

    /**发起方*/
    private int initiative;
    /**备注*/
    private String orderRemarkContent;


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

    public String getApplyStoreName() {
        return applyStoreName;
    }

    public void setApplyStoreName(String applyStoreName) {
        this.applyStoreName = applyStoreName;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getAllotId() {
        return allotId;
    }

    public void setAllotId(int allotId) {
        this.allotId = allotId;
    }

    public int getOperateType() {
        return operateType;
    }

    public void setOperateType(int operateType) {
        this.operateType = operateType;
    }

    public String getExecuteStoreName() {
        return executeStoreName;
    }

    public void setExecuteStoreName(String executeStoreName) {
        this.executeStoreName = executeStoreName;
    }

    public int getExecuteStyleCount() {
        return executeStyleCount;
    }

    public void setExecuteStyleCount(int executeStyleCount) {
        this.executeStyleCount = executeStyleCount;
    }

    public int getExecutePieceCount() {
        return executePieceCount;
    }

    public void setExecutePieceCount(int executePieceCount) {
        this.executePieceCount = executePieceCount;
    }

    /**
     * An int here, as in AllotDetailModel, while AllotRecordModel uses a boolean, so converting
     * between them needs an explicit rule.
     */
    public int getInitiative() {
        return initiative;
    }

    public void setInitiative(int initiative) {
        this.initiative = initiative;
    }

    public String getOrderRemarkContent() {
        return orderRemarkContent;
    }

    public void setOrderRemarkContent(String orderRemarkContent) {
        this.orderRemarkContent = orderRemarkContent;
    }
}
