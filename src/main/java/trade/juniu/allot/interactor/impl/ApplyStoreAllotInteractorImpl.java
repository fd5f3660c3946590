/*
 * Turns a list of allot goods into the JSON strings used when creating an allot order, and answers
 * count and lookup questions over the same list. getAllotGoodsDetails fills a goods item's grouped
 * SKU lists from a detail response. getCreateAllotMatrix later reads those groups through
 * getColorSizeMatrix to build one color-to-size-to-count object per goods. getGoodsRemarkMatrix
 * serializes each goods' remark texts on their own. The class keeps no state, so calls can come in
 * any order on one shared instance.
 */
package trade.juniu.allot.interactor.impl;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import trade.juniu.allot.interactor.ApplyStoreAllotInteractor;
import trade.juniu.allot.model.CreateStockAllotModel;
import trade.juniu.model.ApplyStoreAllot;
import trade.juniu.model.GoodsSkuDetail;
import trade.juniu.model.Remark;

public final class ApplyStoreAllotInteractorImpl implements ApplyStoreAllotInteractor {

    @Inject
    public ApplyStoreAllotInteractorImpl() {
    }

    @Override
    public ApplyStoreAllot getAllotGoodsDetails(ApplyStoreAllot goods, JSONObject object) {
        // One inner list per element of goods_sku_content_list; the cast below needs parseArray to
        // return an ArrayList, and any other List type would throw ClassCastException.
        List<ArrayList<GoodsSkuDetail>> skuList = new ArrayList<>();
        // fastjson's getJSONObject and getJSONArray return null for an absent key, so both keys
        // must be present or the chained call throws.
        JSONArray goodsSkuList = object.getJSONObject("goods_detail").getJSONArray
                ("goods_sku_content_list");
        for (int i = 0 ; i < goodsSkuList.size() ; i++) {
            // Each element is itself a JSON array, read as text and parsed into its own list of
            // SKUs.
            List<GoodsSkuDetail> list = JSON.parseArray(goodsSkuList.getString(i),
                    GoodsSkuDetail.class);
            skuList.add((ArrayList<GoodsSkuDetail>) list);
        }
        // The passed object is changed in place, and that same instance is returned.
        goods.setSkuList(skuList);
        return goods;
    }

    @Override
    public int getPieceAllCount(List<ApplyStoreAllot> allotList) {
        // Plain int sum with no overflow check; counts 3, 0 and 5 give 8, and an empty list gives
        // 0.
        int pieceAllCount = 0;
        for (ApplyStoreAllot allot : allotList) {
            pieceAllCount += allot.getAllotCount();
        }
        return pieceAllCount;
    }

    @Override
    public String getCreateAllotMatrix(List<ApplyStoreAllot> allotList) {
        List<CreateStockAllotModel> modelList = new ArrayList<>();
        for (ApplyStoreAllot goods : allotList) {
            // Skips goods not flagged by isExecuteGoodsExsit or with a zero count; goods with
            // counts 2, 0 and 4 give two models, and an empty result serializes to "[]".
            if (!goods.isExecuteGoodsExsit() || goods.getAllotCount() == 0) continue;
            CreateStockAllotModel model = new CreateStockAllotModel();
            model.setGoodsId(goods.getGoodsId());
            model.setColorSizeMatrix(getColorSizeMatrix(goods.getSkuList()));
            modelList.add(model);
        }
        return JSON.toJSONString(modelList);
    }


    @Override
    public JSONObject getColorSizeMatrix(List<ArrayList<GoodsSkuDetail>> colorList) {
        // Keys are color names, and each value maps a size name to its count as a string.
        JSONObject jsonColor = new JSONObject();
        for (ArrayList<GoodsSkuDetail> color : colorList) {
            // The color is read from the group's last SKU, so an empty group throws and every SKU
            // in a group is taken to share that color.
            String colorName = color.get(color.size() - 1).getColor();
            // Groups with the same color share one size object, so a size repeated across them
            // keeps the later count.
            if (!jsonColor.containsKey(colorName)) {
                jsonColor.put(colorName, new JSONObject());
            }
            boolean isRemove = true;
            for (GoodsSkuDetail size : color) {
                JSONObject jsonSize = jsonColor.getJSONObject(colorName);
                if (size.getAllotCount() > 0 && !TextUtils.isEmpty(size.getSize())) {
                    // The count is stored as text, so 3 becomes "3"; SKUs with a zero count or an
                    // empty size name are left out.
                    jsonSize.put(size.getSize(), size.getAllotCount() + "");
                    isRemove = false;
                }
            }
            // For example, red with S=0 and M=2 gives {"red":{"M":"2"}}, while blue with only S=0
            // has its key removed.
            if (isRemove) {
                jsonColor.remove(colorName);
            }
        }
        return jsonColor;
    }

    @Override
    public List<ApplyStoreAllot> getSearchSelectGoods(List<ApplyStoreAllot> allotList, String
            search) {
        // Always returns a new list, which is empty for null or empty input.
        List<ApplyStoreAllot> searchList = new ArrayList<>();
        if (allotList != null && allotList.size() > 0) {
            for (ApplyStoreAllot goods : allotList) {
                // Case-sensitive substring match on the style serial; an empty search matches
                // every goods, and a null search throws.
                if (goods.getGoodsStyleSerial().indexOf(search) != -1) {
                    searchList.add(goods);
                }
            }
        }
        return searchList;
    }

    @Override
    public int getGoodsPosition(List<ApplyStoreAllot> allotList, int goodsId) {
        // Returns the index of the first goods with that id; when none matches, the result is 0.
        for (int i = 0 ; i < allotList.size() ; i++) {
            if (allotList.get(i).getGoodsId() == goodsId) {
                return i;
            }
        }
        return 0;
    }

    @Override
    public boolean isSelectGoodsCount(List<ApplyStoreAllot> allotList) {
        // Stays true only if no goods has a zero count, so an empty list gives true.
        boolean isSelect = true;
        for (int i = 0 ; i < allotList.size() ; i++) {
            if (allotList.get(i).getAllotCount() == 0) {
                isSelect = false;
            }
        }
        return isSelect;
    }

    @Override
    public String getGoodsRemarkMatrix(List<ApplyStoreAllot> allotList) {
        // Produces an array of {goods_id, goods_remark_content}, where the content is an array of
        // remark texts and is empty for goods without remarks.
        JSONArray goodsRemarkArray = new JSONArray();
        for (ApplyStoreAllot allotGoods : allotList) {
            JSONObject goodsRemarkObject = new JSONObject();
            goodsRemarkObject.put("goods_id", allotGoods.getGoodsId());
            List<Remark> remarkList = allotGoods.getGoodsRemarkList();
            JSONArray remarkArray = new JSONArray();
            for (Remark remark : remarkList) {
                remarkArray.add(remark.getRemarkContent());
            }
            goodsRemarkObject.put("goods_remark_content", remarkArray);
            goodsRemarkArray.add(goodsRemarkObject);
        }
        return goodsRemarkArray.toJSONString();
    }
}
