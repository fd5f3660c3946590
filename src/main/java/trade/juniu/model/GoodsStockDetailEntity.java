/*
 * Four plain JSON-mapped fields, positive and negative counts, a style-serial count and a remark,
 * with accessors and no logic.
 */
package trade.juniu.model;

import com.alibaba.fastjson.annotation.JSONField;

public class GoodsStockDetailEntity {

    /**
     * Each count defaults to 0 when its key is missing.
     */
    @JSONField(name = "positive_count")
    private int positiveCount;
    @JSONField(name = "negative_count")
    private int negativeCount;
    @JSONField(name = "style_serial_count")
    private int styleSerialCount;
    /**
     * Null when the key is absent.
     */
    @JSONField(name = "remark")
    private String remark;

    public int getPositiveCount() {
        return positiveCount;
    }

    public void setPositiveCount(int positiveCount) {
        this.positiveCount = positiveCount;
    }

    public int getNegativeCount() {
        return negativeCount;
    }

    public void setNegativeCount(int negativeCount) {
        this.negativeCount = negativeCount;
    }

    public int getStyleSerialCount() {
        return styleSerialCount;
    }

    public void setStyleSerialCount(int styleSerialCount) {
        this.styleSerialCount = styleSerialCount;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
