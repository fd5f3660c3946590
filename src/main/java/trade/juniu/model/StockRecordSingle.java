/*
 * Holds a stock change history in three levels: overall positive and negative counts, a list of
 * per-date groups, and in each group a list of single change entries. fastjson builds the whole
 * tree from the JSON keys named in @JSONField, and the nested classes are static so it can create
 * them without an outer instance. Data flows only inward through setters and out through getters;
 * counts, sums and entries are stored as received and never checked against one another. Most
 * entry fields are Strings even where they look numeric, so callers must parse them before doing
 * arithmetic.
 */
package trade.juniu.model;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

public class StockRecordSingle {

    /**
     * positiveCount and negativeCount are ints taken straight from the JSON; nothing here counts
     * list entries to confirm them.
     */
    @JSONField(name = "positive_count")
    private int positiveCount;
    @JSONField(name = "negative_count")
    private int negativeCount;

    /**
     * Null if the key is absent; each element is one date group.
     */
    @JSONField(name = "goods_stock_vary_list")
    private List<GoodsStockVaryListEntity> goodsStockVaryList;

    public List<GoodsStockVaryListEntity> getGoodsStockVaryList() {
        return goodsStockVaryList;
    }

    public void setGoodsStockVaryList(List<GoodsStockVaryListEntity> goodsStockVaryList) {
        this.goodsStockVaryList = goodsStockVaryList;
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
     * One date group: the date, a summed change amount and the entries for that date. Being
     * static, it can be built by fastjson with no StockRecordSingle instance.
     */
    public static class GoodsStockVaryListEntity {
        /**
         * The date stays text, so groups are neither sorted nor merged by date here.
         */
        @JSONField(name = "date")
        private String date;
        /**
         * An int, whereas each entry's change amount is a String; this sum is taken as given, so
         * entries "5" and "-2" are not added up to check a value of 3.
         */
        @JSONField(name = "goods_stock_amount_vary_sum")
        private int goodsStockAmountVarySum;

        /**
         * Bound from the JSON key "list"; null if absent.
         */
        @JSONField(name = "list")
        private List<ListEntity> list;

        public String getDate() {
            return date;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public int getGoodsStockAmountVarySum() {
            return goodsStockAmountVarySum;
        }

        public void setGoodsStockAmountVarySum(int goodsStockAmountVarySum) {
            this.goodsStockAmountVarySum = goodsStockAmountVarySum;
        }

        public List<ListEntity> getList() {
            return list;
        }

        public void setList(List<ListEntity> list) {
            this.list = list;
        }

        /**
         * One stock change entry; every field is a String, including ids and amounts.
         */
        public static class ListEntity {
            @JSONField(name = "goods_stock_timestamp")
            private String goodsStockTimestamp;
            /**
             * A String here while Stock.goodsId is an int, so matching the two needs a conversion.
             */
            @JSONField(name = "goods_id")
            private String goodsId;
            @JSONField(name = "goods_style_serial")
            private String goodsStyleSerial;
            @JSONField(name = "operate_user_id")
            private String operateUserId;
            @JSONField(name = "operate_user_name")
            private String operateUserName;
            /**
             * The type code stays text; this class maps it to no meaning.
             */
            @JSONField(name = "goods_stock_type")
            private String goodsStockType;
            /**
             * The total change and its positive and negative parts are separate Strings; the class
             * does not derive one from the others.
             */
            @JSONField(name = "goods_stock_amount_vary")
            private String goodsStockAmountVary;
            @JSONField(name = "goods_stock_amount_vary_positive")
            private String goodsStockAmountVaryPositive;
            @JSONField(name = "goods_stock_amount_vary_negative")
            private String goodsStockAmountVaryNegative;
            /**
             * A String marker; this class gives its values no meaning.
             */
            @JSONField(name = "operate_delete")
            private String operateDelete;
            @JSONField(name = "goods_stock_vary_history_id")
            private String goodsStockVaryHistoryId;
            /**
             * Declared last but given the first accessor pair; binding is by name, so the order
             * does not matter.
             */
            @JSONField(name = "goods_stock_id")
            private String goodsStockId;

            public String getGoodsStockId() {
                return goodsStockId;
            }

            public void setGoodsStockId(String goodsStockId) {
                this.goodsStockId = goodsStockId;
            }

            public String getGoodsStockTimestamp() {
                return goodsStockTimestamp;
            }

            public void setGoodsStockTimestamp(String goodsStockTimestamp) {
                this.goodsStockTimestamp = goodsStockTimestamp;
            }

            public String getGoodsId() {
                return goodsId;
            }

            public void setGoodsId(String goodsId) {
                this.goodsId = goodsId;
            }

            public String getGoodsStyleSerial() {
                return goodsStyleSerial;
            }

            public void setGoodsStyleSerial(String goodsStyleSerial) {
                this.goodsStyleSerial = goodsStyleSerial;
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

            public String getGoodsStockAmountVary() {
                return goodsStockAmountVary;
            }

            public void setGoodsStockAmountVary(String goodsStockAmountVary) {
                this.goodsStockAmountVary = goodsStockAmountVary;
            }

            public String getGoodsStockAmountVaryPositive() {
                return goodsStockAmountVaryPositive;
            }

            public void setGoodsStockAmountVaryPositive(String goodsStockAmountVaryPositive) {
                this.goodsStockAmountVaryPositive = goodsStockAmountVaryPositive;
            }

            public String getGoodsStockAmountVaryNegative() {
                return goodsStockAmountVaryNegative;
            }

            public void setGoodsStockAmountVaryNegative(String goodsStockAmountVaryNegative) {
                this.goodsStockAmountVaryNegative = goodsStockAmountVaryNegative;
            }

            public String getOperateDelete() {
                return operateDelete;
            }

            public void setOperateDelete(String operateDelete) {
                this.operateDelete = operateDelete;
            }

            public String getGoodsStockVaryHistoryId() {
                return goodsStockVaryHistoryId;
            }

            public void setGoodsStockVaryHistoryId(String goodsStockVaryHistoryId) {
                this.goodsStockVaryHistoryId = goodsStockVaryHistoryId;
            }
        }
    }
}
