/*
 * Models an order whose goods can be allotted, decoded by fastjson into three levels: the order,
 * its goods entries, and each entry's SKU rows. Fields with @JSONField take their values from the
 * payload's snake_case keys. The others, namely the select, expand and focus flags and the allot
 * counts, carry no key name and start at false or 0, so they hold whatever is passed to their
 * setters. Nothing is computed inside these classes, so totals and flags change only when outside
 * code sets them.
 */
package trade.juniu.model.allot;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

public class ApplyOrderAllot {
    /**
     * Kept as the string sent; nothing here parses it into a date or checks its format.
     */
    @JSONField(name = "order_create_timestamp")
    private String orderCreateTimestamp;
    @JSONField(name = "transaction_daily_serial")
    private int transactionDailySerial;
    @JSONField(name = "order_id")
    private int orderId;
    @JSONField(name = "transaction_id")
    private int transactionId;
    /**
     * Goods entries of this order: null if the key is absent, and returned by the getter as the
     * live list.
     */
    @JSONField(name = "goods_owe_goods_list")
    private List<GoodsOweGoodsList> goodsOweGoodsList;
    private boolean isSelect = false;

    public String getOrderCreateTimestamp() {
        return orderCreateTimestamp;
    }

    public void setOrderCreateTimestamp(String orderCreateTimestamp) {
        this.orderCreateTimestamp = orderCreateTimestamp;
    }

    public int getTransactionDailySerial() {
        return transactionDailySerial;
    }

    public void setTransactionDailySerial(int transactionDailySerial) {
        this.transactionDailySerial = transactionDailySerial;
    }

    public int getOrderId() {
        return orderId;
    }

    public void setOrderId(int orderId) {
        this.orderId = orderId;
    }

    public int getTransactionId() {
        return transactionId;
    }

    public void setTransactionId(int transactionId) {
        this.transactionId = transactionId;
    }

    public List<GoodsOweGoodsList> getGoodsOweGoodsList() {
        return goodsOweGoodsList;
    }

