/*
 * Turns order-based allot selections into a JSON string of create-allot models. Each transaction's
 * eligible owed goods become one model carrying the transaction id, goods id and a color and size
 * count matrix, and the list is serialized with fastjson.
 */
package trade.juniu.allot.interactor.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import trade.juniu.allot.interactor.ApplyOrderAllotInteractor;
import trade.juniu.allot.model.CreateAllotOrderModel;
import trade.juniu.model.allot.ApplyOrderAllot;

public final class ApplyOrderAllotInteractorImpl implements ApplyOrderAllotInteractor {
    @Inject
    public ApplyOrderAllotInteractorImpl() {
    }

    @Override
    public String getCreateAllotMatrix(List<ApplyOrderAllot> list) {
        List<CreateAllotOrderModel> modelList = new ArrayList<>();
        for (ApplyOrderAllot allot : list) {
            int transactionId = allot.getTransactionId();
            for (ApplyOrderAllot.GoodsOweGoodsList goods : allot.getGoodsOweGoodsList()) {
                if (!goods.isExecuteGoodsExsit() || goods.getAllotAllCount() == 0) continue; //跳过不可执行或调拨数量为0的商品

                CreateAllotOrderModel model = new CreateAllotOrderModel();
                model.setTransactionId(transactionId);
                model.setGoodsId(goods.getGoodsId());
                model.setColorSizeMatrix(getColorSizeMatrix(goods.getGoodsSkuList()));
                modelList.add(model);
            }
        }
        return JSON.toJSONString(modelList);
    }


    @Override
    public JSONObject getColorSizeMatrix(List<ApplyOrderAllot.GoodsOweGoodsList.GoodsSkuList> list) {
        JSONObject color = new JSONObject();

        for (ApplyOrderAllot.GoodsOweGoodsList.GoodsSkuList sku : list) {
            if (sku.getAllotCount() == 0) continue;
            if (!color.containsKey(sku.getColorName())) {
                color.put(sku.getColorName(), new JSONObject());
            }

            JSONObject size = color.getJSONObject(sku.getColorName());
            size.put(sku.getSizeValue(), sku.getAllotCount() + "");
        }

        return color;
    }
}
