/*
 * Carries a stock history record for re-editing: the list of stock change lines, plus the record's
 * creation time, history id, stock type and its display text. There is no constructor taking these
 * values, so all of them start null until set.
 */
package trade.juniu.model.EventBus;

import java.util.List;

import trade.juniu.model.GoodsStockVaryListEntity;

public class ReeditStockEvent {

    public List<GoodsStockVaryListEntity.GoodsStockVaryList> getGoodsStockRecordDetail() {
        return goodsStockRecordDetail;
    }

    public void setGoodsStockRecordDetail(List<GoodsStockVaryListEntity.GoodsStockVaryList> goodsStockRecordDetail) {
        this.goodsStockRecordDetail = goodsStockRecordDetail;
    }

    private List<GoodsStockVaryListEntity.GoodsStockVaryList> goodsStockRecordDetail;
    private String createAt;
    private String goodsStockHistoryId;
    /**
     * The type and its display text are set separately, and nothing keeps them in step. A caller
     * that changes one should also change the other.
     */
    private String goodsStockType;
    private String goodsStockTypeText;

    public String getCreateAt() {
        return createAt;
    }

    public void setCreateAt(String createAt) {
        this.createAt = createAt;
    }

    public String getGoodsStockHistoryId() {
        return goodsStockHistoryId;
    }

    public void setGoodsStockHistoryId(String goodsStockHistoryId) {
        this.goodsStockHistoryId = goodsStockHistoryId;
    }

    public String getGoodsStockType() {
        return goodsStockType;
    }

    public void setGoodsStockType(String goodsStockType) {
        this.goodsStockType = goodsStockType;
    }

    public String getGoodsStockTypeText() {
        return goodsStockTypeText;
    }

    public void setGoodsStockTypeText(String goodsStockTypeText) {
        this.goodsStockTypeText = goodsStockTypeText;
    }
}
