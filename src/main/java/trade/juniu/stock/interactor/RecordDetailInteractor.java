/*
 * Declares helpers that turn stock-change entities into display values: order and customer
 * identifiers, a record's remark and timestamp, delete and re-edit status codes, label name,
 * serial text, amount text and a size map.
 */
package trade.juniu.stock.interactor;

import java.util.HashMap;
import java.util.List;

import trade.juniu.application.interactor.BaseInteractor;
import trade.juniu.model.GoodsStockDetailEntity;
import trade.juniu.model.GoodsStockVaryListEntity;
import trade.juniu.model.SizeEntity;

public interface RecordDetailInteractor extends BaseInteractor {

    String getGoodsStockAmount(GoodsStockDetailEntity entity, String thread);

    String getOrderTransactionId(GoodsStockVaryListEntity entity);

    String getOrderCustomerId(GoodsStockVaryListEntity entity);

    String getOrderCustomerName(GoodsStockVaryListEntity entity);

    String getOrderDeliverId(GoodsStockVaryListEntity entity);

    int getGoodsStockOperationDelete(GoodsStockVaryListEntity entity);

    String getRemark(GoodsStockVaryListEntity entity);

    String getGoodsStockVaryHistoryTimestamp(GoodsStockVaryListEntity entity);

    String getGoodsStockRemark(GoodsStockVaryListEntity entity);

    /**
     * In the shown implementation, the two strings are joined with a slash only when the record's
     * delete flag is 1 and both strings are non-empty; otherwise the result is an empty string.
     */
    String getRecordTotalCount(GoodsStockVaryListEntity entity, String goodsStockAmount, String goodsStyleCount);

    int getGoodsStockReeditStatus(GoodsStockVaryListEntity entity);

    String getGoodsStockLableName(GoodsStockVaryListEntity entity);

    String getStockRecordSerial(GoodsStockVaryListEntity entity);

    HashMap<String,Integer> getSkuMap(List<SizeEntity> sizeEntities);
}
