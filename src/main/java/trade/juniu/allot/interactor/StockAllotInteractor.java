/*
 * Declares the stock-allot helpers that check whether an order line's quantity differs from its
 * initial list and build the color-size JSON and request string, each taking the allot stock type
 * and a position.
 */
package trade.juniu.allot.interactor;

import com.alibaba.fastjson.JSONObject;

import java.util.List;

import trade.juniu.application.interactor.BaseInteractor;
import trade.juniu.model.allot.AllotDetailInfo;

public interface StockAllotInteractor extends BaseInteractor {
    /**
     * 判断订货量是否改变
     */
    boolean isModifyCount(int position, List<AllotDetailInfo.AllotOrderList> initialAllotOrderList);

    JSONObject getColorSizeMatrix(int allotStockType, int finalPosition, List<AllotDetailInfo.AllotOrderList.AllotColorSizeInfo> modifyGoodsSkuList);

    String getCreateStockAllotMatrix(int allotStockType, int position, List<AllotDetailInfo.AllotOrderList> allotOrderList);
}
