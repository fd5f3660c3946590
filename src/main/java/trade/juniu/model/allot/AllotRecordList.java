/*
 * Holds one allotment-history record decoded from JSON by fastjson, in three nested levels: the
 * record, its goods entries, and each goods entry's SKU rows. Each @JSONField annotation ties a
 * field to a snake_case key, so the key string, not the Java name, is what must match the payload.
 * The classes hold no logic and share no state. Values arrive through fastjson or the setters and
 * leave through the getters, and the list getters return the stored references, so changing a
 * returned list changes the record.
 */
package trade.juniu.model.allot;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

/**
 * For any key absent from the JSON, int fields stay 0 and String and List fields stay null, so a
 * count of 0 cannot be told apart from a missing one, and callers must null-check the lists before
 * iterating.
 */
public class AllotRecordList {
    @JSONField(name = "allot_history_id")
    private int allotHistoryId;
    /**
     * Creation and deletion times are kept as the raw strings sent; nothing here parses or checks
     * their format, so any date handling happens in the caller.
     */
    @JSONField(name = "created_at")
    private String createdAt;
    @JSONField(name = "allot_type")
    private int allotType;
    @JSONField(name = "operate_type")
    private int operateType;
    @JSONField(name = "operate_user_name")
    private String operateUserName;
    @JSONField(name = "store_name")
    private String storeName;
    /**
     * Stored as sent; no code here checks this count against the number of entries in
     * allotGoodsList.
     */
    @JSONField(name = "style_serial_count")
    private int styleSerialCount;
    /**
     * Likewise taken straight from the payload; it is not recomputed from the goodsSum of the
     * child entries, so it can disagree with them.
     */
    @JSONField(name = "history_goods_sum")
    private int historyGoodsSum;
    @JSONField(name = "deleted_at")
    private String deletedAt;
    /**
     * Child goods entries for this record: null when the key is absent, empty when the payload
     * sends an empty array.
     */
    @JSONField(name = "allot_goods_list")
    private List<AllotGoodsList> allotGoodsList;
    /**
     * The JSON key is positive_count_sum while the Java name is positiveCount; the nested goods
     * class binds positive_count to a field with the same Java name, so copying annotations
     * between the two levels would bind the wrong key and leave the field at 0.
     */
    @JSONField(name = "positive_count_sum")
    private int positiveCount;
    /**
     * Bound to the summed key negative_count_sum, in the same way as positiveCount above, not to
     * negative_count.
     */
    @JSONField(name = "negative_count_sum")
    private int negativeCount;

    public int getAllotHistoryId() {
        return allotHistoryId;
    }

