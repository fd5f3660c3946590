/*
 * Holds the parsed form of a JSON object whose single key goods_inventory_result wraps a set of
 * int totals and a goods_inventory_list array of per-goods rows. Fastjson binds each snake_case
 * key to the field named in its @JSONField annotation and fills it through the matching setter, so
 * a Java field can be renamed freely but the annotation string must match the payload. The outer
 * class, GoodsInventoryResult and GoodsInventoryList nest exactly as the JSON does. Nothing here
 * computes or checks a value; each class only stores what was parsed or set and hands it back
 * through its getters.
 */
package trade.juniu.store.entity;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

import trade.juniu.model.GoodsColor;

/**
 * Top-level wrapper; goodsInventoryResult stays null when the payload lacks the
 * goods_inventory_result key, so a caller must check it before reading any total.
 */
public class InventoryResultEntity {
    @JSONField(name = "goods_inventory_result")
    private GoodsInventoryResult goodsInventoryResult;

    public GoodsInventoryResult getGoodsInventoryResult() {
        return goodsInventoryResult;
    }

    public void setGoodsInventoryResult(GoodsInventoryResult goodsInventoryResult) {
        this.goodsInventoryResult = goodsInventoryResult;
    }

    /**
     * Summary block of the result. Its int totals fall back to 0 when a key is missing, so a zero
     * cannot be told apart from an absent value; the list field falls back to null instead.
     */
    public static class GoodsInventoryResult {
        @JSONField(name = "goods_inventory_serial_id_count")
        private int goodsInventorySerialIdCount;
        @JSONField(name = "goods_inventory_amount")
        private int goodsInventoryAmount;
        @JSONField(name = "goods_stock_serial_id_count")
        private int goodsStockSerialIdCount;
        @JSONField(name = "goods_stock_amount")
        private int goodsStockAmount;
        @JSONField(name = "goods_inventory_positive_serial_id_count")
        private int goodsInventoryPositiveSerialIdCount;
        @JSONField(name = "goods_inventory_positive_amount")
        private int goodsInventoryPositiveAmount;
        @JSONField(name = "goods_inventory_negative_serial_id_count")
        private int goodsInventoryNegativeSerialIdCount;
        @JSONField(name = "goods_inventory_negative_amount")
        private int goodsInventoryNegativeAmount;
        @JSONField(name = "goods_serial_id_amount_unfinished")
        private int goodsSerialIdAmountUnfinished;
        @JSONField(name = "goods_inventory_list")
        private List<GoodsInventoryList> goodsInventoryList;

        public int getGoodsInventorySerialIdCount() {
            return goodsInventorySerialIdCount;
        }

        public void setGoodsInventorySerialIdCount(int goodsInventorySerialIdCount) {
            this.goodsInventorySerialIdCount = goodsInventorySerialIdCount;
        }

        public int getGoodsInventoryAmount() {
            return goodsInventoryAmount;
        }

        public void setGoodsInventoryAmount(int goodsInventoryAmount) {
            this.goodsInventoryAmount = goodsInventoryAmount;
        }

        public int getGoodsStockSerialIdCount() {
            return goodsStockSerialIdCount;
        }

        public void setGoodsStockSerialIdCount(int goodsStockSerialIdCount) {
            this.goodsStockSerialIdCount = goodsStockSerialIdCount;
        }

        public int getGoodsStockAmount() {
            return goodsStockAmount;
        }

        public void setGoodsStockAmount(int goodsStockAmount) {
            this.goodsStockAmount = goodsStockAmount;
        }

        public int getGoodsInventoryPositiveSerialIdCount() {
            return goodsInventoryPositiveSerialIdCount;
        }

        public void setGoodsInventoryPositiveSerialIdCount(int goodsInventoryPositiveSerialIdCount) {
            this.goodsInventoryPositiveSerialIdCount = goodsInventoryPositiveSerialIdCount;
        }

        public int getGoodsInventoryPositiveAmount() {
            return goodsInventoryPositiveAmount;
        }

        public void setGoodsInventoryPositiveAmount(int goodsInventoryPositiveAmount) {
            this.goodsInventoryPositiveAmount = goodsInventoryPositiveAmount;
        }

        public int getGoodsInventoryNegativeSerialIdCount() {
            return goodsInventoryNegativeSerialIdCount;
        }

        public void setGoodsInventoryNegativeSerialIdCount(int goodsInventoryNegativeSerialIdCount) {
            this.goodsInventoryNegativeSerialIdCount = goodsInventoryNegativeSerialIdCount;
        }

        public int getGoodsInventoryNegativeAmount() {
            return goodsInventoryNegativeAmount;
        }

        public void setGoodsInventoryNegativeAmount(int goodsInventoryNegativeAmount) {
            this.goodsInventoryNegativeAmount = goodsInventoryNegativeAmount;
        }

