/*
 * Describes one goods line inside OrderOperation's goods lists, decoded by fastjson with each
 * field bound to a snake_case key via @JSONField, together with two nested types for a coupon and
 * for remarks. It holds data only: nothing here computes a value, and unlike OrderOperation it
 * does not implement Parcelable.
 */
package trade.juniu.model;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

public class OrderOperationGoods {

    /**
     * Primitive int, so an absent goods_id gives 0.
     */
    @JSONField(name = "goods_id")
    private int goodsId;
    @JSONField(name = "goods_style_serial")
    private String goodsStyleSerial;
    /**
     * Unit price as a double; an absent key gives 0.0.
     */
    @JSONField(name = "goods_price")
    private double goodsPrice;
    @JSONField(name = "goods_name")
    private String goodsName;
    //    优惠劵信息
    @JSONField(name = "coupon_info")
    private CouponInfo couponInfo;
    //    订货-颜色-尺码
    @JSONField(name = "goods_color_size_list")
    private List<String> goodsColorSizeList;
    //   尺码
    @JSONField(name = "goods_size_list")
    private List<String> goodsSizeList;

    //   商品备注信息
    @JSONField(name = "remark_list")
    private List<RemarkListBean> remarkList;

    private List<GoodsColor> colorSizeList;

    /**
     * Total quantity kept as the string sent in the JSON; nothing here adds up the colour or size
     * lists to produce it.
     */
    @JSONField(name = "goods_amount_sum")
    private String goodsAmountSum;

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

    public double getGoodsPrice() {
        return goodsPrice;
    }

    public void setGoodsPrice(double goodsPrice) {
        this.goodsPrice = goodsPrice;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public CouponInfo getCouponInfo() {
        return couponInfo;
    }

    public void setCouponInfo(CouponInfo couponInfo) {
        this.couponInfo = couponInfo;
    }

    /**
     * Returns the list reference held by this object, not a copy; null when the key was absent.
     */
    public List<String> getGoodsColorSizeList() {
        return goodsColorSizeList;
    }

    public void setGoodsColorSizeList(List<String> goodsColorSizeList) {
        this.goodsColorSizeList = goodsColorSizeList;
    }

    public List<String> getGoodsSizeList() {
        return goodsSizeList;
    }

    public void setGoodsSizeList(List<String> goodsSizeList) {
        this.goodsSizeList = goodsSizeList;
    }

    public List<RemarkListBean> getRemarkList() {
        return remarkList;
    }

    public void setRemarkList(List<RemarkListBean> remarkList) {
        this.remarkList = remarkList;
    }


    public List<GoodsColor> getColorSizeList() {
        return colorSizeList;
    }

    public void setColorSizeList(List<GoodsColor> colorSizeList) {
        this.colorSizeList = colorSizeList;
    }

    public String getGoodsAmountSum() {
        return goodsAmountSum;
    }

    public void setGoodsAmountSum(String goodsAmountSum) {
        this.goodsAmountSum = goodsAmountSum;
    }

    /**
     * Coupon attached to the goods line; it stores its values as received and applies none of
     * them.
     */
    public static class CouponInfo {

        @JSONField(name = "coupon_id")
        private String couponId;
        @JSONField(name = "store_id")
        private String storeId;
        @JSONField(name = "template_id")
        private String templateId;
        /**
         * ifValue is an int while thenValue and elseValue are doubles; all three stay 0 when their
         * keys are missing.
         */
        @JSONField(name = "if_value")
        private int ifValue;
        @JSONField(name = "then_value")
        private double thenValue;
        @JSONField(name = "else_value")
        private double elseValue;

        public String getCouponId() {
            return couponId;
        }

        public void setCouponId(String couponId) {
            this.couponId = couponId;
        }

        public String getStoreId() {
            return storeId;
        }

        public void setStoreId(String storeId) {
            this.storeId = storeId;
        }

        public String getTemplateId() {
            return templateId;
        }

        public void setTemplateId(String templateId) {
            this.templateId = templateId;
        }

        public int getIfValue() {
            return ifValue;
        }

        public void setIfValue(int ifValue) {
            this.ifValue = ifValue;
        }

        public double getThenValue() {
            return thenValue;
        }

        public void setThenValue(double thenValue) {
            this.thenValue = thenValue;
        }

        public double getElseValue() {
            return elseValue;
        }

        public void setElseValue(double elseValue) {
            this.elseValue = elseValue;
        }
    }

    /**
     * One remark on the goods line, pairing its text with its id, both kept as strings.
     */
    public static class RemarkListBean {
        @JSONField(name = "order_goods_remark_content")
        private String orderGoodsRemarkContent;
        @JSONField(name = "order_goods_remark_id")
        private String orderGoodsRemarkId;

        public String getOrderGoodsRemarkContent() {
            return orderGoodsRemarkContent;
        }

        public void setOrderGoodsRemarkContent(String orderGoodsRemarkContent) {
            this.orderGoodsRemarkContent = orderGoodsRemarkContent;
        }

        public String getOrderGoodsRemarkId() {
            return orderGoodsRemarkId;
        }

        public void setOrderGoodsRemarkId(String orderGoodsRemarkId) {
            this.orderGoodsRemarkId = orderGoodsRemarkId;
        }
    }
}