    public void setAllotHistoryId(int allotHistoryId) {
        this.allotHistoryId = allotHistoryId;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public int getAllotType() {
        return allotType;
    }

    public void setAllotType(int allotType) {
        this.allotType = allotType;
    }

    public int getOperateType() {
        return operateType;
    }

    public void setOperateType(int operateType) {
        this.operateType = operateType;
    }

    public String getOperateUserName() {
        return operateUserName;
    }

    public void setOperateUserName(String operateUserName) {
        this.operateUserName = operateUserName;
    }

    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public int getStyleSerialCount() {
        return styleSerialCount;
    }

    public void setStyleSerialCount(int styleSerialCount) {
        this.styleSerialCount = styleSerialCount;
    }

    public int getHistoryGoodsSum() {
        return historyGoodsSum;
    }

    public void setHistoryGoodsSum(int historyGoodsSum) {
        this.historyGoodsSum = historyGoodsSum;
    }

    public String getDeletedAt() {
        return deletedAt;
    }

    public void setDeletedAt(String deletedAt) {
        this.deletedAt = deletedAt;
    }

    /**
     * Returns the stored list itself rather than a copy, so adding or removing entries through it
     * alters this record.
     */
    public List<AllotGoodsList> getAllotGoodsList() {
        return allotGoodsList;
    }

    public void setAllotGoodsList(List<AllotGoodsList> allotGoodsList) {
        this.allotGoodsList = allotGoodsList;
    }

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

    /**
     * One goods entry within a record, with its own positive and negative counts and its SKU rows.
     * As a static nested class it holds no reference to the enclosing AllotRecordList, so only
     * values the payload supplies tie it to its record.
     */
    public static class AllotGoodsList {
        @JSONField(name = "goods_id")
        private int goodsId;
        @JSONField(name = "goods_common_id")
        private int goodsCommonId;
        @JSONField(name = "goods_style_serial")
        private String goodsStyleSerial;
        @JSONField(name = "goods_sum")
        private int goodsSum;
        @JSONField(name = "positive_count")
        private int positiveCount;
        @JSONField(name = "negative_count")
        private int negativeCount;
        /**
         * SKU rows for this goods entry; as with the outer list, this is null when the key is
         * missing.
         */
        @JSONField(name = "allot_sku_list")
        private List<AllotSkuList> allotSkuList;

        public int getGoodsId() {
            return goodsId;
        }

        public void setGoodsId(int goodsId) {
            this.goodsId = goodsId;
        }

        public int getGoodsCommonId() {
            return goodsCommonId;
        }

        public void setGoodsCommonId(int goodsCommonId) {
            this.goodsCommonId = goodsCommonId;
        }

        public String getGoodsStyleSerial() {
            return goodsStyleSerial;
        }

        public void setGoodsStyleSerial(String goodsStyleSerial) {
            this.goodsStyleSerial = goodsStyleSerial;
        }

        public int getGoodsSum() {
            return goodsSum;
        }

        public void setGoodsSum(int goodsSum) {
            this.goodsSum = goodsSum;
        }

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

        /**
         * Hands back the live list, so edits made by the caller show up in this goods entry.
         */
        public List<AllotSkuList> getAllotSkuList() {
            return allotSkuList;
        }

        public void setAllotSkuList(List<AllotSkuList> allotSkuList) {
            this.allotSkuList = allotSkuList;
        }

        /**
         * One SKU row. It repeats values also carried by the levels above (history id, goods ids,
         * style serial, allot and operate types, user and store names), so a row can be read on
         * its own. Nothing here checks that these copies agree with the enclosing record or goods
         * entry.
         */
        public static class AllotSkuList {
            @JSONField(name = "allot_history_sku_id")
            private int allotHistorySkuId;
            @JSONField(name = "allot_history_id")
            private int allotHistoryId;
            @JSONField(name = "goods_id")
            private int goodsId;
            @JSONField(name = "goods_sku_id")
            private int goodsSkuId;
            @JSONField(name = "allot_order_id")
            private int allotOrderId;
            @JSONField(name = "allot_type")
            private int allotType;
            @JSONField(name = "operate_type")
            private int operateType;
            @JSONField(name = "operate_user_name")
            private String operateUserName;
            /**
             * The quantity for this single SKU row; no code here adds these up into the parent's
             * goodsSum or counts.
             */
            @JSONField(name = "goods_count")
            private int goodsCount;
            @JSONField(name = "goods_style_serial")
            private String goodsStyleSerial;
            @JSONField(name = "color_name")
            private String colorName;
            @JSONField(name = "size_value")
            private String sizeValue;
            @JSONField(name = "store_name")
            private String storeName;
            @JSONField(name = "created_at")
            private String createdAt;
            @JSONField(name = "deleted_at")
            private String deletedAt;

            /**
             * Declared apart from the other ids, but binding depends only on the annotation name,
             * so field order has no effect on decoding.
             */
            @JSONField(name = "goods_common_id")
            private int goodsCommonId;

            public int getAllotHistorySkuId() {
                return allotHistorySkuId;
            }

            public void setAllotHistorySkuId(int allotHistorySkuId) {
                this.allotHistorySkuId = allotHistorySkuId;
            }

            public int getAllotHistoryId() {
                return allotHistoryId;
            }

            public void setAllotHistoryId(int allotHistoryId) {
                this.allotHistoryId = allotHistoryId;
            }

            public int getGoodsId() {
                return goodsId;
            }

            public void setGoodsId(int goodsId) {
                this.goodsId = goodsId;
            }

            public int getGoodsSkuId() {
                return goodsSkuId;
            }

            public void setGoodsSkuId(int goodsSkuId) {
                this.goodsSkuId = goodsSkuId;
            }

            public String getDeletedAt() {
                return deletedAt;
            }

            public void setDeletedAt(String deletedAt) {
                this.deletedAt = deletedAt;
            }

            public int getAllotOrderId() {
                return allotOrderId;
            }

            public void setAllotOrderId(int allotOrderId) {
                this.allotOrderId = allotOrderId;
            }

            public int getAllotType() {
                return allotType;
            }

            public void setAllotType(int allotType) {
                this.allotType = allotType;
            }

            public int getOperateType() {
                return operateType;
            }

            public void setOperateType(int operateType) {
                this.operateType = operateType;
            }

            public String getCreatedAt() {
                return createdAt;
            }

            public void setCreatedAt(String createdAt) {
                this.createdAt = createdAt;
            }

            public int getGoodsCount() {
                return goodsCount;
            }

            public void setGoodsCount(int goodsCount) {
                this.goodsCount = goodsCount;
            }

            public String getOperateUserName() {
                return operateUserName;
            }

            public void setOperateUserName(String operateUserName) {
                this.operateUserName = operateUserName;
            }

            public String getGoodsStyleSerial() {
                return goodsStyleSerial;
            }

            public void setGoodsStyleSerial(String goodsStyleSerial) {
                this.goodsStyleSerial = goodsStyleSerial;
            }

            public int getGoodsCommonId() {
                return goodsCommonId;
            }

            public void setGoodsCommonId(int goodsCommonId) {
                this.goodsCommonId = goodsCommonId;
            }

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

            public String getStoreName() {
                return storeName;
            }

            public void setStoreName(String storeName) {
                this.storeName = storeName;
            }
        }
    }
}
