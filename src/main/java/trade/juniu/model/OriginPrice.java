/*
 * Pairs a goods id with its original price, both as text, and is fixed once constructed.
 */
package trade.juniu.model;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * 开单商品原价矩阵项
 */
public class OriginPrice {

    /**
     * fastjson uses snake_case keys: price maps to origin_price and goodsId to goods_id.
     */
    @JSONField(name = "origin_price")
    private String price;
    @JSONField(name = "goods_id")
    private String goodsId;

    public OriginPrice(String price, String goodsId) {
        this.price = price;
        this.goodsId = goodsId;
    }

    public String getPrice() {
        return price;
    }

    public String getGoodsId() {
        return goodsId;
    }
}
