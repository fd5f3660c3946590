/*
 * Models the remarks for one goods item as fastjson maps them from JSON: an item id, a style
 * serial and a list of RemarkEntity entries. Each entry holds order and return remark text with
 * timestamps. The order getters fall back to the return values when the order value is empty, so
 * one accessor yields whichever kind is present.
 */
package trade.juniu.model;

import android.text.TextUtils;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

/**
 * 商品备注实体类
 */

public class GoodsRemark {
    /**
     * An int here, while GoodsModel.Goods keeps goods_id as a String.
     */
    @JSONField(name = "goods_id")
    private int goodsId;
    @JSONField(name = "goods_style_serial")
    private String goodsStyleSerial;
    /**
     * Null when the key is absent; the getter returns this same list, not a copy.
     */
    @JSONField(name = "goods_remark_list")
    private List<RemarkEntity> goodsRemarkList;

    public int getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(int goodsId) {
        this.goodsId = goodsId;
    }

    public String getGoodsStyleSerial() {
        return goodsStyleSerial;
    }

    public void setGoodsStyleSerial(String goodsStyleSerial) {
        this.goodsStyleSerial = goodsStyleSerial;
    }

    public List<RemarkEntity> getGoodsRemarkList() {
        return goodsRemarkList;
    }

    public void setGoodsRemarkList(List<RemarkEntity> goodsRemarkList) {
        this.goodsRemarkList = goodsRemarkList;
    }

    public static class RemarkEntity {
        @JSONField(name = "order_goods_remark_content")
        private String orderGoodsRemarkContent;
        @JSONField(name = "order_goods_remark_timestamp")
        private String orderGoodsRemarkTimestamp;
        @JSONField(name = "return_goods_remark_content")
        private String returnGoodsRemarkContent;
        @JSONField(name = "return_goods_remark_timestamp")
        private String returnGoodsRemarkTimestamp;

        /**
         * TextUtils.isEmpty is true for both null and "". Example: order null and return "late"
         * gives "late"; order "ok" gives "ok" whatever the return value is. If both are empty, the
         * return value is given back, which may be null.
         */
        public String getOrderGoodsRemarkContent() {
            return TextUtils.isEmpty(orderGoodsRemarkContent) ? returnGoodsRemarkContent : orderGoodsRemarkContent;
        }

        public void setOrderGoodsRemarkContent(String orderGoodsRemarkContent) {
            this.orderGoodsRemarkContent = orderGoodsRemarkContent;
        }

        /**
         * Falls back independently of the content getter. If only the order content is empty, the
         * pair shown may be return content with an order timestamp.
         */
        public String getOrderGoodsRemarkTimestamp() {
            return TextUtils.isEmpty(orderGoodsRemarkTimestamp) ? returnGoodsRemarkTimestamp : orderGoodsRemarkTimestamp;
        }

        public void setOrderGoodsRemarkTimestamp(String orderGoodsRemarkTimestamp) {
            this.orderGoodsRemarkTimestamp = orderGoodsRemarkTimestamp;
        }

        /**
         * Returns the raw field with no fallback, unlike the order getters above.
         */
        public String getReturnGoodsRemarkContent() {
            return returnGoodsRemarkContent;
        }

        public void setReturnGoodsRemarkContent(String returnGoodsRemarkContent) {
            this.returnGoodsRemarkContent = returnGoodsRemarkContent;
        }

        public String getReturnGoodsRemarkTimestamp() {
            return returnGoodsRemarkTimestamp;
        }

        public void setReturnGoodsRemarkTimestamp(String returnGoodsRemarkTimestamp) {
            this.returnGoodsRemarkTimestamp = returnGoodsRemarkTimestamp;
        }
    }
}