        public int getGoodsSerialIdAmountUnfinished() {
            return goodsSerialIdAmountUnfinished;
        }

        public void setGoodsSerialIdAmountUnfinished(int goodsSerialIdAmountUnfinished) {
            this.goodsSerialIdAmountUnfinished = goodsSerialIdAmountUnfinished;
        }

        /**
         * Returns the stored list reference directly, so a caller that adds or removes rows
         * changes this object's contents too.
         */
        public List<GoodsInventoryList> getGoodsInventoryList() {
            return goodsInventoryList;
        }

        public void setGoodsInventoryList(List<GoodsInventoryList> goodsInventoryList) {
            this.goodsInventoryList = goodsInventoryList;
        }

        public static class GoodsInventoryList {
            @JSONField(name = "goods_wholesale_price")
            private String goodsWholesalePrice;
            @JSONField(name = "goods_style_serial")
            private String goodsStyleSerial;
            @JSONField(name = "inventory_negative")
            private int inventoryNegative;
            @JSONField(name = "goods_stock_amount_sum")
            private int goodsStockAmountSum;
            @JSONField(name = "goods_owe_delivery_amount_sum")
            private int goodsOweDeliveryAmountSum;
            @JSONField(name = "goods_sell_amount_sum")
            private int goodsSellAmountSum;
            @JSONField(name = "goods_common_timestamp")
            private String goodsCommonTimestamp;
            @JSONField(name = "inventory_positive")
            private int inventoryPositive;
            /**
             * An int id; a missing goods_id key leaves it at 0.
             */
            @JSONField(name = "goods_id")
            private int goodsId;
            @JSONField(name = "goods_inventory_amount_sum")
            private int goodsInventoryAmountSum;
            @JSONField(name = "goods_image_info")
            private List<String> goodsImageInfo;
            @JSONField(name = "goods_color_size_list")
            private List<String> goodsColorSizeList;
            /**
             * Structured GoodsColor list kept beside the raw strings. It is not filled from
             * goods_color_size_list, which goes to goodsColorSizeList above, so it stays null
             * until something sets it.
             */
            private List<GoodsColor> colorSizeList;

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

            public String getGoodsWholesalePrice() {
                return goodsWholesalePrice;
            }

            public void setGoodsWholesalePrice(String goodsWholesalePrice) {
                this.goodsWholesalePrice = goodsWholesalePrice;
            }

            public String getGoodsCommonTimestamp() {
                return goodsCommonTimestamp;
            }

            public void setGoodsCommonTimestamp(String goodsCommonTimestamp) {
                this.goodsCommonTimestamp = goodsCommonTimestamp;
            }

            public int getGoodsInventoryAmountSum() {
                return goodsInventoryAmountSum;
            }

            public void setGoodsInventoryAmountSum(int goodsInventoryAmountSum) {
                this.goodsInventoryAmountSum = goodsInventoryAmountSum;
            }

            public int getGoodsStockAmountSum() {
                return goodsStockAmountSum;
            }

            public void setGoodsStockAmountSum(int goodsStockAmountSum) {
                this.goodsStockAmountSum = goodsStockAmountSum;
            }

            public int getGoodsOweDeliveryAmountSum() {
                return goodsOweDeliveryAmountSum;
            }

            public void setGoodsOweDeliveryAmountSum(int goodsOweDeliveryAmountSum) {
                this.goodsOweDeliveryAmountSum = goodsOweDeliveryAmountSum;
            }

            public int getGoodsSellAmountSum() {
                return goodsSellAmountSum;
            }

            public void setGoodsSellAmountSum(int goodsSellAmountSum) {
                this.goodsSellAmountSum = goodsSellAmountSum;
            }

            public int getInventoryPositive() {
                return inventoryPositive;
            }

            public void setInventoryPositive(int inventoryPositive) {
                this.inventoryPositive = inventoryPositive;
            }

            public int getInventoryNegative() {
                return inventoryNegative;
            }

            public void setInventoryNegative(int inventoryNegative) {
                this.inventoryNegative = inventoryNegative;
            }

            public List<String> getGoodsImageInfo() {
                return goodsImageInfo;
            }

            public void setGoodsImageInfo(List<String> goodsImageInfo) {
                this.goodsImageInfo = goodsImageInfo;
            }

            public List<String> getGoodsColorSizeList() {
                return goodsColorSizeList;
            }

            public void setGoodsColorSizeList(List<String> goodsColorSizeList) {
                this.goodsColorSizeList = goodsColorSizeList;
            }

            /**
             * Independent of getGoodsColorSizeList: setting either list never updates the other.
             */
            public List<GoodsColor> getColorSizeList() {
                return colorSizeList;
            }

            public void setColorSizeList(List<GoodsColor> colorSizeList) {
                this.colorSizeList = colorSizeList;
            }
        }
    }
}
