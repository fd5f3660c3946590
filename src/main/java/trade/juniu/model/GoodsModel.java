/*
 * Holds one goods-listing response that fastjson builds from JSON. Each JSONField name maps a
 * server key onto a listing-wide count, the list of Goods entries, a style-serial string or one of
 * two flags. Each Goods carries per-item sale, stock and status figures, image URLs, an optional
 * GoodsVideoInfo and a local selection flag. The setters for hidden price and off-duty status also
 * write their value to app preferences under fixed keys. That means the last value set outlives
 * this object and can be read elsewhere without it. Every other member is a plain accessor with no
 * side effect.
 */
package trade.juniu.model;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

import trade.juniu.application.BaseApplication;
import trade.juniu.application.utils.PreferencesUtil;

public class GoodsModel {
    /**
     * Key styles are mixed (snake_case here, camelCase for the next two), so each annotation must
     * match the server key exactly. A mismatched key leaves the int at its default of 0 rather
     * than failing.
     */
    @JSONField(name = "goods_in_warehouse_count")
    private int goodsInWarehouseCount;
    @JSONField(name = "openCount")
    private int openCount;
    @JSONField(name = "privateCount")
    private int privateCount;
    @JSONField(name = "filter_goods_count")
    private int filterGoodsCount;
    /**
     * Stays null when the key is absent from the JSON, so callers must check before iterating. The
     * getter hands out this same list, so changes made through it change the model.
     */
    @JSONField(name = "goods_list")
    private List<Goods> goodsList;
    /**
     * Kept as a single String; nothing in this class splits or parses it.
     */
    @JSONField(name = "goods_style_serial_list")
    private String goodsStyleSerialList;
    /**
     * The value is only stored and persisted by the setter; this class gives it no meaning.
     */
    @JSONField(name = "hidden_price")
    private int hiddenPrice;
    @JSONField(name = "off_duty_status")
    private int offDutyStatus;

    public int getGoodsInWarehouseCount() {
        return goodsInWarehouseCount;
    }

    public void setGoodsInWarehouseCount(int goodsInWarehouseCount) {
        this.goodsInWarehouseCount = goodsInWarehouseCount;
    }

    public int getOpenCount() {
        return openCount;
    }

    public void setOpenCount(int openCount) {
        this.openCount = openCount;
    }

    public int getPrivateCount() {
        return privateCount;
    }

    public void setPrivateCount(int privateCount) {
        this.privateCount = privateCount;
    }

    public List<Goods> getGoodsList() {
        return goodsList;
    }

    public void setGoodsList(List<Goods> goodsList) {
        this.goodsList = goodsList;
    }

    public String getGoodsStyleSerialList() {
        return goodsStyleSerialList;
    }

    public void setGoodsStyleSerialList(String goodsStyleSerialList) {
        this.goodsStyleSerialList = goodsStyleSerialList;
    }

    public int getFilterGoodsCount() {
        return filterGoodsCount;
    }

    public void setFilterGoodsCount(int filterGoodsCount) {
        this.filterGoodsCount = filterGoodsCount;
    }

    public int getHiddenPrice() {
        return hiddenPrice;
    }

    /**
     * Besides updating the field, the setter persists the value. Any call, including one made
     * while the JSON is being mapped onto this object, overwrites the stored preference.
     */
    public void setHiddenPrice(int hiddenPrice) {
        this.hiddenPrice = hiddenPrice;
        // Relies on BaseApplication.getBaseApplicationContext() returning a usable context, so
        // this setter should run only after the application context is available. The key string
        // must match wherever "HIDDEN_PRICE" is read back.
        PreferencesUtil.putInt(BaseApplication.getBaseApplicationContext(), "HIDDEN_PRICE", hiddenPrice);
    }

    public int getOffDutyStatus() {
        return offDutyStatus;
    }

    /**
     * Same pattern as setHiddenPrice: the field is updated and the value is persisted under its
     * own key.
     */
    public void setOffDutyStatus(int offDutyStatus) {
        this.offDutyStatus = offDutyStatus;
        // Shares the application-context dependency of setHiddenPrice; a reader of
        // "OFF_DUTY_STATUS" sees whichever value was set most recently.
        PreferencesUtil.putInt(BaseApplication.getBaseApplicationContext(), "OFF_DUTY_STATUS", offDutyStatus);
    }

