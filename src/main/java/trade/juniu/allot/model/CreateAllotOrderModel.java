/*
 * Request item that fastjson serialises with the snake_case keys transaction_id, goods_id and
 * color_size_matrix. It pairs one goods id with its color-and-size quantity matrix.
 */
package trade.juniu.allot.model;

import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.annotation.JSONField;

public class CreateAllotOrderModel {

    @JSONField(name = "transaction_id")
    private int transactionId;

    @JSONField(name = "goods_id")
    private int goodsId;

    /**
     * Any JSON object is accepted; its layout is left to whoever builds it, and it is null until
     * set.
     */
    @JSONField(name = "color_size_matrix")
    private JSONObject colorSizeMatrix;

    public JSONObject getColorSizeMatrix() {
        return colorSizeMatrix;
    }

    public void setColorSizeMatrix(JSONObject colorSizeMatrix) {
        this.colorSizeMatrix = colorSizeMatrix;
    }

    public int getTransactionId() {
        return transactionId;
    }

    public void setTransactionId(int transactionId) {
        this.transactionId = transactionId;
    }

    public int getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(int goodsId) {
        this.goodsId = goodsId;
    }
}
