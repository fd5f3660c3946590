/*
 * Describes one delivery or return from stock for a client, annotated for fastjson. Each JSONField
 * maps a snake_case key, and the nested DeliveryGoods and SkuInfo objects break the record down by
 * style and then by color and size. The class also implements MultiItemEntity, so one adapter can
 * mix these records with other row kinds and tell them apart by itemType.
 */
package trade.juniu.model;

import com.alibaba.fastjson.annotation.JSONField;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

/**
 * 客户发货记录: 一次发货(库存变动记录), 列表里另有按天的日期标题行
 */
public class ClientDeliver implements MultiItemEntity {

    /**
     * Has no JSONField key, and defaults to 0 until setItemType is called.
     */
    private int itemType;

    /**
     * The annotation strings must match the server's JSON keys exactly. A Java field can be
     * renamed freely, but changing a name string leaves that field at its default after parsing.
     */
    @JSONField(name = "goods_stock_vary_history_id")
    private String goodsStockVaryHistoryId;
    @JSONField(name = "goods_stock_type")
    private String goodsStockType;
    @JSONField(name = "timestamp")
    private String timestamp;
    @JSONField(name = "operator")
    private String operator;
    @JSONField(name = "operate_delete")
    private int operateDelete; // 1:已撤销
    @JSONField(name = "delivery_goods")
    private List<DeliveryGoods> deliveryGoods;

    @Override
    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public String getGoodsStockVaryHistoryId() {
        return goodsStockVaryHistoryId;
    }

    public void setGoodsStockVaryHistoryId(String goodsStockVaryHistoryId) {
        this.goodsStockVaryHistoryId = goodsStockVaryHistoryId;
    }

    public String getGoodsStockType() {
        return goodsStockType;
    }

    public void setGoodsStockType(String goodsStockType) {
        this.goodsStockType = goodsStockType;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public String getOperator() {
        return operator;
    }

    public void setOperator(String operator) {
        this.operator = operator;
    }

    public int getOperateDelete() {
        return operateDelete;
    }

    public void setOperateDelete(int operateDelete) {
        this.operateDelete = operateDelete;
    }

    public List<DeliveryGoods> getDeliveryGoods() {
        return deliveryGoods;
    }

    public void setDeliveryGoods(List<DeliveryGoods> deliveryGoods) {
        this.deliveryGoods = deliveryGoods;
    }

    public static class DeliveryGoods {

        /**
         * Unlike its neighbours, show has no JSONField key. It starts false and only setShow
         * changes it.
         */
        private boolean show;

        @JSONField(name = "goods_image_info")
        private List<String> goodsImageInfo;
        @JSONField(name = "goods_style_serial")
        private String goodsStyleSerial;
        @JSONField(name = "goods_count")
        private int goodsCount; // 正数退货, 负数发货
        /**
         * Holds one entry per color and size. For example, a style with 2 red S and 1 red M
         * carries two SkuInfo entries. Nothing here recomputes the style-level goodsCount from
         * them.
         */
        @JSONField(name = "sku_info")
        private List<SkuInfo> skuInfo;

        public boolean isShow() {
            return show;
        }

        public void setShow(boolean show) {
            this.show = show;
        }

        public List<String> getGoodsImageInfo() {
            return goodsImageInfo;
        }

        public void setGoodsImageInfo(List<String> goodsImageInfo) {
            this.goodsImageInfo = goodsImageInfo;
        }

        public String getGoodsStyleSerial() {
            return goodsStyleSerial;
        }

        public void setGoodsStyleSerial(String goodsStyleSerial) {
            this.goodsStyleSerial = goodsStyleSerial;
        }

        public int getGoodsCount() {
            return goodsCount;
        }

        public void setGoodsCount(int goodsCount) {
            this.goodsCount = goodsCount;
        }

        public List<SkuInfo> getSkuInfo() {
            return skuInfo;
        }

        public void setSkuInfo(List<SkuInfo> skuInfo) {
            this.skuInfo = skuInfo;
        }

        public static class SkuInfo {

            @JSONField(name = "color_name")
            private String colorName;
            @JSONField(name = "size_value")
            private String sizeValue;
            /**
             * Uses the same key name as the style-level count but inside each sku object, so the
             * two values are parsed independently.
             */
            @JSONField(name = "goods_count")
            private int goodsCount;

            public String getColorName() {
                return colorName;
            }

            public void setColorName(String colorName) {
                this.colorName = colorName;
            }

            public String getSizeValue() {
                return sizeValue;
            }

            public void setSizeValue(String sizeValue) {
                this.sizeValue = sizeValue;
            }

            public int getGoodsCount() {
                return goodsCount;
            }

            public void setGoodsCount(int goodsCount) {
                this.goodsCount = goodsCount;
            }
        }
    }
}