    public void setGoodsOweGoodsList(List<GoodsOweGoodsList> goodsOweGoodsList) {
        this.goodsOweGoodsList = goodsOweGoodsList;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public static class GoodsOweGoodsList {
        @JSONField(name = "goods_id")
        private int goodsId;
        @JSONField(name = "goods_common_id")
        private int goodsCommonId;
        @JSONField(name = "goods_style_serial")
        private String goodsStyleSerial;
        /**
         * The annotation name must match the payload key character for character; if it doesn't,
         * this boolean stays false.
         */
        @JSONField(name = "execute_goods_exsit")
        private boolean executeGoodsExsit;
        /**
         * Image entries arrive as plain strings and are not checked here; the list is null when
         * the key is absent.
         */
        @JSONField(name = "goods_image_info")
        private List<String> goodsImageInfo;
        @JSONField(name = "goods_sku_list")
        private List<GoodsSkuList> goodsSkuList;
        /**
         * No code in these classes sets this count. It starts at 0 and holds only what
         * setAllotAllCount is given, with no link to the allotCount values of the SKU rows.
         */
        private int allotAllCount;
        /**
         * Both flags start false and are set on their own, so an entry can be expanded without
         * being selected, or the reverse.
         */
        private boolean isSelect = false;
        private boolean isExpand = false;

        public int getGoodsCommonId() {
            return goodsCommonId;
        }

        public void setGoodsCommonId(int goodsCommonId) {
            this.goodsCommonId = goodsCommonId;
        }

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

        public boolean isExecuteGoodsExsit() {
            return executeGoodsExsit;
        }

        public void setExecuteGoodsExsit(boolean executeGoodsExsit) {
            this.executeGoodsExsit = executeGoodsExsit;
        }

        public List<String> getGoodsImageInfo() {
            return goodsImageInfo;
        }

        public void setGoodsImageInfo(List<String> goodsImageInfo) {
            this.goodsImageInfo = goodsImageInfo;
        }

        public List<GoodsSkuList> getGoodsSkuList() {
            return goodsSkuList;
        }

        public void setGoodsSkuList(List<GoodsSkuList> goodsSkuList) {
            this.goodsSkuList = goodsSkuList;
        }

        public int getAllotAllCount() {
            return allotAllCount;
        }

        public void setAllotAllCount(int allotAllCount) {
            this.allotAllCount = allotAllCount;
        }

        public boolean isSelect() {
            return isSelect;
        }

        public void setSelect(boolean select) {
            isSelect = select;
        }

        public boolean isExpand() {
            return isExpand;
        }

        public void setExpand(boolean expand) {
            isExpand = expand;
        }

        /**
         * One SKU row. It repeats order_id, order_create_timestamp, transaction_daily_serial and
         * transaction_id from the enclosing order, so a row keeps its order values even when
         * handled apart from its parent; no code here checks that the copies match.
         */
        public static class GoodsSkuList {
            @JSONField(name = "order_id")
            private int orderId;
            @JSONField(name = "goods_common_id")
            private int goodsCommonId;
            @JSONField(name = "order_create_timestamp")
            private String orderCreateTimestamp;
            @JSONField(name = "transaction_daily_serial")
            private int transactionDailySerial;
            @JSONField(name = "transaction_id")
            private int transactionId;
            @JSONField(name = "goods_sku_id")
            private int goodsSkuId;
            @JSONField(name = "goods_style_serial")
            private String goodsStyleSerial;
            @JSONField(name = "goods_count")
            private int goodsCount;
            @JSONField(name = "size_value")
            private String sizeValue;
            @JSONField(name = "color_name")
            private String colorName;
            /**
             * Stock amount as sent. Neither it nor goodsCount bounds allotCount here, so any limit
             * has to be enforced where setAllotCount is called.
             */
            @JSONField(name = "goods_stock_amount")
            private int goodsStockAmount;
            /**
             * No key mapping and false by default; the accessors are isFocus() and setFocus, which
             * bean-style tools see as a property named focus.
             */
            private boolean isFocus;

            /**
             * Starts at 0 and is separate from goodsCount, which comes from the payload; only
             * setAllotCount changes it.
             */
            private int allotCount;

            public int getOrderId() {
                return orderId;
            }

            public void setOrderId(int orderId) {
                this.orderId = orderId;
            }

            public int getTransactionDailySerial() {
                return transactionDailySerial;
            }

            public void setTransactionDailySerial(int transactionDailySerial) {
                this.transactionDailySerial = transactionDailySerial;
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

            public String getOrderCreateTimestamp() {
                return orderCreateTimestamp;
            }

            public void setOrderCreateTimestamp(String orderCreateTimestamp) {
                this.orderCreateTimestamp = orderCreateTimestamp;
            }

            public int getTransactionId() {
                return transactionId;
            }

            public void setTransactionId(int transactionId) {
                this.transactionId = transactionId;
            }

            public int getGoodsSkuId() {
                return goodsSkuId;
            }

            public void setGoodsSkuId(int goodsSkuId) {
                this.goodsSkuId = goodsSkuId;
            }

            public int getGoodsCount() {
                return goodsCount;
            }

            public void setGoodsCount(int goodsCount) {
                this.goodsCount = goodsCount;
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

            public int getGoodsStockAmount() {
                return goodsStockAmount;
            }

            public void setGoodsStockAmount(int goodsStockAmount) {
                this.goodsStockAmount = goodsStockAmount;
            }

            public int getAllotCount() {
                return allotCount;
            }

            public void setAllotCount(int allotCount) {
                this.allotCount = allotCount;
            }

            public boolean isFocus() {
                return isFocus;
            }

            public void setFocus(boolean focus) {
                isFocus = focus;
            }
        }
    }
}