    /**
     * One goods entry of the listing; nested and static, so it can be built without an outer
     * GoodsModel.
     */
    public static class Goods {
        @JSONField(name = "goods_sell_amount")
        private int goodsSellAmount;
        @JSONField(name = "goods_style_serial")
        private String goodsStyleSerial;
        @JSONField(name = "goods_stock_amount")
        private int goodsStockAmount;
        @JSONField(name = "goods_name")
        private String goodsName;
        @JSONField(name = "first_public_time")
        private String firstPublicTime;
        @JSONField(name = "goods_wholesale_price")
        private double goodsWholesalePrice;
        /**
         * Held as a String, while goodsCommonId below and GoodsRemark's goods_id are ints, so ids
         * cannot be compared across these models without conversion.
         */
        @JSONField(name = "goods_id")
        private String goodsId;
        @JSONField(name = "goods_common_id")
        private int goodsCommonId;
        @JSONField(name = "goods_owe_delivery_amount")
        private int goodsOweDeliveryAmount;
        @JSONField(name = "goods_timestamp")
        private String goodsTimestamp;
        @JSONField(name = "storage_category_id")
        private int storageCategoryId;
        @JSONField(name = "goods_status")
        private int goodsStatus;
        @JSONField(name = "price_status")
        private int priceStatus;
        @JSONField(name = "total_view_amount")
        private int totalViewAmount;
        /**
         * Typed as Object so any JSON value fits (number, string or null). Callers must check the
         * runtime type before using it.
         */
        @JSONField(name = "updated_at")
        private Object updatedAt;
        /**
         * A plain list of strings with no structure imposed here; null when the key is missing.
         */
        @JSONField(name = "goods_image_info")
        private List<String> goodsImageInfo;
        /**
         * Null when the JSON has no goods_video_info object, so both the object and its URLs need
         * null checks.
         */
        @JSONField(name = "goods_video_info")
        private GoodsVideoInfo goodsVideoInfo;
        /**
         * Has no JSONField annotation, unlike the server-mapped fields, and starts false for every
         * new instance.
         */
        private boolean isSelect = false;

        public String getGoodsId() {
            return goodsId;
        }

        public void setGoodsId(String goodsId) {
            this.goodsId = goodsId;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public void setGoodsName(String goodsName) {
            this.goodsName = goodsName;
        }

        public String getGoodsStyleSerial() {
            return goodsStyleSerial;
        }

        public void setGoodsStyleSerial(String goodsStyleSerial) {
            this.goodsStyleSerial = goodsStyleSerial;
        }

        public double getGoodsWholesalePrice() {
            return goodsWholesalePrice;
        }

        public void setGoodsWholesalePrice(double goodsWholesalePrice) {
            this.goodsWholesalePrice = goodsWholesalePrice;
        }

        public int getGoodsSellAmount() {
            return goodsSellAmount;
        }

        public void setGoodsSellAmount(int goodsSellAmount) {
            this.goodsSellAmount = goodsSellAmount;
        }

        public int getGoodsStockAmount() {
            return goodsStockAmount;
        }

        public void setGoodsStockAmount(int goodsStockAmount) {
            this.goodsStockAmount = goodsStockAmount;
        }

        public int getGoodsOweDeliveryAmount() {
            return goodsOweDeliveryAmount;
        }

        public void setGoodsOweDeliveryAmount(int goodsOweDeliveryAmount) {
            this.goodsOweDeliveryAmount = goodsOweDeliveryAmount;
        }

        public String getGoodsTimestamp() {
            return goodsTimestamp;
        }

        public void setGoodsTimestamp(String goodsTimestamp) {
            this.goodsTimestamp = goodsTimestamp;
        }

        public String getFirstPublicTime() {
            return firstPublicTime;
        }

        public void setFirstPublicTime(String firstPublicTime) {
            this.firstPublicTime = firstPublicTime;
        }

        public int getStorageCategoryId() {
            return storageCategoryId;
        }

        public void setStorageCategoryId(int storageCategoryId) {
            this.storageCategoryId = storageCategoryId;
        }

        public int getGoodsStatus() {
            return goodsStatus;
        }

        public void setGoodsStatus(int goodsStatus) {
            this.goodsStatus = goodsStatus;
        }

        public int getPriceStatus() {
            return priceStatus;
        }

        public void setPriceStatus(int priceStatus) {
            this.priceStatus = priceStatus;
        }

        public int getTotalViewAmount() {
            return totalViewAmount;
        }

        public void setTotalViewAmount(int totalViewAmount) {
            this.totalViewAmount = totalViewAmount;
        }

        public int getGoodsCommonId() {
            return goodsCommonId;
        }

        public void setGoodsCommonId(int goodsCommonId) {
            this.goodsCommonId = goodsCommonId;
        }

        public Object getUpdatedAt() {
            return updatedAt;
        }

        public void setUpdatedAt(Object updatedAt) {
            this.updatedAt = updatedAt;
        }

        public List<String> getGoodsImageInfo() {
            return goodsImageInfo;
        }

        public void setGoodsImageInfo(List<String> goodsImageInfo) {
            this.goodsImageInfo = goodsImageInfo;
        }

        public GoodsVideoInfo getGoodsVideoInfo() {
            return goodsVideoInfo;
        }

        public void setGoodsVideoInfo(GoodsVideoInfo goodsVideoInfo) {
            this.goodsVideoInfo = goodsVideoInfo;
        }

        public boolean isSelect() {
            return isSelect;
        }

        /**
         * The field is named isSelect, but the accessor pair is isSelect/setSelect, so bean-style
         * tools see the property as "select".
         */
        public void setSelect(boolean select) {
            isSelect = select;
        }

        /**
         * Holds two URL strings for a goods video; its keys are camelCase, unlike most keys in
         * this file.
         */
        public static class GoodsVideoInfo {
            @JSONField(name = "videoUrl")
            private String videoUrl;
            @JSONField(name = "picUrl")
            private String picUrl;

            public String getVideoUrl() {
                return videoUrl;
            }

            public void setVideoUrl(String videoUrl) {
                this.videoUrl = videoUrl;
            }

            public String getPicUrl() {
                return picUrl;
            }

            public void setPicUrl(String picUrl) {
                this.picUrl = picUrl;
            }
        }
    }
}
