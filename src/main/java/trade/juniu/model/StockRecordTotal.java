/*
 * Holds a stock-change record response decoded from JSON by fastjson. The outer object has two
 * integer counters and a list of groups. Each group pairs a date string with its own list of
 * entries. Each entry holds one change record's ids, operator, type, remark, flag and three
 * integer sums. Each @JSONField name binds one snake_case JSON key to a camelCase field, so the
 * Java names can change freely but the annotation strings must match the incoming keys exactly. No
 * method computes anything: every accessor only reads or writes its own field.
 */
package trade.juniu.model;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

public class StockRecordTotal {
    /**
     * positiveCount and negativeCount are plain ints filled from positive_count and
     * negative_count. For example, "positive_count": 3 gives positiveCount 3. Nothing here checks
     * them against the list, and a key absent from the JSON leaves the field at 0.
     */
    @JSONField(name = "positive_count")
    private int positiveCount;
    @JSONField(name = "negative_count")
    private int negativeCount;
    /**
     * Stays null when goods_stock_vary_history_list is missing or null in the JSON, so code
     * iterating it must guard for null. An empty JSON array gives an empty list instead.
     */
    @JSONField(name = "goods_stock_vary_history_list")
    private List<GoodsStockVaryHistoryListEntity> goodsStockVaryHistoryList;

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
     * Returns the held list itself, not a copy, so changes made through the returned list alter
     * this object.
     */
    public List<GoodsStockVaryHistoryListEntity> getGoodsStockVaryHistoryList() {
        return goodsStockVaryHistoryList;
    }

    /**
     * Stores the caller's list reference as given, so later changes to that list show through this
     * object.
     */
    public void setGoodsStockVaryHistoryList(List<GoodsStockVaryHistoryListEntity>
                                                     goodsStockVaryHistoryList) {
        this.goodsStockVaryHistoryList = goodsStockVaryHistoryList;
    }

    /**
     * One group of entries under a single date string. Because it is a static nested class it
     * needs no enclosing StockRecordTotal instance and can be created on its own.
     */
    public static class GoodsStockVaryHistoryListEntity {
        /**
         * date is kept as the raw JSON string with no parsing or format check here. Sorting or
         * comparing groups by it is plain string comparison unless the caller parses it first.
         */
        @JSONField(name = "date")
        private String date;
        @JSONField(name = "list")
        private List<ListEntity> list;

        public String getDate() {
            return date;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public List<ListEntity> getList() {
            return list;
        }

        public void setList(List<ListEntity> list) {
            this.list = list;
        }

        /**
         * One change entry inside a group. Its string fields keep exactly the text the JSON gave,
         * so values such as goods_stock_type and operate_delete have to be compared as text, not
         * as numbers or booleans.
         */
        public static class ListEntity {
            /**
             * The id and the timestamp are both strings, so a numeric timestamp arrives as its
             * decimal text and any time arithmetic needs parsing first.
             */
            @JSONField(name = "goods_stock_vary_history_id")
            private String goodsStockVaryHistoryId;
            @JSONField(name = "goods_stock_vary_history_timestamp")
            private String goodsStockVaryHistoryTimestamp;
            /**
             * operate_user_id and operate_user_name are stored as two independent fields; nothing
             * in this class keeps them consistent with each other.
             */
            @JSONField(name = "operate_user_id")
            private String operateUserId;
            @JSONField(name = "operate_user_name")
            private String operateUserName;
            @JSONField(name = "goods_stock_type")
            private String goodsStockType;
            @JSONField(name = "remark")
            private String remark;
            @JSONField(name = "operate_delete")
            private String operateDelete;
            /**
             * The int fields from here down default to 0 when their keys are absent, so a missing
             * value cannot be told apart from a real zero.
             */
            @JSONField(name = "history_daily_serial")
            private int historyDailySerial;
            @JSONField(name = "goods_style_serial_count")
            private int goodsStyleSerialCount;
            /**
             * The three sums are stored exactly as sent; nothing here derives one sum from
             * another.
             */
            @JSONField(name = "goods_stock_vary_history_amount_vary_sum")
            private int goodsStockVaryHistoryAmountVarySum;
            @JSONField(name = "goods_stock_vary_history_amount_vary_positive_sum")
            private int goodsStockVaryHistoryAmountVaryPositiveSum;
            @JSONField(name = "goods_stock_vary_history_amount_vary_negative_sum")
            private int goodsStockVaryHistoryAmountVaryNegativeSum;

            public String getGoodsStockVaryHistoryId() {
                return goodsStockVaryHistoryId;
            }

            public void setGoodsStockVaryHistoryId(String goodsStockVaryHistoryId) {
                this.goodsStockVaryHistoryId = goodsStockVaryHistoryId;
            }

            public String getGoodsStockVaryHistoryTimestamp() {
                return goodsStockVaryHistoryTimestamp;
            }

            public void setGoodsStockVaryHistoryTimestamp(String goodsStockVaryHistoryTimestamp) {
                this.goodsStockVaryHistoryTimestamp = goodsStockVaryHistoryTimestamp;
            }

            public String getOperateUserId() {
                return operateUserId;
            }

            public void setOperateUserId(String operateUserId) {
                this.operateUserId = operateUserId;
            }

            public String getOperateUserName() {
                return operateUserName;
            }

            public void setOperateUserName(String operateUserName) {
                this.operateUserName = operateUserName;
            }

            public String getGoodsStockType() {
                return goodsStockType;
            }

            public void setGoodsStockType(String goodsStockType) {
                this.goodsStockType = goodsStockType;
            }

            public String getRemark() {
                return remark;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }

            public String getOperateDelete() {
                return operateDelete;
            }

            public void setOperateDelete(String operateDelete) {
                this.operateDelete = operateDelete;
            }

            public int getHistoryDailySerial() {
                return historyDailySerial;
            }

            public void setHistoryDailySerial(int historyDailySerial) {
                this.historyDailySerial = historyDailySerial;
            }

            public int getGoodsStyleSerialCount() {
                return goodsStyleSerialCount;
            }

            public void setGoodsStyleSerialCount(int goodsStyleSerialCount) {
                this.goodsStyleSerialCount = goodsStyleSerialCount;
            }

            public int getGoodsStockVaryHistoryAmountVarySum() {
                return goodsStockVaryHistoryAmountVarySum;
            }

            public void setGoodsStockVaryHistoryAmountVarySum(int goodsStockVaryHistoryAmountVarySum) {
                this.goodsStockVaryHistoryAmountVarySum = goodsStockVaryHistoryAmountVarySum;
            }

            public int getGoodsStockVaryHistoryAmountVaryPositiveSum() {
                return goodsStockVaryHistoryAmountVaryPositiveSum;
            }

            public void setGoodsStockVaryHistoryAmountVaryPositiveSum(
                    int goodsStockVaryHistoryAmountVaryPositiveSum) {
                this.goodsStockVaryHistoryAmountVaryPositiveSum =
                        goodsStockVaryHistoryAmountVaryPositiveSum;
            }

            public int getGoodsStockVaryHistoryAmountVaryNegativeSum() {
                return goodsStockVaryHistoryAmountVaryNegativeSum;
            }

            public void setGoodsStockVaryHistoryAmountVaryNegativeSum(
                    int goodsStockVaryHistoryAmountVaryNegativeSum) {
                this.goodsStockVaryHistoryAmountVaryNegativeSum =
                        goodsStockVaryHistoryAmountVaryNegativeSum;
            }
        }
    }
}
