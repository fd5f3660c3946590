/*
 * Holds one stock summary parsed from JSON. It has five nested beans, each with a positive and a
 * negative change sum for one kind of stock movement, plus overall add and subtract totals, two
 * allot values and an off-duty flag. Fields without @JSONField are matched by the parser through
 * their getter and setter names, so their JSON keys equal the snake_case field names. Annotated
 * fields take the key given in the annotation. Every sum stays a String, so any arithmetic needs
 * the caller to parse it and to handle null when a key is missing. Setting the off-duty flag also
 * writes it to shared preferences, so the last value set outlives this object.
 */
package trade.juniu.model;

import com.alibaba.fastjson.annotation.JSONField;

import trade.juniu.application.BaseApplication;
import trade.juniu.application.utils.PreferencesUtil;

public class BookStock {

    /**
     * The five nested bean types below have identical shapes; each field here stays null until the
     * parser or a caller sets it, for example when the response has no matching object.
     */
    private GoodsStockTypeAddStatisticsBean goods_stock_type_add_statistics;
    private GoodsStockTypeAdjustStatisticsBean goods_stock_type_adjust_statistics;
    private GoodsStockTypeDeliverStatisticsBean goods_stock_type_deliver_statistics;
    private GoodsStockTypeReturnGoodsStatisticsBean goods_stock_type_return_goods_statistics;
    private GoodsStockTypeSubStatisticsBean goods_stock_type_sub_statistics;
    /**
     * Overall totals of stock increases and decreases, kept as the raw String the JSON carried; a
     * value such as "12.5" must be parsed by the reader, and a missing key leaves null rather than
     * zero.
     */
    private String total_goods_stock_amount_vary_add_sum;
    private String total_goods_stock_amount_vary_sub_sum;
    /**
     * The annotation maps the snake_case key to this camelCase field, so the JSON key depends on
     * the annotation name, not the field name; changing the annotation name without the server key
     * leaves the field null.
     */
    @JSONField(name = "goods_stock_type_allot_input")
    private String goodsStockTypeAllotInput;
    @JSONField(name = "goods_stock_type_allot_output")
    private String goodsStockTypeAllotOutput;
    /**
     * A primitive int, so a response without off_duty_status leaves 0 here, which cannot be told
     * apart from an explicit 0.
     */
    @JSONField(name = "off_duty_status")
    private int offDutyStatus;

    public GoodsStockTypeAddStatisticsBean getGoods_stock_type_add_statistics() {
        return goods_stock_type_add_statistics;
    }

    public void setGoods_stock_type_add_statistics(GoodsStockTypeAddStatisticsBean goods_stock_type_add_statistics) {
        this.goods_stock_type_add_statistics = goods_stock_type_add_statistics;
    }

    public GoodsStockTypeAdjustStatisticsBean getGoods_stock_type_adjust_statistics() {
        return goods_stock_type_adjust_statistics;
    }

    public void setGoods_stock_type_adjust_statistics(GoodsStockTypeAdjustStatisticsBean goods_stock_type_adjust_statistics) {
        this.goods_stock_type_adjust_statistics = goods_stock_type_adjust_statistics;
    }

    public GoodsStockTypeReturnGoodsStatisticsBean getGoods_stock_type_return_goods_statistics() {
        return goods_stock_type_return_goods_statistics;
    }

    public void setGoods_stock_type_return_goods_statistics(GoodsStockTypeReturnGoodsStatisticsBean goods_stock_type_return_goods_statistics) {
        this.goods_stock_type_return_goods_statistics = goods_stock_type_return_goods_statistics;
    }

    public GoodsStockTypeDeliverStatisticsBean getGoods_stock_type_deliver_statistics() {
        return goods_stock_type_deliver_statistics;
    }

    public void setGoods_stock_type_deliver_statistics(GoodsStockTypeDeliverStatisticsBean goods_stock_type_deliver_statistics) {
        this.goods_stock_type_deliver_statistics = goods_stock_type_deliver_statistics;
    }

    public GoodsStockTypeSubStatisticsBean getGoods_stock_type_sub_statistics() {
        return goods_stock_type_sub_statistics;
    }

    public void setGoods_stock_type_sub_statistics(GoodsStockTypeSubStatisticsBean goods_stock_type_sub_statistics) {
        this.goods_stock_type_sub_statistics = goods_stock_type_sub_statistics;
    }

    public String getTotal_goods_stock_amount_vary_sub_sum() {
        return total_goods_stock_amount_vary_sub_sum;
    }

    public void setTotal_goods_stock_amount_vary_sub_sum(String total_goods_stock_amount_vary_sub_sum) {
        this.total_goods_stock_amount_vary_sub_sum = total_goods_stock_amount_vary_sub_sum;
    }

    public String getTotal_goods_stock_amount_vary_add_sum() {
        return total_goods_stock_amount_vary_add_sum;
    }

    public void setTotal_goods_stock_amount_vary_add_sum(String total_goods_stock_amount_vary_add_sum) {
        this.total_goods_stock_amount_vary_add_sum = total_goods_stock_amount_vary_add_sum;
    }

    public String getGoodsStockTypeAllotOutput() {
        return goodsStockTypeAllotOutput;
    }

    public void setGoodsStockTypeAllotOutput(String goodsStockTypeAllotOutput) {
        this.goodsStockTypeAllotOutput = goodsStockTypeAllotOutput;
    }

    public String getGoodsStockTypeAllotInput() {
        return goodsStockTypeAllotInput;
    }

    public void setGoodsStockTypeAllotInput(String goodsStockTypeAllotInput) {
        this.goodsStockTypeAllotInput = goodsStockTypeAllotInput;
    }

