/*
 * Summarises one goods item's stock: identifiers, prices, category/label/season/age/brand ids,
 * stock totals, an out-of-size marker, purchase history values, image list and SKU text. fastjson
 * binds all but one field from snake_case JSON keys through @JSONField; stockColorList has no
 * annotation and is filled through its setter. The class only stores values and computes or checks
 * nothing, so the stock totals are not kept consistent with one another here.
 */
package trade.juniu.model;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

public class Stock {

    @JSONField(name = "goods_id")
    private int goodsId;
    @JSONField(name = "goods_style_serial")
    private String goodsStyleSerial;
    @JSONField(name = "goods_common_timestamp")
    private String goodsCommonTimestamp;
    /**
     * Prices are whole ints, not decimals; this class fixes no unit or scale.
     */
    @JSONField(name = "goods_wholesale_price")
    private int goodsWholesalePrice;//批发价
    @JSONField(name = "goods_price_vip2")
    private int goodsPriceVip2;//拿货价
    @JSONField(name = "storage_category_id")
    private int storageCategoryId;
    @JSONField(name = "label_id")
    private int labelId;
    @JSONField(name = "season_id")
    private int seasonId;
    @JSONField(name = "age_id")
    private int ageId;
    @JSONField(name = "brand_id")
    private int brandId;
    /**
     * The three amount sums are separate ints; none is derived from the others here, so any
     * relation between them is up to the data.
     */
    @JSONField(name = "goods_stock_amount_sum")
    private int goodsStockAmountSum;//可用
    @JSONField(name = "goods_owe_delivery_amount_sum")
    private int goodsOweDeliveryAmountSum;//已占用
    @JSONField(name = "goods_sell_amount_sum")
    private int goodsSellAmountSum;//累计销售量
    /**
     * An int marker, not a boolean; this class gives no meaning to its values.
     */
    @JSONField(name = "out_of_size")
    private int outOfSize;//缺码提醒
    @JSONField(name = "history_price")
    private int historyPrice;//历史进价
    /**
     * Typed as Object, so whatever value fastjson produces for this key is kept as-is; callers
     * must check its runtime type before using it.
     */
    @JSONField(name = "history_coupon")
    private Object historyCoupon;//历史返点
    /**
     * Null when the key is absent; an empty list and a missing key are different cases for
     * callers.
     */
    @JSONField(name = "goods_image_info")
    private List<String> goodsImageInfo;//图片
    /**
     * Despite the name, held as a single String; this class does not split or parse it into a
     * list.
     */
    @JSONField(name = "goods_sku_content_list")
    private String goodsSkuContentList;
    private List<GoodsColor> stockColorList;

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

    public String getGoodsCommonTimestamp() {
        return goodsCommonTimestamp;
    }

    public void setGoodsCommonTimestamp(String goodsCommonTimestamp) {
        this.goodsCommonTimestamp = goodsCommonTimestamp;
    }

    public int getGoodsWholesalePrice() {
        return goodsWholesalePrice;
    }

    public void setGoodsWholesalePrice(int goodsWholesalePrice) {
        this.goodsWholesalePrice = goodsWholesalePrice;
    }

    public int getGoodsPriceVip2() {
        return goodsPriceVip2;
    }

    public void setGoodsPriceVip2(int goodsPriceVip2) {
        this.goodsPriceVip2 = goodsPriceVip2;
    }

    public int getStorageCategoryId() {
        return storageCategoryId;
    }

    public void setStorageCategoryId(int storageCategoryId) {
        this.storageCategoryId = storageCategoryId;
    }

    public int getLabelId() {
        return labelId;
    }

    public void setLabelId(int labelId) {
        this.labelId = labelId;
    }

    public int getSeasonId() {
        return seasonId;
    }

    public void setSeasonId(int seasonId) {
        this.seasonId = seasonId;
    }

    public int getAgeId() {
        return ageId;
    }

    public void setAgeId(int ageId) {
        this.ageId = ageId;
    }

    public int getBrandId() {
        return brandId;
    }

    public void setBrandId(int brandId) {
        this.brandId = brandId;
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

    public int getOutOfSize() {
        return outOfSize;
    }

    public void setOutOfSize(int outOfSize) {
        this.outOfSize = outOfSize;
    }

    public int getHistoryPrice() {
        return historyPrice;
    }

    public void setHistoryPrice(int historyPrice) {
        this.historyPrice = historyPrice;
    }

    public Object getHistoryCoupon() {
        return historyCoupon;
    }

    public void setHistoryCoupon(Object historyCoupon) {
        this.historyCoupon = historyCoupon;
    }

    public List<String> getGoodsImageInfo() {
        return goodsImageInfo;
    }

    public void setGoodsImageInfo(List<String> goodsImageInfo) {
        this.goodsImageInfo = goodsImageInfo;
    }

    public String getGoodsSkuContentList() {
        return goodsSkuContentList;
    }

    public void setGoodsSkuContentList(String goodsSkuContentList) {
        this.goodsSkuContentList = goodsSkuContentList;
    }

    public List<GoodsColor> getStockColorList() {
        return stockColorList;
    }

    public void setStockColorList(List<GoodsColor> stockColorList) {
        this.stockColorList = stockColorList;
    }
}
