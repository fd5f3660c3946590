/*
 * Declares the store-allot helpers over a list of ApplyStoreAllot goods: a selection check, a
 * position lookup by goods id, the create-allot and goods-remark strings, search filtering, a
 * piece total, per-goods detail assembly from a remark object, and a color and size JSON matrix.
 */
package trade.juniu.allot.interactor;

import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

import trade.juniu.application.interactor.BaseInteractor;
import trade.juniu.model.ApplyStoreAllot;
import trade.juniu.model.GoodsSkuDetail;

public interface ApplyStoreAllotInteractor extends BaseInteractor {
    boolean isSelectGoodsCount(List<ApplyStoreAllot> applyStoreAllotList);

    /**
     * Maps a goods id to an int position within the given list.
     */
    int getGoodsPosition(List<ApplyStoreAllot> applyStoreAllotList, int goodsId);

    String getCreateAllotMatrix(List<ApplyStoreAllot> applyStoreAllotList);

    String getGoodsRemarkMatrix(List<ApplyStoreAllot> applyStoreAllotList);

    /**
     * 搜索选择的商品
     *
     * @param applyStoreAllotList 所有商品
     * @param searchFilter        搜索过滤
     */
    List<ApplyStoreAllot> getSearchSelectGoods(List<ApplyStoreAllot> applyStoreAllotList, String searchFilter);

    /**
     * 获取所有商品件数
     */
    int getPieceAllCount(List<ApplyStoreAllot> applyStoreAllotList);

    ApplyStoreAllot getAllotGoodsDetails(ApplyStoreAllot applyStoreAllot, JSONObject selectGoodsRemarkObj);

    JSONObject getColorSizeMatrix(List<ArrayList<GoodsSkuDetail>> entityList);


}
