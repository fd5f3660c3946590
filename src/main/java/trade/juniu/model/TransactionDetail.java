/*
 * Carries only the image list of one goods entry; fastjson reads and writes it under the JSON key
 * goods_image_info instead of the Java field name.
 */
package trade.juniu.model;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

/**
 * 收款记录所关联订单中的一款商品（order_goods_info）
 */
public class TransactionDetail {

    @JSONField(name = "goods_image_info")
    private List<String> goodsImageInfo;

    public List<String> getGoodsImageInfo() {
        return goodsImageInfo;
    }

    public void setGoodsImageInfo(List<String> goodsImageInfo) {
        this.goodsImageInfo = goodsImageInfo;
    }
}
