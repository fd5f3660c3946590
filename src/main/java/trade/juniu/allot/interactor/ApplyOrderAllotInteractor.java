/*
 * Declares how order-based allot selections become a request string and how one goods' SKU list
 * becomes a color and size quantity matrix.
 */
package trade.juniu.allot.interactor;

import com.alibaba.fastjson.JSONObject;

import java.util.List;

import trade.juniu.application.interactor.BaseInteractor;
import trade.juniu.model.allot.ApplyOrderAllot;

public interface ApplyOrderAllotInteractor extends BaseInteractor {
    String getCreateAllotMatrix(List<ApplyOrderAllot> applyOrderAllotList);

    JSONObject getColorSizeMatrix(List<ApplyOrderAllot.GoodsOweGoodsList.GoodsSkuList> goodsSkuList);


}
