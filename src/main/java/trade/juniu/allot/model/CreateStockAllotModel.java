/*
 * Same request shape as CreateAllotOrderModel minus transaction_id: fastjson writes goods_id and
 * color_size_matrix under those snake_case keys. The matrix stays null until setColorSizeMatrix
 * runs.
 */
package trade.juniu.allot.model;

import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.annotation.JSONField;

public class CreateStockAllotModel {

    @JSONField(name = "goods_id")
    private int goodsId;

    @JSONField(name = "color_size_matrix")
    private JSONObject colorSizeMatrix;

    public JSONObject getColorSizeMatrix() {
        return colorSizeMatrix;
    }

    public void setColorSizeMatrix(JSONObject colorSizeMatrix) {
        this.colorSizeMatrix = colorSizeMatrix;
    }

    public int getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(int goodsId) {
        this.goodsId = goodsId;
    }
}
