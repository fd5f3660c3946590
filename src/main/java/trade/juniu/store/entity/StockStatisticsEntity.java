/*
 * Holds parsed store stock statistics: a summary object with totals and a per-goods list, plus an
 * off_duty_status int. One setter does more than store a value. setOffDutyState also writes its
 * argument to shared preferences under OFF_DUTY_STATUS. Because fastjson fills objects through
 * their setters, parsing a payload that contains that key also persists the value. The write uses
 * the application-wide context from BaseApplication, so that context must exist before the setter
 * runs.
 */
package trade.juniu.store.entity;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

import trade.juniu.application.BaseApplication;
import trade.juniu.application.utils.PreferencesUtil;

public class StockStatisticsEntity {
    @JSONField(name = "store_stock_statistics_info")
    private StoreStockStatisticsInfo storeStockStatisticsInfo;
    @JSONField(name = "off_duty_status")
    private int offDutyState;

    public StoreStockStatisticsInfo getStoreStockStatisticsInfo() {
        return storeStockStatisticsInfo;
    }

    public void setStoreStockStatisticsInfo(StoreStockStatisticsInfo storeStockStatisticsInfo) {
        this.storeStockStatisticsInfo = storeStockStatisticsInfo;
    }

    public int getOffDutyState() {
        return offDutyState;
    }

    /**
     * Every call overwrites the saved preference, including the call fastjson makes while parsing.
     * When the key is absent, fastjson does not call this setter and the preference keeps its
     * earlier value. getOffDutyState reads the field, not the preference.
     */
    public void setOffDutyState(int offDutyState) {
        this.offDutyState = offDutyState;
        PreferencesUtil.putInt(BaseApplication.getBaseApplicationContext(),"OFF_DUTY_STATUS",offDutyState);
    }

    /**
     * Summary totals. The two stock sums are Strings while the other totals are ints, so each
     * needs reading with its own type.
     */
    public static class StoreStockStatisticsInfo {
        @JSONField(name = "goods_serial_id_count")
        private int goodsSerialIdCount;
        /**
         * Kept as a String, so a caller must parse it before any arithmetic; it is null when the
         * key is absent.
         */
        @JSONField(name = "goods_stock_amount_sum")
        private String goodsStockAmountSum;
        @JSONField(name = "goods_stock_amount_sum_available")
        private String goodsStockAmountSumAvailable;
        @JSONField(name = "goods_owe_amount_sum")
        private int goodsOweAmountSum;
        /**
         * An int cost total; a missing key leaves 0.
         */
        @JSONField(name = "goods_stock_cost_price_sum")
        private int goodsStockCostPriceSum;
        @JSONField(name = "goods_statistics_list")
        private List<GoodsStatisticsList> goodsStatisticsList;

        public int getGoodsSerialIdCount() {
            return goodsSerialIdCount;
        }

        public void setGoodsSerialIdCount(int goodsSerialIdCount) {
            this.goodsSerialIdCount = goodsSerialIdCount;
        }

        public int getGoodsOweAmountSum() {
            return goodsOweAmountSum;
        }

        public void setGoodsOweAmountSum(int goodsOweAmountSum) {
            this.goodsOweAmountSum = goodsOweAmountSum;
        }

        public String getGoodsStockAmountSum() {
            return goodsStockAmountSum;
        }

        public void setGoodsStockAmountSum(String goodsStockAmountSum) {
            this.goodsStockAmountSum = goodsStockAmountSum;
        }

        public String getGoodsStockAmountSumAvailable() {
            return goodsStockAmountSumAvailable;
        }

        public void setGoodsStockAmountSumAvailable(String goodsStockAmountSumAvailable) {
            this.goodsStockAmountSumAvailable = goodsStockAmountSumAvailable;
        }

        public int getGoodsStockCostPriceSum() {
            return goodsStockCostPriceSum;
        }

        public void setGoodsStockCostPriceSum(int goodsStockCostPriceSum) {
            this.goodsStockCostPriceSum = goodsStockCostPriceSum;
        }

        public List<GoodsStatisticsList> getGoodsStatisticsList() {
            return goodsStatisticsList;
        }

        public void setGoodsStatisticsList(List<GoodsStatisticsList> goodsStatisticsList) {
            this.goodsStatisticsList = goodsStatisticsList;
        }

        /**
         * One per-goods row. Unlike the summary, its stock amounts are ints, so the same kind of
         * quantity has different types at the two levels.
         */
        public static class GoodsStatisticsList {
            @JSONField(name = "goods_id")
            private int goodsId;
            @JSONField(name = "goods_owe_delivery_amount")
            private int goodsOweDeliveryAmount;
            @JSONField(name = "stock_cost_price")
            private int stockCostPrice;
            @JSONField(name = "goods_stock_amount")
            private int goodsStockAmount;
            @JSONField(name = "goods_style_serial")
            private String goodsStyleSerial;
            /**
             * Available stock is an int here, while the summary's goodsStockAmountSumAvailable is
             * a String.
             */
            @JSONField(name = "goods_stock_amount_available")
            private int goodsStockAmountAvailable;

            public int getGoodsId() {
                return goodsId;
            }

            public void setGoodsId(int goodsId) {
                this.goodsId = goodsId;
            }

            public int getGoodsOweDeliveryAmount() {
                return goodsOweDeliveryAmount;
            }

            public void setGoodsOweDeliveryAmount(int goodsOweDeliveryAmount) {
                this.goodsOweDeliveryAmount = goodsOweDeliveryAmount;
            }

            public int getStockCostPrice() {
                return stockCostPrice;
            }

            public void setStockCostPrice(int stockCostPrice) {
                this.stockCostPrice = stockCostPrice;
            }

            public int getGoodsStockAmount() {
                return goodsStockAmount;
            }

            public void setGoodsStockAmount(int goodsStockAmount) {
                this.goodsStockAmount = goodsStockAmount;
            }

            public String getGoodsStyleSerial() {
                return goodsStyleSerial;
            }

            public void setGoodsStyleSerial(String goodsStyleSerial) {
                this.goodsStyleSerial = goodsStyleSerial;
            }

            public int getGoodsStockAmountAvailable() {
                return goodsStockAmountAvailable;
            }

            public void setGoodsStockAmountAvailable(int goodsStockAmountAvailable) {
                this.goodsStockAmountAvailable = goodsStockAmountAvailable;
            }
        }
    }
}
