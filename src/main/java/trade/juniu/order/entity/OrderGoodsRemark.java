/*
 * Item of the order-item remark matrix: it pairs a goods id with its list of remark strings, and
 * fastjson fills the fields from snake_case JSON keys.
 */
package trade.juniu.order.entity;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

/**
 * 开单商品备注矩阵项
 */
public class OrderGoodsRemark {

    /**
     * The JSON key "goods_id" maps to this field; without the annotation fastjson would expect
     * "goodsId".
     */
    @JSONField(name = "goods_id")
    private String goodsId;
    @JSONField(name = "remark_list")
    private List<String> remarkList;

    public String getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public List<String> getRemarkList() {
        return remarkList;
    }

    public void setRemarkList(List<String> remarkList) {
        this.remarkList = remarkList;
    }
}