    public int getOffDutyStatus() {
        return offDutyStatus;
    }

    /**
     * Updates the field and then writes the same number under the key OFF_DUTY_STATUS through
     * PreferencesUtil, using the application context from BaseApplication. When the parser fills
     * this bean through setters, parsing a response with off_duty_status changes the stored
     * preference as a side effect. If the key is absent, the setter is not called and the stored
     * preference keeps its earlier value. Calling this with 1 stores 1 in both places.
     */
    public void setOffDutyStatus(int offDutyStatus) {
        this.offDutyStatus = offDutyStatus;
        // also kept in preferences
        PreferencesUtil.putInt(BaseApplication.getBaseApplicationContext(), "OFF_DUTY_STATUS", offDutyStatus);
    }

    /**
     * Positive and negative change sums for stock additions; the two Strings are independent, and
     * nothing here checks that they agree with total_goods_stock_amount_vary_add_sum.
     */
    public static class GoodsStockTypeAddStatisticsBean {

        private String goods_stock_amount_vary_positive_sum;
        private String goods_stock_amount_vary_negative_sum;

        public String getGoods_stock_amount_vary_positive_sum() {
            return goods_stock_amount_vary_positive_sum;
        }

        public void setGoods_stock_amount_vary_positive_sum(String goods_stock_amount_vary_positive_sum) {
            this.goods_stock_amount_vary_positive_sum = goods_stock_amount_vary_positive_sum;
        }

        public String getGoods_stock_amount_vary_negative_sum() {
            return goods_stock_amount_vary_negative_sum;
        }

        public void setGoods_stock_amount_vary_negative_sum(String goods_stock_amount_vary_negative_sum) {
            this.goods_stock_amount_vary_negative_sum = goods_stock_amount_vary_negative_sum;
        }
    }

    /**
     * Same two-sum shape as the add statistics, filled from the goods_stock_type_adjust_statistics
     * object.
     */
    public static class GoodsStockTypeAdjustStatisticsBean {

        private String goods_stock_amount_vary_positive_sum;
        private String goods_stock_amount_vary_negative_sum;

        public String getGoods_stock_amount_vary_positive_sum() {
            return goods_stock_amount_vary_positive_sum;
        }

        public void setGoods_stock_amount_vary_positive_sum(String goods_stock_amount_vary_positive_sum) {
            this.goods_stock_amount_vary_positive_sum = goods_stock_amount_vary_positive_sum;
        }

        public String getGoods_stock_amount_vary_negative_sum() {
            return goods_stock_amount_vary_negative_sum;
        }

        public void setGoods_stock_amount_vary_negative_sum(String goods_stock_amount_vary_negative_sum) {
            this.goods_stock_amount_vary_negative_sum = goods_stock_amount_vary_negative_sum;
        }
    }

    /**
     * Same two-sum shape, filled from the goods_stock_type_return_goods_statistics object.
     */
    public static class GoodsStockTypeReturnGoodsStatisticsBean {

        private String goods_stock_amount_vary_positive_sum;
        private String goods_stock_amount_vary_negative_sum;

        public String getGoods_stock_amount_vary_positive_sum() {
            return goods_stock_amount_vary_positive_sum;
        }

        public void setGoods_stock_amount_vary_positive_sum(String goods_stock_amount_vary_positive_sum) {
            this.goods_stock_amount_vary_positive_sum = goods_stock_amount_vary_positive_sum;
        }

        public String getGoods_stock_amount_vary_negative_sum() {
            return goods_stock_amount_vary_negative_sum;
        }

        public void setGoods_stock_amount_vary_negative_sum(String goods_stock_amount_vary_negative_sum) {
            this.goods_stock_amount_vary_negative_sum = goods_stock_amount_vary_negative_sum;
        }
    }

    /**
     * Same two-sum shape, filled from the goods_stock_type_deliver_statistics object.
     */
    public static class GoodsStockTypeDeliverStatisticsBean {

        private String goods_stock_amount_vary_positive_sum;
        private String goods_stock_amount_vary_negative_sum;

        public String getGoods_stock_amount_vary_positive_sum() {
            return goods_stock_amount_vary_positive_sum;
        }

        public void setGoods_stock_amount_vary_positive_sum(String goods_stock_amount_vary_positive_sum) {
            this.goods_stock_amount_vary_positive_sum = goods_stock_amount_vary_positive_sum;
        }

        public String getGoods_stock_amount_vary_negative_sum() {
            return goods_stock_amount_vary_negative_sum;
        }

        public void setGoods_stock_amount_vary_negative_sum(String goods_stock_amount_vary_negative_sum) {
            this.goods_stock_amount_vary_negative_sum = goods_stock_amount_vary_negative_sum;
        }
    }

    /**
     * Same two-sum shape, filled from the goods_stock_type_sub_statistics object.
     */
    public static class GoodsStockTypeSubStatisticsBean {

        private String goods_stock_amount_vary_positive_sum;
        private String goods_stock_amount_vary_negative_sum;

        public String getGoods_stock_amount_vary_positive_sum() {
            return goods_stock_amount_vary_positive_sum;
        }

        public void setGoods_stock_amount_vary_positive_sum(String goods_stock_amount_vary_positive_sum) {
            this.goods_stock_amount_vary_positive_sum = goods_stock_amount_vary_positive_sum;
        }

        public String getGoods_stock_amount_vary_negative_sum() {
            return goods_stock_amount_vary_negative_sum;
        }

        public void setGoods_stock_amount_vary_negative_sum(String goods_stock_amount_vary_negative_sum) {
            this.goods_stock_amount_vary_negative_sum = goods_stock_amount_vary_negative_sum;
        }
    }
}
