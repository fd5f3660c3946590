/*
 * Builds the JSON sent for a stock allot operation from allot order details, and reports whether
 * any SKU count differs from its executed or received count. getCreateStockAllotMatrix wraps each
 * goods in a model whose color-size matrix comes from getColorSizeMatrix. In that matrix,
 * operateType 1 sends the raw allot counts and any other value sends remaining counts, with
 * allotType choosing which count is subtracted. Nothing is stored between calls.
 */
package trade.juniu.allot.interactor.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import trade.juniu.allot.interactor.StockAllotInteractor;
import trade.juniu.allot.model.CreateStockAllotModel;
import trade.juniu.model.allot.AllotDetailInfo;

public final class StockAllotInteractorImpl implements StockAllotInteractor {

    @Inject
    public StockAllotInteractorImpl() {
    }

    @Override
    public String getCreateStockAllotMatrix(int allotTYpe, int operateType,
                                            List<AllotDetailInfo.AllotOrderList> list) {
        // Every goods gets a model here, even one whose counts are all zero, and the list is
        // returned as a JSON array string.
        List<CreateStockAllotModel> modelList = new ArrayList<>();
        for (AllotDetailInfo.AllotOrderList allot : list) {
            CreateStockAllotModel model = new CreateStockAllotModel();
            model.setGoodsId(allot.getGoodsId());
            model.setColorSizeMatrix(getColorSizeMatrix(allotTYpe, operateType, allot
                    .getAllotColorSizeInfo()));
            modelList.add(model);
        }
        return JSON.toJSONString(modelList);
    }

    @Override
    public JSONObject getColorSizeMatrix(int allotType, int operateType, List<AllotDetailInfo
            .AllotOrderList.AllotColorSizeInfo> list) {
        // Values in the inner size objects are integers, not strings.
        JSONObject color = new JSONObject();
        for (AllotDetailInfo.AllotOrderList.AllotColorSizeInfo sku : list) {
            // With operateType 1, zero-count SKUs are skipped before their color key is made, so a
            // color whose counts are all zero is absent.
            if (operateType == 1 && sku.getAllotCount() == 0) continue;
            if (!color.containsKey(sku.getColorName())) {
                color.put(sku.getColorName(), new JSONObject());
            }
            // A size repeated under one color overwrites the earlier value.
            JSONObject size = color.getJSONObject(sku.getColorName());
            if (operateType == 1) {
                size.put(sku.getSizeValue(), sku.getAllotCount());
            } else {
                // remaining count: against executed count for type 2, received count otherwise
                if (allotType == 2) {
                    // Allot 10 with 4 executed gives 6; the result is negative if the executed
                    // count is larger.
                    size.put(sku.getSizeValue(), sku.getAllotCount() - sku.getExecuteCount());
                } else {
                    // Allot 10 with 10 received gives 0, and zero remainders are still written in
                    // this branch.
                    size.put(sku.getSizeValue(), sku.getAllotCount() - sku.getReceiveCount());
                }
            }
        }
        return color;
    }

    @Override
    public boolean isModifyCount(int allotType, List<AllotDetailInfo.AllotOrderList> list) {
        // Starts false, so an empty list or one where every count matches reports no change.
        boolean isModify = false;
        for (AllotDetailInfo.AllotOrderList goods : list) {
            for (AllotDetailInfo.AllotOrderList.AllotColorSizeInfo sku : goods.getAllotColorSizeInfo()) {
                if (allotType == 3) {
                    // Modify allot count
                    if (sku.getAllotCount() != sku.getReceiveCount()) {
                        isModify = true;
                        // This break leaves only the inner loop; the outer loop keeps going, but
                        // the result stays true.
                        break;
                    }
                } else {
                    // Modify allot count
                    if (sku.getAllotCount() != sku.getExecuteCount()) {
                        isModify = true;
                        break;
                    }
                }
            }
        }
        return isModify;
    }
}
